/*
 * Stores the app's network addresses as static string fields. Most are built by concatenating a
 * path onto BASE_URL, BASE_WORK_LOG_URL or VIDEO_BASE, and a few are absolute URLs on other hosts
 * or bare relative paths that still need a base. Fields made only of literals and other constants
 * are compile-time constants, so javac copies their text into every class that reads them. A
 * change here therefore reaches other modules only after those modules are recompiled. IDOITYPE,
 * SHARE_URL, TCL_TOKEN and UPDATE_URL are not constants, so the first read of any of them
 * initializes the class and runs AppConstants.getAuthorType() and
 * AppUtils.getVersionName(AppGlobals.getsApplication()).
 */
package com.galsalor.lib_common.constants;

import com.galsalor.lib_common.utils.AppUtils;

/**
 * 接口信息
 **/

public class CommonNet {

    /**
     * Compile-time int constant, so the value 20 is copied into each class that reads it; changing
     * it affects other classes only after they are recompiled.
     */
    public static final int PAGE_SIZE = 20;
    public static final String BASE_URL = "https://site.example/api/";
    /**
     * Root for the switch query and the work-log, calendar and moving-path endpoints further down.
     * Like BASE_URL it ends with a slash, and every suffix appended to it in this class starts
     * without one.
     */
    public static final String BASE_WORK_LOG_URL = "https://site.example/router/";
    /**
     * Same text as VIDEO_BASE plus a trailing slash, and like it uses plain http rather than
     * https.
     */
    public static final String BASE_VVEDIO_URL = "http://media.example/tmop-api/";
    public static final String BASE_PROTOCO_URL = "https://site.example/wap";
    public static final String VIDEO_BASE = "http://media.example/tmop-api";

    /**
     * Uses the user/center/v0 prefix, which many of the order, after-sale, return, invoice and
     * account-setting endpoints further down share.
     */
    public static final String DELIVERY_DATA_SUBMIT = BASE_URL + "user/center/v0/deliveryDataSubmit/app";//物流信息提交
    //线上客服
    public static final String URL_ONLINE_KEFU = "https://site.example/api/contactEngineer/toContactDetail?position=0";
    //报修
    public static final String URL_REPORT_REPAIR = "https://site.example/api/contactEngineer/toContactDetail?position=2";
    /**
     * Absolute URL on a separate host, so it does not follow a change to BASE_URL.
     */
    public static final String URL_SOLD_SERVICE = "https://service1.service-portal.example/api.php/index";
    //客服数据
    public static final String KEFU_INFO = "https://site.example/api/appinterface/appsuppliercontroller/getNearByStoreKefuInfo";
    /**
     * Written as a full literal although its text equals BASE_URL plus
     * "yunxin/kefu/v0/getToKefuPageInfo/app"; editing BASE_URL leaves this value unchanged.
     */
    public static final String KEFU_DATA_INFO = "https://site.example/api/yunxin/kefu/v0/getToKefuPageInfo/app";//线上客服信息
    //客服设置
    public static final String URL_KEFU_INFO = BASE_URL + "yunxin/kefu/v0/getkefuSetting/app";
    //客服订单卡片
    public static final String URL_ORDER_INFO = BASE_URL + "yunxin/kefu/v0/getOrderInfo/app";
    //客服商品卡片
    public static final String URL_NWE_PRODUCT_CARD_INFO = BASE_URL + "yunxin/kefu/v0/getProductInfo/app";
    /**
     * Ends in the same segment, getProductInfo, as URL_NWE_PRODUCT_CARD_INFO above, but sits under
     * xiaoNengApi instead of yunxin/kefu/v0, so the two resolve to different endpoints.
     */
    public static final String URL_PRODUCT_CARD_INFO = BASE_URL + "xiaoNengApi/getProductInfo";
    /**
     * The constant name spells out its own path. It shares the yunxin/kefu/v0 prefix with the
     * customer-service setting, order card and product card entries just above.
     */
    public static final String YUNXIN_KEFU_V_0_IM_GET_CONVERSATION_APP = BASE_URL + "yunxin/kefu/v0/imGetConversation/app";
    /**
     * Uses the interface/front/productData/H5/details segments, as do the promotion and buy-option
     * entries in the product detail block. Those entries add a leading slash, so their strings do
     * not share this exact prefix.
     */
    public static final String URL_XIAONENG = BASE_URL + "interface/front/productData/H5/details/getKefuInfo/H5";
    /**
     * The path ends in saveKfMessage under stationvisitlog, the same controller segment that
     * URL_CHAT_MESSAGE_LIST uses.
     */
    public static final String URL_XIAONENG_SAVE = BASE_URL + "stationvisitlog/saveKfMessage";

    // 文章详情的右侧广告
    public static final String HOME_NEWS_RECOMMEDMNDED = BASE_URL + "/article/v0/product/app";
    // BASE_URL 去掉末尾的斜杠
    public static final String SHARE_URL = BASE_URL.substring(0, 24);

    /**
     * Not a constant expression: the value comes from AppConstants.getAuthorType() once, when
     * CommonNet is initialized. Because the field is final, it keeps that first result for the
     * life of the class.
     */
    public static final String IDOITYPE = AppConstants.getAuthorType();
    //作者详情
    public static final String AUTHOR_DETAILS = BASE_URL + "/author/v0/authorDetails/app";
    //作者详情右侧
    public static final String AUTHOR_RELATED = BASE_URL + "/author/v0/authorRelated/app";
    //作者推荐列表
    public static final String AUTHOR_LIST = BASE_URL + "/author/v0/authorList/app";
    //关注Operation
    public static final String AUTHOR_FOUCS_OPERATION = BASE_URL + "/author/v0/isfocusOperation/app";
    //分享作者
    public static final String AUTHOR_DETAIL_SHARE = BASE_URL + "/author/v0/share/app";
    //分享海报
    public static final String AUTHOR_DETAIL_SHARE_POSTER = BASE_URL + "/author/v0/sharePoster/app";
    //作者个人详情信息
    public static final String AUTHOR_V_0_AUTHOR_BASE_APP = BASE_URL + "author/v0/authorBase/app";

    //首页 频道列表二行
    public static final String HOME_CHANNEL_TITLE = BASE_URL + "/homePage/v0/channelSubscription/app";
    //首页 人物列表
    public static final String CHARACTER_LIST = BASE_URL + "/homePage/v0/thisFigure/app";
    //首页 新闻列表
    public static final String HOME_NEWS_LIST = BASE_URL + "/homePage/v0/newsList/app";
    //首页 订阅列表
    public static final String HOME_CHANNEL_EDIT = BASE_URL + "/homePage/v0/channelOperation/app";
    //首页 频道轮播图
    public static final String HOME_CHANNEL_BANNER = BASE_URL + "/homePage/v1/shufflingFigure/app";
    //首页 频道评论
    public static final String HOME_CHANNEL_COMMENTS = BASE_URL + "/homePage/v0/comments/app";
    //首页 新闻详情
    public static final String HOME_DETAILS_DATA = BASE_URL + "/homePage/v0/newsDetails/app";
    //首页 广告
    public static final String HOME_AD = BASE_URL + "ad/v0/getAd/app";

    //首页 评论提交
    public static final String HOME_NEWS_COMMENT = BASE_URL + "/homePage/v0/commentSubmit/app";
    //首页 评论列表
    public static final String HOME_COMMENTS_LIST = BASE_URL + "/homePage/v0/commentsForSelf/app";
    //首页 推荐列表
    public static final String HOME_DETAILS_RECOMMENDED = BASE_URL + "/homePage/v0/newsRecommend/app";
    //首页 快讯列表
    public static final String HOME_NEWSFLASH_LIST = BASE_URL + "/homePage/v0/alertsList/app";
    //首页 直播列表
    public static final String HOME_TERMINAL_LIST = BASE_URL + "/homePage/v0/alerts/app";
    //首页 评论评论和点赞
    public static final String HOME_NEWS_LIKE = BASE_URL + "/homePage/v0/identityOperation/app";
    //首页 收藏
    public static final String HOME_NEWS_COLLECTION = BASE_URL + "/homePage/v0/collectionOperation/app";
    //首页 深度列表（首页右上角）
    public static final String HOME_DEPTH_LIST = BASE_URL + "/homePage/v0/reportsList/app";
    //首页 深度轮播（首页右上角）
    public static final String HOME_DEPTH_BANNER = BASE_URL + "/homePage/v0/reportsShufflingFigure/app";
    //首页 显示订阅号
    public static final String HOME_SHOW_MODELE = BASE_URL + "/homePage/v0/showMoudle/app";
    //首页 搜索
    public static final String SEARCH_DATA = BASE_URL + "/homePage/v0/searchListData/app";
    //首页 搜索历史
    public static final String SEARCH_HISTORY_LIST = BASE_URL + "/homePage/v0/searchHistory/app";
    //首页 搜索热门
    public static final String SEARCH_HOT = BASE_URL + "/homePage/v0/searchListOfHot/app";
    //首页 删除搜索历史
    public static final String SEARCH_HISTORY_DELETE = BASE_URL + "/homePage/v0/delSearchHistory/app";


    //首页 主题列表
    public static final String TOPIC_LIST = BASE_URL + "/topicAndActive/v0/topicList/app";
    //首页 主题快讯列表
    public static final String TOPIC_FLASH_LIST = BASE_URL + "/topicAndActive/v0/flashList/app";
    //首页 主题文章列表
    public static final String TOPIC_ARTICLE_LIST = BASE_URL + "/topicAndActive/v0/topicArticleNew/app";
    //首页 主题详情
    public static final String TOPIC_DETAILS = BASE_URL + "/topicAndActive/v0/topicDetail/app";
    //主题活动 搜索历史
    public static final String TOPIC_AND_ACTIVE_V_0_SEARCH_HISTORY_APP = BASE_URL + "topicAndActive/v0/searchHistory/app";
    //主题活动 删除搜索历史
    public static final String TOPIC_AND_ACTIVE_V_0_DEL_SEARCH_HISTORY_APP = BASE_URL + "topicAndActive/v0/delSearchHistory/app";
    //主题活动 热门搜索
    public static final String TOPIC_AND_ACTIVE_V_0_SEARCH_HOT_LIST_APP = BASE_URL + "topicAndActive/v0/searchHotList/app";

