/*
 * Turns JSON response strings for the report, family-binding and doctor-advice screens into beans
 * and keeps them in fields, so each setter parsed here has a matching getter. Each setter parses
 * its string with fastjson and returns early when the parse yields null or its key is missing or
 * empty, so the field keeps its earlier value. Some lists are cleared before each refill, while
 * others are created once and then appended to on every call. Getters hand back the stored field
 * itself, which stays null until its setter has seen usable data.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.AdviceNewOrderBean;
import com.netease.nim.yunduo.author.bean.BindsInfoBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds all cached results. Because every list is created lazily, a getter called
 * before its setter has accepted data returns null rather than an empty list.
 */
public class ReportModel implements ReportContract.model{
    /**
     * Filled by setReportType and never cleared, so every call with data adds its entries after
     * those already present.
     */
    private List<ReportCatesBean> reportTypeListList;
    /**
     * Cleared and refilled by setReportFirstCates, so it holds only the most recent firstCates
     * array.
     */
    private List<ReportCatesBean> firstCatesList;
    /**
     * Appended to by setReportSecondCates on each call that has data; nothing here clears it.
     */
    private List<ReportCatesBean> secondeCatesList;
    /**
     * Cleared and refilled by setHealthmanageAd, so it reflects only the latest ad array.
     */
    private List<ReportCatesBean> healthmanageAdList;
    /**
     * Cleared and refilled by setHotData, but only when the incoming array is non-empty.
     */
    private List<HomeGoodsBean> hotList;
    /**
     * Appended to by setThirdYears; in each batch the first year is marked selected.
     */
    private List<ReportCatesBean> thirdYearList;
    /**
     * Appended to by setThirdReportList on each call that carries a returnList.
     */
    private List<ReportCatesBean> thirdReportList;
    /**
     * Appended to by setReportTypeList; each batch ends with one extra single-argument entry built
     * from the literal "取消".
     */
    private List<ReportCatesBean> ReportTypeList;
    /**
     * Shared by the three customer helpers, which append without a null check, so setBindList
     * creates it before calling any of them.
     */
    private List<ReportCatesBean> bindList;
    /**
     * Replaced by a new bean on each setBindsInfo call that includes a customer object.
     */
    private BindsInfoBean bindsInfoBean;
    /**
     * Replaced on every setInquireAdviceDetails call whose JSON parses.
     */
    private AdviceNewOrderBean adviceNewOrderBean;
    /**
     * Shared by setNewDoctorAdviceWithOrder and setDoctorAdviceList; both append and neither
     * clears, so entries from both calls pile up in call order.
     */
    private List<AdviceNewOrderBean> adviceNewOrderList;

    @Override
    public void setReportType(String json) {
        JSONObject object=JSON.parseObject(json);
        if (object == null) {
            return;
        }
        JSONArray rankArray = object.getJSONArray("dayCategoryList");
        if (rankArray == null || rankArray.size() <= 0) return;
        if (reportTypeListList == null) {
            reportTypeListList = new ArrayList<>();
        }
        for (int i = 0; i < rankArray.size(); i++) {
            JSONObject rankObject = rankArray.getJSONObject(i);
            // A missing key or a JSON null becomes "", and any other value becomes its text, so a
            // numeric 12 becomes "12". The same pattern appears in every setter below.
            String name =rankObject.get("categoryName")!=null?rankObject.get("categoryName").toString():"";
            String imgUrl =rankObject.get("imgUrl")!=null?rankObject.get("imgUrl").toString():"";
            String uuid =rankObject.get("uuid")!=null?rankObject.get("uuid").toString():"";
            String categoryUrl =rankObject.get("categoryUrl")!=null?rankObject.get("categoryUrl").toString():"";
            ReportCatesBean adsBean = new ReportCatesBean(uuid,name,imgUrl);
            adsBean.setCategoryUrl(categoryUrl);
            reportTypeListList.add(adsBean);
        }
    }

