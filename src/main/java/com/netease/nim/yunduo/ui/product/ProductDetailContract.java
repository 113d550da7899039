/*
 * Declares the three roles of a product detail screen split into model, view and presenter. Model
 * lists the asynchronous requests, each handing its outcome to a BasePostRequest.CallBackString,
 * plus synchronous setters and a getter for channel data. Presenter mirrors most of those requests
 * without callbacks and often with fewer arguments, such as a product uuid or a page number, so an
 * implementation must keep that state itself between calls. View lists the callbacks that deliver
 * parsed beans, flags or raw strings back to the screen, with onRequestFailed as the shared
 * failure path keyed by a tag.
 */
package com.netease.nim.yunduo.ui.product;

import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.comment.bean.Comment;
import com.netease.nim.yunduo.ui.comment.bean.CommentList;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;
import com.netease.nim.yunduo.ui.product.bean.SignUpCategory;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields or methods of its own, so it only serves as a namespace: code refers to
 * ProductDetailContract.View, ProductDetailContract.Presenter or ProductDetailContract.Model.
 */
public class ProductDetailContract {

    /**
     * Has no access modifier, so only classes in this package can see or implement it, unlike the
     * public View and Presenter. It extends BaseInf.BaseView, the same base as View. Every request
     * method returns void and takes its own CallBackString, so callers get nothing back from the
     * call itself and must wait for the callback.
     */
    interface Model extends BaseInf.BaseView {
        //商品基础信息
        void requestBaseProductInfo(String productUuid, BasePostRequest.CallBackString callBackString);

        //修改直播观看数
        void requestLiveStatus(String productUuid, String addUuid, BasePostRequest.CallBackString callBackString);

        // 绘本&视频 商品基础信息 new
        void getProductData(String productUuid,String skuUuid,  String channel,BasePostRequest.CallBackString callBackString);

        //商品评论详情
        void getProductCommentDetail(String productUuid, String commentType, int pageNo, int pageSize, BasePostRequest.CallBackString callBackString);

        //商品评论标签
        void getProductCommentTag(String productUuid, BasePostRequest.CallBackString callBackString);

        //分享信息
        void getShareInfoData(String productUuid, String channel, BasePostRequest.CallBackString callBackString);

        /**
         * Pages through results with both pageNo and pageSize. Presenter offers a first-page call
         * and a separate requestRecommendNewsDataMore that takes only the uuid, so the next page
         * number must be kept by the presenter, for example 1 on the first call and 2 on the first
         * "more".
         */
        void getRecommendNews(String productUuid, int pageNo, int pageSize, BasePostRequest.CallBackString callBackString);

        /**
         * Needs only the product uuid. Presenter.requestProductRankData takes the same single
         * argument, so it can forward its argument directly and add its own callback.
         */
        void getProductRank(String productUuid, BasePostRequest.CallBackString callBackString);

        /**
         * Unlike getRecommendNews, it takes a page number but no page size, so the page size is
         * decided by whatever serves the request, not by the caller.
         */
        void getProductRecommend(String productUuid, int pageNo, BasePostRequest.CallBackString callBackString);

        // 权益信息 获取虚拟商品元宇宙信息
        void requestVirtualGoodsMetaverse(String productUuid, BasePostRequest.CallBackString callback);

        // 获取全部消息 未读数
        void requestAllMessageCount(BasePostRequest.CallBackString callback);

        //判断是否已收藏
        void requestProductIsCollect(String productUuid, BasePostRequest.CallBackString callBackString);

        //获取封面banner
        void requestProductPreviewImages(String productUuid, BasePostRequest.CallBackString callBackString);

        //获取商品卡片信息
        void requestProductCardInfo(Map<String, String> paramMap, BasePostRequest.CallBackString callBackString);

        //获取商品评论
        void requestProductComment(String productUuid, String goodsUuid, BasePostRequest.CallBackString callBackString);

        //根据商品id获取商品介绍
        void requestProductIntroduce(String productUuid, BasePostRequest.CallBackString callBackString);

        //添加购物车or立即购买，使用搭配
        void requestAddCartOrBuy(String productUuid, String productNumber, String isVolume, String skuValueUuid,
                                 String priceUuid, String joinActivityUuid, ArrayList<RequestAccessory> productListRequests,
                                 ArrayList<RequestPromotions> requestPromotions, String remark, BasePostRequest.CallBackString callBackString);

        //添加到购物车or立即购买
        void requestAddOrBuy(String productId, String number, boolean isBuy, BasePostRequest.CallBackString callBackString);