    //首页 活动列表
    public static final String ACTION_LIST = BASE_URL + "/topicAndActive/v0/activityList/app";
    //首页 活动详情
    public static final String ACTION_DETAILS = BASE_URL + "/topicAndActive/v0/activityDetail/web";
    //首页 活动文章
    public static final String ACTION_DETAILS_ARTICLE = BASE_URL + "/topicAndActive/v0/activityArticle/app";
    //活动回顾
    public static final String ACTION_DETAILS_REVIEW = BASE_URL + "/topicAndActive/v0/activityReview/app";
    //活动分享
    public static final String ACTION_DETAILS_SHARED = BASE_URL + "/topicAndActive/v1/activityShare/app";
    //活动海报
    public static final String CREATE_ACTION_POSTER_URL = BASE_URL + "/topicAndActive/v0/activityPoster/app";
    //活动报名
    public static final String ACTION_DETAILS_REPORT = BASE_URL + "/topicAndActive/v0/activityReport/app";
    //活动二维码
    public static final String ACTION_DETAILS_QR = BASE_URL + "/topicAndActive/v0/activityQR/app";

    //活动日程
    public static final String ACTION_AGENDA_LIST = "/public/activity/agendaList";
    // 分享信息
    public static final String NEWS_DETAIL_SHARE_INFO = BASE_URL + "/homePage/v1/toArticleShare/app";
    /**
     * Version 1 of the topic share path under topicAndActive, while CREATE_TOPIC_POSTER_URL for
     * the same topic area uses v0.
     */
    public static final String NEWS_TOPIC_SHARE_INFO = BASE_URL + "/topicAndActive/v1/topicShare/app";
    //文章分享海报
    public static final String NEWS_DETAIL_SHARE_POSTER = BASE_URL + "/homePage/v0/doAppArticleShare/app";

    //主题海报
    public static final String CREATE_TOPIC_POSTER_URL = BASE_URL + "/topicAndActive/v0/topicPoster/app";
    //分享海报
    public static final String CREATE_POSTER_URL = BASE_URL + "appinteface/appshare/doAppShare";

    /**
     * Ends with "?", so text appended directly becomes the query string; for example, appending
     * "a=1" gives .../toIndexTwo1?a=1.
     */
    public static final String HOME_CONTENT = BASE_URL + "appinteface/apphomePage/toIndexTwo1?";
    public static final String HOME_HEAD_LINES = BASE_URL + "/interface/front/health/getHealthHeadlinesByResourceKey";//首页精选资讯

    /**
     * Ends with "?" like HOME_CONTENT, so appended key=value pairs form its query directly.
     */
    public static final String HOME_MALL = BASE_URL + "appinteface/appshopmall/tomedicinemall?";
    /**
     * Same apphomePage controller as HOME_CONTENT, but with no trailing "?", so appended
     * parameters need their own leading "?".
     */
    public static final String HOME_ZHANHUI_MALL = BASE_URL + "appinteface/apphomePage/toIndexTwoForPc";

    public static final String PRELOAD_HOME_BANNER = BASE_URL + "appinteface/apphomePage/getCompContentApp";

    /**
     * First of the report-center entries under newapi/v1. These four suffixes start without a
     * slash, while APPLY_BINDING below starts with one.
     */
    public static final String QUERY_BINDING_LIST = BASE_URL + "newapi/v1/report-center/user/queryBindingList";//查询已绑定用户
    public static final String QUERY_CUSTOMER_LIST = BASE_URL + "newapi/v1/report-center/user/queryCustomerList";//查询自己及其用户报告
    public static final String QUERY_REPORT_LIST = BASE_URL + "newapi/v1/report-center/user/queryReportList";//查询用户列表的报告
    public static final String QUERY_REPORT_INDEX = BASE_URL + "newapi/v1/report-center/report/queryReportIndex";//查询用户的报告
    /**
     * Shares the report-center/user segments with QUERY_BINDING_LIST and QUERY_CUSTOMER_LIST, but
     * its leading slash makes the stored string contain "api//newapi".
     */
    public static final String APPLY_BINDING = BASE_URL + "/newapi/v1/report-center/user/applyBinding";//申请绑定
    /**
     * Lives under appAutoDevice, the controller the Bluetooth device entries use, not under
     * report-center like the lines above it.
     */
    public static final String BIND_FAMILY_DOCTOR = BASE_URL + "appinteface/appAutoDevice/getFamilyBindUser";//获取家庭绑定用户

    /**
     * Belongs to the products/categorys/v0 group with the electronic article list and info entries
     * in the product section.
     */
    public static final String ARTICLE_BATCH_LIST = BASE_URL + "/products/categorys/v0/getArticleElectronicBatchList/app";//获取订阅号期数

    /**
     * Uses the appHealthReport controller, which the yearly report, report category and
     * doctor-advice entries also use.
     */
    public static final String ADVICE_NEW_ORDER = BASE_URL + "appinteface/appHealthReport/healthRemind"; //健康提醒加入

    /**
     * Under newapi/v1/ehome, the same prefix NEWSLETTER_AUDIO uses.
     */
    public static final String ESG_TABLE_LIST = BASE_URL + "newapi/v1/ehome/esg/list"; //esg列表
    /**
     * Under index/v1, not under newapi/v1/ehome like ESG_TABLE_LIST, so the list and its carousel
     * images come from different controllers.
     */
    public static final String ESG_CARAOUSELIMAGE = BASE_URL + "index/v1/getEsgCaraouselImage/app"; //esg轮播图

    /**
     * Text-to-audio path in the newapi/v1/ehome group.
     */
    public static final String NEWSLETTER_AUDIO = BASE_URL + "newapi/v1/ehome/article/text2audio";  //订阅号文章转音频

    //小能会话日志
    public static final String NTALK_LOG = BASE_URL + "appntalker/appendNtalkerLog";
    //小能登录信息
    public static final String GET_NTALK_MESSAGE = BASE_URL + "appntalker/getNtalkerLogin";
    //请求报告名称列表
    public static final String GET_REPORT_LIST = BASE_URL + "appinterface/appreportcontroller/getPlatFormReport";
    //物流轨迹
    public static final String CHECK_LOGISTIC_DETAILS = BASE_URL + "user/center/v0/checkLogisticDetails/app";
    //物流公司列表
    public static final String SHOW_LOGIS_COMPANY = BASE_URL + "user/center/v0/showLogisCompanies/app";

    //已购报告
    public static final String GET_SELFS_APP = BASE_URL + "user/order/v0/getSelfs/app";
    //检测订单
    public static final String CUSTOMER_ORDER = BASE_URL + "user/center/v0/customerOrder/app";

    //绑定代金券
    public static final String BIND_CASH_COUPON = BASE_URL + "appcustomer/bangdingCashCoupon";
    //获取app端是否存在代金券
    public static final String GET_HOME_COUPON_INFO = BASE_URL + "appcustomer/isCashCoupon";
    //记录是否确认“不存在”代金券
    public static final String UPDATE_CASH_COUPON = BASE_URL + "appcustomer/updateCashCoupon";
    //记录代金券修改日志
    public static final String CASH_COUPON_LOG = BASE_URL + "appinterface/cashCouponLog/save";

    //订单列表
    public static final String MALL_ORDER_LIST = BASE_URL + "user/center/v0/queryMallOrderList/app";
    //售后订单详情
    public static final String AFTER_ORDER_DETAILS = BASE_URL + "user/center/v0/queryAfterOrderDetails/app";
    //售后详情
    public static final String AFTER_SALE_DETAIL = BASE_URL + "user/center/v0/queryAfterOrderDetails/app";
    //订单详情
    public static final String MALL_ORDER_DETAILS = BASE_URL + "user/center/v0/queryMallOrderDetails/app";
    //订单模块标题
    public static final String MODULE_ORDER_TITLE = BASE_URL + "user/center/v0/moduleOrderTitle/app";
    //订单通知
    public static final String ORDER_NOTICE_URL = BASE_URL + "notice/v0/getOrderNotice/app";
    //售后列表
    public static final String LIST_CHECK_AFTER_SALE = BASE_URL + "user/center/v0/listCheckAfterSale/app";
    /**
     * Another user/center/v0 endpoint. The virtual-order entries that follow are relative and do
     * not share this prefix.
     */
    public static final String PCRS_URL = BASE_URL + "user/center/v0/getPCRSList/app";
    //虚拟订单（相对路径）
    public static final String FICTITIONS_MALL_ORDER_LIST = "/xnOrderMain/findOrderDetailsList";
    /**
     * Relative path with a leading slash and no host. Unlike the entries built from BASE_URL, it
     * only becomes a full URL once some base is put in front of it.
     */
    public static final String FICTITIONS_MODULE_ORDER_TITLE = "/xnOrderMain/moduleOrderTitle";
    /**
     * Relative xnOrderMain path; the server sees only the final segment logicalDeleteXnOrder,
     * whatever the constant is called.
     */
    public static final String FICTITIONS_ORDER_DETELE = "/xnOrderMain/logicalDeleteXnOrder";
    public static final String MALL_NEW_ORDER_DETAILS = "/xnOrderMain/queryByOrderNoXnOrder";
    /**
     * Ends in cancelDataSubmit like CANCEL_DATA_SUBMIT, but that one is absolute, under
     * user/center/v0 and ends in /app, so the two are separate endpoints.
     */
    public static final String CANCEL_NEW_DATA_SUBMIT = "/xnOrderMain/cancelDataSubmit";
    /**
     * Relative xnOrderMain path with the same last segment as CANCEL_RETURN_DATA. The prefix
     * differs and there is no /app suffix.
     */
    public static final String NEW_CANCEL_RETURN_DATA = "/xnOrderMain/cancelReturnData";
    /**
     * Last segment getModelNotice also appears in URL_UCENTER_MESSAGE_COUNT, which is absolute,
     * under notice/v0 and followed by /app.
     */
    public static final String ORDER_NEW_NOTICE_URL = "/xnOrderMain/getModelNotice";
    //绑定渠道
    public static final String BIND_CHANNEL = BASE_URL + "marketing/v1/bindChannel/app";
    //开具增值税发票
    public static final String APPLY_INVOICE = BASE_URL + "user/center/v0/applyInvoice/app";
    //查询增值税发票页面信息
    public static final String VAT_DATA_SHOW = BASE_URL + "user/center/v0/vatDataShow/app";
    //开具普票
    public static final String INVOICE_QUERY_ONE = BASE_URL + "/v0/InvoiceRecord/getInvoiceCompanyList";
    //查询是否有开单中的普通发票
    public static final String INVOICE_QUERY_TWO = BASE_URL + "/v0/InvoiceRecord/getInvoiceCompany";
    //个人收藏
    public static final String COLLECTION_LIST_URL = BASE_URL + "user/center/v0/collectionList/app";
    //取消收藏
    public static final String CANCEL_COLLECTION_URL = BASE_URL + "user/center/v0/cancelCollection/app";
    //退货详情
    public static final String LIST_RETURN_URL = BASE_URL + "user/center/v0/listReturn/app";
    //退货提交
    public static final String LIST_RETURN_SUBMIT_URL = BASE_URL + "user/center/v0/listReturnSubmit/app";
    //退货物流提交
    public static final String DELIVERY_DATA_RETURN = BASE_URL + "user/center/v0/deliveryDataReturn/app";
    //取消物流提交
    public static final String CANCEL_DATA_SUBMIT = BASE_URL + "user/center/v0/cancelDataSubmit/app";
    //取消退货物流提交
    public static final String CANCEL_RETURN_DATA = BASE_URL + "user/center/v0/cancelReturnData/app";
    //换货详情
    public static final String EXCHANGE_DETAIL_URL = BASE_URL + "user/center/v0/change/app";
    //换货界面提交
    public static final String EXCHANGE_SUBMIT_URL = BASE_URL + "user/center/v0/changeSubmit/app";
    //签收界面详情
    public static final String RECEIVED_DETAILS_URL = BASE_URL + "user/center/v0/receivedDetails/app";
    //签收列表
    public static final String RECEIVED_LIST_URL = BASE_URL + "user/center/v0/received/app";
    //签收提交
    public static final String RECEIVED_SUBMIT_URL = BASE_URL + "user/center/v0/receivedSubmit/app";
    //获取售后退款详情
    public static final String LIST_REFUND = BASE_URL + "user/center/v0/listRefund/app";
    //提交退款页面
    public static final String LIST_REFUND_SUBMIT = BASE_URL + "user/center/v0/listRefundSubmit/app";
    //物流详情
    public static final String CHECK_LOGISTICS = BASE_URL + "user/center/v0/checkLogistics/app";
    //取消订单
    public static final String CANCEL_ORDER = BASE_URL + "user/center/v0/cancelOrder/app";
    //物流公司数据对接
    public static final String ALL_COMPANY = BASE_URL + "user/center/v0/getAllCompany/app";
    //收件人信息地址回显(确认地址)
    public static final String ADDRESS_RETURN_DATA = BASE_URL + "user/center/v0/addressReturnData/app";
    //收件人信息提交(确认地址)
    public static final String ADDRESS_SUBMIT = BASE_URL + "user/center/v0/addressSubmit/app";
    //出库
    public static final String OUT_BOUND = BASE_URL + "user/center/v0/outbound/app";
    //账户设置
    public static final String ACCOUNT_SETTING_URL = BASE_URL + "user/center/v0/toAccountSetting/app";
    //保存账户设置
    public static final String ACCOUNT_SETTING_SAVE_URL = BASE_URL + "user/center/v0/saveAccountSetting/app";

