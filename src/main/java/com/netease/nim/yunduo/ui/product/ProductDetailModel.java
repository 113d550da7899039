/*
 * Builds the request parameters for each product-detail call and passes them, with the caller's
 * callback, to one shared BasePostRequest, so each request method returns at once and its result
 * arrives only through the callback. Three fields form shared state: channelType and channelId
 * (starting as "DEFAULT" and "") and an optional AnalysisShareBean. The two add-to-cart/buy calls
 * attach the channel pair and the inviter id read from the "sp_user" preferences. Several calls
 * pass their map through setMap, which adds store and storeType once a share bean exists, set
 * either by setChannel(AnalysisShareBean) or built lazily by getChannel.
 */
package com.netease.nim.yunduo.ui.product;

import android.text.TextUtils;

import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductDetailModel implements ProductDetailContract.Model {
    private final boolean IS_DEV = false;
    private BasePostRequest basePostRequest;
    /**
     * Sent with both add-to-cart/buy requests, replaced by setChannel(String, String), and copied
     * into the share bean only at the moment getChannel builds it.
     */
    private String channelType;
    private String channelId;
    /**
     * Null until setChannel(AnalysisShareBean) or getChannel fills it; while it is null, setMap
     * adds no store fields.
     */
    private AnalysisShareBean analysisShareBean;

    public ProductDetailModel() {
        channelType = "DEFAULT";
        channelId = "";
        analysisShareBean = null;
        basePostRequest = new BasePostRequest();
    }

    /**
     * 获取商品数据
     *
     * @param productUuid 商品id
     * @param doctorFlag  医生标记
     * @param backUrl     跳转链接
     * @param callBack    回调
     */
    @Override
    public void getProductData(String productUuid, String doctorFlag, String backUrl, BasePostRequest.CallBackString callBack) {
        // All four keys are always present; a null argument is stored as a null value, since
        // HashMap accepts nulls.
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("doctorFlag", doctorFlag);
        map.put("backUrl", backUrl);
        map.put("key", "system.terminal"); // 固定值 system.terminal
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/getProductData", map, callBack);
    }

    @Override
    public void requestProductPreviewImages(String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        basePostRequest.requestString("https://shop.example/api/products/categorys/v0/getProductPreviewImages/app", map, callBack);
    }

    @Override
    public void requestProductPromoteInfo(String productUuid, String buyCount, String selProductUuids, String promotionId, String customerUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("buyCount", buyCount);
        map.put("selProductUuids", selProductUuids);
        map.put("promotionId", promotionId);
        map.put("customerUuid", customerUuid);
        basePostRequest.requestString("https://shop.example/api//interface/front/productData/H5/details/getPromotionsBySelProducts/app", map, callBack);
    }

    @Override
    public void requestAddCartOrBuy(String customerUuid, String product, String division, String isQuick, String buyCount, String type, ArrayList<RequestAccessory> accessoryList, ArrayList<RequestPromotions> promotionsList, String groupId, BasePostRequest.CallBackString callBack) {
        // The map holds Object values because the accessory and promotions entries are lists, so
        // this call goes through requestPost rather than requestString.
        Map<String, Object> map = new HashMap<>();
        // Each optional string is sent only when it is non-null and non-empty, so the key is left
        // out rather than sent blank; for example groupId "" sends no groupId key at all.
        if (!TextUtils.isEmpty(customerUuid)) {
            map.put("customerUuid", customerUuid);
        }

        if (!TextUtils.isEmpty(product)) {
            map.put("product", product);
        }

        if (!TextUtils.isEmpty(division)) {
            map.put("division", division);
        }

        if (!TextUtils.isEmpty(isQuick)) {
            map.put("isQuick", isQuick);
        }

        if (!TextUtils.isEmpty(buyCount)) {
            map.put("buyCount", buyCount);
        }

        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        if(!TextUtils.isEmpty(groupId)) {
            map.put("groupId", groupId);
        }
        // A list is attached only when it has at least one element; a null or empty list sends no
        // accessory or promotions key.
        if (accessoryList != null && accessoryList.size() > 0) {
            map.put("accessory", accessoryList);
        }
        if (promotionsList != null && promotionsList.size() > 0) {
            map.put("promotions", promotionsList);
        }
        // The channel pair is always sent, as "DEFAULT" and "" unless setChannel(String, String)
        // has changed it.
        map.put("channelType", this.channelType);
        map.put("channelId", this.channelId);

        String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        // shareId is always present here, as "" when no inviter id is stored, whereas
        // requestBaseProductInfo and requestAddOrBuy leave the key out in that case.
        map.put("shareId", TextUtils.isEmpty(inviterId) ? "" : inviterId);
        // No setMap call, so this request carries no store fields even when a share bean exists.
        basePostRequest.requestPost("https://shop.example/api//interface/front/productData/H5/details/addOrBuyProducts/app", map, callBack);
    }

    @Override
    public void requestBaseProductInfo(String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        // The inviter id from the "sp_user" preferences is added only when non-empty; setMap then
        // may add store and storeType.
        String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(inviterId)) {
            map.put("shareId", inviterId);
        }
        Map<String, String> result = setMap(map);
        basePostRequest.requestString("https://shop.example/api/products/categorys/v0/getBaseProductInfo/app", result, callBack);
    }

    @Override
    public void requestGetSecondThirdTags(String groupUuid, String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("groupUuid", groupUuid);
        map.put("productUuid", productUuid);
        basePostRequest.requestString("https://shop.example/api/groupProduct/tags/v0/getSecondThirdTags/app", map, callBack);
    }

    @Override
    public void requestGetTagsProductUuid(String groupUuid, String tagsList, BasePostRequest.CallBackString callBack) {
        // tagsList is sent as one string exactly as the caller formatted it.
        Map<String, String> map = new HashMap<>();
        map.put("groupUuid", groupUuid);
        map.put("tagsList", tagsList);
        basePostRequest.requestString("https://shop.example/api/groupProduct/tags/v0/getTagsProductUuid/app", map, callBack);
    }

    /**
     * 获取产品介绍
     *
     * @param productUuid 产品id
     * @param callBack    回调
     */
    @Override
    public void requestProductIntroduce(String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        basePostRequest.requestString("https://shop.example/api/products/categorys/v0/getProductIntroduce/app", map, callBack);
    }

    /**
     * 获取促销信息
     *
     * @param partProducts 商品id
     * @param customerUuid 用户uuid
     * @param buyCount     购买数量
     * @param callBack     回调
     */
    @Override
    public void requestgetPromotions(String partProducts, String customerUuid, String buyCount, BasePostRequest.CallBackString callBack) {

        Map<String, String> map = new HashMap<>();
        // The partProducts argument travels under the productUuid key.
        map.put("productUuid", partProducts);
        map.put("customerUuid", customerUuid);
        map.put("buyCount", buyCount);
        Map<String, String> result = setMap(map);
        basePostRequest.requestString("https://shop.example/api//interface/front/productData/H5/details/getPromotions/app", result, callBack);
    }

    /**
     * 获取产品评价
     *
     * @param productUuid  产品id
     * @param customerUuid 用户id
     * @param callBack
     */
    @Override
    public void requestProductComment(String productUuid, String customerUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("customerUuid", customerUuid);
        // Paging and sort are fixed: page "0", size "20", ascending, type PRODUCT; callers cannot
        // change them through this method.
        map.put("pageNum", "0");
        map.put("pageSize", "20");
        map.put("sort", "asc");
        map.put("type", "PRODUCT");
        basePostRequest.requestString("https://shop.example/api/evaluation/v0/evaluationsForProduct/app", map, callBack);
    }

    /**
     * 获取购买选项信息
     *
     * @param productUuid  商品ID
     * @param customerUuid 客户ID
     * @param callBack
     */
    @Override
    public void requestGetBugOptions(String productUuid, String customerUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("customerUuid", customerUuid);
        // Buy options are one of the calls that carry store info through setMap when a share bean
        // exists.
        Map<String, String> result = setMap(map);
        basePostRequest.requestString("https://shop.example/api//interface/front/productData/H5/details/getBuyOptions/app", result, callBack);
    }

    /**
     * 查询该商品是否收藏
     *
     * @param productUuid 商品ID
     * @param callBack
     */
    @Override
    public void requestProductIsCollect(String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        basePostRequest.requestString("https://shop.example/api/products/categorys/v0/productIsCollect/app", map, callBack);
    }

    /**
     * 保存该商品到历史
     *
     * @param productUuid 商品ID
     * @param callBack
     */
    @Override
    public void saveHistoryProduct(String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        // Store info is added here too, so the saved history entry gets store and storeType once
        // getChannel or setChannel(AnalysisShareBean) has run.
        Map<String, String> result = setMap(map);
        basePostRequest.requestString("https://shop.example/api/products/categorys/v0/saveHistoryProduct/app", result, callBack);
    }

    /**
     * 获取个人中心用户信息
     */
    @Override
    public void requestPersonInfoData(BasePostRequest.CallBackString callBack) {
        // Sends an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://shop.example/api/user/center/v0/getPersonInfo/app", map, callBack);
    }

    /**
     * 获取商品评论详情
     *
     * @param callBack
     */
    @Override
    public void getProductCommentDetail(String productUuid, String classification, int size, int page, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("classification", classification);
        // size and page are sent as decimal strings; for example size 10 and page 2 give "10" and
        // "2".
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/getProductCommentDetails", map, callBack);
    }

    /**
     * 获取相关资讯
     *
     * @param callBack
     */
    @Override
    public void getRecommendNews(String productUuid, int size, int page, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/getProductNews", map, callBack);
    }

    @Override
    public void getProductRank(String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/productRank", map, callBack);
    }

    @Override
    public void getProductRecommend(String productUuid, int size, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("size", String.valueOf(size));
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/getProductRecommendList", map, callBack);
    }

    @Override
    public void getProductCommentTag(String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/getProductCommentProfile", map, callBack);
    }

    @Override
    public void requestCommentUseful(String productUuid, String commentUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        // The comment id is sent under the key id, not commentUuid.
        map.put("id", commentUuid);
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/addCommentGoodNumber", map, callBack);
    }

    /**
     * 获取购物车数量接口
     *
     * @param callBack
     */
    @Override
    public void requestShopQuantity(BasePostRequest.CallBackString callBack) {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://shop.example/api/interface/front/product/details/getShopQuantity", map, callBack);
    }

    /**
     * 加入购物车/立即购买接口
     *
     * @param product    商品
     * @param division   商品整分
     * @param isQuick    是否直接购买
     * @param callBack
     */
    @Override
    public void requestAddOrBuy(String product, String division, boolean isQuick, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("product", product);
        map.put("division", division);
        // The boolean becomes "true" or "false"; product and division are put even when null or
        // empty, unlike requestAddCartOrBuy.
        map.put("isQuick", String.valueOf(isQuick));

        // 添加渠道和分享人相关
        map.put("channelType", this.channelType);
        map.put("channelId", this.channelId);
        String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        // shareId is added only when an inviter id is stored.
        if (!TextUtils.isEmpty(inviterId)) {
            map.put("shareId", inviterId);
        }

        // 统计用的店铺信息
        Map<String, String> result = setMap(map);

        basePostRequest.requestString("https://shop.example/api/interface/front/product/details/addOrBuyProduct", result, callBack);
    }

    /**
     * 收藏接口
     *
     * @param productUuid  商品ID
     * @param isCollection 是否收藏 0 = 未收藏； 1 = 已收藏；
     * @param callBack
     */
    @Override
    public void requestAddToCollection(String productUuid, String isCollection, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        // favoriteType is always "1" for this call.
        map.put("favoriteType", "1");
        map.put("isCollection", isCollection);
        String baseUrl;
        // TextUtils.equals accepts null, so null, "0" or any other value chooses saving; only the
        // exact string "1", meaning already collected, chooses cancelling.
        if (TextUtils.equals("1", isCollection)) {
            // 如果isCollection=1 则取消收藏
            baseUrl = "https://shop.example/api/interface/front/productData/details/cancelCollection";
        } else {
            // 否则收藏
            baseUrl = "https://shop.example/api/interface/front/productData/details/sveCollection";
        }
        basePostRequest.requestString(baseUrl, map, callBack);
    }

    /**
     * 滚动消息
     *
     * @param skuNo
     * @param callBack
     */
    @Override
    public void requestRollingMessage(String skuNo, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();

        map.put("skuNo", skuNo);
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/getRollingMessage", map, callBack);
    }

    /**
     * 获取全部消息数量
     *
     * @param callBack
     */
    @Override
    public void requestAllMessageCount(BasePostRequest.CallBackString callBack) {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/getMessageAllCount", map, callBack);
    }

    @Override
    public void requestPosition(BasePostRequest.CallBackString callBack) {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://shop.example/api/user/account/v0/position/app", map, callBack);
    }

    @Override
    public void createVisitHistory(Map<String, String> map, BasePostRequest.CallBackString callBack) {
        // The caller builds the whole map; it is forwarded unchanged, with no setMap and no
        // channel fields.
        basePostRequest.requestString("https://shop.example/api/visit/v0/createVisitHistory/app", map, callBack);
    }

    @Override
    public void updVisitHistoryHeartbeat(Map<String, String> map, BasePostRequest.CallBackString callBack) {
        // Same as createVisitHistory: the caller's map is forwarded as is.
        basePostRequest.requestString("https://shop.example/api/visit/v0/updVisitHistoryHeartbeat/app", map, callBack);
    }

    @Override
    public void setChannel(String channelType, String channelId) {
        // Only the two fields change; a share bean that getChannel has already built keeps the old
        // channel values, so this must run before the first getChannel for the bean to reflect it.
        this.channelType = channelType;
        this.channelId = channelId;
    }

    @Override
    public void setChannel(AnalysisShareBean analysisShareBean) {
        // Replaces any bean, including one getChannel built; passing null stops setMap adding
        // store fields and lets the next getChannel rebuild a bean from the current channel pair.
        this.analysisShareBean = analysisShareBean;
    }

    @Override
    public AnalysisShareBean getChannel() {
        // On the first call with no bean, a bean is built from the current channel pair and
        // cached; later calls return that same instance, and from then on setMap adds store
        // fields.
        if (this.analysisShareBean == null) {
            this.analysisShareBean = new AnalysisShareBean();
            this.analysisShareBean.setChannelId(channelId);
            this.analysisShareBean.setChannelType(channelType);
        }
        return this.analysisShareBean;
    }

    /**
     * 统计使用的店铺信息数据
     */
    private Map<String, String> setMap(Map<String, String> map) {

        // Mutates and returns the same map it was given; store and storeType are put exactly as
        // the bean returns them, null included.
        if (analysisShareBean != null) {
            map.put("store", analysisShareBean.getStore());
            map.put("storeType", analysisShareBean.getStoreType());
        }
        return map;
    }

    /**
     * 在线客服卡片商品信息接口
     */
    @Override
    public void requestProductCardInfo(Map<String, String> map, BasePostRequest.CallBackString callBack) {
        // Uses noEncodeRequestString instead of requestString, with the caller's map passed
        // through unchanged.
        basePostRequest.noEncodeRequestString("https://shop.example/api/xiaoNengApi/getProductInfo", map, callBack);
    }

    /**
     * 获取分享商品内容数据
     */
    @Override
    public void getShareInfoData(String productUuid, String action, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("action", action);
        // version is always "V1".
        map.put("version", "V1");
        // The product id is the preference key for the last share time, so with no product id the
        // lookup and prevShareId are skipped.
        if (!TextUtils.isEmpty(productUuid)) {
            // 读取该商品上一次分享的时间
            long lastShareTime = SPUtils.getInstance("sp_user").getLong(productUuid);

            long now = System.currentTimeMillis(); // 当前时间
            long time = now - lastShareTime; // 当前时间-缓存中时间

            // 只跟上一次分享时间作判断
            if (time < 600000L) { // 如果10分钟内有分享的话
                String prevShareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
                // prevShareId is the stored inviter id, the same value other calls send as
                // shareId, not a value kept per product.
                map.put("prevShareId", prevShareId);
            }
        }
        // After the optional prevShareId, setMap adds store info before the share request is sent.
        Map<String, String> result = setMap(map);
        basePostRequest.requestString("https://shop.example/api/interface/front/productData/details/toProductShare", result, callBack);
    }

    /**
     * 获取客服信息
     */
    @Override
    public void requestKefuInfo(Map<String, String> map, BasePostRequest.CallBackString callBack) {
        basePostRequest.requestString("https://shop.example/api/yunxin/kefu/v0/getToKefuPageInfo/app", map, callBack);
    }

    /**
     * 分享海报
     */
    @Override
    public void requestPostPhoto(String productUuid, String productUrl, String shareType, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("productUrl", productUrl);
        map.put("shareType", shareType);
        basePostRequest.requestString("https://shop.example/api/appinteface/appshare/doAppShare", map, callBack);
    }

    /**
     * 直播状态查询
     */
    @Override
    public void requestLiveStatus(String productUuid, String targetType, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("targetType", targetType);
        basePostRequest.requestString("https://shop.example/api/CTerminalStudio/v0/liveStatus/app", map, callBack);
    }

    /**
     * 获取虚拟商品信息
     */
    @Override
    public void requestVirtualGoodsMetaverse(String productUuid, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        basePostRequest.requestString("https://shop.example/api//virtual/goods/v0/getVirtualGoodsMetaverse/app", map, callBack);
    }

    @Override
    public void requestFamilyBindUser(BasePostRequest.CallBackString callBack) {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://shop.example/api/appinteface/appAutoDevice/getFamilyBindUser", map, callBack);
    }

    @Override
    public void requestSelfRealName(BasePostRequest.CallBackString callBack) {
        HashMap<String, String> map = new HashMap<>();
        // Same endpoint and empty map as requestPersonInfoData.
        basePostRequest.requestString("https://shop.example/api/user/center/v0/getPersonInfo/app", map, callBack);
    }

    @Override
    public void requestReportList(String moduleCategory, BasePostRequest.CallBackString callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("moduleCategory", moduleCategory);
        // The only call here that goes through requestPostWithAccessToken.
        basePostRequest.requestPostWithAccessToken("https://shop.example/api/newapi/v1/report-center/user/queryReportList" , map, callBack);
    }

    @Override
    public void requestCourseAreaProvinceList(String productUuid, String division, BasePostRequest.CallBackString callBack) {
        // An Object-valued map is used so the call can go through requestPost, though both values
        // are strings.
        Map<String, Object> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("division", division);
        basePostRequest.requestPost("https://shop.example/api/products/categorys/v0/getCourseAreaProvinceList/app" , map, callBack);
    }

    @Override
    public void saveRegisteredResidence(String otherCustomerUuid, CourseArea courseArea, BasePostRequest.CallBackString callBack) {
        Map<String, Object> map = new HashMap<>();
        // courseArea and otherCustomerUuid must both be non-null, since both are dereferenced; an
        // empty otherCustomerUuid leaves that key out, while the four place values are always sent
        // as the bean returns them.
        map.put("province", courseArea.getProvinceUuid());
        map.put("provinceName", courseArea.getProvinceName());
        map.put("city", courseArea.getCityUuid());
        map.put("cityName", courseArea.getCityName());
        if(!otherCustomerUuid.isEmpty()){
            map.put("otherCustomerUuid", otherCustomerUuid);
        }

        basePostRequest.requestPost("https://shop.example/api/user/center/v0/saveRegisteredResidence/app" ,map, callBack);
    }
}
