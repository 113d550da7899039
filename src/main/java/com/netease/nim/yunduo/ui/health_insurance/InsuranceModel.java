/*
 * Parses the insurance JSON responses into lists that the presenter passes to its views.
 * setInsuranceString reads an object holding healthPolicyAd banners and parentCategory tiles.
 * setProductString reads a top-level array of products. Each call appends to lists held in fields
 * that are never cleared, so the getters return the same objects and repeated loads accumulate
 * entries.
 */
package com.netease.nim.yunduo.ui.health_insurance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InsuranceModel implements InsuranceContract.model{
    /**
     * The lists are created once, and each getter hands out these same objects rather than copies
     * made here.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<InsuranceBean> typeList = new ArrayList<>();
    private List<InsuranceBean> productList = new ArrayList<>();


    @Override
    public void setInsuranceString(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        // If parsing yields no object, the method returns and both lists stay as they were.
        if (jsonObject == null){
            return;
        }
        JSONArray jsonArray = jsonObject.getJSONArray("healthPolicyAd");
        // Each section is optional; a missing or empty array leaves its list untouched.
        if (jsonArray!= null && !jsonArray.isEmpty()){
            setBanner(jsonArray);
        }
        JSONArray jsonArray2 = jsonObject.getJSONArray("parentCategory");
        if (jsonArray2 != null && !jsonArray2.isEmpty()){
            setTypeList(jsonArray2);
        }
    }

    /**
     * Adds one URL per element, using an empty string when imageUrl is absent, so list positions
     * match the array's.
     */
    private void setBanner(JSONArray jsonArray){
        if (bannerList == null){
            bannerList = new ArrayList<>();
        }
        String image;
        for (int i = 0;i<jsonArray.size();i++){
            Object object = jsonArray.getJSONObject(i).get("imageUrl");
            image = object!=null?object.toString():"";
            bannerList.add(image);
        }
    }

    @Override
    public List<String> getBannerList() {
        return bannerList;
    }

    /**
     * Builds one bean per non-null element, with any missing key turned into an empty string
     * rather than null. For example, {"categoryName":"A"} gives the name A and empty imgUrl,
     * returnUrl, uuid and parentUuid. categoryUrl is stored as the bean's returnUrl.
     */
    private void setTypeList(JSONArray jsonArray){
        if (typeList ==null){
            typeList = new ArrayList<>();
        }
        for (int i = 0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject == null){
                continue;
            }
            Object object = jsonObject.get("categoryName");
            String categoryName = object!=null?object.toString():"";
            object = jsonObject.get("imgUrl");
            String imgUrl = object!=null?object.toString():"";
            object = jsonObject.get("categoryUrl");
            String returnUrl = object!=null?object.toString():"";

            object = jsonObject.get("uuid");
            String uuid = object!=null?object.toString():"";

            object = jsonObject.get("parentUuid");
            String parentUuid = object!=null?object.toString():"";
            InsuranceBean insuranceBean = new InsuranceBean(categoryName,imgUrl,returnUrl,uuid,parentUuid);
            typeList.add(insuranceBean);
        }
    }

    @Override
    public List<InsuranceBean> getTypeListList() {
        return typeList;
    }

    @Override
    public void setProductString(String data) {
        JSONArray jsonArray = JSON.parseArray(data);
        // The response must be a top-level array; an empty one returns before productList is
        // touched.
        if (jsonArray == null || jsonArray.isEmpty()){
            return;
        }
        if (productList == null){
            productList = new ArrayList<>();
        }
        for (int i = 0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject == null){
                continue;
            }
            Object object = jsonObject.get("name");
            String name = object!=null?object.toString():"";

            object = jsonObject.get("sex");
            String sex;
            sex = (object!=null)?object.toString():"";
            // The sex code picks the text that is appended to age: "0" and "1" each choose their
            // own occupational-group text, and any other value, including an absent key, chooses
            // the all-people text.
            if ("0".equals(sex)) {
                sex = " 1~3类职业人群";
            }else if ("1".equals(sex)){
                sex = " 1~4类职业人群";
            }else {
                sex = " 全人群";
            }
            object = jsonObject.get("age");
            String age;
            // The suffix is used only when age exists. Age "18-60" with sex "0" gives "18-60
            // 1~3类职业人群", while a missing age gives an empty string whatever sex holds.
            age = (object!=null)?object.toString()+sex:"";

            object = jsonObject.get("efficacy");
            String efficacy = object!=null?object.toString():"";

            object = jsonObject.get("usages");
            // The label is prefixed only when usages is present; otherwise the field is empty.
            String usages = object!=null?"采样方式:"+object.toString():"";

            object = jsonObject.get("usageText");
            String usageText = object!=null?object.toString():"";

            object = jsonObject.get("pic");
            String pic = object!=null?object.toString():"";

            object = jsonObject.get("uuid");
            String uuid = object!=null?object.toString():"";

            JSONArray jsonArray1 = jsonObject.getJSONArray("storeDetailList");
            // An item with no store details is skipped; later items in this response are
            // still added.
            if (jsonArray1 == null || jsonArray1.isEmpty()){
                continue;
            } else {
                // Only the first store detail supplies the price, and a null first entry means the
                // item is not added.
                JSONObject jsonObjectp = jsonArray1.getJSONObject(0);
                if (jsonObjectp != null) {
                    object = jsonObjectp.get("price");
                    String price = object != null ? object.toString() : "";
                    // pic becomes the bean's image URL, and the price is kept as text.
                    InsuranceBean insuranceBean = new InsuranceBean(name,price,pic,uuid,usageText,efficacy,usages,age);
                    productList.add(insuranceBean);
                }
            }

        }
    }

    @Override
    public List<InsuranceBean> getProductList() {
        return productList;
    }
}