    /**
     * Yearly report list in appHealthReport; REPORT_YEAR_LIST and REPORT_YEARTYPE_LIST just below
     * share that controller.
     */
    public static final String YEAR_REPORT_LIST = BASE_URL + "appinteface/appHealthReport/getHealthReportList";//年度报告列表
    public static final String REPORT_YEAR_LIST = BASE_URL + "appinteface/appHealthReport/getAllYearsAllReportbyList";//拥有的年份
    public static final String REPORT_YEARTYPE_LIST = BASE_URL + "appinteface/appHealthReport/getOneTypeReport";//某一年拥有的报告


    /**
     * Only the path is stored; the GET or POST noted in the trailing comment is not enforced
     * anywhere in this class.
     */
    public static final String REGISTER_NEW = BASE_URL + "appCustomerRegisterApi/toRegister"; // GET 注册
    public static final String SENDCODE_NEW = BASE_URL + "appCustomerRegisterApi/sendMobileCode"; // POST 注册-发送验证码
    public static final String PICTURERESULT_NEW = BASE_URL + "/appCustomerRegisterApi/getPictureCode"; // GET 注册-获取图片验证码
    public static final String ZHUCE_NEW = BASE_URL + "appCustomerRegisterApi/register"; // POST 注册
    public static final String WANSHAN_NEW = BASE_URL + "appCustomerRegisterApi/registerAuth"; //注册-完善信息
    /**
     * Uses the appCustomerRegist segment, which URL_MOBILE_CODE and URL_REGISTER also use, rather
     * than the appCustomerRegisterApi segment of the register entries just above.
     */
    public static final String CLEAR_REGISTER_CACHE = BASE_URL + "appCustomerRegist/clearRegisterCache"; //清除注册缓存

    //账号激活
    public static final String INIT_ACTIVATE = BASE_URL + "appCustomerActiveApi/toCustomerActive";
    /**
     * Shares the appCustomerActiveApi prefix with INIT_ACTIVATE and the two entries below; only
     * the last segment differs.
     */
    public static final String GET_ACTIVATE_PICTURE_CODE = BASE_URL + "appCustomerActiveApi/getPictureCode";
    public static final String GET_ACTIVATE_CODE = BASE_URL + "appCustomerActiveApi/sendMobileCode";
    public static final String ACTIVATE_ACCOUNT = BASE_URL + "appCustomerActiveApi/customerActive";

    //健康动态列表链接
    public static final String HEALTH_REPORT_CATEGORY_LIST = BASE_URL + "appinteface/appHealthReport/getAllReportCategoryList";

    //帮家人注册
    public static final String TO_INSTEAD_REGISTER = BASE_URL + "appinteface/appHealthBindNew/toInsteadRegister"; // GET 帮家人注册申请

    /**
     * Same appHealthBindNew controller as TO_INSTEAD_REGISTER, REPORT_SEND_CODE and
     * INSTEAD_PICTURE_CODE.
     */
    public static final String HELP_OTHERS_REGISTER = BASE_URL + "appinteface/appHealthBindNew/insteadRegister"; // POST 家庭代注册

    //代注册(帮家人注册)短信验证码
    public static final String REPORT_SEND_CODE = BASE_URL + "appinteface/appHealthBindNew/sendMobileCode";

    //帮家人注册(图形验证码)
    public static final String INSTEAD_PICTURE_CODE = BASE_URL + "appinteface/appHealthBindNew/getPictureCode";

    //首页的消息通知
    public static final String REPORT_SMARTMESSAGE_LIST = BASE_URL + "appinteface/innerMessageNew/getNoticeCount";

    //消息中心列表
    public static final String MESSAGE_LIST = BASE_URL + "appinteface/innerMessage/toMessageList";

    //---------------------------健康报告--------------------------------------------------------------------------
    //获取绑定人列表
    public static final String REPORT_BIND_LISTS = BASE_URL + "appinteface/appHealthReport/getBindList";
    //报告上传
    public static final String REPORT_UPLOAD = BASE_URL + "appuploadfile/appHealthReport/uploadFilePhone";
    /**
     * Identical string to REPORT_TYPE_LIST on the next line. They are separate fields, so editing
     * one leaves the other pointing at toAddPhotoReport.
     */
    public static final String REPORT_UPLOAD_ADD = BASE_URL + "appinteface/appHealthReport/toAddPhotoReport";
    public static final String REPORT_TYPE_LIST = BASE_URL + "appinteface/appHealthReport/toAddPhotoReport";
    //报告分类
    public static final String FIRST_CATES_RECOMMEND = BASE_URL + "appinteface/appHealthReport/getFirstHealthCates";
    /**
     * Second-level counterpart of FIRST_CATES_RECOMMEND, in the same appHealthReport controller.
     */
    public static final String REPORT_SECOND_CATES = BASE_URL + "appinteface/appHealthReport/getSecondHealthCates";
    //医生建议
    public static final String DOCTOR_ADVICE_LIST = BASE_URL + "appinteface/appHealthReport/findDoctorAdviceList";
    /**
     * Detail path beside DOCTOR_ADVICE_LIST; both belong to appHealthReport.
     */
    public static final String INQUIRE_ADVICE_INFO = BASE_URL + "appinteface/appHealthReport/findDoctorAdviceDetail";

    /**
     * The prefix here is appinterface, not the appinteface of its neighbours. The server treats
     * these as different paths, so each spelling has to stay exactly as written.
     */
    public static final String REPORT_BUY_HISTORY = BASE_URL + "appinterface/appreportcontroller/getReportPurchaseHistory";

    //---------------------------我的绑定--------------------------------------------------------------------------
    public static final String SEARCH_HOSPITAL_DOCTOR = BASE_URL + "appinteface/appHospitalDoctor/hospitalindex";
    /**
     * The entries from here to MESSAGE_NEW all sit in appinteface/appHealthBind and differ only in
     * the final segment.
     */
    public static final String INQUIRE_BINDS_INFO = BASE_URL + "appinteface/appHealthBind/findBindPeopleInfo";
    public static final String EDIT_BINDS_NAME = BASE_URL + "appinteface/appHealthBind/editBindNickName";
    public static final String HANDLE_BIND_APPLY = BASE_URL + "appinteface/appHealthBind/handleBindApply";
    public static final String REPORT_UNBIND = BASE_URL + "appinteface/appHealthBind/unbind";
    /**
     * The last segment getNewMessage also appears in MESSAGE_BY_TYPE, but there under
     * innerMessage, so the two are different endpoints.
     */
    public static final String MESSAGE_NEW = BASE_URL + "appinteface/appHealthBind/getNewMessage";
    //绑定图形验证码
    public static final String REPORT_CODE_WIFE = BASE_URL + "appinteface/appHealthBind/getPictureCode";
    /**
     * Paired with REPORT_CODE_WIFE: both point into appHealthBind, one at getPictureCode and this
     * one at getInsteadPictureCode.
     */
    public static final String REPORT_CODE_CHILD = BASE_URL + "appinteface/appHealthBind/getInsteadPictureCode";

    //---------------------------我的预约--------------------------------------------------------------------------
    public static final String FDOCTOR_SAVE_ORDER = BASE_URL + "appinteface/appFamilyDoctor/saveFamilyServiceOrder";

