/*
 * Parses cart JSON into a ShopInfoBean and keeps it for later reads. setCartList reads a flat
 * "shopcarts" array and a total price into one shared list and bean. Both objects are reused on
 * every call, so a bean returned earlier changes when the method is called again. getStoreUuidList
 * and setCartListData handle a per-store layout. In that layout the result object maps each store
 * uuid to an array of product objects. getStoreUuidList supplies the uuids that setCartListData
 * then walks.
 */
package com.netease.nim.yunduo.fragment.shoppingnet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.author.bean.ShopInfoBean;
import com.netease.nim.yunduo.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class CartModel implements CartContract.model {

    /**
     * The same list instance is placed into shopInfoBean, so clearing or refilling it also changes
     * any ShopInfoBean already returned to callers.
     */
    private List<ShopCartBean> cartListBeanList=new ArrayList<>();
    /**
     * This single instance is returned by every successful setCartList and by getCartList.
     */
    ShopInfoBean shopInfoBean=new ShopInfoBean();

    @Override
    public ShopInfoBean setCartList(String result) {
        // The list is cleared before parsing even starts. A later parse failure therefore still
        // empties the list that shopInfoBean already holds.
        if (cartListBeanList==null)
            cartListBeanList=new ArrayList<>();
        else
            cartListBeanList.clear();

        JSONObject json = JSON.parseObject(result);
        if (json==null)
            return null;
        else{
            try{
                // An empty object means there is no cart, and null is returned instead of an empty
                // bean.
                if (json.toString().equals("{}"))
                    return null;
                // The key is read as "totolprice" and cast to String. A non-string value throws a
                // ClassCastException, which the catch below turns into a null return.
                String totalprice= (String) json.get("totolprice");
                JSONArray shopcarts=json.getJSONArray("shopcarts");
                // A missing "shopcarts" array, or a missing key in any item, throws inside this
                // loop. The catch then returns null, and items added before the failure stay in
                // the shared list.
                for (int i=0;i<shopcarts.size();i++){
                    ShopCartBean cartBean=new ShopCartBean();
                    JSONObject object=shopcarts.getJSONObject(i);
                    cartBean.setAttrIds(object.get("attrIds").toString());
                    cartBean.setNum(object.get("buyNum").toString());
                    cartBean.setSelect(object.getBoolean("checked"));
                    cartBean.setPrice(object.get("finalPrice").toString());
                    cartBean.setImgUrl(object.get("mainImageUrl").toString());
                    cartBean.setName(object.get("medicalName").toString());
                    cartBean.setProductUuid(object.get("productId").toString());
                    // storeUuid is read with getString, so a missing value becomes null instead of
                    // throwing like the toString calls above.
                    cartBean.setStoreUuid(object.getString("storeUuid"));
                    cartListBeanList.add(cartBean);
                }

                // The price and list are set on the bean only after every item has parsed. A
                // failure part way through leaves the old price in place.
                shopInfoBean.setPrice(totalprice);
                shopInfoBean.setShopCartBeans(cartListBeanList);

                return shopInfoBean;

            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * JSONArray转内容为 ShopCartBean 的列表
     */
    public List<ShopCartBean> getStoreUuidList(JSONArray jsonArray){
        // Builds one bean per array element, holding only its storeUuid. A missing storeUuid
        // becomes an empty string rather than null.
        List<ShopCartBean> storeUuidList = new ArrayList();
        int sum = jsonArray.size();
        for (int i = 0; i < sum; i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            Object storeUuidValue = object.get("storeUuid");
            String storeUuid="";
            if (storeUuidValue!=null)
                storeUuid=storeUuidValue.toString();
            ShopCartBean shopCartBean = new ShopCartBean();
            shopCartBean.setStoreUuid(storeUuid);
            storeUuidList.add(shopCartBean);
        }
        return storeUuidList;
    }


    /**
     * 按店铺逐个读取购物车商品的字段，读取的值不会被保存
     */
    public void setCartListData(List<ShopCartBean> storeUuidList, JSONObject resultJSONObject) {
        for (int storeIndex = 0; storeIndex < storeUuidList.size(); storeIndex++) {
            // Each store uuid is used as a key into resultJSONObject. If no array exists under
            // that key, storeJSONArray is null and size() throws.
            JSONArray storeJSONArray = resultJSONObject.getJSONArray(storeUuidList.get(storeIndex).getStoreUuid());
            int sum1 = storeJSONArray.size();
            for (int i = 0; i < sum1; i++) {
                JSONObject productObject = storeJSONArray.getJSONObject(i);
                // Null entries in a store's array are skipped; the loop continues with the next
                // product.
                if (productObject != null) {
                    Object attrIds =productObject.get("attrIds");//属性ID
                    Object buyNumValue =productObject.get("buyNum");
                    String buyNum ="";//购买数量
                    if (buyNumValue!=null)
                        buyNum= buyNumValue.toString();

                    Object isSelectedValue =productObject.get("checked");

                    Boolean isSelected=false;
                    if (isSelectedValue!=null)
                        isSelected=Boolean.parseBoolean(isSelectedValue.toString());
                    JSONObject productModel = productObject.getJSONObject("productModel");
                    // This return ends the whole method, not just this product. The remaining
                    // products and stores are not visited once one item lacks productModel or
                    // productDescription.
                    if (productModel == null) {
                        return;
                    }
                    JSONObject productModelDescription = productModel.getJSONObject("productDescription");
                    if (productModelDescription == null) {
                        return;
                    }
                    Object productUuid = productModelDescription.get("productUuid");
                    JSONObject  productImagePhone=productModel.getJSONObject("productImagePhone");
                    String imageUrl ="";
                    String mainImageUrl="mainImageUrl";
                    if (productImagePhone!=null){
                        Object imageObject=productImagePhone.get(mainImageUrl);
                        if (imageObject!=null)
                            imageUrl=imageObject.toString();
                    }

                    Object originalPriceValue =productModel.get("price");
                    // The price stays 0 when "price" is absent; otherwise ConvertUtil converts its
                    // string form with 0 as the second argument.
                    double originalPrice=0;
                    if (originalPriceValue!=null)
                        originalPrice= ConvertUtil.convertToDouble(originalPriceValue.toString(),0);


                    JSONObject productMain=productModel.getJSONObject("productMain");
                    Object cid="";
                    String medicalName = "";
                    if (productMain!=null){
                       Object productMainObject=productMain.get("age");
                       if (productMainObject!=null)
                           cid =productMainObject.toString();
                       Object medicalNameValue=productMain.get("medicalName");
                       if (medicalNameValue!=null)
                           medicalName=medicalNameValue.toString();
                    }
                }
            }
        }
    }

    @Override
    public ShopInfoBean getCartList() {
        // Before any successful setCartList this is the empty ShopInfoBean created at
        // construction, never null.
        return shopInfoBean;
    }
}