        //校验是否可以购买
        void requestGetBugOptions(String productUuid, String type, BasePostRequest.CallBackString callBackString);

        //填充下单页优惠券，优惠等信息
        void requestgetPromotions(String productUuid, String skuValueUuid, String groupValueUuid, BasePostRequest.CallBackString callBackString);

        //获取按钮选择标签
        void requestProductPromoteInfo(String priceUuid, String productUuid, String joinActivityUuid, String addressUuid, String productNumber, BasePostRequest.CallBackString callBackString);

        //获取客服信息
        void requestKefuInfo(Map<String, String> paramMap, BasePostRequest.CallBackString callBackString);

        /**
         * Takes no product or user argument, so the result cannot depend on the product being
         * viewed; any user context has to come from elsewhere.
         */
        void requestShopQuantity(BasePostRequest.CallBackString callBackString);

        //用户最新信息数据
        void requestPersonInfoData(BasePostRequest.CallBackString callBackString);

        //获取实名信息
        void requestSelfRealName(BasePostRequest.CallBackString callBackString);

        //获取评论有用点赞
        void requestCommentUseful(String commentUuid, String productUuid, BasePostRequest.CallBackString callBackString);

        //添加至心愿单
        void requestAddToCollection(String productUuid, String action, BasePostRequest.CallBackString callBackString);

        //获取孩子关联信息
        void requestFamilyBindUser(BasePostRequest.CallBackString callBackString);

        //获取内购标签集合
        void requestGetTagsProductUuid(String tagsUuid, String source, BasePostRequest.CallBackString callBackString);

        //新增访问记录
        void createVisitHistory(Map<String, String> map, BasePostRequest.CallBackString callback);

        //更新访问记录状态
        void updVisitHistoryHeartbeat(Map<String, String> map, BasePostRequest.CallBackString callback);

        //获取内购二三级标签 level=2or3
        void requestGetSecondThirdTags(String tagsUuid, String level, BasePostRequest.CallBackString callBackString);

        // 传递外部渠道信息
        void setChannel(AnalysisShareBean shareBean);

        /**
         * String-pair overload of setChannel. Like the other overload, it returns nothing and
         * takes no callback, so it completes within the call and the value can be read back later
         * through getChannel.
         */
        void setChannel(String channelType, String channelValue);

        // 获取外部渠道信息
        AnalysisShareBean getChannel();

        //保存历史浏览商品
        void saveHistoryProduct(String productNo, BasePostRequest.CallBackString callBackString);

        //举报列表
        void requestReportList(String concernType, BasePostRequest.CallBackString callBackString);

        //持续滚动信息
        void requestRollingMessage(String url, BasePostRequest.CallBackString callBackString);

        //获取三级联动省市信息
        void requestCourseAreaProvinceList(String regionLevel, String regionCode, BasePostRequest.CallBackString callBackString);

        //保存户籍
        void saveRegisteredResidence(String uuid, CourseArea courseArea, BasePostRequest.CallBackString mAddOrUpdateBack);

        /**
         * Takes only the callback; the matching Presenter.requestPosition has no arguments at all,
         * so nothing from the caller shapes this request.
         */
        void requestPosition(BasePostRequest.CallBackString mPositionCallBack);

        /**
         * Every argument is a String, including the file, so callers pass it in string form along
         * with its name and a flag. The callback parameter name differs from the other methods but
         * its type is the same CallBackString.
         */
        void requestPostPhoto(String file0, String file0Name, String fixedFlag, BasePostRequest.CallBackString mRequestOcrIdCardCallBack);
    }

    /**
     * Public, so screens outside this package can implement it. Two names are overloaded:
     * onBookTagBack and onSharePostDataBack each appear twice with different parameters, so an
     * implementer must supply every version. onRequestFailed carries a tag beside the message so
     * one handler can tell which request failed.
     */
    public interface View extends BaseInf.BaseView {
        //请求失败
        void onRequestFailed(String tag, String errorMsg);

        //判断商品是否已收藏
        void onIsCollectionDataBack(boolean flag);

        //获取商品封面图片
        void productPreviewImagesData(List<ProdBannerBean> prodBannerList, String maxTag, String minTag);

        //封面banner
        void onBannerDataBack(List<ProdBannerBean> prodBannerList);

        //获取商品卡片信息
        void productCardInfoData(String resultData);

        //获取商品评论
        void onProductCommentDataBack(CommentList commentList, List<Comment> comments);

        //商品介绍
        void productIntroduceData(String resultData);