    //---------------------------健康课堂--------------------------------------------------------------------------
    public static final String CATE_QUERY = BASE_URL + "appinteface/appHospitalManage/findHospitalRelCategory";
    /**
     * The path is under appHospitalManage, like the category entries around it.
     */
    public static final String HOME_REMOVE = BASE_URL + "appinteface/appHospitalManage/removeRelByParent";
    public static final String CATE_ADD = BASE_URL + "appinteface/appHospitalManage/addHospitalCate";
    public static final String CATE_HOPITAL_QUERY = BASE_URL + "appinteface/appHospitalManage/seeHospitalCate";
    /**
     * Appended straight onto BASE_URL with no controller segment, unlike the appHospitalManage
     * entries on either side.
     */
    public static final String CATE_LIST = BASE_URL + "queryHospitalRelCateInfo";
    public static final String CATE_SAVE = BASE_URL + "appinteface/appHospitalManage/saveHospitalRelCateInfo";

    /**
     * Under appvideocontroller, the controller GET_VIDEO_DETAIL also uses; the prefix is
     * appinterface, not appinteface.
     */
    public static final String GET_TRAIN_LIST = BASE_URL + "appinterface/appvideocontroller/getNewZhiBoListByPaging";
    //视频介绍
    public static final String GET_VIDEO_DETAIL = BASE_URL + "appinterface/appvideocontroller/videoIntruduction";

    /**----1. 短信验证码登录----**/
    public static final String URL_PICTURE_CODE = BASE_URL + "getAppCustomerRegistCode?";//注册图形验证码

    /**
     * Every URL in this login block ends with "?", so parameters are appended without adding a
     * separator; the trailing comment says several flows share this one SMS path.
     */
    public static final String URL_MOBILE_CODE = BASE_URL + "appCustomerRegist/sendMobileCode?";//短信验证码，密码登录，注册，忘记密码，共用

    public static final String URL_REGISTER = BASE_URL + "appCustomerRegist/checkMobileCode?";//注册，短信验证码，注册

    /**
     * Same appCustomerRegist controller as URL_MOBILE_CODE and URL_REGISTER, ending in regist.
     */
    public static final String URL_BIND_IDCARD = BASE_URL + "appCustomerRegist/regist?";//注册完善信息

    public static final String URL_PICTURE_CODE_LOGIN = BASE_URL + "getAppLoginCode?";//密码登录，图形验证码

    public static final String URL_FORGET_PWD = BASE_URL + "appRetrievePassword/toCheckMobileCode?";//忘记密码，短信验证码 验证手机号

    public static final String URL_UPDATE_PWD = BASE_URL + "appRetrievePassword/updatePwd?";//忘记密码，短信验证码 重置密码

    /**
     * Path appcustomer/login; the trailing comment says SMS-code and password login both use it.
     */
    public static final String URL_LOGIN = BASE_URL + "appcustomer/login?";//短信验证码登录，密码登录

    public static final String URL_OUT_LOGIN = BASE_URL + "appcustomer/logout?";//退出登录

    /**
     * Targets loginCheckForApp, while CHECK_H5 further down targets appcustomer/loginCheck; they
     * are different endpoints.
     */
    public static final String LOGIN_CHECK = BASE_URL + "appcustomer/loginCheckForApp?";//登录校验

    //找回密码
    public static final String FORGET_PICTURCODE = BASE_URL + "getRecoverPassWordCode?";
    /**
     * Three numbered steps share appRetrievePassword: recoverPassWord1 here, recoverPassWord2 in
     * SEND_FORGETSMS_NEXT and recoverPassWord3 in FORGETPWD_SETPWD.
     */
    public static final String FORGET_NEXT = BASE_URL + "appRetrievePassword/recoverPassWord1?";
    /**
     * SMS path in appRetrievePassword, distinct from the appCustomerRegist sendMobileCode in
     * URL_MOBILE_CODE.
     */
    public static final String SEND_FORGETSMS = BASE_URL + "appRetrievePassword/sendMobileCode?";
    public static final String SEND_FORGETSMS_NEXT = BASE_URL + "appRetrievePassword/recoverPassWord2?";
    public static final String FORGETPWD_SETPWD = BASE_URL + "appRetrievePassword/recoverPassWord3?";

    //第三方登录
    public static final String QQLOGIN_BACK = BASE_URL + "appinterface/appqqwenxinlandcontroller/qqLoginCallback";
    /**
     * Callback under appqqwenxinlandcontroller; the NEWBACK pair below point into thirdLoginRegApi
     * instead.
     */
    public static final String WXLOGIN_BACK = BASE_URL + "appinterface/appqqwenxinlandcontroller/weixinLoginCallback";
    public static final String QQLOGIN_NEWBACK = BASE_URL + "appinterface/thirdLoginRegApi/qqLoginCallback";
    /**
     * Ends in weixinLoginRegCallback, so it differs from WXLOGIN_BACK in both its controller and
     * its last segment.
     */
    public static final String WXLOGIN_NEWBACK = BASE_URL + "appinterface/thirdLoginRegApi/weixinLoginRegCallback";
    /**
     * Yet another sendMobileCode path, this time under thirdLoginRegApi. The class holds several
     * such paths under different controllers, and they are not interchangeable.
     */
    public static final String SEND_CODE = BASE_URL + "appinterface/thirdLoginRegApi/sendMobileCode";
    public static final String THIRD_LOGIN_BIND = BASE_URL + "appinterface/thirdLoginRegApi/bindAccountByMobile";
    /**
     * Back under appqqwenxinlandcontroller, not thirdLoginRegApi like the two entries above it.
     */
    public static final String CHECK_SEND_CODE = BASE_URL + "appinterface/appqqwenxinlandcontroller/checkCode";
    /**
     * Ends with "?", as WXQQ_UNBIND does, while QUERY entries' neighbours QQ_UNBIND and WX_UNBIND
     * carry no query marker.
     */
    public static final String ACCOUNT_MANAGERLIST = BASE_URL + "appinterface/appqqwenxinlandcontroller/queryThirdLoginList?";
    public static final String QQ_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unbindQQ";
    public static final String WX_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unbindWeixin";
    /**
     * Ends with "?", so a query is appended directly; QQ_UNBIND and WX_UNBIND above have none.
     */
    public static final String WXQQ_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unBindThirdLogin?";

    /**----2. 首页----**/
    public static final String HOME_BANNER = BASE_URL + "appinteface/apphomePage/toIndex?"; //类目，广告数据

    /**
     * Ends with "?"; its toIndexThree path shares apphomePage with HOME_BANNER and HOME_CONTENT.
     */
    public static final String EDIT_REPORT_TYPE = BASE_URL + "appinteface/apphomePage/toIndexThree?";

    /**
     * Targets appcustomer/loginCheck, not loginCheckForApp as LOGIN_CHECK does; it also ends with
     * "?".
     */
    public static final String CHECK_H5 = BASE_URL + "appcustomer/loginCheck?";//首页轮播图去h5 授权

    /**
     * Written with the qualified CommonNet.BASE_URL; it is still a compile-time constant, equal to
     * what the bare name would give.
     */
    public static final String ONLINE_SIGN_UP_V_0_GET_CUSTOMER_MOBILE_APP = CommonNet.BASE_URL + "onlineSignUp/v0/getCustomerMobile/app";

    public static final String ONLINE_SIGN_UP_V_0_SIGN_UP_APP = CommonNet.BASE_URL + "onlineSignUp/v0/signUp/app";

    /**
     * Already carries customerType=1 in its query, so any further parameter has to start with "&".
     */
    public static final String HTML_MINE = BASE_URL + "ydcustomer/ydBottom1/5?customerType=1";//我的

    /**
     * The suffix holds fixed parentUuid, categoryUuid and jChannel values and starts with a slash
     * after BASE_URL's own.
     */
    public static final String HTML_URL_CATEGORY = BASE_URL + "/front/medicinemall/medicinecategory?parentUuid=392a1a292cc3408d95edde2d56c06966&categoryUuid=5c86efa8f55e402eace6d005663f251c&jChannel=sy";

    /**
     * Fixed path segments after healthExaminationIndex2, with no query part.
     */
    public static final String GET_SHOP_CATE = BASE_URL + "/healthExaminationIndex2/7e308075ec8b476cba0115ec0b6ff7dc/b9f98e701f1c445580b6965915fc078c";

    /**
     * The name mirrors the path index/v0/getIndexCategorys/app.
     */
    public static final String INDEX_V_0_GET_INDEX_CATEGORYS_APP = BASE_URL + "index/v0/getIndexCategorys/app";

    //首页分类
    public static final String URL_HOME_CATEGORY_TITLE = BASE_URL + "appinteface/apphomePage/homeCategoryList";
    /**
     * Goods list that pairs with URL_HOME_CATEGORY_TITLE in apphomePage.
     */
    public static final String URL_HOME_CATEGORY = BASE_URL + "appinteface/apphomePage/homeGoodsList";

    //保险
    public static final String INSURANCE_LIST = BASE_URL + "appinteface/appinsurance/healthPolicyIndex/f2201be9ab5947e084206386f69132a5";
    /**
     * Ends with "?", so key=value pairs appended directly form its query.
     */
    public static final String INSURANCE_PRODUCT = BASE_URL + "appinteface/appinsurance/getProductList?";

    /**----3. 消息----**/
    public static final String MESSAGE_NO_READ = BASE_URL + "appinteface/innerMessage/getUnReadMessage";

    /**
     * MessageDel is capitalised inside the path and must be kept exactly, since path segments are
     * compared as written.
     */
    public static final String MESSAGE_REMOVE = BASE_URL + "appinteface/innerMessage/MessageDel";

    public static final String MESSAGE_READ = BASE_URL + "appinteface/innerMessage/readMessage";

    /**
     * Ends in getNewMessage under innerMessage, while MESSAGE_NEW uses the same segment under
     * appHealthBind.
     */
    public static final String MESSAGE_BY_TYPE = BASE_URL + "appinteface/innerMessage/getNewMessage";

    public static final String MESSAGE_DETAIL = BASE_URL + "appinteface/innerMessage/getInnerMessage";

    /**
     * Count by message type in the innerMessage controller; the innerMessageNew entries further
     * down are a separate controller.
     */
    public static final String MESSAGE_ONE_NUMS = BASE_URL + "appinteface/innerMessage/getInnerMessageCountByMessageType";

