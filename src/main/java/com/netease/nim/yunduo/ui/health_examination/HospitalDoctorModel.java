/*
 * Parses the hospital-and-doctor index JSON into three lists that the presenter reads after one
 * call to setHospitalDoctorString. Five arrays are read in a fixed order. Banners go to
 * bannerList, hospital middle cards and then hospital ads are appended to hospitalList, and doctor
 * middle cards and then doctor ads are appended to doctorList. Nothing clears the lists, so each
 * further parse appends to what is already there, and the getters return those same list objects.
 */
package com.netease.nim.yunduo.ui.health_examination;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HospitalDoctorModel implements HospitalDoctorContract.model {


    /**
     * Shared by both views, and filled only from hospitalIndexBanner.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<HospitalDoctorBean> hospitalList = new ArrayList<>();
    private List<HospitalDoctorBean> doctorList = new ArrayList<>();

    @Override
    public void setHospitalDoctorString(String infoString) {
        // A null parse result returns before any list is touched.
        JSONObject jsonObject = JSON.parseObject(infoString);
        if (jsonObject == null){
            return;
        }

        // Each array is skipped when it is missing or empty, so its target list simply gains
        // nothing from it.
        JSONArray jsonArray = jsonObject.getJSONArray("hospitalIndexBanner");
        if (jsonArray != null && !jsonArray.isEmpty()){
            setBannerArray(jsonArray);
        }

        // Middle cards come before ad cards in hospitalList because of this call order, so
        // swapping the blocks changes the order the view receives.
        jsonArray = jsonObject.getJSONArray("hospitalMiddle");
        if (jsonArray != null && !jsonArray.isEmpty()){
            setHopitalMiddleArray(jsonArray);
        }

        jsonArray = jsonObject.getJSONArray("ydhospanddrAd");
        if (jsonArray != null && !jsonArray.isEmpty()){
            setHopitalAdArray(jsonArray);
        }

        jsonArray = jsonObject.getJSONArray("doctorMiddle");
        if (jsonArray != null && !jsonArray.isEmpty()){
            setDoctorMiddleArray(jsonArray);
        }

        jsonArray = jsonObject.getJSONArray("doctorAd");
        if (jsonArray != null && !jsonArray.isEmpty()){
            setDoctorAdArray(jsonArray);
        }
    }

    /**
     * Adds each non-null entry's imageUrl, using an empty string when the key is absent; null
     * entries add nothing.
     */
    private void setBannerArray(JSONArray jsonArray){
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
     * Middle cards use the keys title, imgUrl and returnUrl, which are copied into the name, image
     * URL and return URL of a new bean.
     */
    private void setHopitalMiddleArray(JSONArray jsonArray){
        for (int i=0; i<jsonArray.size(); i++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

            if (jsonObject1 != null){

                Object obj = jsonObject1.get("title");
                String title = "";
                if (obj != null) {
                    title = obj.toString();
                } else{
                    title = "";
                }

                obj = jsonObject1.get("imgUrl");
                String imgUrl = "";
                if (obj != null) {
                    imgUrl = obj.toString();
                } else{
                    imgUrl = "";
                }

                obj = jsonObject1.get("returnUrl");
                String returnUrl = "";
                if (obj != null) {
                    returnUrl = obj.toString();
                } else{
                    returnUrl = "";
                }

                HospitalDoctorBean hdb = new HospitalDoctorBean();
                hdb.setName(title);
                hdb.setImgUrl(imgUrl);
                hdb.setReturnUrl(returnUrl);
                hospitalList.add(hdb);
            }
        }
    }

    /**
     * Ad cards read different keys, imageName and imageUrl, but fill the same bean fields and land
     * in the same hospitalList, so a bean carries no mark of which array it came from.
     */
    private void setHopitalAdArray(JSONArray jsonArray){
        for (int i=0; i<jsonArray.size(); i++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

            if (jsonObject1 != null){

                Object obj = jsonObject1.get("imageName");
                String title = "";
                if (obj != null) {
                    title = obj.toString();
                } else{
                    title = "";
                }

                obj = jsonObject1.get("imageUrl");
                String imgUrl = "";
                if (obj != null) {
                    imgUrl = obj.toString();
                } else{
                    imgUrl = "";
                }

                obj = jsonObject1.get("returnUrl");
                String returnUrl = "";
                if (obj != null) {
                    returnUrl = obj.toString();
                } else{
                    returnUrl = "";
                }

                HospitalDoctorBean hdb = new HospitalDoctorBean();
                hdb.setName(title);
                hdb.setImgUrl(imgUrl);
                hdb.setReturnUrl(returnUrl);
                hospitalList.add(hdb);
            }
        }
    }

    /**
     * Returns the accumulated list itself, which stays empty until a parse adds entries.
     */
    @Override
    public List<HospitalDoctorBean> getHospitalData(){
        return hospitalList;
    }

    /**
     * Uses the same key mapping as hospital middle cards, but appends to doctorList.
     */
    private void setDoctorMiddleArray(JSONArray jsonArray){
        for (int i=0; i<jsonArray.size(); i++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

            if (jsonObject1 != null){

                Object obj = jsonObject1.get("title");
                String title = "";
                if (obj != null) {
                    title = obj.toString();
                } else{
                    title = "";
                }

                obj = jsonObject1.get("imgUrl");
                String imgUrl = "";
                if (obj != null) {
                    imgUrl = obj.toString();
                } else{
                    imgUrl = "";
                }

                obj = jsonObject1.get("returnUrl");
                String returnUrl = "";
                if (obj != null) {
                    returnUrl = obj.toString();
                } else{
                    returnUrl = "";
                }

                HospitalDoctorBean hdb = new HospitalDoctorBean();
                hdb.setName(title);
                hdb.setImgUrl(imgUrl);
                hdb.setReturnUrl(returnUrl);
                doctorList.add(hdb);
            }
        }
    }

    /**
     * Uses the same key mapping as hospital ads, appending to doctorList after the doctor middle
     * cards.
     */
    private void setDoctorAdArray(JSONArray jsonArray){
        for (int i=0; i<jsonArray.size(); i++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

            if (jsonObject1 != null){

                Object obj = jsonObject1.get("imageName");
                String title = "";
                if (obj != null) {
                    title = obj.toString();
                } else{
                    title = "";
                }

                obj = jsonObject1.get("imageUrl");
                String imgUrl = "";
                if (obj != null) {
                    imgUrl = obj.toString();
                } else{
                    imgUrl = "";
                }

                obj = jsonObject1.get("returnUrl");
                String returnUrl = "";
                if (obj != null) {
                    returnUrl = obj.toString();
                } else{
                    returnUrl = "";
                }

                HospitalDoctorBean hdb = new HospitalDoctorBean();
                hdb.setName(title);
                hdb.setImgUrl(imgUrl);
                hdb.setReturnUrl(returnUrl);
                doctorList.add(hdb);
            }
        }
    }

    @Override
    public List<HospitalDoctorBean> getDoctorData(){
        return doctorList;
    }
}