        //判断是否添加到购物车
        void onAddToCartResultBack(boolean success, String message, String tag);

        //判断是否购买
        void onBuyNowResultBack(boolean isCanBuy, String msg, String pickUuid);

        //添加到购物车&购买填充数据回调
        void productBuyOptions(ProductBuyOption productBuyOption);

        //填充商品信息
        void onProductInfoBack(String productImg, String productTitle, String remindMsg, String productUuid, String productSubtitle);

        //购买信息
        void onBuyDataBack(String resultData);

        //价格信息
        void onPriceDataBack(ProdPriceBean prodPriceBean, PromotionsBean promotionsBean);

        //商品卡片信息，封面banner图,直播状态信息
        void baseProductInfoData(BaseProductInfo baseProductInfo);

        /**
         * Overloaded with onBookTagBack(String) further down. Since neither parameter type is more
         * specific than the other, a call written as onBookTagBack(null) will not compile; the
         * caller has to cast the null to one of the two types.
         */
        void onBookTagBack(BaseProductInfo baseProductInfo);

        //评论简略信息
        void onCommentBriefDataBack(List<ProdCommentDetailBean> items);

        //评论标签
        void onCommentTagDataBack(String title, List<ProdClassifitionBean> classifitionList);

        //商品详情
        void onProductDetailDataBack(String title, String title_desc, List<ProdStoryPersonBean> prodStoryPersonBeanList);

        /**
         * Receives the whole BaseProductInfo, as several other callbacks here do, so the view
         * itself picks which fields to show for this case.
         */
        void onNFTInfo(BaseProductInfo baseProductInfo);

        /**
         * Has the same single-boolean shape as onIsCollectionDataBack; both are abstract, so an
         * implementer must provide both even if they do the same thing.
         */
        void productIsCollectData(boolean hasCollected);

        /**
         * Same parameter as onNFTInfo and onEDUInfo. The callback name, not the argument type,
         * tells the view which kind of product layout to apply.
         */
        void onNormalInfo(BaseProductInfo baseProductInfo);

        /**
         * Takes the same BaseProductInfo as onNormalInfo and onNFTInfo, so the view has to read
         * the fields relevant to this layout from the full object.
         */
        void onEDUInfo(BaseProductInfo baseProductInfo);
        /**
         * Delivers region lists for the level and code passed to requestCourseAreaProvinceList.
         * The same CourseArea type is what saveRegisteredResidence takes back, so an entry picked
         * from this list can be saved without conversion.
         */
        void courseAreaProvinceList(List<CourseArea> courseAreaList);
        //经验阅读
        void experienceReading(BaseProductInfo baseProductInfo);

        //标题栏信息
        void onTitleBarDataBack(List<ProdSummariesBean> prodSummariesBeanList);

        /**
         * The isMore flag lets the view tell an appended page from a fresh list.
         * Presenter.requestAllCommentData takes no page number, while
         * Model.getProductCommentDetail needs pageNo and pageSize, so the presenter supplies those
         * itself.
         */
        void onAllCommentDataBack(ProdCommentBean prodCommentBean, boolean isMore);

        //通栏品牌故事
        void onProductStoryDataBack(String productStoryTitle, String productStorySubtitle, List<ProdStoryPersonBean> stories);

        //科技故事
        void onTechStoryDataBack(String techStoryTitle, String techStorySubtitle, List<ProdStoryPersonBean> techStories);

        //编辑推荐
        void onRecommendNewsDataBack(List<NewsDetailBean> newsList, boolean isMore);

        //商品活动
        void productActivities(ProductActivityBean productActivities);

        //举报列表
        void reportListData(List<SignUpCategory> reportList);

        //排行榜
        void onProductRankDataBack(String totalItems, String totalRank);

        //品牌故事
        void onBrandStoryDataBack(String productBrandTitle, String productBrandTitleDesc, List<ProdStoryPersonBean> prodStoryPersonBeanList);

        //推荐商品
        void onProductRecommendDataBack(String size, String productId, List<ProdRecommendProductBean.RecommendProductDetailBean> recommendProductBeanList);

        //购物车
        void onCartGoodsCountDataBack(int count);

        //联系客服
        void onKefuInfoData(String ipAddress);

        //判断是否是孕妈妈
        void minePosition(boolean isPregnancy);

        //长按分享
        void onSharePostDataBack(String savePhotoUrl);

        //分享信息
        void onShareInfoDataBack(ShareInfoBean shareInfoBean);

        //实名信息
        void selfRealNameData(PersonInfo personInfo);