    @Override
    public List<ReportCatesBean> getReportType() {
        return reportTypeListList;
    }

    @Override
    public void setSelfReportData(String json) {
        JSONObject object = JSON.parseObject(json);

        if (object == null) {
            return;
        }
        JSONArray firstCatesArr = object.getJSONArray("firstCates");
        if (firstCatesArr!=null&&!firstCatesArr.isEmpty()){
            setReportFirstCates(firstCatesArr);
        }
        JSONArray healthmanageAdArr = object.getJSONArray("healthmanageAd");
        if (healthmanageAdArr!=null&&!healthmanageAdArr.isEmpty()){
            setHealthmanageAd(healthmanageAdArr);
        }
        JSONArray hotRecommendAdArr = object.getJSONArray("hotRecommendAd");
        // Returning here is harmless because the hot list is the last section processed.
        if (hotRecommendAdArr == null || hotRecommendAdArr.size() <= 0) return;
        setHotData(hotRecommendAdArr);
    }

    /**
     * Public, and it expects a non-null array. It clears any old list first, so the result always
     * mirrors the given array, and builds each bean in the order uuid, parentMenuName, note,
     * imageUrl.
     */
    public void setReportFirstCates(JSONArray array) {
        ReportCatesBean bean;
        if (firstCatesList==null){
            firstCatesList = new ArrayList<>();
        }else {
            firstCatesList.clear();
        }
        for (int i=0;i<array.size();i++){
            JSONObject rankObject = array.getJSONObject(i);
            String imageUrl =rankObject.get("imageUrl")!=null?rankObject.get("imageUrl").toString():"";
            String parentMenuName =rankObject.get("parentMenuName")!=null?rankObject.get("parentMenuName").toString():"";
            String note =rankObject.get("note")!=null?rankObject.get("note").toString():"";
            String uuid =rankObject.get("uuid")!=null?rankObject.get("uuid").toString():"";
            bean = new ReportCatesBean(uuid,parentMenuName,note,imageUrl);
            firstCatesList.add(bean);
        }
    }

    @Override
    public List<ReportCatesBean> getReportFirstCates() {
        return firstCatesList;
    }

    /**
     * Mirrors setReportFirstCates but reads imageUuid and imageName. It passes "" in the third
     * constructor slot, which holds the note there.
     */
    public void setHealthmanageAd(JSONArray array) {
        ReportCatesBean bean;
        if (healthmanageAdList==null){
            healthmanageAdList = new ArrayList<>();
        }else {
            healthmanageAdList.clear();
        }
        for (int i=0;i<array.size();i++){
            JSONObject rankObject = array.getJSONObject(i);
            String imageUrl =rankObject.get("imageUrl")!=null?rankObject.get("imageUrl").toString():"";
            String imageName =rankObject.get("imageName")!=null?rankObject.get("imageName").toString():"";
            String imageUuid =rankObject.get("imageUuid")!=null?rankObject.get("imageUuid").toString():"";
            // The empty third argument keeps the same four-argument constructor as firstCates,
            // with no note for ads.
            bean = new ReportCatesBean(imageUuid,imageName,"",imageUrl);
            healthmanageAdList.add(bean);
        }
    }

    @Override
    public List<ReportCatesBean> getHealthmanageAd() {
        return healthmanageAdList;
    }

    /**
     * Has its own null and empty guard, so direct callers with no data leave the previous hot list
     * in place. Maps name to title, price to price, pic to imgUrl and uuid to id.
     */
    public void setHotData(JSONArray array) {
        HomeGoodsBean itemBean;
        if (array==null||array.size()<=0) return;
        if (hotList==null){
            hotList = new ArrayList<>();
        }else {
            hotList.clear();
        }
        for (int i=0;i<array.size();i++){
            itemBean = new HomeGoodsBean();
            JSONObject rankObject = array.getJSONObject(i);
            Object title =rankObject.get("name");
            Object price =rankObject.get("price");
            Object imgUrl =rankObject.get("pic");
            Object id =rankObject.get("uuid");
            // Each setter runs only when its key is present, so an absent key leaves whatever
            // default HomeGoodsBean starts with rather than "".
            if (title!=null) itemBean.setTitle(title.toString());
            if (price!=null) itemBean.setPrice(price.toString());
            if (imgUrl!=null) itemBean.setImgUrl(imgUrl.toString());
            if (id!=null) itemBean.setId(id.toString());
            hotList.add(itemBean);
        }
    }