    /**
     * The edit, read and check address entries share appuseraddressmodify and differ only in the
     * last segment.
     */
    public static final String EDIT_ADDRESS = BASE_URL + "appinteface/appuseraddressmodify/editHomeAddress";//消息-修改地址

    public static final String ADDRESS_INFO = BASE_URL + "appinteface/appuseraddressmodify/toHomeAddress";//消息-地址

    public static final String ADDRESS_CHECK = BASE_URL + "appinteface/appuseraddressmodify/check";//消息-待确认地址

    public static final String GET_VERSION_CONTROL = BASE_WORK_LOG_URL + "ucenter/rest.do?api=getSwitchs";
    /**----4. 加购----**/
    //获取购物车列表
    public static final String CART_LIST = BASE_URL + "appinteface/appcart/cartshow2";
    //添加商品到购物车
    public static final String CART_ADD = BASE_URL + "appinteface/appcart/addProductToCart";
    //购物车结算
    public static final String CART_CLEARING = BASE_URL + "order/toBalance1";
    //保存购物车订单
    public static final String CART_SAVE_ORDER = BASE_URL + "cart/saveOrder1";

    //购物车
    public static final String URL_CART_COUNT_CHANGE = BASE_URL + "products/shop/v0/detailQuantity/app";
    /**
     * The cart entries from here through URL_CART_SELECTED share products/shop/v0 and end in /app.
     */
    public static final String URL_CART_SET_COUNT_CHANGE = BASE_URL + "products/shop/v0/updQuantity/app";
    public static final String URL_CART_DELETE_PRODUCT = BASE_URL + "products/shop/v0/deleteProducts/app";
    public static final String URL_CART_JIAJIAGOU_SELECT = BASE_URL + "products/shop/v0/saveUserPromotionRel/app";
    public static final String URL_CART_JIAJIAGOU_UNSELECT = BASE_URL + "products/shop/v0//delUserPromotionRel/app";
    /**
     * Cart entry under products/shop/v0 whose last segment is moveToCollection.
     */
    public static final String URL_CART_MOVE_TO_FAVERITE = BASE_URL + "products/shop/v0/moveToCollection/app";
    public static final String URL_CART_RECOMMEND_FOR_YOU = BASE_URL + "products/shop/v0/getRecommendedsForYou/app";
    public static final String URL_CART_RETRIEVE_COUNT = BASE_URL + "products/shop/v0/getSettlementUrl/app";
    public static final String URL_CART_SELECTED = BASE_URL + "products/shop/v0/checkedDetails/app";

    /**
     * Under appAutoDevice, the controller the Bluetooth bind, query, click and remove entries
     * below also use.
     */
    public static final String BLUE_BOOTH_UP = BASE_URL + "appinteface/appAutoDevice/addUserCheckReport";
    //蓝牙设备
    public static final String BLUE_BOOTH_QUERY_BINDS = BASE_URL + "appinteface/appAutoDevice/queryBindedDevices";
    public static final String BLUE_BOOTH_BIND = BASE_URL + "appinteface/appAutoDevice/bindDeviceInfo";
    //点击了蓝牙设备
    public static final String BLUE_BOOTH_CHECK = BASE_URL + "appinteface/appAutoDevice/recordClickTime";
    //解绑蓝牙设备
    public static final String BLUE_BOOTH_REMOVE = BASE_URL + "appinteface/appAutoDevice/removeDeviceInfo";

    /**----5. 购买店铺----**/
    //商城
    public static final String H5_MALL = BASE_URL + "front/medicinemall/medicinecategory?parentUuid=";

    //商城商品
    public static final String H5_GOODS_DETAILS = BASE_URL + "front/product/toProduct/";
    //首页-基因检测
    public static final String H5_DNA_TEST = BASE_URL + "front/productList/toProductList?categoryUuid=";
    //健康落地店商品
    public static final String H5_SUPPLIERS_SEARCH = BASE_URL + "front/searchProductMain/toSearchSupplierProudct?orgUuid=%s&orgType=%s";
    //我的
    public static final String H5_ME = BASE_URL + "ydcustomer/ydBottom1/";
    /**
     * Ends in the fixed segment 4, while H5_ME and H5_HOME_MAIN_FIRST end with a slash so a
     * segment can be appended.
     */
    public static final String H5_HOME_MAIN_SECOND = BASE_URL + "ydcustomer/ydBottom/4";
    //设备绑定列表
    public static final String H5_ANDROID_ADVICE = BASE_URL + "autoDevice/toBindListPage?type=";
    //h5 购物车结算
    public static final String H5_CART_CLEAR = BASE_URL + "order/toBalance";

    /**
     * Trailing slash: appended text becomes the last path segment; for example, appending "3"
     * gives .../ydBottom2/3.
     */
    public static final String H5_HOME_MAIN_FIRST = BASE_URL + "ydcustomer/ydBottom2/";
    public static final String H5_HOME_SEARCH = BASE_URL + "toSearch/tosearchindex";
    /**
     * Same string as H5_GOODS_DETAILS above; text appended after the trailing slash completes the
     * path.
     */
    public static final String H5_HOME_GOODS = BASE_URL + "front/product/toProduct/";

    //附近门店
    public static final String NEARBY_LIST = BASE_URL + "appinterface/appsuppliercontroller/searchSupplierStore";
    /**
     * The nearby entries share appinterface/appsuppliercontroller, the same controller KEFU_INFO
     * uses.
     */
    public static final String NEARBY_STORE = BASE_URL + "appinterface/appsuppliercontroller/toSupplierShopIndex";
    /**
     * getKefuInfo here and getNearByStoreKefuInfo in KEFU_INFO are different endpoints in the same
     * appsuppliercontroller.
     */
    public static final String NEARBY_STORE_KEFU = BASE_URL + "appinterface/appsuppliercontroller/getKefuInfo";
    public static final String NEARBY_STORE_SEARCH = BASE_URL + "appinterface/appsuppliercontroller/searchSupplierProductList";

    /**
     * Relative path with its own name query. Joined to BASE_PROTOCO_URL it gives a single slash,
     * but joined to BASE_URL it gives two.
     */
    public static final String PRIVATE_PROTOCO = "/frontback/platConfig/showConfig?name=storeReg";
    /**
     * Same showConfig path as PRIVATE_PROTOCO; only the name value differs.
     */
    public static final String USER_PROTOCO = "/frontback/platConfig/showConfig?name=customerReg";
    /**
     * Not a URL but a prefix that ends in an underscore, so any appended text follows directly.
     */
    public static final String XIAONENG_PREFIX_STR = "YOUR_XIAONENG_SITE_ID_";
    /**
     * Absolute base on an outside host, ending in a slash and independent of BASE_URL.
     */
    public static final String XIAONENG_BASE_URI = "https://dl.ntalker.com/js/b2b/";
    /**
     * Absolute URL that already carries a v query parameter, so further parameters need "&".
     */
    public static final String XIAONENG_URL = "https://bj-kfkj1000.ntalker.com/downt/t2d/chat.php?v=2020.09.14";
    public static final String NO_SERVICE_URL = BASE_URL + "noService/toNoServicePage";

    /**----6. 个人中心----**/
    //浏览历史
    public static final String HISTORY_LIST_URL = BASE_URL + "user/center/v0/historyList/app";
    //删除浏览历史
    public static final String HISTORY_LIST_DETAIL_URL = BASE_URL + "user/center/v0/deleteProduct/app";
    //我的收藏
    public static final String MINE_COLLECTION_LIST = BASE_URL + "/user/center/v0/jgcollectionData/app";
    //我的观看历史
    public static final String MINE_WATCH_HISTORY = BASE_URL + "/user/center/v0/jghistoryData/app";
    //删除观看历史
    public static final String MINE_DELETE_HISTORY = BASE_URL + "/user/center/v0/jgDelHistoryData/app";
    /**
     * Uses the jg-prefixed naming in user/center/v0 that the collection and history entries above
     * also use.
     */
    public static final String URL_UCENTER_COLLECT_BROWSE = BASE_URL + "user/center/v0/jgCountCollectBrowse/app";
    public static final String URL_UCENTER_COMPONENTS = BASE_URL + "user/center/v0/components/app";
    public static final String URL_UCENTER_LOGISTICS_INFO = BASE_URL + "user/center/v0/getLogisticsInfo/app";
    /**
     * Under notice/v0 rather than user/center/v0, although it sits among the user-centre entries.
     */
    public static final String URL_UCENTER_MESSAGE_COUNT = BASE_URL + "notice/v0/getModelNotice/app";
    public static final String URL_UCENTER_PERSON_INFO = BASE_URL + "user/center/v0/getPersonInfo/app";
    public static final String URL_UCENTER_RECOMMOND_PRODUCTS = BASE_URL + "user/center/v0/recommondProducts/app";
    public static final String URL_UCENTER_REFRESH_WALLET = BASE_URL + "user/center/v0/refreshMyWalletList/app";
    //切换账号
    public static final String URL_CHANGE = BASE_URL + "appinteface/appPersonalAccount/appchangeaccount";
    /**
     * appChangeAccountNew differs from URL_CHANGE's appchangeaccount in both letter case and
     * suffix, so they are separate paths.
     */
    public static final String URL_NEWCHANGE = BASE_URL + "appinteface/appPersonalAccount/appChangeAccountNew";
    //实名认证
    public static final String USER_ACCOUNT_V_0_INIT_IDENTITY_INFO_APP = BASE_URL + "user/account/v0/initIdentityInfo/app";
    /**
     * Same user/account/v0 prefix as the identity init entry above; the picture code and identity
     * paths differ only in the last segment.
     */
    public static final String USER_ACCOUNT_V_0_GET_PICTURE_CODE_APP = BASE_URL + "user/account/v0/getPictureCode/app";
    public static final String USER_ACCOUNT_V_0_IDENTITY_APP = BASE_URL + "user/account/v0/identity/app";
    //生物识别登录
    public static final String URL_QUERY_BIOMETRIC_PRINT_ENABLE = BASE_URL + "api/loginmethod/checkLoginMethod";
    public static final String URL_ENABLE_BIOMETRIC_PRINT_LOGIN = BASE_URL + "api/loginmethod/saveLoginMethod";
    public static final String URL_DISABLE_BIOMETRIC_PRINT_LOGIN = BASE_URL + "api/loginmethod/deleteLoginMethod";
    public static final String URL_BIOMETRIC_FINGER_LOGIN = BASE_URL + "api/loginmethod/getCustomerInfo";
    //友盟绑定日志
    public static final String URL_ADD_UM = BASE_URL + "youmengBindLog/appendLog";
    /**
     * Logout path in the same controller as URL_ADD_UM.
     */
    public static final String URL_DELETE_UM = BASE_URL + "youmengBindLog/youmengLogout";
    /**
     * Under addressMatch, not the log controller of the two entries above.
     */
    public static final String URL_ADDADDRESS_UM = BASE_URL + "addressMatch/match";

