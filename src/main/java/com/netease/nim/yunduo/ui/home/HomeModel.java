/*
 * Converts fastjson arrays from home-page responses into lists of display beans and keeps each
 * list in its own field for later reads. Each setter maps one array: category entries become
 * HomeMainBean, articles become HealthTopBean, and goods become HomeGoodsBean. A getter returns
 * whatever its setter last stored and returns null until that setter has run. The category,
 * article and title setters clear and refill the same list object, so a list fetched earlier shows
 * the new contents; setNewgoodsList instead swaps in a fresh list.
 */
package com.netease.nim.yunduo.ui.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.GsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.google.gson.Gson;
import com.netease.nim.yunduo.entity.HomeGoodsEntity;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class HomeModel implements HomeContract.model{

    /**
     * Category names in array order, filled by setTitleData; stays null until that method runs.
     */
    private List<String> titles;
    /**
     * Replaced by a new list on every setNewgoodsList call, so a list taken earlier from the
     * getter keeps its old contents.
     */
    private List<HomeGoodsBean> newgoodsList;

    public List<HomeGoodsBean> getNewgoodsList() {
        return newgoodsList;
    }

    /**
     * Each element goes through Gson: its JSON text is parsed into HomeGoodsEntity, then copied
     * field by field into a HomeGoodsBean. The entity's uuid fills both id and uuid, pic becomes
     * imgUrl and name becomes title. Output order matches the array order.
     */
    public void setNewgoodsList(JSONArray newgoods) {
        newgoodsList = new ArrayList<>();

        for (int i=0; i<newgoods.size(); i++) {
            JSONObject obj = newgoods.getJSONObject(i);
            Gson gson = new Gson();
            HomeGoodsEntity bean = GsonInstrumentation.fromJson(gson, obj.toString(), HomeGoodsEntity.class);

            HomeGoodsBean homeMainBean = new HomeGoodsBean();
            homeMainBean.setId(bean.getUuid());
            homeMainBean.setUuid(bean.getUuid());
            homeMainBean.setImgUrl(bean.getPic());
            homeMainBean.setPrice(bean.getPrice());
            homeMainBean.setTitle(bean.getName());
            homeMainBean.setMember(bean.isMember());
            homeMainBean.setUnityPrice(bean.getUnityPrice());
            homeMainBean.setIconPath(bean.getIconPath());
            newgoodsList.add(homeMainBean);
        }

    }

    /**
     * Reuses and clears the existing list rather than replacing it. An element without
     * categoryName adds a null entry, so the size always matches the array.
     */
    private void setTitleData(JSONArray goodsList) {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.clear();
        for (int i=0; i<goodsList.size(); i++) {
            JSONObject obj = goodsList.getJSONObject(i);
            String title = obj.getString("categoryName");
            titles.add(title);
        }
    }

    public List<String> getTitles() {
        return titles;
    }

    private List<HomeMainBean> smartList;

    /**
     * Rebuilds smartList in place with one HomeMainBean per entry, using the fixed type "service".
     * Missing fields become empty strings. For example, {"categoryName":"A","uuid":5} yields
     * categoryName "A", imgUrl "", categoryUrl "", parentUuid "" and uuid "5".
     */
    public void setSmartData(JSONArray healths) {
        if (smartList == null) {
            smartList = new ArrayList<>();
        }
        else {
            smartList.clear();
        }
        for (int i=0; i<healths.size(); i++) {
            JSONObject obj = healths.getJSONObject(i);

            // Reading the raw value and calling toString means non-string JSON values such as
            // numbers still become text; an absent key gives "".
            Object categoryNameObj= obj.get("categoryName");
            String categoryName = ((categoryNameObj != null) ? categoryNameObj.toString():"");

            Object imgUrlObj = obj.get("imgUrl");
            String imgUrl = (imgUrlObj != null ? imgUrlObj.toString():"");

            Object categoryUrlObj = obj.get("categoryUrl");
            String categoryUrl = (categoryUrlObj != null ? categoryUrlObj.toString():"");

            String parentUuid = obj.getString("parentUuid");
            parentUuid = (parentUuid != null ? parentUuid:"");

            String uuid = obj.getString("uuid");
            uuid = (uuid != null) ? uuid:"";
            HomeMainBean homeMainBean = new HomeMainBean(categoryName,imgUrl, categoryUrl,"service", parentUuid, uuid);
            smartList.add(homeMainBean);
            // Prints the running size once per entry, so the last line shows the final count.
            System.out.println("----------smartList1"+smartList.size());
        }
    }

    private List<HomeMainBean> mainList;

    /**
     * Uses the same per-entry mapping and empty-string defaults as setSmartData, but fills
     * mainList.
     */
    public void setHomeMian(JSONArray healths) {
        if (mainList == null) {
            mainList = new ArrayList<>();
        }
        else {
            mainList.clear();
        }
        for (int i=0; i<healths.size(); i++) {
            JSONObject obj = healths.getJSONObject(i);

            Object categoryNameObj= obj.get("categoryName");
            String categoryName = ((categoryNameObj != null) ? categoryNameObj.toString():"");

            Object imgUrlObj = obj.get("imgUrl");
            String imgUrl = (imgUrlObj != null ? imgUrlObj.toString():"");

            Object categoryUrlObj = obj.get("categoryUrl");
            String categoryUrl = (categoryUrlObj != null ? categoryUrlObj.toString():"");

            String parentUuid = obj.getString("parentUuid");
            parentUuid = (parentUuid != null ? parentUuid:"");

            String uuid = obj.getString("uuid");
            uuid = (uuid != null) ? uuid:"";
            HomeMainBean homeMainBean = new HomeMainBean(categoryName,imgUrl, categoryUrl,"service", parentUuid, uuid);
            mainList.add(homeMainBean);
        }
    }

    private List<HomeMainBean> shopList;
    /**
     * Uses the same mapping and defaults again, this time for shopList.
     */
    public void setHomeShop(JSONArray healths) {
        if (shopList == null) {
            shopList = new ArrayList<>();
        }
        else {
            shopList.clear();
        }
        for (int i=0; i<healths.size(); i++) {
            JSONObject obj = healths.getJSONObject(i);

            Object categoryNameObj= obj.get("categoryName");
            String categoryName = ((categoryNameObj != null) ? categoryNameObj.toString():"");

            Object imgUrlObj = obj.get("imgUrl");
            String imgUrl = (imgUrlObj != null ? imgUrlObj.toString():"");

            Object categoryUrlObj = obj.get("categoryUrl");
            String categoryUrl = (categoryUrlObj != null ? categoryUrlObj.toString():"");

            String parentUuid = obj.getString("parentUuid");
            parentUuid = (parentUuid != null ? parentUuid:"");

            String uuid = obj.getString("uuid");
            uuid = (uuid != null) ? uuid:"";
            HomeMainBean homeMainBean = new HomeMainBean(categoryName,imgUrl, categoryUrl,"service", parentUuid, uuid);
            shopList.add(homeMainBean);
        }
    }

    private List<HealthTopBean> heathTopList;

    /**
     * Builds one HealthTopBean per article. title, nowTime and uuid are copied as read and may be
     * null.
     */
    public void setHealthTop(JSONArray healths) {

        if (heathTopList == null) {
            heathTopList = new ArrayList<>();
        }
        else {
            heathTopList.clear();
        }
        for (int i=0; i<healths.size(); i++) {
            HealthTopBean data = new HealthTopBean();
            JSONObject obj = healths.getJSONObject(i);

            String title = obj.getString("title");
            String time = obj.getString("nowTime");

            String views = "";
            // getIntValue gives 0 for a missing count, so image is read only when imageCount is
            // positive; otherwise views stays "".
            int imgCount = obj.getIntValue("imageCount");
            if (imgCount>0) {
                    views = obj.getString("image");
            }
            String uuid = obj.getString("uuid");

            data.setTitle(title);
            data.setTime(time);
            data.setViews(views);
            data.setUuid(uuid);
            data.setUuid(uuid);
            heathTopList.add(data);
        }

    }

    private List<HomeGoodsBean> todayList;

    /**
     * A null or empty array returns at once and leaves the previous todayList, or null, in place.
     * The list is cleared only when new data exists.
     */
    public void setTodayData(JSONArray goodsList) {
        if (goodsList == null || goodsList.size()<=0) {
            return;
        }

        if (todayList == null) {
            todayList = new ArrayList<>();
        }
        else {
            todayList.clear();
        }
        for (int i=0; i<goodsList.size(); i++) {
            HomeGoodsBean data = new HomeGoodsBean();
            JSONObject obj = goodsList.getJSONObject(i);

            Object titleObj = obj.get("name");
            Object priceObj = obj.get("price");
            Object imgUrlObj = obj.get("pic");
            String id = obj.getString("uuid");
            String efficacy = obj.getString("efficacy");
            String nickName = obj.getString("nickName");
            String pic = obj.getString("pic");
            String tag = obj.getString("tag");
            String minPrice = obj.getString("minPrice");
            String maxVchAmt = obj.getString("maxVchAmt");
            String minIncomeAmt = obj.getString("minIncomeAmt");
            String maxIncomeAmt = obj.getString("maxIncomeAmt");
            String domesticPurchasePrice = obj.getString("domesticPurchasePrice");
            String commission = obj.getString("commission");
            boolean isAdministrators = obj.getBooleanValue("isAdministrators");
            boolean isStaff = obj.getBooleanValue("isStaff");

            // These amount strings are set only when non-empty, so a bean keeps its own default
            // for an empty or missing value.
            if (!TextUtils.isEmpty(minPrice)) {
                data.setMinPrice(minPrice);
            }
            if (!TextUtils.isEmpty(maxVchAmt)) {
                data.setMaxVchAmt(maxVchAmt);
            }
            if (!TextUtils.isEmpty(minIncomeAmt)) {
                data.setMinIncomeAmt(minIncomeAmt);
            }
            if (!TextUtils.isEmpty(maxIncomeAmt)) {
                data.setMaxIncomeAmt(maxIncomeAmt);
            }
            if (!TextUtils.isEmpty(domesticPurchasePrice)) {
                data.setDomesticPurchasePrice(domesticPurchasePrice);
            }
            if (!TextUtils.isEmpty(commission)) {
                data.setCommission(commission);
            }

            data.setAdministrators(isAdministrators);
            data.setStaff(isStaff);

            // Gated on the key being present, not on a non-null value: a key that holds null still
            // sets null.
            if (obj.containsKey("specialPriceMark"))
                data.setSpecialPriceMark(obj.getString("specialPriceMark"));
            if (obj.containsKey("commissionMinIncomeAmt"))
                data.setCommissionMinIncomeAmt(obj.getString("commissionMinIncomeAmt"));
            if (obj.containsKey("separator"))
                data.setSeparator(obj.getString("separator"));
            if (obj.containsKey("commissionMaxIncomeAmt"))
                data.setCommissionMaxIncomeAmt(obj.getString("commissionMaxIncomeAmt"));

            // The product name fills both title and name.
            if (titleObj != null) {
                data.setTitle(titleObj.toString());
                data.setName(titleObj.toString());
            }
            if (priceObj != null) {
                data.setPrice(priceObj.toString());
            }
            if (imgUrlObj != null) {
                data.setImgUrl(imgUrlObj.toString());
            }
            // uuid fills both id and uuid. The id is later used to build the product link.
            if (id != null) {
                data.setId(id);
                data.setUuid(id);
            }
            if (efficacy != null) {
                data.setEfficacy(efficacy);
            }
            if (nickName != null) {
                data.setNickName(nickName);
            }
            if (pic != null) {
                data.setPic(pic);
            }
            if (tag != null) {
                data.setTag(tag);
            }

            // These three are copied without checks, so a missing key passes null.
            data.setIconPath(obj.getString("iconPath"));
            data.setUnityPrice(obj.getString("unityPrice"));
            data.setMember(obj.getBoolean("isMember"));

            todayList.add(data);
        }

    }

    @Override
    public List<HomeGoodsBean> getTodayData() {
        return todayList;
    }

    private List<HomeGoodsBean> hotList;

    /**
     * The parameter shares the field's name, so this.hotList is the stored list. As with
     * setTodayData, null or empty input returns early and keeps the old data.
     */
    public void setHotData(JSONArray hotList) {
        if (hotList == null || hotList.size()<=0) {
            return;
        }

        if (this.hotList == null) {
            this.hotList = new ArrayList<>();
        }
        else {
            this.hotList.clear();
        }
        for (int i=0; i<hotList.size(); i++) {
            HomeGoodsBean data = new HomeGoodsBean();
            JSONObject obj = hotList.getJSONObject(i);

            Object titleObj = obj.get("name");
            Object priceObj = obj.get("price");
            Object imgUrlObj = obj.get("pic");
            Object uuidObj = obj.get("uuid");
            String efficacy = obj.getString("efficacy");
            String nickName = obj.getString("nickName");
            String pic = obj.getString("pic");
            String tag = obj.getString("tag");

            if (titleObj != null) {
                data.setTitle(titleObj.toString());
                data.setName(titleObj.toString());
            }
            if (priceObj != null) {
                data.setPrice(priceObj.toString());
            }
            if (imgUrlObj != null) {
                data.setImgUrl(imgUrlObj.toString());
            }
            // Reading uuid through toString turns a numeric uuid into its text form for both uuid
            // and id.
            if (uuidObj != null) {
                data.setUuid(uuidObj.toString());
                data.setId(uuidObj.toString());
            }
            if (efficacy != null) {
                data.setEfficacy(efficacy);
            }
            if (nickName != null) {
                data.setNickName(nickName);
            }
            if (pic != null) {
                data.setPic(pic);
            }
            if (tag != null) {
                data.setTag(tag);
            }

            data.setIconPath(obj.getString("iconPath"));
            data.setUnityPrice(obj.getString("unityPrice"));
            data.setMember(obj.getBoolean("isMember"));
            this.hotList.add(data);
        }
    }

    @Override
    public List<HomeGoodsBean> getHotData() {
        return hotList;
    }
}