    @Override
    public List<HomeGoodsBean> getHotData() {
        return hotList;
    }

    @Override
    public void setReportSecondCates(String json) {
        ReportCatesBean bean;
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        JSONArray arr=object.getJSONArray("secondCates");
        if (arr==null) return;
        int size=arr.size();
        if (size<=0) return;
        if (secondeCatesList==null){
            secondeCatesList = new ArrayList<>();
        }
        for (int i=0;i<size;i++){
            JSONObject rankObject = arr.getJSONObject(i);
            String name =rankObject.get("basicTemp")!=null?rankObject.get("basicTemp").toString():"";
            String imgUrl =rankObject.get("imageUrl")!=null?rankObject.get("imageUrl").toString():"";
            String uuid =rankObject.get("uuid")!=null?rankObject.get("uuid").toString():"";
            bean = new ReportCatesBean(uuid,name,imgUrl);
            secondeCatesList.add(bean);
        }
    }

    @Override
    public List<ReportCatesBean> getReportSecondCates() {
        return secondeCatesList;
    }

    @Override
    public void setThirdYears(String json) {
        ReportCatesBean bean;
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        String canAdd=object.get("canAdd")!=null?object.get("canAdd").toString():"";
        String haveReport=object.get("haveReport")!=null?object.get("haveReport").toString():"";
        // The comparison is case-sensitive, so "YES" also returns early here.
        if (!"yes".equals(haveReport)) return;
        JSONArray muneArr = object.getJSONArray("years");
        if (muneArr==null||muneArr.isEmpty()) return;
        if (thirdYearList==null){
            thirdYearList = new ArrayList<>();
        }
        for (int i=0;i<muneArr.size();i++){
            String year=muneArr.get(i)!=null?muneArr.get(i).toString():"";
            bean = new ReportCatesBean(year);
            // Only index 0 of this batch is selected. A two-element years array gives one selected
            // bean followed by one unselected bean. A second call appends a new batch whose own
            // first bean is also selected.
            if (i==0){
                bean.setSelect(true);
            }
            thirdYearList.add(bean);
        }
    }

    @Override
    public List<ReportCatesBean> getThirdYearList() {
        return thirdYearList;
    }

    @Override
    public void setThirdReportList(String json) {
        ReportCatesBean bean;
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        JSONArray json_list = object.getJSONArray("returnList");
        if (json_list==null||json_list.isEmpty()) return;
        if (thirdReportList==null){
            thirdReportList = new ArrayList<>();
        }
        for (int i=0;i<json_list.size();i++){
            JSONObject jsonObject =json_list.getJSONObject(i);
            String sendTime=jsonObject.get("sendTime")!=null?jsonObject.get("sendTime").toString():"";
            String reportNm=jsonObject.get("reportNm")!=null?jsonObject.get("reportNm").toString():"";

            bean = new ReportCatesBean(reportNm,sendTime);
            thirdReportList.add(bean);
        }
    }

    @Override
    public List<ReportCatesBean> getThirdReportList() {
        return thirdReportList;
    }

