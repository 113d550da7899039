/*
 * Turns JSON text from the health-examination endpoints into bean lists that the presenter reads
 * back through getters. setHealthTestList fills the banner image URLs and the parent categories,
 * each with optional children, and setExaminationString fills the product list. Each parse must
 * run before its matching getter. The getters return the field itself, so a later parse changes a
 * list a caller still holds. Throughout, a missing or null JSON field becomes an empty string and
 * a null array entry is skipped.
 */
package com.netease.nim.yunduo.ui.health_examination;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HealthTestModel implements HealthTestContract.model {

    /**
     * Banner and category lists are cleared on each parsed setHealthTestList call, so they only
     * hold the latest index data.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<HeathTestBean> parentCategoryList = new ArrayList<>();

    /**
     * Replaced by a new empty list when a response has no products, otherwise cleared and
     * refilled, so it holds only the last parsed response.
     */
    private List<HeathTestBean> examinationList = new ArrayList<>();

    @Override
    public void setHealthTestList(String data) {
        // A null parse result returns early and leaves every list as it was, because the clearing
        // below only happens after this check.
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null){
            return;
        }

        // Both lists are cleared before reading, so a response lacking either key leaves that list
        // empty instead of still holding the previous data.
        bannerList.clear();
        parentCategoryList.clear();

        JSONArray jsonArray = jsonObject.getJSONArray("parentCategory");
        if (jsonArray != null && !jsonArray.isEmpty()){
            setParentCategory(jsonArray);
        }

        // An exception while reading banners is only printed. Categories parsed above are kept,
        // and bannerList holds whatever entries were added before the failure.
        try {
            JSONArray bannerList = jsonObject.getJSONArray("healthExaminationBanner");
            if (bannerList != null && !bannerList.isEmpty()){
                setBannerData(bannerList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends each non-null entry's imageUrl in array order, and an entry without the key adds an
     * empty string; e.g. [{imageUrl:"a"},{}] gives ["a",""], while a null entry adds nothing.
     */
    private void setBannerData(JSONArray jsonArray){

        for (int i=0; i<jsonArray.size(); i++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

            if (jsonObject1 != null){

                Object obj = jsonObject1.get("imageUrl");
                String name = "";
                if (obj != null) {
                    name = obj.toString();
                } else{
                    name = "";
                }

                bannerList.add(name);
            }
        }
    }

    @Override
    public List<String> getBannerData(){
        return bannerList;
    }

    /**
     * Builds one HeathTestBean per non-null category, with its categoryName, uuid and parentUuid
     * read as strings and appended in array order.
     */
    private void setParentCategory(JSONArray jsonArray){

        for (int i=0; i<jsonArray.size(); i++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

            if (jsonObject1 != null){

                Object obj = jsonObject1.get("categoryName");
                String name = "";
                if (obj != null) {
                    name = obj.toString();
                } else{
                    name = "";
                }

                obj = jsonObject1.get("parentUuid");
                String parentUuid = "";
                if (obj != null) {
                    parentUuid = obj.toString();
                } else{
                    parentUuid = "";
                }

                obj = jsonObject1.get("uuid");
                String uuid = "";
                if (obj != null) {
                    uuid = obj.toString();
                } else{
                    uuid = "";
                }

                // Children are collected only when childList is a non-empty array. Otherwise the
                // parent is built with null passed for its children, not an empty list.
                JSONArray jsonArray1 = jsonObject1.getJSONArray("childList");
                if (jsonArray1 != null && !jsonArray1.isEmpty()){
                    List<ChildListBean> childList = new ArrayList<>();
                    // Each non-null child becomes a ChildListBean in array order, so a childList
                    // holding only nulls still gives the parent an empty list rather than null.
                    for (int i1=0; i1<jsonArray1.size(); i1++){
                        JSONObject jsonObject2 = jsonArray1.getJSONObject(i1);

                        if (jsonObject2 != null){
                            obj = jsonObject2.get("categoryName");
                            String name2 = "";
                            if (obj != null){
                                name2 = obj.toString();
                            } else{
                                name2 = "";
                            }

                            obj = jsonObject2.get("iconPath");
                            String iconPath2 = "";
                            if (obj != null) {
                                iconPath2 = obj.toString();
                            } else{
                                iconPath2 = "";
                            }

                            obj = jsonObject2.get("uuid");
                            String uuid2 = "";
                            if (obj != null){
                                uuid2 = obj.toString();
                            } else{
                                uuid2 = "";
                            }

                            obj = jsonObject2.get("parentUuid");
                            String parentUuid2 = "";
                            if (obj != null) {
                                parentUuid2 = obj.toString();
                            } else{
                                parentUuid2 = "";
                            }

                            obj = jsonObject2.get("categoryUrl");
                            String categoryUrl2 = "";
                            if (obj != null) {
                                categoryUrl2 = obj.toString();
                            } else{
                                categoryUrl2 = "";
                            }

                            childList.add(new ChildListBean(name2, iconPath2, uuid2, parentUuid2, categoryUrl2));
                        }
                    }

                    HeathTestBean parent = new HeathTestBean(name, uuid, parentUuid, childList);
                    parentCategoryList.add(parent);
                }else{
                    HeathTestBean parent = new HeathTestBean(name, uuid, parentUuid, null);
                    parentCategoryList.add(parent);
                }
            }
        }
    }

    @Override
    public List<HeathTestBean> getParentCategory(){
        return parentCategoryList;
    }


    @Override
    public void setExaminationString(String infoString) {
        JSONObject jsonObject = JSON.parseObject(infoString);
        if (jsonObject == null){
            return;
        }

        // A missing or empty productList leaves a fresh empty list, so getExamination returns
        // nothing from the previous response.
        JSONArray jsonArray = jsonObject.getJSONArray("productList");
        if (jsonArray == null || jsonArray.isEmpty()) {
            examinationList = new ArrayList<>();
            return;
        }

        if (examinationList == null){
            examinationList = new ArrayList<>();
        }else{
            examinationList.clear();
        }

        for (int i=0; i<jsonArray.size(); i++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

            if (jsonObject1 != null){

                Object obj = jsonObject1.get("name");
                String name = "";
                if (obj != null) {
                    name = obj.toString();
                } else{
                    name = "";
                }

                obj = jsonObject1.get("sex");
                String sex = "";
                if (obj != null) {
                    sex = obj.toString();
                } else{
                    sex = "";
                }

                // The sex code picks a label that is appended to age: "0" and "1" each pick their
                // own occupational-group label, and any other value, including a missing sex,
                // picks the all-population label.
                String sexString = "";
                if ("0".equals(sex)) {
                    sexString = " 1~3类职业人群";
                } else if ("1".equals(sex)) {
                    sexString = " 1~4类职业人群";
                } else {
                    sexString = " 全人群";
                }

                // The label appears only when age is present. e.g. age "18-60" with sex "1" gives
                // "18-60 1~4类职业人群", while a missing age gives "" whatever the sex.
                obj = jsonObject1.get("age");
                String age = "";
                if (obj != null) {
                    age = obj.toString() + sexString;
                } else{
                    age = "";
                }

                obj = jsonObject1.get("efficacy");
                String efficacy = "";
                if (obj != null) {
                    efficacy = obj.toString();
                } else{
                    efficacy = "";
                }

                // Display prefixes are added only when the field exists: usages gets a
                // sampling-method label and price a yen sign, so price 199 becomes "¥199" and a
                // missing price stays "".
                obj = jsonObject1.get("usages");
                String usages = "";
                if (obj != null) {
                    usages = "采样方式:" + obj.toString();
                } else{
                    usages = "";
                }

                obj = jsonObject1.get("price");
                String price = "";
                if (obj != null) {
                    price = "¥" + obj.toString();
                } else{
                    price = "";
                }


                obj = jsonObject1.get("pic");
                String pic = "";
                if (obj != null) {
                    pic = obj.toString();
                } else{
                    pic = "";
                }

                obj = jsonObject1.get("uuid");
                String uuid = "";
                if (obj != null) {
                    uuid = obj.toString();
                } else{
                    uuid = "";
                }

                // Uses the seven-argument constructor and passes pic together with the already
                // formatted age, usages and price strings.
                HeathTestBean parent = new HeathTestBean(name, uuid, pic, age, efficacy, usages, price);
                examinationList.add(parent);
            }
        }
    }

    @Override
    public List<HeathTestBean> getExamination(){
        return examinationList;
    }
}
