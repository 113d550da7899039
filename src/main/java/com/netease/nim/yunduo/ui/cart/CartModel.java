/*
 * Turns the cart JSON returned by the server into a ShopInfoBean holding the total price and one
 * ShopCartBean per cart entry. setCartList does the parsing and fills the bean held in a field,
 * and getCartList returns that same instance until the next call overwrites it. getStoreUuidList
 * and setCartListData work on a store-keyed form instead: the first reads the store uuid of each
 * element in an array, and the second looks up each store's item array under that uuid.
 */
package com.netease.nim.yunduo.ui.cart;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.author.bean.ShopInfoBean;
import com.netease.nim.yunduo.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**包含复杂的数据处理
 *
 */
public class CartModel implements CartContract.model {

    /**
     * Cleared at the start of each setCartList call, so entries from an earlier parse never add up
     * with new ones.
     */
    private List<ShopCartBean> cartListBeanList = new ArrayList<>();
    /**
     * One instance for the model's whole life; each successful setCartList overwrites its price
     * and list, and getCartList hands out this same object.
     */
    ShopInfoBean shopInfoBean = new ShopInfoBean();
    @Override
    public ShopInfoBean setCartList(String datas) {
        if (cartListBeanList == null) {
            cartListBeanList = new ArrayList<>();
        } else {
            cartListBeanList.clear();
        }
        // fastjson returns null for a null or empty input string, which is reported to the caller
        // as null just like an empty object or a parse failure.
        JSONObject jsonObject_shopInfo = JSON.parseObject(datas);
        if (jsonObject_shopInfo == null) {
            return null;
        }
        try{
            if(!jsonObject_shopInfo.toString().equals("{}")){
            // The cast requires the total to arrive as a JSON string; a number here throws
            // ClassCastException, which the catch below turns into a null result.
            String price = (String)jsonObject_shopInfo.get("totolprice");
            JSONArray jsonShopCarts = jsonObject_shopInfo.getJSONArray("shopcarts");
            for (int i = 0; i < jsonShopCarts.size(); i++) {
                ShopCartBean cartListBean = new ShopCartBean();
                JSONObject jsonObject = jsonShopCarts.getJSONObject(i);
                // Each required field is read with get(...).toString(), so a single entry missing
                // any of these keys throws and the whole parse returns null rather than skipping
                // that entry.
                cartListBean.setAttrIds(jsonObject.get("attrIds").toString());
                cartListBean.setNum(jsonObject.get("buyNum").toString());
                cartListBean.setSelect(jsonObject.getBoolean("checked"));
                cartListBean.setPrice(jsonObject.get("finalPrice").toString());
                cartListBean.setImgUrl(jsonObject.get("mainImageUrl").toString());
                cartListBean.setName(jsonObject.get("medicalName").toString());
                cartListBean.setProductUuid(jsonObject.get("productId").toString());
                // getString returns null for a missing key instead of throwing, so a missing
                // storeUuid is the one field that does not abort the parse.
                cartListBean.setStoreUuid(jsonObject.getString("storeUuid"));
                cartListBeanList.add(cartListBean);
            }
            shopInfoBean.setPrice(price);
            shopInfoBean.setShopCartBeans(cartListBeanList);
            return shopInfoBean;}else{
                return null;
            }}catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Produces one bean per array element, in order, carrying only the store uuid:
     * [{"storeUuid":"s1"},{"storeUuid":"s2"}] yields two beans with "s1" and "s2", and an element
     * without the key gets an empty uuid.
     */
    public List<ShopCartBean> getStoreUuidList(JSONArray jsonArray) {
        List<ShopCartBean> storedatas = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Object storeUuid = jsonObject.get("storeUuid");
            String uuid = "";
            if (storeUuid != null) {
                uuid = storeUuid.toString();
            }
            ShopCartBean cart = new ShopCartBean();
            cart.setStoreUuid(uuid);
            storedatas.add(cart);
        }
        return storedatas;
    }

    /**
     * jsonObjects must map each bean's storeUuid to a JSON array of cart items, which matches the
     * list that getStoreUuidList builds.
     */
    public void setCartListData(List<ShopCartBean> cartCombineDataList,JSONObject jsonObjects) {
        for (int i = 0; i < cartCombineDataList.size(); i++) {
            JSONArray currentJsonArray = jsonObjects.getJSONArray(cartCombineDataList.get(i).getStoreUuid());
            for (int j = 0; j < currentJsonArray.size(); j++) {
                JSONObject item = currentJsonArray.getJSONObject(j);
                // A null item is skipped with continue, but a missing productModel or
                // productDescription below ends the whole method with return, so no later items or
                // stores are visited.
                if (item == null) {
                    continue;
                }
                item.get("attrIds");
                Object buyNum1 = item.get("buyNum");
                if (buyNum1 != null) {
                    buyNum1.toString();
                }
                Object checked1 = item.get("checked");
                boolean checked = false;
                if (checked1 != null) {
                    checked = Boolean.parseBoolean(checked1.toString());
                }

                JSONObject productModel = item.getJSONObject("productModel");
                if (productModel == null) {
                    return;
                }
                JSONObject productDescription = productModel.getJSONObject("productDescription");
                if (productDescription == null) {
                    return;
                }
                productDescription.get("productUuid");
                JSONObject productImagePhone = productModel.getJSONObject("productImagePhone");

                // Missing values fall back to defaults here: an empty image URL, price "0", age
                // "0" and an empty name.
                String mainImageUrl = "";
                if (productImagePhone != null) {
                    Object mainImageUrl1 = productImagePhone.get("mainImageUrl");
                    if (mainImageUrl1 != null) {
                        mainImageUrl = mainImageUrl1.toString();
                    }
                }
                Object price1 = productModel.get("price");

                String price = "0";
                if (price1 != null) {
                    price = price1.toString();
                    ConvertUtil.convertToDouble(price, 0.00);
                }
                JSONObject productMain = productModel.getJSONObject("productMain");
                if (productMain != null) {
                    Object age1 = productMain.get("age");
                    String age = "0";
                    if (age1 != null) {
                        age = age1.toString();
                    }
                    Object medicalName1 = productMain.get("medicalName");
                    String medicalName = "";
                    if (medicalName1 != null) {
                        medicalName = medicalName1.toString();
                    }
                }

            }

        }
    }




    /**
     * Returns the bean from the last setCartList call, which may hold data from an earlier parse
     * if the latest call returned null before reaching the setters.
     */
    @Override
    public ShopInfoBean getCartList() {


        return shopInfoBean;
    }

}