    @Override
    public void setReportTypeList(String json) {
        ReportCatesBean bean;
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        JSONArray muneArr = object.getJSONArray("templateDetailList");
        if (muneArr==null||muneArr.isEmpty()) return;
        if (ReportTypeList==null){
            ReportTypeList = new ArrayList<>();
        }
        for (int i=0;i<muneArr.size();i++){
            JSONObject jsonObject =muneArr.getJSONObject(i);
            String basicTemp=jsonObject.get("basicTemp")!=null?jsonObject.get("basicTemp").toString():"";
            String uuid=jsonObject.get("uuid")!=null?jsonObject.get("uuid").toString():"";
            String templateId=jsonObject.get("templateId")!=null?jsonObject.get("templateId").toString():"";
            String imageUrl=jsonObject.get("imageUrl")!=null?jsonObject.get("imageUrl").toString():"";

            bean = new ReportCatesBean(uuid,basicTemp,templateId,imageUrl);
            ReportTypeList.add(bean);
        }
        // Added after the loop so it always sits last in this batch; index-based consumers must
        // treat the final row differently from real templates.
        bean = new ReportCatesBean("取消");
        ReportTypeList.add(bean);
    }

    @Override
    public List<ReportCatesBean> getReportTypeList() {
        return ReportTypeList;
    }

    @Override
    public void setBindList(String json) {
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        // This must happen before the helper calls, since they add to bindList directly.
        if (bindList==null){
            bindList = new ArrayList<>();
        }
        JSONArray myOrders = object.getJSONArray("customerInfos");
        if (myOrders!=null&&!myOrders.isEmpty()){
            setCustomerInfos(myOrders);
        }
        JSONArray masterOrders = object.getJSONArray("masterCustomerInfos");
        if (masterOrders!=null&&!masterOrders.isEmpty()){
            setMasterCustomerInfos(masterOrders);
        }
        JSONArray subOrders = object.getJSONArray("subCustomerInfos");
        if (subOrders!=null&&!subOrders.isEmpty()){
            setSubCustomerInfos(subOrders);
        }
    }

    /**
     * Public, but it adds to bindList with no null check, so bindList must already exist, as
     * setBindList ensures. Entries that are not JSON objects come back null and are skipped.
     */
    public void setCustomerInfos(JSONArray array) {
        ReportCatesBean bean ;
        for (int i=0;i<array.size();i++){
            JSONObject rankObject = array.getJSONObject(i);
            if (rankObject!=null){
                String address=rankObject.get("address")!=null?rankObject.get("address").toString():"";
                // A present age gets the suffix "岁", so 30 becomes "30岁". A missing age stays ""
                // with no suffix.
                String age=rankObject.get("age")!=null?rankObject.get("age").toString()+"岁":"";
                String area=rankObject.get("area")!=null?rankObject.get("area").toString():"";
                String idCard=rankObject.get("idCard")!=null?rankObject.get("idCard").toString():"";
                String imgUrl=rankObject.get("imgUrl")!=null?rankObject.get("imgUrl").toString():"";
                String nickName=rankObject.get("nickName")!=null?rankObject.get("nickName").toString():"";
                String realName=rankObject.get("realName")!=null?rankObject.get("realName").toString():"";
                String sex=rankObject.get("sex")!=null?rankObject.get("sex").toString():"";
                String uuid=rankObject.get("uuid")!=null?rankObject.get("uuid").toString():"";
                // The last argument tags the bean with the key it came from, which lets the three
                // sources be told apart after they share one list.
                bean = new ReportCatesBean(uuid,realName,imgUrl,sex,age,nickName,area,idCard,"customerInfos");
                bindList.add(bean);
            }
        }
    }

    /**
     * Same mapping as setCustomerInfos, but each bean is tagged "masterCustomerInfos"; it has the
     * same need for a non-null bindList.
     */
    public void setMasterCustomerInfos(JSONArray array) {
        ReportCatesBean bean ;
        for (int i=0;i<array.size();i++){
            JSONObject rankObject = array.getJSONObject(i);
            if (rankObject!=null){
                String address=rankObject.get("address")!=null?rankObject.get("address").toString():"";
                String age=rankObject.get("age")!=null?rankObject.get("age").toString()+"岁":"";
                String area=rankObject.get("area")!=null?rankObject.get("area").toString():"";
                String idCard=rankObject.get("idCard")!=null?rankObject.get("idCard").toString():"";
                String imgUrl=rankObject.get("imgUrl")!=null?rankObject.get("imgUrl").toString():"";
                String nickName=rankObject.get("nickName")!=null?rankObject.get("nickName").toString():"";
                String realName=rankObject.get("realName")!=null?rankObject.get("realName").toString():"";
                String sex=rankObject.get("sex")!=null?rankObject.get("sex").toString():"";
                String uuid=rankObject.get("uuid")!=null?rankObject.get("uuid").toString():"";
                bean = new ReportCatesBean(uuid,realName,imgUrl,sex,age,nickName,area,idCard,"masterCustomerInfos");
                bindList.add(bean);
            }
        }
    }

