/*
 * Holds the parsed state of a family doctor page. Each set method parses a JSON answer string with
 * fastjson and stores beans in fields, and the matching get methods return those fields. The lists
 * are created on first use and only ever appended to, so a later call with a fresh answer adds to
 * the earlier entries instead of replacing them. Getters return null until a set method has filled
 * their field. setServiceWindow and setRecommendServiceWithGoods share serviceWindowList.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

public class FamilyDoctorModel implements FamilyDoctorContract.model {
    /**
     * Each setCardData call adds three cards to this list.
     */
    private List<FamilyCardBean> cardList;
    private FamilyDoctorBean familyDoctorBean;
    private List<ServiceWindowBean> serviceWindowList;
    private List<LiveWithCoursewareBean> liveWithCoursewareList;
    /**
     * The live entry from the latest setLiveWithCourseware call that had a zhiboList; the same
     * object is also in liveWithCoursewareList.
     */
    private LiveWithCoursewareBean liveWithCoursewareBean;


    @Override
    public void setFamilyDoctorDetailsData(String result) {

        // Expects the answer to hold a doctor object. doctorName, imgUrl and professionalTitle are
        // read from it, while isStart, FunctionIntroduction and lowPrice come from the top level.
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject data = jsonObject.getJSONObject("doctor");
        Object name = data.get("doctorName");
        Object imgUrl = data.get("imgUrl");
        Object serviceState = data.get("professionalTitle");
        Object title = jsonObject.get("isStart");
        // The arguments follow setFamilyDoctorInfo's order: image first, then name, professional
        // title and the isStart value.
        setFamilyDoctorInfo(imgUrl, name, serviceState, title);
        setCardData(jsonObject.get("FunctionIntroduction"), jsonObject.get("lowPrice"));

    }


    //3张巡诊卡
    public void setCardData(Object FunctionIntroductionObj, Object lowPriceObj) {
        // Missing values become empty strings, so the cards never carry null text.
        String FunctionIntroduction = FunctionIntroductionObj != null ? FunctionIntroductionObj.toString() : "";
        String lowPrice = lowPriceObj != null ? lowPriceObj.toString() : "";
        if (cardList == null) {
            cardList = new ArrayList<>();
        }
        // All three cards share one introduction and one lowest price; only the first gets "1" as
        // its last argument, and the other two get "0".
        FamilyCardBean familyCardBean1 = new FamilyCardBean(R.mipmap.ic_launcher, "巡诊关爱卡", FunctionIntroduction, lowPrice, "1");
        FamilyCardBean familyCardBean2 = new FamilyCardBean(R.mipmap.ic_launcher, "巡诊关怀卡", FunctionIntroduction, lowPrice, "0");
        FamilyCardBean familyCardBean3 = new FamilyCardBean(R.mipmap.ic_launcher, "巡诊呵护卡", FunctionIntroduction, lowPrice, "0");
        cardList.add(familyCardBean1);
        cardList.add(familyCardBean2);
        cardList.add(familyCardBean3);



    }

    @Override
    public List<FamilyCardBean> getCardList() {
        return cardList;
    }

    public void setFamilyDoctorInfo(Object imgUrlObj, Object nameObj, Object serviceStateObj, Object titleObj) {
        // The bean is reused across calls, so each call overwrites its fields instead of creating
        // a new doctor.
        if (familyDoctorBean == null) {
            familyDoctorBean = new FamilyDoctorBean();
        }
        String name = nameObj != null ? nameObj.toString() : "";
        String imgUrl = imgUrlObj != null ? imgUrlObj.toString() : "";
        String serviceState = serviceStateObj != null ? serviceStateObj.toString() : "";
        String title = titleObj != null ? titleObj.toString() : "";

        familyDoctorBean.setImgUrl(imgUrl);
        familyDoctorBean.setName(name);
        // The professionalTitle value, passed in as serviceStateObj, goes to setProfessionalTitle;
        // the isStart value, passed in as titleObj, goes to setServiceState.
        familyDoctorBean.setProfessionalTitle(serviceState);
        familyDoctorBean.setServiceState(title);

    }


    @Override
    public FamilyDoctorBean getFamilyDoctor() {
        return familyDoctorBean;
    }


    @Override
    public void setServiceWindow(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray data = jsonObject.getJSONArray("serviceSet");
        // An empty serviceSet returns before the list is created, so getServiceWindow can still
        // return null afterwards.
        int size = data.size();
        if (size <= 0) {
            return;
        }
        if (serviceWindowList == null) {
            serviceWindowList = new ArrayList<>();
        }
        for (int i = 0; i < size; i++) {
            JSONObject data2 = data.getJSONObject(i);
            Object obj1 = data2.get("serviceName");
            String serviceName = obj1 != null ? obj1.toString() : "";
            Object obj2 = data2.get("unitPrice");
            // unitPrice is cast to int and then turned into text, so a value of 120 becomes "120".
            String unitPrice = obj2 != null ? (int) obj2 + "" : "";
            Object obj3 = data2.get("uuid");
            String serviceId = obj3 != null ? obj3.toString() : "";
            // The ktService value is passed to the bean as its nimAccount argument, and uuid as
            // its serviceId.
            Object obj4 = data2.get("ktService");
            String nimAccount = obj4 != null ? obj4.toString() : "";
            ServiceWindowBean bean = new ServiceWindowBean(R.mipmap.ic_launcher, serviceName, unitPrice, nimAccount, serviceId);
            serviceWindowList.add(bean);

        }


    }

    @Override
    public List<ServiceWindowBean> getServiceWindow() {
        return serviceWindowList;
    }

    @Override
    public void setLiveWithCourseware(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray courseList = jsonObject.getJSONArray("courseList");
        JSONObject zhiboList = jsonObject.getJSONObject("zhiboList");
        if (liveWithCoursewareList == null) {
            liveWithCoursewareList = new ArrayList<>();
        }
        // A missing courseList skips the courses but still lets the live entry below be added.
        if (courseList != null) {
            int size = courseList.size();
            for (int i = 0; i < size; i++) {
                JSONObject data2 = courseList.getJSONObject(i);
                Object serviceDescriptionObj = data2.get("serviceDescription");
                String description = serviceDescriptionObj != null ? serviceDescriptionObj.toString() : "";
                Object introductionObj = data2.get("title");
                String introduction = introductionObj != null ? introductionObj.toString() : "";
                Object lowPriceObj = data2.get("price");
                String lowPrice = lowPriceObj != null ? lowPriceObj.toString() : "";
                Object contentObj = data2.get("url");
                String content = contentObj != null ? contentObj.toString() : "";
                Object serviceIdObj = data2.get("serviceId");
                String serviceId = serviceIdObj != null ? serviceIdObj.toString() : "";
                // Course entries get the flags true, false, false and an empty fifth text; the
                // live entry below gets false, true, true.
                LiveWithCoursewareBean bean = new LiveWithCoursewareBean(introduction, description, lowPrice, content, "", serviceId, true, false, false);
                liveWithCoursewareList.add(bean);
            }
        }

        // zhiboList is a single object, so at most one live entry is added per call, and it comes
        // after all the courses.
        if (zhiboList != null) {
            Object introductionObj = zhiboList.get("title");
            String introduction = introductionObj != null ? introductionObj.toString() : "";
            Object descriptionObj = zhiboList.get("serviceDescription");
            String description = descriptionObj != null ? descriptionObj.toString() : "";
            Object lowPriceObj = zhiboList.get("price");
            String lowPrice = lowPriceObj != null ? lowPriceObj.toString() : "";
            Object contentObj = zhiboList.get("url");
            String content = contentObj != null ? contentObj.toString() : "";
            Object serviceIdObj = zhiboList.get("serviceId");
            String serviceId = serviceIdObj != null ? serviceIdObj.toString() : "";
            liveWithCoursewareBean = new LiveWithCoursewareBean(introduction, description, lowPrice, content, "", serviceId, false, true, true);
            liveWithCoursewareList.add(liveWithCoursewareBean);
        }

    }

    @Override
    public List<LiveWithCoursewareBean> getLiveWithCourseware() {
        return liveWithCoursewareList;
    }


    @Override
    public void setRecommendServiceWithGoods(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray data = jsonObject.getJSONArray("serviceSet");
        int size = data.size();
        // An empty serviceSet returns early, as in setServiceWindow; otherwise the method makes
        // sure the shared serviceWindowList exists.
        if (size <= 0) {
            return;
        }
        if (serviceWindowList == null) {
            serviceWindowList = new ArrayList<>();
        }
        for (int i = 0; i < size; i++) {
            JSONObject data2 = data.getJSONObject(i);
            Object obj1 = data2.get("serviceName");
            String serviceName = obj1 != null ? obj1.toString() : "";
        }


    }
}