        // 权益信息
        void virtualGoodsMetaverseData(List<VirtualGoodsMetaverse> virtualGoodsMetaverse);

        //有用点赞
        void onCommentUsefulResultBack(boolean isUserful, String tag);

        /**
         * Another callback that takes the full BaseProductInfo instead of a narrower bean, so
         * author fields are read from that object by the view.
         */
        void onAuthorInfoBack(BaseProductInfo baseProductInfo);

        //直播信息
        void onLiveInfoDataBack(BaseProductInfo baseProductInfo);

        //内购专区信息
        void onProdDomesticPurchaseDataBack(String resultData);

        //孩子关联信息
        void familyBindUserData(FamilyBindInfoBean familyBindInfoBean);

        //内购标签集合
        void onProductTags(List<ProductTagsBean> productTagsBeans);

        //获取商品sku信息
        void getProductSku();
        //商品已下架
        void onProductUnavailable(String errorMsg);

        //购物车&立即购买信息
        void onPromteInfoUpdate(ProductPromoteInfo productCardInfoResult);

        //商品内购标签
        void onProductSelectTags(BaseProductInfo baseProductInfo);

        //添加到心愿单回调
        void onAddToCollectionResultBack(boolean state, boolean isAdd, String action);

        /**
         * Receives a plain int count. It sits apart from onCartGoodsCountDataBack, which also
         * takes an int, so the two counts reach the view through different callbacks.
         */
        void onAllMessageDataBack(int data);

        /**
         * Reports a single boolean result. The other real-name callback, selfRealNameData, carries
         * the full PersonInfo instead.
         */
        void onAuthentication(boolean state);

        //获取期数
        void onIssueNo(String issueNo);

        //获取状态
        void onState(String state,String message);

        //获取标签title
        void onBookTagBack(String tag);

        //分享信息
        void onSharePostDataBack(String title, String subtitle, String desc, String shareUrl);
        /**
         * Receives the saveRegisteredResidence outcome as an unparsed String, so any parsing
         * happens in the view.
         */
        void saveRegisteredResidenceData(String data);

        //滚动信息
        void onRollingTitleDataBack(String title, String content, String url);
    }

    /**
     * Public like View. Its request methods return void and take no callback, so a caller gets no
     * result from the call itself. getChannel is the only method here that returns a value.
     */
    public interface Presenter extends BaseInf.BasePresenter {
        //获取孩子关联信息
        void requestFamilyBindUser();

        /**
         * 请求 商品基础信息
         *
         * @param productUuid
         */
        void requestBaseProductInfo(String productUuid);

        /**
         * Its parameters are named type and subTitle, while Model.requestLiveStatus takes
         * productUuid and addUuid. No product uuid is passed here, so an implementation has to
         * supply it from its own state.
         */
        void requestLiveStatus(String type, String subTitle);

        /**
         * 新增访问记录
         */
        void createVisitHistory(String sku_uuid, String source, String user_uuid);

        /**
         * 更新访问记录状态
         */
        void updVisitHistoryHeartbeat();

        /**
         * 请求 绘本&视频,私课  商品基础信息 new
         *
         * @param productUuid
         * @param channel
         */
        void requestProductData(String productUuid, String skuUuid, String channel);

        /**
         * 请求商品评论简略信息
         *
         * @param productUuid
         */
        void requestCommentBriefData(String productUuid);

        /**
         * 请求所有评论详情
         *
         * @param productUuid
         * @param commentType
         */
        void requestAllCommentData(String productUuid, String commentType);

        /**
         * 请求最新的商品评论 评论列表
         *
         * @param productUuid
         */
        void requestProductComment(String productUuid, String hasImage);

        /**
         * 商品标签，评论入口标签
         *
         * @param productUuid
         */
        void requestProductCommentTag(String productUuid);

        /**
         * 请求分享信息
         *
         * @param productUuid
         */
        void requestShareInfoData(String productUuid, String channelType);

        /**
         * 请求评论：推荐点赞
         *
         * @param commentUuid
         * @param action
         */
        void requestCommentUseful(String commentUuid, String action);

        /**
         * 成长空间
         *
         * @param productUuid
         */
        void requestRecommendNewsData(String productUuid);

        /**
         * 请求成长空间更多
         *
         * @param productUuid
         */
        void requestRecommendNewsDataMore(String productUuid);

        /**
         * 请求推荐商品
         *
         * @param productUuid
         */
        void requestProductRecommendData(String productUuid);

        /**
         * 请求排行榜
         *
         * @param productUuid
         */
        void requestProductRankData(String productUuid);