    /**
     * Same mapping again, tagged "subCustomerInfos", and it also depends on bindList having been
     * created.
     */
    public void setSubCustomerInfos(JSONArray array) {
        ReportCatesBean bean ;
        for (int i=0;i<array.size();i++){
            JSONObject rankObject = array.getJSONObject(i);
            if (rankObject!=null){
                String address=rankObject.get("address")!=null?rankObject.get("address").toString():"";
                String age=rankObject.get("age")!=null?rankObject.get("age").toString()+"岁":"";
                String area=rankObject.get("area")!=null?rankObject.get("area").toString():"";
                String idCard=rankObject.get("idCard")!=null?rankObject.get("idCard").toString():"";
                String imgUrl=rankObject.get("imgUrl")!=null?rankObject.get("imgUrl").toString():"";
                String nickName=rankObject.get("nickName")!=null?rankObject.get("nickName").toString():"";
                String realName=rankObject.get("realName")!=null?rankObject.get("realName").toString():"";
                String sex=rankObject.get("sex")!=null?rankObject.get("sex").toString():"";
                String uuid=rankObject.get("uuid")!=null?rankObject.get("uuid").toString():"";
                bean = new ReportCatesBean(uuid,realName,imgUrl,sex,age,nickName,area,idCard,"subCustomerInfos");
                bindList.add(bean);
            }
        }
    }

    @Override
    public List<ReportCatesBean> getBindList() {
        return bindList;
    }

    @Override
    public void setBindsInfo(String json) {
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        String groupName=object.get("groupName")!=null?object.get("groupName").toString():"";
        String relateStr=object.get("relateStr")!=null?object.get("relateStr").toString():"";
        JSONObject customer=object.getJSONObject("customer");
        // Without a customer object the method stops, so bindsInfoBean keeps its earlier value.
        if (customer==null) return;
        String imgUrl=customer.get("imgUrl")!=null?customer.get("imgUrl").toString():"";
        String realName=customer.get("realName")!=null?customer.get("realName").toString():"";
        String sex=customer.get("sex")!=null?customer.get("sex").toString():"";
        String birthday=customer.get("birthday")!=null?customer.get("birthday").toString():"";
        String idCard=customer.get("idCard")!=null?customer.get("idCard").toString():"";
        String mobile=customer.get("mobile")!=null?customer.get("mobile").toString():"";
        String uuid=customer.get("uuid")!=null?customer.get("uuid").toString():"";
        String customerId=customer.get("customerId")!=null?customer.get("customerId").toString():"";

        bindsInfoBean = new BindsInfoBean(imgUrl,realName,sex,birthday,idCard,idCard,mobile,uuid,groupName,customerId);

    }

    @Override
    public BindsInfoBean getBindsInfo() {
        return bindsInfoBean;
    }