    /**
     * Absolute URL on an outside video host, independent of BASE_URL. The other entries on that
     * host also repeat the full prefix instead of building on WANGYIYUNXIN_URL.
     */
    public static final String URL_ZHUANMA = "https://vcloud.163.com/app/vod/transcode/resetmulti";//转码
    public static final String URL_WANGYIBACK_URL_DE = "https://vcloud.163.com/app/vod/transcode/setcallback";//添加视频回调地址
    /**
     * Callback path on BASE_URL under appcustomer, unlike the outside-host entries on either side.
     */
    public static final String URL_ZHUANMAHUIDIAO_DE = BASE_URL + "appcustomer/videocallback";//接转码回调
    public static final String URL_FAMILEYVIDEO_DE = BASE_URL + "appinteface/familydoctor/train/deleteFamilyService";//删除健康微课视频
    /**
     * Identical string to URL_UPLOADKEJIAN, both ending in addCours; changing one does not change
     * the other.
     */
    public static final String URL_GETUPLOADINFO = BASE_URL + "appinteface/familydoctor/train/addCours";//健康微课获取上传信息
    public static final String URL_GETZHUANMAVIDEO = BASE_URL + "appcustomer/getvideo";//获取转码视频
    public static final String URL_UPLOADKEJIAN = BASE_URL + "appinteface/familydoctor/train/addCours";//健康微课提交上传信息
    //专家讲座
    public static final String URL_ZHUANJIAVIDEO_DE = BASE_URL + "appinteface/appexpertdoctortraincontroller/deleteHospitalService";//删除专家讲课视频
    /**
     * toUpdate here sits in appexpertdoctortraincontroller, while URL_EDITINFO's toUpdate sits in
     * familydoctor/train.
     */
    public static final String URL_ZHUANJIAEDITINFO = BASE_URL + "appinteface/appexpertdoctortraincontroller/toUpdate";//专家讲课修改，上传视频获取的上一页内容list
    public static final String URL_ZHUANJIAEDIT = BASE_URL + "appinteface/appexpertdoctortraincontroller/updatezhibo";//专家讲课修改视频提交
    //录制
    public static final String URL_COURLIST = BASE_URL + "appinteface/familydoctor/train/toMyCourse";//健康微课页面
    /**
     * Root of the outside video host, ending in a slash; no field in this class is concatenated
     * from it.
     */
    public static final String WANGYIYUNXIN_URL = "https://vcloud.163.com/";
    public static final String URL_GETVIDEO = "https://vcloud.163.com/app/vod/video/get";//获取视频信息 （完整版）
    /**
     * Served by appRetrievePassword, the controller the password-recovery steps use.
     */
    public static final String URL_GETUUID = BASE_URL + "appRetrievePassword/getUuid";//网易云给第三方返回的唯一键
    public static final String URL_ZHUANJIA = BASE_URL + "appinteface/appexpertdoctortraincontroller/addZhiBo";//获取专家讲课视频的地址、
    public static final String URL_CREATE_USER = "https://vcloud.163.com/app/vod/thirdpart/user/create";//创建用户
    public static final String URL_UPLOAD_INIT = "https://vcloud.163.com/app/vod/upload/init";//上传初始化
    /**
     * Course details under familydoctor/train; URL_ZHUANJIADETAIL points at the toDetails of the
     * expert lecture controller instead.
     */
    public static final String URL_COURDETAILS = BASE_URL + "appinteface/familydoctor/train/toDetails";//课程详情
    public static final String URL_ZHUANJIADETAIL = BASE_URL + "appinteface/appexpertdoctortraincontroller/toDetails";//专家讲座详情
    public static final String URL_GETSNOP = "https://vcloud.163.com/app/vod/snapshot/create";//获取缩略图
    public static final String URL_CREATEPRESET = "https://vcloud.163.com/app/vod/preset/create";//视频编码设置
    /**
     * update and toUpdate in familydoctor/train mirror the expert-lecture pair of updatezhibo and
     * toUpdate.
     */
    public static final String URL_EDITVIDEO = BASE_URL + "appinteface/familydoctor/train/update";//修改视频
    public static final String URL_EDITINFO = BASE_URL + "appinteface/familydoctor/train/toUpdate";//修改视频页面、获取修改前的信息

    //地址二级联动
    public static final String GET_PRO = BASE_URL + "appinteface/apptopmanagercontroller/getArea";

    /**
     * Uses the appintefaceforversion segment, which no other entry in this class uses.
     */
    public static final String URL_GET_VERSION_NEW = BASE_URL + "appintefaceforversion/APPLoginVersionController/findAppVersionInfoByKey";//获取新的版本信息
    //查询申请的消息》消息列表
    public static final String URL_MESSAGE_LIST = BASE_URL + "appinteface/innerMessageNew/getMessageList";
    /**
     * In innerMessageNew, a different controller from innerMessage, though MESSAGE_READ also ends
     * in readMessage.
     */
    public static final String URL_READ_MESSAGE = BASE_URL + "appinteface/innerMessageNew/readMessage";
    public static final String URL_READALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/readAllMessage";
    public static final String URL_ME_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getNoticeCountForPageByIdCard";
    public static final String URL_ALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getMessageAllCount";
    /**
     * Last of the innerMessageNew entries; these differ only in the final segment.
     */
    public static final String URL_NEWALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getMessageAllNewest";
    //直播服务列表
    public static final String FDOCTOR_RECOMMEND_ZB = BASE_URL + "appinteface/appFamilyDoctor/allZbService";

    public static final String FRECOMMEND_SERVICE_1 = BASE_URL + "appinteface/appFamilyDoctor/doctorProductServiceList1";//天数不同的服务户
    public static final String FRECOMMEND_SERVICE_2 = BASE_URL + "appinteface/appFamilyDoctor/doctorProductServiceList2";//签约用户服务户年份
    //推荐五个按钮数据
    public static final String FDOCTOR_FIVE_BUTTON = BASE_URL + "appinteface/appFamilyDoctor/doctorBasicServiceList";
    public static final String FRECOMMEND_SERVICE_OTHER = BASE_URL + "appinteface/appFamilyDoctor/recommendationService";//其他服务列表

    //家庭医生
    public static final String FDOCTOR_NEARBYS = BASE_URL + "appinteface/appFamilyDoctor/getFamilyDoctors";
    /**
     * The family-doctor entries from FDOCTOR_NEARBYS through FDOCTOR_RESERVATY_SERVICE share
     * appinteface/appFamilyDoctor and differ only in the last segment.
     */
    public static final String FDOCTOR_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toFamilyDoctorProduct";
    public static final String FDOCTOR_GOODS_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toProduct";
    public static final String FDOCTOR_ZB_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toDetails";
    public static final String FDOCTOR_RECOMMEND_BOOKS = BASE_URL + "appinteface/appFamilyDoctor/bookList";
    public static final String FDOCTOR_SIGN = BASE_URL + "appinteface/appFamilyDoctor/signFamilyDoctor";
    public static final String FDOCTOR_FREEZE = BASE_URL + "appinteface/appFamilyDoctor/toContractFamilyDoctor";
    /**
     * Same string as EDIT_TERMINATE on the next line, both ending in removeContractFamilyDoctor.
     */
    public static final String FDOCTOR_CANCLE_SIGN = BASE_URL + "appinteface/appFamilyDoctor/removeContractFamilyDoctor";
    public static final String EDIT_TERMINATE = BASE_URL + "appinteface/appFamilyDoctor/removeContractFamilyDoctor";
    public static final String FDOCTOR_ORDER = BASE_URL + "appinteface/appFamilyDoctor/toshoworderdetail";
    public static final String FDOCTOR_CANCLE_ORDER = BASE_URL + "appinteface/appFamilyDoctor/cancel";
    public static final String FDOCTOR_SERVICE_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/getservicebyuuid";
    public static final String FDOCTOR_SERVICE_TIME = BASE_URL + "appinteface/appFamilyDoctor/toBuyServiceTime";
    public static final String FDOCTOR_RESERVATY_SERVICE = BASE_URL + "appinteface/appFamilyDoctor/saveserviceproductorder";

    //专家讲座详情
    public static final String PERSON_ZHUANJIAKEJIAN = BASE_URL + "appinteface/appExpertDr/toTrainServiceDetail";

    /**
     * Identical to URL_NEW_CART_PRODUCT_LIST on the next line. URL_QUERY_PRODUCT_BY_CONDITION has
     * the same getProducts segment, but under products/categorys/v0, so it differs.
     */
    public static final String URL_CART_PRODUCT_LIST = BASE_URL + "products/shop/v0/getProducts/app";
    public static final String URL_NEW_CART_PRODUCT_LIST = BASE_URL + "products/shop/v0/getProducts/app";
    /**
     * A fixed id segment followed by "?", so appended key=value pairs form the query directly.
     */
    public static final String HOME_TEST_LIST = BASE_URL + "appinteface/apphealthexamination/healthExaminationIndex/7e308075ec8b476cba0115ec0b6ff7dc?";
    //体检健康列表
    public static final String HOME_TEST_DETAILS = BASE_URL + "appinteface/apphealthexamination/getExaminationList?";
    /**
     * Has a leading slash after BASE_URL's trailing one, while the interface/front/health entries
     * just below start without it.
     */
    public static final String TRAIN_URL = BASE_URL + "/interface/front/health/getTrain";
    /**
     * The text equals HOME_HEAD_LINES without that entry's extra slash, so the two strings do not
     * compare equal.
     */
    public static final String URL_HOME_HEAD_LINE_AND_EXHIBITION = BASE_URL + "interface/front/health/getHealthHeadlinesByResourceKey";//根据首页头条和专题获取信息
    public static final String URL_HOME_HEALTH_HEAD_LINE = BASE_URL + "interface/front/health/getHealthHeadlines";
    public static final String URL_HOME_PRODUCT_CLASSIFY = BASE_URL + "interface/front/product/center/getSubCategoryListByResourceKey";
    //服务协议
    public static final String AGREEMENT_INFO_NEWSPAPER_SERVICE = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.newspaperService";
    //栏目服务协议
    public static final String AGREEMENT_INFO_COLUMN_SERVICE = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.columnService";
    //授权协议
    public static final String AGREEMENT_INFO_AUTHOR_SERVICE = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.authorService";
    //信息收集协议
    public static final String AGREEMENT_INFO_COLLECTION = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.infoCollection";

