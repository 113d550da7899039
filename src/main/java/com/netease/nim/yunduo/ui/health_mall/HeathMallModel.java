/*
 * Parses the health mall JSON object into lists and a word ad, which the getters expose and
 * getDataInfo bundles into a HealthBean. setHealthMallData routes each section: categoryList feeds
 * both the shop categories and the medicine groups, mallMiddleAd the hot items,
 * medicineIndexBanner the banners and wordAd the text ad. Lists are created on first use and then
 * only appended to, so a second parse adds to earlier results, while the word ad is replaced. Only
 * the categoryList elements at positions 2 and 3 become categories or medicine groups.
 */
package com.netease.nim.yunduo.ui.health_mall;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.HealthBean;
import com.netease.nim.yunduo.author.bean.HealthShopItemBean;
import com.netease.nim.yunduo.author.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class HeathMallModel implements HeathMallContract.model {
    private List<ShopBean> typeList;
    private List<HealthMallBean> hotList;
    private List<String> bannerList;
    private WordAdBeanBean wordAdBeanBean;
    /**
     * Created up front, so getMedicineList never returns null, whereas the other getters return
     * null until their section has been parsed.
     */
    private List<MedicineBean> medicineList = new ArrayList<>();

    @Override
    public void setHealthMallData(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null){
            return;
        }
        JSONArray jsonArray = jsonObject.getJSONArray("categoryList");
        // Any non-null array, even an empty one, reaches both parsers. setTypeData returns on
        // empty by itself, and setMedicineArray just loops zero times.
        if (jsonArray != null && jsonArray.size() >=0) {
            setTypeData(jsonArray);
            setMedicineArray(jsonArray);
        }
        jsonArray = jsonObject.getJSONArray("mallMiddleAd");
        // Hot items need at least one element.
        if (jsonArray != null && jsonArray.size()> 0){
            setHotData(jsonArray);
        }
        jsonArray = jsonObject.getJSONArray("medicineIndexBanner");
        if (jsonArray != null && jsonArray.size() >=0){
            setBannerData(jsonArray);
        }
        // jsonObject is reused for the nested wordAd object, so this lookup has to stay last; the
        // sections above read from the outer object.
        jsonObject = jsonObject.getJSONObject("wordAd");
        if (jsonObject != null){
            setWordAdData(jsonObject);
        }

    }

    /**
     * Builds a ShopBean only for the elements at indexes 2 and 3. A five-element array yields at
     * most two beans, and a two-element array yields none. Each bean holds the element's
     * categoryName and one HealthShopItemBean per non-null childList entry, with missing keys as
     * empty strings.
     */
    public void setTypeData(JSONArray jsonArray){
        if (jsonArray == null || jsonArray.size() <= 0){
            return;
        }
        //分类以及下面的分类数据
        if (typeList == null){
            typeList = new ArrayList<>();
        }
        Object object;
        for (int i = 0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // Null elements and every index other than 2 and 3 are skipped.
            if (jsonObject == null || (i!=2 && i!=3)){
                continue;
            }
            Object categoryName = jsonObject.get("categoryName");
            JSONArray jsonArray1 = jsonObject.getJSONArray("childList");
            List<HealthShopItemBean> healthShopItemList = new ArrayList<>();
            for (int i1 = 0;i1<jsonArray1.size();i1++){
                JSONObject jsonObject1 = jsonArray1.getJSONObject(i1);
                if (jsonObject1 == null){
                    continue;
                }
                object = jsonObject1.get("categoryName");
                String itemName = object!=null?object.toString():"";
                object = jsonObject1.get("imgUrl");
                String itemImg = object!=null?object.toString():"";
                object = jsonObject1.get("parentUuid");
                String parentUuid = object!=null?object.toString():"";
                object = jsonObject1.get("uuid");
                String itemUuid = object!=null?object.toString():"";
                HealthShopItemBean healthShopItemBean = new HealthShopItemBean(itemName,itemImg,parentUuid,itemUuid);
                healthShopItemList.add(healthShopItemBean);
            }
            ShopBean shopBean = new ShopBean(categoryName.toString(),healthShopItemList);
            typeList.add(shopBean);
        }
    }

    @Override
    public List<ShopBean> getTypeData() {
        return typeList;
    }

    /**
     * Maps each ad element to a HealthMallBean through its builder: name, price, pic as the image
     * and uuid as the id, each empty when absent.
     */
    public void setHotData(JSONArray jsonArray){
        if (jsonArray == null || jsonArray.size() <= 0){
            return;
        }
        if (hotList == null){
            hotList = new ArrayList<>();
        }
        Object object;
        JSONObject jsonObject;
        for (int i = 0;i< jsonArray.size();i++){
            jsonObject = jsonArray.getJSONObject(i);
            object = jsonObject.get("price");
            String price = object!=null?object.toString():"";
            object = jsonObject.get("name");
            String name = object!=null?object.toString():"";
            object = jsonObject.get("pic");
            String img = object!=null?object.toString():"";
            object = jsonObject.get("uuid");
            String id = object!=null?object.toString():"";
            HealthMallBean healthMallBean = new HealthMallBean.Builder().name(name).price(price).id(id).imgUrl(img).builder();
            hotList.add(healthMallBean);
        }
    }

    @Override
    public List<HealthMallBean> getHotData() {
        return hotList;
    }

    /**
     * Appends one image URL per element, empty when imageUrl is absent.
     */
    public void setBannerData(JSONArray jsonArray){
        if (jsonArray == null || jsonArray.size() <= 0){
            return;
        }
        if (bannerList == null){
            bannerList = new ArrayList<>();
        }
        Object object;
        JSONObject jsonObject;
        for (int i = 0;i<jsonArray.size();i++){
            jsonObject = jsonArray.getJSONObject(i);
            object = jsonObject.get("imageUrl");
            String imgUrl = object!=null?object.toString():"";
            object = jsonObject.get("uuid");
            String uuid = object!=null?object.toString():"";
            bannerList.add(imgUrl);
        }
    }

    @Override
    public List<String> getBannerData() {
        return bannerList;
    }

    /**
     * Builds the word ad from its imgUrl and its wordAdJson entries. When wordAdJson is missing or
     * empty it returns before assigning, so any earlier word ad stays and this imgUrl is not kept.
     */
    public void setWordAdData(JSONObject wordAdObject){
        WordAdBeanBean.Builder builder = new WordAdBeanBean.Builder();
        Object object = wordAdObject.get("imgUrl");
        String wordAdImgUrl = object!=null?object.toString():"";
        JSONArray jsonArray = wordAdObject.getJSONArray("wordAdJson");
        if (jsonArray == null || jsonArray.size() <= 0){
            return;
        }
        List<ContentAdBean> contentAdBeanList = new ArrayList<>();
        for (int i = 0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            object = jsonObject.get("contentTitle");
            String contentTitle = object!=null?object.toString():"";
            object = jsonObject.get("note");
            String note = object!=null?object.toString():"";
            object = jsonObject.get("uuid");
            String uuid = object!=null?object.toString():"";
            // Each entry maps uuid to id, contentTitle to name and note to note, with absent keys
            // as empty strings.
            ContentAdBean contentAdBean = new ContentAdBean.Builder().id(uuid).name(contentTitle).note(note).builder();
            contentAdBeanList.add(contentAdBean);
        }
        // Replaces any earlier ad instead of adding to it.
        wordAdBeanBean = builder.imgUrl(wordAdImgUrl).contentAdBeanList(contentAdBeanList).builder();
    }

    @Override
    public WordAdBeanBean getWordAd() {
        return wordAdBeanBean;
    }

    /**
     * Substitutes an empty list or a default WordAdBeanBean for anything not yet parsed, so the
     * HealthBean never gets null for banners, types or the word ad. Hot items and medicines are
     * not included.
     */
    public HealthBean getDataInfo(){
        HealthBean healthBean = new HealthBean();
        if (bannerList != null){
            healthBean.setBannerList(bannerList);
        } else {
            healthBean.setBannerList(new ArrayList<String>());
        }
        if (typeList != null){
            healthBean.setTypeList(typeList);
        } else {
            healthBean.setTypeList(new ArrayList<ShopBean>());
        }
        if (wordAdBeanBean != null){
            healthBean.setWordAdBeanBean(wordAdBeanBean);
        } else {
            healthBean.setWordAdBeanBean(new WordAdBeanBean());
        }
        return healthBean;
    }

    /**
     * Walks the same indexes 2 and 3 as setTypeData but also keeps categoryUrl, plus categoryUrl
     * and iconPath for each child, and produces MedicineBean groups. It has no null or empty guard
     * of its own and depends on setHealthMallData passing a non-null array.
     */
    private void setMedicineArray(JSONArray jsonArray){
        for (int i = 0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject == null || (i!=2 && i!=3)){
                continue;
            }
            Object object = jsonObject.get("categoryName");
            String categoryName = object!=null?object.toString():"";
            object = jsonObject.get("categoryUrl");
            String categoryUrl = object!=null?object.toString():"";
            List<MedicineBean.ChildListBean> childListBeans = new ArrayList<>();
            JSONArray jsonArray1 = jsonObject.getJSONArray("childList");
            for (int i1 = 0;i1<jsonArray1.size();i1++){
                JSONObject jsonObject1 = jsonArray1.getJSONObject(i1);
                if (jsonObject1 == null){
                    continue;
                }
                object = jsonObject1.get("categoryName");
                String sCategoryName = object!=null?object.toString():"";
                object = jsonObject1.get("categoryUrl");
                String sCategoryUrl = object!=null?object.toString():"";
                object = jsonObject1.get("iconPath");
                String iconPath = object!=null?object.toString():"";
                object = jsonObject1.get("parentUuid");
                String parentUuid = object!=null?object.toString():"";
                object = jsonObject1.get("uuid");
                String uuid = object!=null?object.toString():"";
                MedicineBean.ChildListBean childListBean = new MedicineBean.ChildListBean(sCategoryName,sCategoryUrl,iconPath,parentUuid,uuid);
                childListBeans.add(childListBean);
            }
            MedicineBean medicineBean = new MedicineBean(categoryName,categoryUrl,childListBeans);
            // Appends, so parsing again adds the same groups a second time.
            medicineList.add(medicineBean);
        }
    }

    @Override
    public List<MedicineBean> getMedicineList() {
        return medicineList;
    }
}