    @Override
    public void setNewDoctorAdviceWithOrder(String json) {
        AdviceNewOrderBean bean ;
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        if (adviceNewOrderList==null){
            adviceNewOrderList = new ArrayList<>();
        }
        JSONObject autoDoctor=object.getJSONObject("autoDoctor");
        // These defaults stay unused when autoDoctor is absent, since no bean is built then.
        String headImage="";
        String headImageUrl="";
        if (autoDoctor!=null){
            headImage=autoDoctor.get("headImage")!=null?autoDoctor.get("headImage").toString():"";
            headImageUrl=autoDoctor.get("headImageUrl")!=null?autoDoctor.get("headImageUrl").toString():"";
            bean = new AdviceNewOrderBean();
            bean.setName(headImage);
            bean.setUrl(headImageUrl);
            adviceNewOrderList.add(bean);
        }

        JSONObject newHealthyMessage=object.getJSONObject("newHealthyMessage");
        String doctorName="";
        String message="";
        String uuid="";
        String imageUrl="";
        String createTime="";
        if (newHealthyMessage!=null){
            doctorName=newHealthyMessage.get("doctorName")!=null?newHealthyMessage.get("doctorName").toString():"";
            message=newHealthyMessage.get("message")!=null?newHealthyMessage.get("message").toString():"";
            uuid=newHealthyMessage.get("uuid")!=null?newHealthyMessage.get("uuid").toString():"";
            imageUrl=newHealthyMessage.get("imageUrl")!=null?newHealthyMessage.get("imageUrl").toString():"";
            createTime=newHealthyMessage.get("createTime")!=null?newHealthyMessage.get("createTime").toString():"";

            bean = new AdviceNewOrderBean();
            bean.setName(doctorName);
            bean.setMessage(message);
            bean.setUuid(uuid);
            bean.setUrl(imageUrl);
            bean.setTime(createTime);
            adviceNewOrderList.add(bean);
        }
    }

    @Override
    public List<AdviceNewOrderBean> getNewDoctorAdviceWithOrder() {
        return adviceNewOrderList;
    }

    @Override
    public void setDoctorAdviceList(String json) {
        AdviceNewOrderBean bean ;
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        JSONArray messageList=object.getJSONArray("doctorMessageList");
        // Returns before the list is created, so with no messages the list stays null unless the
        // other advice setter created it.
        if (messageList==null||messageList.size()<=0) return;
        if (adviceNewOrderList==null){
            adviceNewOrderList = new ArrayList<>();
        }
        for (int i=0;i<messageList.size();i++) {
            JSONObject jsonObject = messageList.getJSONObject(i);
            String doctorName = "";
            String message = "";
            String uuid = "";
            String imageUrl = "";
            String createTime = "";

            doctorName = jsonObject.get("doctorName") != null ? jsonObject.get("doctorName").toString() : "";
            message = jsonObject.get("message") != null ? jsonObject.get("message").toString() : "";
            uuid = jsonObject.get("uuid") != null ? jsonObject.get("uuid").toString() : "";
            imageUrl = jsonObject.get("imageUrl") != null ? jsonObject.get("imageUrl").toString() : "";
            createTime = jsonObject.get("createTime") != null ? jsonObject.get("createTime").toString() : "";

            bean = new AdviceNewOrderBean();
            bean.setName(doctorName);
            bean.setMessage(message);
            bean.setUuid(uuid);
            bean.setUrl(imageUrl);
            bean.setTime(createTime);
            adviceNewOrderList.add(bean);
        }
    }


    @Override
    public void setInquireAdviceDetails(String json) {
        AdviceNewOrderBean bean ;
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return;
        }
        String doctorName = "";
        String message = "";
        String uuid = "";
        String imageUrl = "";
        String createTime = "";

        doctorName = object.get("doctorName") != null ? object.get("doctorName").toString() : "";
        message = object.get("message") != null ? object.get("message").toString() : "";
        uuid = object.get("uuid") != null ? object.get("uuid").toString() : "";
        imageUrl = object.get("imageUrl") != null ? object.get("imageUrl").toString() : "";
        createTime = object.get("createTime") != null ? object.get("createTime").toString() : "";

        bean = new AdviceNewOrderBean();
        bean.setName(doctorName);
        bean.setMessage(message);
        bean.setUuid(uuid);
        bean.setUrl(imageUrl);
        bean.setTime(createTime);
        adviceNewOrderBean = bean;

    }

    @Override
    public AdviceNewOrderBean getInquireAdviceDetails() {
        return adviceNewOrderBean;
    }
}