    //视频接口相对路径
    public static final String CAROUSEL = "/v1/carousel";
    /**
     * Relative like CAROUSEL; VIDEO_BASE + SELECTION gives exactly the value of
     * VIP_CHANNEL_BANNER.
     */
    public static final String SELECTION = "/v1/selection";
    //显示渠道代码
    public static final String CHANNELCFG = VIDEO_BASE + "/v1/channelcfg";
    //推荐频道值
    public static final String RECOMMEND = VIDEO_BASE + "/v1/recommend";
    //热门分类查询
    public static final String FAMOUS = VIDEO_BASE + "/v1/getFamous";
    //代表返回所有频道分类的接口
    public static final String CATEGORY = VIDEO_BASE + "/v1/category";
    //详情
    public static final String DETAIL = VIDEO_BASE + "/v1/detail";
    //搜索建议
    public static final String SUGGEST = VIDEO_BASE + "/v1/suggest";
    //搜索
    public static final String SEARCH = VIDEO_BASE + "/v1/search";
    //获取年代索引
    public static final String YEARRANGE = VIDEO_BASE + "/v1/yearrange";
    //代表获取地区信息的接口
    public static final String REGION = VIDEO_BASE + "/v1/region";
    //直播频道请求接口
    public static final String VIP_CHANNEL = VIDEO_BASE + "/v1/channelcfg";
    /**
     * Same value as URL_TCL_TOKEN on the next line.
     */
    public static final String VIP_TOKEN = VIDEO_BASE + "/v1/token";
    public static final String URL_TCL_TOKEN = VIDEO_BASE + "/v1/token";
    /**
     * Same value as SEARCH above.
     */
    public static final String VIP_CHANNEL_SEARCH = VIDEO_BASE + "/v1/search";
    /**
     * Same value as REGION above.
     */
    public static final String VIP_CHANNEL_AREA = VIDEO_BASE + "/v1/region";
    /**
     * Same value as CATEGORY above.
     */
    public static final String VIP_CHANNEL_CATEGORY = VIDEO_BASE + "/v1/category";
    public static final String VIP_CHANNEL_BANNER = VIDEO_BASE + "/v1/selection";
    //商品详情
    public static final String URL_BASE_PRODUCT_INFO = BASE_URL + "products/categorys/v0/getBaseProductInfo/app";
    //商品关联文章
    public static final String PRODUCTS_CATEGORYS_V_0_GET_ARTICLE_BY_PRODUCT_APP = BASE_URL + "products/categorys/v0/getArticleByProduct/app";
    public static final String PRODUCTS_CATEGORYS_V_0_GET_BANNERS_APP = BASE_URL + "products/categorys/v0/getBanners/app";
    //查看全部报告接口
    public static final String ARTICLE_ELEBTRONIC_LIST = BASE_URL + "/products/categorys/v0/getArticleElectronicList/app";
    //报告详情
    public static final String NEWSLETTER_INFO = BASE_URL + "/products/categorys/v0/getArticleElectronicInfo/app";
    //电子报
    public static final String URL_ELECTRONICS_PRICE = BASE_URL + "charge/getEpaperPrice";
    /**
     * Relative path, unlike URL_ELECTRONICS_PRICE just above, which is built on BASE_URL and ends
     * in a different segment.
     */
    public static final String URL_NEW_ELECTRONICS_PRICE = "/public/charge/getPrice";
    /**
     * Relative xnOrderMain path, the controller the virtual-order entries earlier also use.
     */
    public static final String URL_ELECTRONICS_HISTROY = "/xnOrderMain/findPayOrderList";
    public static final String URL_ELECTRONICS_SUBSCRIPTION = "/xnOrderMain/automaticStrategy";
    /**
     * Relative path under NewspaperonSetting, a segment used nowhere else in this class.
     */
    public static final String URL_PRICE_LIST = "/NewspaperonSetting/findNewspaperonList";
    /**
     * Plain string constants, not URLs. As compile-time constants, their text is copied into every
     * class that reads them.
     */
    public static final String APPID = "YOUR_APP_ID";
    public static final String APPSECRET = "YOUR_APP_SECRET";
    /**
     * The client-binding entries share appinterface/appworkercheckuserreport and differ only in
     * the last segment.
     */
    public static final String BIND_CLIENT_LIST = BASE_URL + "appinterface/appworkercheckuserreport/searchMyUsersTest";//只有客户搜索
    public static final String BIND_CLIENT_SAVE = BASE_URL + "appinterface/appworkercheckuserreport/toBindDocCustomer";//绑定确认
    public static final String BIND_CLIENT_IDCARDLIST = BASE_URL + "appinterface/appworkercheckuserreport/queryCustomerAndInfoByIdCardNew";//身份证绑定列表
    public static final String BIND_CLIENT_IDCARDSAVE = BASE_URL + "appinterface/appworkercheckuserreport/bindNewCustomerApplyNew";//身份证绑定
    public static final String WORK_LOG_OFF_DUTY = BASE_WORK_LOG_URL + "api/beOffDuty";//下班
    public static final String WORK_LOG_REST = BASE_WORK_LOG_URL + "api/toRest";//休息
    public static final String GET_LIST_BY_MONTH = BASE_WORK_LOG_URL + "api/getCalendarInfo";//日历信息
    public static final String GET_WORK_LOG_PATH = BASE_WORK_LOG_URL + "api/getWorkReportList";//获取日志列表
    public static final String GET_WORK_INFO_LIST = BASE_WORK_LOG_URL + "api/getWorkReportIndex";//获取日志首页数据
    public static final String GET_WORK_DETAIL_BY_DATE = BASE_WORK_LOG_URL + "api/getWorkReportByDateTime";//获取详情接口、工作日日志

    //创建日志
    public static final String UPLOAD_WORK_LOG = BASE_WORK_LOG_URL + "api/createWorkLog";
    //上报当前地点
    public static final String SAVE_WORK_PATH = BASE_WORK_LOG_URL + "api/saveMovingPath";
    //获取移动路径
    public static final String GET_WORK_PATH = BASE_WORK_LOG_URL + "api/getMovingPath";
    //插入日志行动点
    public static final String SAVE_WORK_LOG_POINT = BASE_WORK_LOG_URL + "api/createWorkMainPoint";
    //更新点位信息
    public static final String UPDATE_WORK_LOG_POINT = BASE_WORK_LOG_URL + "api/updateWorkMainPoint";
    /**
     * Chat history under stationvisitlog, the segment URL_XIAONENG_SAVE also uses.
     */
    public static final String URL_CHAT_MESSAGE_LIST = BASE_URL + "stationvisitlog/messageShow";//客服聊天历史记录
    //商品库存
    public static final String URL_PRODUCT_DETAIL_SHOP_QUANTITY = BASE_URL + "interface/front/product/details/getShopQuantity";
    //加入购物车
    public static final String URL_PRODUCT_DETAIL_ADD_OR_BUY = BASE_URL + "interface/front/product/details/addOrBuyProduct";
    //立即购买
    public static final String URL_PRODUCT_DETAIL_BUY_NOW = BASE_URL + "modules/trading/order/checkout?isQuick=true";
    //批量加入
    public static final String URL_PRODUCT_DETAIL_ADD_OR_BUY_BATCH = BASE_URL + "products/shop/v0/batchAddOrBuyProducts/app";
    //商品收藏
    public static final String URL_PRODUCT_DETAIL_SAVE_COLLECTION = BASE_URL + "interface/front/productData/details/sveCollection";
    //商品取消收藏
    public static final String URL_PRODUCT_DETAIL_CANCEL_COLLECTION = BASE_URL + "interface/front/productData/details/cancelCollection";
    //购物车列表
    public static final String URL_PRODUCT_DETAIL_FINDSHOPPINGCARLIST = "ProductMainDescription/findShoppingCartList";
    //商品分享
    public static final String URL_PRODUCT_DETAIL_SHARE_INFO = BASE_URL + "interface/front/productData/details/toProductShare";
    //滚动消息
    public static final String URL_PRODUCT_DETAIL_ROLLING_MESSAGE = BASE_URL + "interface/front/productData/details/getRollingMessage";
    //    --------------- 商品详情 数据 --------------
    //获取商品数据
    public static final String URL_PRODUCT_DETAIL_INFO_DATA = BASE_URL + "interface/front/productData/details/getProductData";
    //消息总数
    public static final String URL_PRODUCT_DETAIL_ALL_MESSAGE_COUNT = BASE_URL + "interface/front/productData/details/getMessageAllCount";
    //推荐文章
    public static final String URL_PRODUCT_DETAIL_RECOMMEND_NEWS = BASE_URL + "interface/front/productData/details/getProductNews";
    //商品评价简介
    public static final String URL_PRODUCT_DETAIL_COMMENT_TAG = BASE_URL + "interface/front/productData/details/getProductCommentProfile";
    //添加评论有用值
    public static final String URL_PRODUCT_DETAIL_COMMENT_USEFUL = BASE_URL + "interface/front/productData/details/addCommentGoodNumber";
    //推荐商品
    public static final String URL_PRODUCT_DETAIL_RECOMMEND = BASE_URL + "interface/front/productData/details/getProductRecommendList";
    //商品评价详情
    public static final String URL_PRODUCT_DETAIL_COMMENT = BASE_URL + "interface/front/productData/details/getProductCommentDetails";
    //商品排名
    public static final String URL_PRODUCT_DETAIL_RANK = BASE_URL + "interface/front/productData/details/productRank";
    //商品促销活动
    public static final String URL_PRODUCT_ACTIVITIES = BASE_URL + "/interface/front/productData/H5/details/getPromotions/app";
    //购买选项
    public static final String URL_PRODUCT_GETOPTIONS = BASE_URL + "/interface/front/productData/H5/details/getBuyOptions/app";
    //按活动购买商品
    public static final String URL_PRODUCT_ADD_OR_BUY = BASE_URL + "/interface/front/productData/H5/details/addOrBuyProducts/app";
    //按所选商品获取促销信息
    public static final String URL_PRODUCT_PROMOTE_INFO = BASE_URL + "/interface/front/productData/H5/details/getPromotionsBySelProducts/app";
    //商品介绍
    public static final String URL_PRODUCT_INTRODUCE = BASE_URL + "products/categorys/v0/getProductIntroduce/app";
    //商品预览图
    public static final String URL_PRODUCT_PREVIEW_IMAGE = BASE_URL + "products/categorys/v0/getProductPreviewImages/app";
    //商品是否收藏
    public static final String URL_PRODUCT_COLLECT = BASE_URL + "products/categorys/v0/productIsCollect/app";
    //保存浏览商品
    public static final String URL_SAVE_HISTORY_PRODUCT = BASE_URL + "products/categorys/v0/saveHistoryProduct/app";