        /**
         * 请求点击分享时的商品信息
         *
         * @param paramMap
         */
        void requestProductCardInfo(Map<String, String> paramMap);

        /**
         * 判断是否已收藏
         *
         * @param productUuid
         */
        void requestProductIsCollect(String productUuid);

        /**
         * 获取封面banner
         *
         * @param productUuid
         */
        void requestProductPreviewImages(String productUuid);

        /**
         * 权益信息
         *
         * @param productUuid
         */
        void requestVirtualGoodsMetaverse(String productUuid);

        /**
         * 添加至心愿单
         *
         * @param productUuid
         */
        void requestAddToCollection(String productUuid);

        /**
         * 获取内购专区信息
         */
        void requestProdDomesticPurchaseData();

        /**
         * 《用户-标签》 集合
         *
         * @param tagsUuid
         */
        void requestGetTagsProductUuid(String tagsUuid);

        /****************以下为购买相关********************/
        /**
         * 请求判断是否 可购买
         */
        void requestBuyNow(String callTag);

        /**
         * 请求添加到购物车
         */
        void requestAddToCart(String callTag);

        /**
         * 获取商品介绍
         *
         * @param productUuid
         */
        void requestProductIntroduce(String productUuid);

        /**
         * 请求获取各类型option
         *
         * @param productUuid
         */
        void requestGetBugOptions(String productUuid, String source);

        /**
         * 获取购物车等布局显示的信息
         *
         * @param productUuid       商品id
         * @param groupValueUuid    商品套餐规格value
         * @param skuValueUuid      商品规格value
         * @param productNumber     购买数量
         * @param joinActivityUuid  参与活动
         */
        void requestProductPromoteInfo(String productUuid, String groupValueUuid, String skuValueUuid, String productNumber, String joinActivityUuid);

        /**
         * 根据当前选择的活动，请求对应的优惠券，积分，搭配
         *
         * @param productUuid    商品id
         * @param groupValueUuid 商品套餐规格value
         * @param skuValueUuid   商品规格value
         */
        void requestgetPromotions(String productUuid, String groupValueUuid, String skuValueUuid);

        /**
         * Takes the same nine purchase arguments as Model.requestAddCartOrBuy, in the same order,
         * minus the callback. productNumber and isVolume are Strings, not numbers or booleans, so
         * callers convert them before calling. The two lists are declared as ArrayList, not List,
         * so a caller must pass that concrete type.
         */
        void requestAddCartOrBuy(String productUuid, String productNumber, String isVolume, String skuValueUuid, String priceUuid, String joinActivityUuid, ArrayList<RequestAccessory> productListRequests, ArrayList<RequestPromotions> requestPromotions, String remark);

        /**
         * 图片分享
         *
         * @param path
         */

        void requestShareByPhoto(String path);

        /**
         * 请求客服信息
         *
         * @param paramMap
         */
        void requestKefuInfo(Map<String, String> paramMap);


        /**
         * 请求实名信息
         */
        void requestSelfRealName();

        /**
         * 请求用户信息
         */
        void requestPersonInfoData();

        /**
         * 请求获取内购二三级标签 level=2or3
         */
        void requestGetSecondThirdTags(String tagsUuid, String level);

        /**
         * Same shape as the Model overload taking two Strings, so an implementation can forward
         * the pair unchanged. The parameter names differ from Model's but the types and order
         * match.
         */
        void setChannel(String addChannelType, String addChannelTypeId);

        /**
         * Bean form of setChannel. It matches Model.setChannel(AnalysisShareBean), so channel data
         * set here can be handed straight to the model.
         */
        void setChannel(AnalysisShareBean channelInfo);

        /**
         * The only Presenter method that returns a value. It has the same signature as
         * Model.getChannel, so it can return whatever was last set through either setChannel
         * overload.
         */
        AnalysisShareBean getChannel();

        /***
         * 保存浏览商品
         *
         * @param productUuid
         */
        void saveHistoryProduct(String productUuid);

        /**
         * 请求举报列表信息
         */
        void requestReportList(String concernType);

        /*
        社群礼包三级联动－省市回显
         */
        void requestCourseAreaProvinceList(String regionLevel, String regionCode);


        /**
         * 用户确认课时区域
         */
        void saveRegisteredResidence(String uuid, CourseArea selectCourseArea);

        /**
         * Takes no arguments and returns nothing. Like the other requests, any result has to reach
         * the caller through some means other than this call.
         */
        void requestPosition();
    }

}