    //商品分类
    public static final String URL_PRODUCT_CATEGORY_TITLE = BASE_URL + "products/categorys/v0/getLevelOneCategorys/app";
    /**
     * Ad contents under interface/front/advertisement; the ADVERTISE_PICTURE entries below use the
     * ByResourceKey variant of this path.
     */
    public static final String URL_PRODUCT_CATEGORY_BANNER = BASE_URL + "interface/front/advertisement/content/getAdContents";
    public static final String URL_PRODUCT_CATEGORY_ALL_GOOD = BASE_URL + "interface/front/product/recommend/getProductList";
    public static final String URL_PRODUCT_CATEGORY_GOOD_RECOMMEND = BASE_URL + "products/categorys/v0/getRecommendProducts/app";
    /**
     * Ends with "categoryUuid=", so the appended text becomes that parameter's value.
     */
    public static final String URL_PRODUCT_CATEGORY_SEARCH = BASE_URL + "front/productList/toSearchProduct?categoryUuid=";
    public static final String URL_PRODUCT_CATEGORY_SELECT_CONDITION = BASE_URL + "interface/front/product/center/getDetailSubCategoryProductList";
    //商品筛选
    public static final String URL_QUERY_PRODUCT_BY_CONDITION = BASE_URL + "products/categorys/v0/getProducts/app";
    /**
     * The brand, price-section and tag filters share products/categorys/v0 with
     * URL_QUERY_PRODUCT_BY_CONDITION.
     */
    public static final String URL_QUERY_PRODUCT_FILTER_BRANDS = BASE_URL + "products/categorys/v0/getCategoryBrands/app";
    public static final String URL_QUERY_PRODUCT_FILTER_PRICE_SECTION = BASE_URL + "products/categorys/v0/priceSections/app";
    public static final String URL_QUERY_PRODUCT_FILTER_TAGS = BASE_URL + "products/categorys/v0/getCategoryTags/app";
    //商品搜索标签
    public static final String URL_SEARCH_HISTORY_TAG = BASE_URL + "products/categorys/v0/getHistoryKeywords/app";
    public static final String URL_SEARCH_HOT_KEYWORD_TAG = BASE_URL + "products/categorys/v0/getHotTags/app";
    /**
     * Has a leading slash, unlike the other two search-tag entries.
     */
    public static final String URL_CLEAR_HISTORY_SEARCH_TAG = BASE_URL + "/products/categorys/v0/removeHistoryKeywords/app";
    //商品推荐与广告
    public static final String URL_RELATE_PRODUCT = BASE_URL + "interface/front/product/recommend/getHotRecommendationsByResourceKey";
    public static final String URL_NEW_PRODUCT_RELEASE = BASE_URL + "interface/front/product/recommend/getNewProductLaunchByResourceKey";
    /**
     * Same string as URL_ADVERTISE_PICTURE_BY_KEY on the next line, both ending in
     * getAdContentsByResourceKey.
     */
    public static final String URL_ADVERTISE_PICTURE_BY_ID = BASE_URL + "interface/front/advertisement/content/getAdContentsByResourceKey";
    public static final String URL_ADVERTISE_PICTURE_BY_KEY = BASE_URL + "interface/front/advertisement/content/getAdContentsByResourceKey";
    //接口代理
    public static final String URL_PROXY = BASE_URL + "api-proxy/call/app";
    /**
     * Same string as URL_PROXY; the two fields can be changed separately.
     */
    public static final String URL_NEW_PROXY = BASE_URL + "api-proxy/call/app";

    /**
     * Absolute URL on another subdomain of URL_SOLD_SERVICE's domain, independent of BASE_URL.
     */
    public static final String KEFU_URL = "https://wap.service-portal.example/web/index.php";

    //在线客服
    public static final String CS_CHAT_V_0_CONVERSATION_LIST_APP = BASE_URL + "cs/chat/v0/conversation_list/app";
    /**
     * Chat paths sit under cs/chat/v0, and from CS_SERVICE_V_0_DESIGNATION_MESSAGE_APP on they sit
     * under cs/service/v0. Each constant name spells out its own path.
     */
    public static final String CS_CHAT_V_0_HISTORY_APP = BASE_URL + "cs/chat/v0/history/app";
    public static final String CS_CHAT_V_0_OPEN_CONVERSATION_APP = BASE_URL + "cs/chat/v0/open_conversation/app";
    public static final String CS_CHAT_V_0_TRANS_HISTORY_APP = BASE_URL + "cs/chat/v0/trans_history/app";
    public static final String CS_SERVICE_V_0_DESIGNATION_MESSAGE_APP = BASE_URL + "cs/service/v0/designation_message/app";
    public static final String CS_SERVICE_V_0_GET_ALL_ORDER_CUST_SVC_APP = BASE_URL + "cs/service/v0/getAllOrderCustSvc/app";
    public static final String CS_SERVICE_V_0_GET_ALL_PRODUCT_CUST_SVC_APP = BASE_URL + "cs/service/v0/getAllProductCustSvc/app";
    public static final String CS_SERVICE_V_0_GET_CUST_SVC_TEAM_INFO_APP = BASE_URL + "cs/service/v0/getCustSvcTeamInfo/app";
    public static final String CS_SERVICE_V_0_GET_FAVORITES_APP = BASE_URL + "cs/service/v0/getFavorites/app";
    public static final String CS_SERVICE_V_0_GET_HISTORY_BROWSING_APP = BASE_URL + "cs/service/v0/getHistoryBrowsing/app";
    public static final String CS_SERVICE_V_0_GET_NEWS_MAN_CUST_SVC_APP = BASE_URL + "cs/service/v0/getNewsManCustSvc/app";
    public static final String CS_SERVICE_V_0_GET_ORDER_CUST_SVC_APP = BASE_URL + "cs/service/v0/getOrderCustSvc/app";
    public static final String CS_SERVICE_V_0_GET_PRODUCT_CUST_SVC_APP = BASE_URL + "cs/service/v0/getProductCustSvc/app";
    public static final String CS_SERVICE_V_0_GET_PRODUCT_ORDER_APP = BASE_URL + "cs/service/v0/getProductOrder/app";
    public static final String CS_SERVICE_V_0_GET_SHOPPING_CART_APP = BASE_URL + "cs/service/v0/getShoppingCart/app";
    public static final String CS_SERVICE_V_0_GET_TABBAR_APP = BASE_URL + "cs/service/v0/getTabbar/app";
    public static final String CS_SERVICE_V_0_RECORD_WINDOW_APP = BASE_URL + "cs/service/v0/recordWindow/app";

    //直播连麦
    public static final String C_TERMINAL_STUDIO_V_0_GET_LIVE_DATA_BY_ID_APP = BASE_URL + "CTerminalStudio/v0/getLiveDataById/app";
    /**
     * Link-mic paths under media/v0; of this group, only the live data entry above uses
     * CTerminalStudio/v0.
     */
    public static final String MEDIA_V_0_LIVE_STATUS_APP = BASE_URL + "media/v0/liveStatus/app";
    public static final String MEDIA_V_0_LINK_LIST_APP = BASE_URL + "media/v0/linkList/app";
    public static final String MEDIA_V_0_LINK_REQUEST_APP = BASE_URL + "media/v0/linkRequest/app";
    public static final String MEDIA_V_0_LINK_REQUEST_RESULT_APP = BASE_URL + "media/v0/linkRequestResult/app";
    public static final String MEDIA_V_0_CANCEL_LINK_REQUEST_APP = BASE_URL + "media/v0/cancelLinkRequest/app";
    public static final String MEDIA_V_0_QUIT_LINK_APP = BASE_URL + "media/v0/quitLink/app";

    /**
     * Absolute upload URL on a separate files host, not built from BASE_URL.
     */
    public static final String UPLOAD_PICTURES = "https://files.example/fileUpload/upload";
    /**
     * Signing path under newapi/jwt.
     */
    public static final String SIGNUP_TOKEN = BASE_URL + "newapi/jwt/sign";

    /**
     * addPhotoReport shares appHealthReport with REPORT_UPLOAD_ADD, whose path ends in
     * toAddPhotoReport instead.
     */
    public static final String ADD_PHOTO_REPORT = BASE_URL + "appinteface/appHealthReport/addPhotoReport";//上传体检报告
    /**
     * The only field here that is not final. It starts as an empty string, any code can reassign
     * it, and because it is not a constant, reading it triggers class initialization.
     */
    public static String TCL_TOKEN = "";

    //新闻资讯列表页
    public static final String HOME_NEWS_LIST1 = BASE_URL + "/homePage/v1/newsList/app";
    //搜索联想
    public static final String HOME_PAGE_V_1_KEYWORD_SEARCH_APP = BASE_URL + "homePage/v1/keywordSearch/app";

    //图片上传
    public static final String URL_UPLOAD_PICTURE = BASE_URL + "/api/idcardscan/uploadImage";
    //合并账号
    public static final String URL_MERGE_ACCOUNT = BASE_URL + "/api/idcardscan/accountMerge";
    //绑定健康体检中心
    public static final String REPORT_APPLY_BIND = BASE_URL + "appinteface/appHealthBind/applyBind";

    //安装包下载路径，带当前版本号
    public static final String UPDATE_URL = "uploadFile/apk/androidapk/app.apk?versionName="
            + AppUtils.getVersionName(AppGlobals.getsApplication());

    /**
     * A private constructor keeps other classes from creating instances; every member of the class
     * is static.
     */
    private CommonNet() {}
}
