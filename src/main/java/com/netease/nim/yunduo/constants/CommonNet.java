/*
 * Central table of the addresses the app uses to reach its own API, its web pages and several
 * outside video, chat and media services, plus a few shared flags and literal values. The large
 * majority of entries are compile-time Strings made by joining one of the base constants with a
 * path, so the compiler copies each full value into every class that reads it, and changing a base
 * takes effect only in callers that are rebuilt. A few fields are instead computed once when the
 * class initializes: IS_CONTROL is read from the local cache, UPDATE_URL from the running app's
 * version name, and SHARE_URL by cutting BASE_URL. BLUE_BOOTH_SCAN_START and TCL_TOKEN are not
 * final, so they act as process-wide mutable state that any code can overwrite. Entries ending in
 * "?", "=" or "token=", or holding %s placeholders, expect the caller to append or format
 * arguments, and bare paths with no host only work once a caller joins them to a base.
 */
package com.netease.nim.yunduo.constants;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.utils.AppUtils;

/**
 * Holds only static members. Class initialization runs the few non-constant initializers,
 * IS_CONTROL from LocalCacheUtils and UPDATE_URL from AppUtils with AppGlobals, in the order they
 * appear. If one of those calls throws, the class fails to initialize and every later access to a
 * non-inlined member fails too. Each of these values is fixed for the life of the process: a
 * control state saved to the cache after the class has loaded is not seen through IS_CONTROL.
 */
public class CommonNet {

    /**
     * The private constructor stops instantiation, so members are reached only through the class
     * name, for example CommonNet.BASE_URL.
     */
    private CommonNet() {
    }

    /**
     * Compile-time int constant, so each reader copies the value 20 into its own class file when
     * it is compiled; a new value here reaches a caller only after that caller is rebuilt as well.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * base url
     */
    public static final String BASE_URL = "https://apis.example/api/";

    /**
     * Second API base, used within this class only by the work-log group near the end
     * (GET_WORK_INFO_LIST through SAVE_WORK_PATH). Like BASE_URL it ends in a slash, and those
     * entries add paths that start without one.
     */
    public static final String BASE_WORK_LOG_URL = "https://apis.example/router/";

    /**
     * H5 地址
     */
    public static final String BASE_URL_MVVM = "https://mobile-web.example/";

    /**
     * H5基本 地址
     */
    public static final String BASE_URL_BACKSTAGE = "https://backstage-web.example/";

    /**
     * Unlike BASE_URL this base has no trailing slash. A path joined to it must supply its own
     * leading slash, as the relative PRIVATE_PROTOCO and USER_PROTOCO strings do.
     */
    public static final String BASE_PROTOCO_URL = "https://apis.example/wap";


    /**
     * This field is not final, so it is no compile-time constant: readers load its current value
     * at run time. Any code can reassign it, and the new address then applies to every later
     * reader in the process.
     */
    public static String BLUE_BOOTH_SCAN_START = BASE_URL + "appintefacepublog/createLog";

    //根据文章编号获取详细内容
    public static final String HOME_DETAILS_DATA = BASE_URL + "/homePage/v0/newsDetails/app";
    //查询实时动态
    public static final String HOME_NEWSFLASH_LIST = BASE_URL + "/homePage/v0/alertsList/app";
    /**
     * Version-zero news listing. HOME_NEWS_LIST1 just below is the v1 listing, and the two are
     * separate strings, so a caller chooses the version by choosing the constant.
     */
    public static final String HOME_NEWS_LIST = BASE_URL + "homePage/v0/newsList/app";
    //v1版本新闻列表
    public static final String HOME_NEWS_LIST1 = BASE_URL + "homePage/v1/newsList/app";
    //通过关键字搜索
    public static final String SEARCH_URL = BASE_URL + "front/productList/toSearchProduct";
    //模块分类列表
    public static final String MODULE_ORDER_TITLE = BASE_URL + "user/center/v0/moduleOrderTitle/app";
    //获取购物车数据
    public static final String CART_LIST = BASE_URL + "appinteface/appcart/cartshow2";
    //购物车点击结算
    public static final String CART_CLEARING = BASE_URL + "order/toBalance1";
    /**
     * Path under BASE_URL with no query part, kept beside CART_CLEARING in the cart group. Any
     * request parameters must be sent separately by the caller, because none are built into the
     * string.
     */
    public static final String CART_SAVE_ORDER = BASE_URL + "cart/saveOrder1";
    //添加商品到购物车
    public static final String CART_ADD = BASE_URL + "appinteface/appcart/addProductToCart";
    //确认下单
    public static final String ORDER_CONFIRM_DATA = BASE_URL + "user/order/v0/confirmOrderList/app";
    //申请售后退款
    public static final String LIST_REFUND_SUBMIT = BASE_URL + "user/center/v0/listRefundSubmit/app";
    //退货
    public static final String LIST_RETURN_SUBMIT_URL = BASE_URL + "user/center/v0/listReturnSubmit/app";
    //发货
    public static final String DELIVERY_DATA_SUBMIT = BASE_URL + "user/center/v0/deliveryDataSubmit/app";
    /**
     * Part of a run of after-sale entries that all share the user/center/v0 prefix and the /app
     * suffix. If the server changes that prefix, each entry has to be edited one by one, because
     * no shared constant holds it.
     */
    public static final String RECEIVED_SUBMIT_URL = BASE_URL + "user/center/v0/receivedSubmit/app";
    //撤销
    public static final String CANCEL_DATA_SUBMIT = BASE_URL + "user/center/v0/cancelDataSubmit/app";
    /**
     * Carries no embedded parameters, unlike the "?"-terminated login and password entries further
     * down, so any filter values go in the request body or query that the caller builds.
     */
    public static final String SHOW_LOGIS_COMPANY = BASE_URL + "user/center/v0/showLogisCompanies/app";
    //取消退货
    public static final String CANCEL_RETURN_DATA = BASE_URL + "user/center/v0/cancelReturnData/app";
    /**
     * Shares its prefix with DELIVERY_DATA_SUBMIT above but ends in a different path segment, so
     * the two entries reach different server handlers even though their names look alike.
     */
    public static final String DELIVERY_DATA_RETURN = BASE_URL + "user/center/v0/deliveryDataReturn/app";
    public static final String ADDRESS_RETURN_DATA = BASE_URL + "user/center/v0/addressReturnData/app";
    public static final String ADDRESS_SUBMIT = BASE_URL + "user/center/v0/addressSubmit/app";
    //个人中心
    //获取用户个人信息
    public static final String URL_UCENTER_PERSON_INFO = BASE_URL + "user/center/v0/getPersonInfo/app";
    //用户中心组件
    public static final String URL_UCENTER_COMPONENTS = BASE_URL + "user/center/v0/components/app";
    /**
     * Sits between the person-info and logistics entries of the personal-center group. Its path
     * segment begins with "jg", as do URL_UCENTER_COLLECT_BROWSE, MINE_WATCH_HISTORY and
     * MINE_DELETE_HISTORY elsewhere in the class.
     */
    public static final String MINE_COLLECTION_LIST = BASE_URL + "/user/center/v0/jgcollectionData/app";
    //获取物流信息
    public static final String URL_UCENTER_LOGISTICS_INFO = BASE_URL + "user/center/v0/getLogisticsInfo/app";
    //获取推荐商品
    public static final String URL_UCENTER_RECOMMOND_PRODUCTS = BASE_URL + "user/center/v0/recommondProducts/app";
    //获取个人中心钱包刷新数据
    public static final String URL_UCENTER_REFRESH_WALLET = BASE_URL + "user/center/v0/refreshMyWalletList/app";
    /**
     * The second personal-center entry whose path segment starts with "jg". Because it is a
     * constant expression, its full value is inlined into callers at compile time.
     */
    public static final String URL_UCENTER_COLLECT_BROWSE = BASE_URL + "user/center/v0/jgCountCollectBrowse/app";
    //get message count
    public static final String URL_UCENTER_MESSAGE_COUNT = BASE_URL + "notice/v0/getModelNotice/app";
    //删除历史记录
    public static final String HISTORY_LIST_DETAIL_URL = BASE_URL + "user/center/v0/deleteProduct/app";

    /**
     * Listing counterpart to LIST_RETURN_SUBMIT_URL earlier: both start with
     * user/center/v0/listReturn, and only the Submit suffix sets them apart.
     */
    public static final String LIST_RETURN_URL = BASE_URL + "user/center/v0/listReturn/app";
    //开具增票发票
    public static final String VAT_DATA_SHOW = BASE_URL + "user/center/v0/vatDataShow/app";
    //获取省份城市区信息
    public static final String PCRS_URL = BASE_URL + "user/center/v0/getPCRSList/app";
    //获取省份城市区信息
    public static final String PCD_LIST = BASE_URL + "user/center/v0/getPCRSList/app";
    //删除收货地址
    public static final String REMOVE_ADDRESS = BASE_URL + "user/center/v0/removeDeliveryAddress/app";
    /**
     * Plain path with no parameters, listed next to LIST_REFUND and the refund-submit entry, which
     * share the user/center/v0/list naming pattern.
     */
    public static final String LIST_CHECK_AFTER_SALE = BASE_URL + "user/center/v0/listCheckAfterSale/app";
    //申请无货退款
    public static final String LIST_REFUND = BASE_URL + "user/center/v0/listRefund/app";
    //物流查询
    public static final String CHECK_LOGISTICS = BASE_URL + "user/center/v0/checkLogistics/app";
    //撤销订单
    public static final String CANCEL_ORDER = BASE_URL + "user/center/v0/cancelOrder/app";
    //取消收藏
    public static final String CANCEL_COLLECTION_URL = BASE_URL + "user/center/v0/cancelCollection/app";
    /**
     * All-city list. HOT_CITY further down names a separate path, so the two lists come from
     * different server handlers.
     */
    public static final String ALL_CITY = BASE_URL + "user/center/v0/getAllCityList/app";
    /**
     * Whole-list variant of the delivery-address entries. DETAULT_ADDRESS on the next line drops
     * "List" from the path segment and so reaches a different handler.
     */
    public static final String ADDRESS_LIST = BASE_URL + "user/center/v0/getDeliveryAddressList/app";
    /**
     * The constant name is used as it stands. Its value is the single delivery-address path, a
     * sibling of ADDRESS_LIST.
     */
    public static final String DETAULT_ADDRESS = BASE_URL + "user/center/v0/getDeliveryAddress/app";
    /**
     * Unlike the user/center/v0 address entries around it, this one sits under the
     * appinteface/appuseraddressmodify prefix, which it shares with ADDRESS_CHECK and EDIT_ADDRESS
     * below.
     */
    public static final String ADDRESS_INFO = BASE_URL + "appinteface/appuseraddressmodify/toHomeAddress";
    //自动解析地址
    public static final String AUTO_ANALYZE_ADDRESS = BASE_URL + "user/center/v0/parseDeliveryInfo/app";
    //地址check
    public static final String ADDRESS_CHECK = BASE_URL + "appinteface/appuseraddressmodify/check";
    //编辑收货地址
    public static final String EDIT_ADDRESS = BASE_URL + "appinteface/appuseraddressmodify/editHomeAddress";
    //添加收货地址
    public static final String ADD_ADDRESS = BASE_URL + "user/center/v0/saveDeliveryAddress/app";
    //转义地址编码
    public static final String OBTAIN_ADDRESS_CODE = BASE_URL + "user/center/v0/transToLocalAddressInfo/app";
    //获取常用城市列表
    public static final String HOT_CITY = BASE_URL + "user/center/v0/getHotCityList/app";
    //我的消息
    public static final String MESSAGE_ONE_NUMS = BASE_URL + "appinteface/innerMessage/getInnerMessageCountByMessageType";
    /**
     * One of the innerMessage entries under appinteface; the innerMessageNew group further down
     * uses a different prefix, so the two groups are separate sets of endpoints.
     */
    public static final String MESSAGE_NO_READ = BASE_URL + "appinteface/innerMessage/getUnReadMessage";
    //消息详情
    public static final String MESSAGE_DETAIL = BASE_URL + "appinteface/innerMessage/getInnerMessage";
    //阅读消息
    public static final String MESSAGE_READ = BASE_URL + "appinteface/innerMessage/readMessage";
    //清除消息
    public static final String MESSAGE_REMOVE = BASE_URL + "appinteface/innerMessage/MessageDel";
    /**
     * Latest-message entry of the older innerMessage group; MESSAGE_NEW further down ends in the
     * same getNewMessage segment but sits under appHealthBind, so it is a different path.
     */
    public static final String MESSAGE_BY_TYPE = BASE_URL + "appinteface/innerMessage/getNewMessage";
    //保存意见反馈
    public static final String CUSTOMER_ADVICE = BASE_URL + "user/center/v0/saveCustomerAdvice/app";
    //已开具发票列表
    public static final String INVOICE_LIST = BASE_URL + "user/order/v0/getInvoiceHistory/app";
    /**
     * The same v0/InvoiceRecord/getInvoiceCompanyList route that COMPANY_LIST near the end holds
     * as a bare relative path. This constant already includes BASE_URL, so the caller needs
     * nothing more.
     */
    public static final String ALL_COMPANY = BASE_URL + "v0/InvoiceRecord/getInvoiceCompanyList";
    /**
     * Invoice header save under user/order/v0, next to ALL_COMPANY, which sits under a different
     * prefix although both concern invoice companies.
     */
    public static final String SAVE_INVOICE_HEAD = BASE_URL + "user/order/v0/saveInvoiceInfo/app";
    /**
     * Cart recommendations under products/shop/v0, the prefix shared by the newer cart entries
     * such as URL_CART_PRODUCT_LIST and URL_CART_SET_COUNT_CHANGE.
     */
    public static final String URL_CART_RECOMMEND_FOR_YOU = BASE_URL + "products/shop/v0/getRecommendedsForYou/app";
    //保存订单开票信息
    public static final String APPLY_INVOICE = BASE_URL + "user/center/v0/applyInvoice/app";
    //订单中心
    public static final String CUSTOMER_ORDER = BASE_URL + "user/center/v0/customerOrder/app";
    /**
     * Browsing history list; the matching delete path is HISTORY_LIST_DETAIL_URL earlier in the
     * class, whose path segment reads deleteProduct.
     */
    public static final String HISTORY_LIST_URL = BASE_URL + "user/center/v0/historyList/app";
    /**
     * Health-report doctor-advice list; INQUIRE_ADVICE_INFO later in the class is the detail path
     * in the same appHealthReport prefix.
     */
    public static final String DOCTOR_ADVICE_LIST = BASE_URL + "appinteface/appHealthReport/findDoctorAdviceList";
    /**
     * Bare relative path with a leading slash and no host. The caller must join it to a base,
     * because sending it as it stands carries no scheme or server.
     */
    public static final String PUBLIC_MEDIA_LIKE_LIKE = "/public/mediaLike/like";
    /**
     * Count companion to PUBLIC_MEDIA_LIKE_LIKE; it is also relative and needs the same base
     * joined in front by the caller.
     */
    public static final String PUBLIC_MEDIA_LIKE_LIKE_COUNT = "/public/mediaLike/likeCount";
    //首页轮播图
    public static final String HOME_BANNER = BASE_URL + "/index/v0/toIndex/app";

    //本地缓存的控制开关状态
    public static final boolean IS_CONTROL = LocalCacheUtils.getControlState("is_control");

    //用户登录
    /**
     * 获取图形验证码
     */
    public static final String PICTURERESULT_NEW = BASE_URL + "/appCustomerRegisterApi/getPictureCode";
    /**
     * 注册发送短信验证码接口
     */
    public static final String SENDCODE_NEW = BASE_URL + "appCustomerRegisterApi/sendMobileCode";
    /**
     * 用户注册页面
     */
    public static final String REGISTER_NEW = BASE_URL + "appCustomerRegisterApi/toRegister";
    /**
     * 用户注册
     */
    public static final String ZHUCE_NEW = BASE_URL + "appCustomerRegisterApi/register";
    /**
     * Final step of the appCustomerRegisterApi registration group; the four entries before it
     * share that prefix and differ only in their last path segment.
     */
    public static final String WANSHAN_NEW = BASE_URL + "appCustomerRegisterApi/registerAuth";




    //获取消息各类型消息数量和最新消息
    public static final String URL_ALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getMessageAllCount";
    /**
     * Marks all messages as read in the innerMessageNew group, while URL_READ_MESSAGE below marks
     * a single message through the same prefix.
     */
    public static final String URL_READALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/readAllMessage";
    //查询所有消息
    public static final String URL_MESSAGE_LIST = BASE_URL + "appinteface/innerMessageNew/getMessageList";
    //根据消息类型获取消息列表（最新的消息）
    public static final String URL_NEWALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getMessageAllNewest";
    //阅读消息
    public static final String URL_READ_MESSAGE = BASE_URL + "appinteface/innerMessageNew/readMessage";
    /**
     * Still under innerMessageNew but ends in a page-and-id-card count path. GET_REPORT_COUNT and
     * REPORT_SMARTMESSAGE_LIST near the end are other count paths under the same prefix.
     */
    public static final String URL_ME_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getNoticeCountForPageByIdCard";
    //获取附近门店信息
    public static final String NEARBY_STORE = BASE_URL + "appinterface/appsuppliercontroller/toSupplierShopIndex";
    //获取附近门店列表
    public static final String NEARBY_LIST = BASE_URL + "appinterface/appsuppliercontroller/searchSupplierStore";
    //获取客服信息
    public static final String NEARBY_STORE_KEFU = BASE_URL + "appinterface/appsuppliercontroller/getKefuInfo";
    /**
     * Note the prefix spelling: this nearby-store group uses appinterface, while many other groups
     * in the class use appinteface. Copy the spelling exactly when adding a sibling, because the
     * server matches the literal path.
     */
    public static final String NEARBY_STORE_SEARCH = BASE_URL + "appinterface/appsuppliercontroller/searchSupplierProductList";


    /**
     * 小能客服数据配置
     */
    public static final String XIAONENG_PREFIX_STR = "YOUR_NTALKER_SITE_PREFIX_";
    /**
     * Full address on an outside host that does not derive from any base constant, so changing
     * BASE_URL leaves it untouched.
     */
    public static final String XIAONENG_BASE_URI = "https://dl.ntalker.com/js/b2b/";
    /**
     * Also a complete outside address. It carries a fixed query value of its own, so any extra
     * parameters have to be added with "&" rather than "?".
     */
    public static final String XIAONENG_URL = "https://bj-kfkj1000.ntalker.com/downt/t2d/chat.php?v=2020.09.14";

    /**
     * 获取激活短信验证码
     */
    public static final String GET_ACTIVATE_CODE = BASE_URL + "appCustomerActiveApi/sendMobileCode";

    /**
     * 激活账户提交
     */
    public static final String ACTIVATE_ACCOUNT = BASE_URL + "appCustomerActiveApi/customerActive";

    /**
     * 激活界面初始化信息
     */
    public static final String INIT_ACTIVATE = BASE_URL + "appCustomerActiveApi/toCustomerActive";

    /**
     * 清除注册缓存
     */
    public static final String CLEAR_REGISTER_CACHE = BASE_URL + "appCustomerRegist/clearRegisterCache";

    /**
     * 发送手机验证码
     */
    public static final String URL_MOBILE_CODE = BASE_URL + "appCustomerRegist/sendMobileCode?";

    /**
     * 手机绑定身份证接口
     */
    public static final String URL_BIND_IDCARD = BASE_URL + "appCustomerRegist/regist?";

    /**
     * 获取激活图形验证码
     */
    public static final String GET_ACTIVATE_PICTURE_CODE = BASE_URL + "appCustomerActiveApi/getPictureCode";


    /**
     * 账号注册
     */
    public static final String URL_REGISTER = BASE_URL + "appCustomerRegist/checkMobileCode?";
    //直播配置
    public static final String LIVE_LIVE_SET = BASE_URL_BACKSTAGE + "live/liveSet?token=";
    //直播推荐商品
    public static final String LIVE_LIVE_PRODUCTS = BASE_URL_BACKSTAGE + "live/liveProducts?token=";
    //直播推荐商品列表
    public static final String LIVE_LIVE_PRODUCT_LIST = BASE_URL_BACKSTAGE + "live/liveProductList?token=";
    //直播推荐优惠券
    public static final String LIVE_LIVE_COUPON = BASE_URL_BACKSTAGE + "live/couponList?token=";

    /**
     * 我的页面
     */
    public static final String HTML_MINE = BASE_URL + "ydcustomer/ydBottom1/5?customerType=1";
    /**
     * 获取地址编码
     * */
    public static final String GET_PRO = BASE_URL+"appinteface/apptopmanagercontroller/getArea";


    /**
     * 我的设备添加
     */
    public static final String BLUE_BOOTH_UP = BASE_URL + "appinteface/appAutoDevice/addUserCheckReport";
    /**
     * 我的设备绑定设备接口
     */
    public static final String BLUE_BOOTH_BIND = BASE_URL + "appinteface/appAutoDevice/bindDeviceInfo";
    /**
     * 家庭医生绑定
     */
    public static final String BIND_FAMILY_DOCTOR = BASE_URL + "appinteface/appAutoDevice/getFamilyBindUser";
    /**
     * 查询已绑定设备列表
     */
    public static final String BLUE_BOOTH_QUERY_BINDS = BASE_URL + "appinteface/appAutoDevice/queryBindedDevices";
    /**
     * 设备解除绑定接口
     */
    public static final String BLUE_BOOTH_REMOVE = BASE_URL + "appinteface/appAutoDevice/removeDeviceInfo";
    /**
     * 记录点击时间
     */
    public static final String BLUE_BOOTH_CHECK = BASE_URL + "appinteface/appAutoDevice/recordClickTime";
    /**
     * Report-center entries join BASE_URL with the newapi/v1 prefix, which sets them apart from
     * the older appinteface health-report paths further down.
     */
    public static final String QUERY_CUSTOMER_LIST = BASE_URL + "newapi/v1/report-center/user/queryCustomerList";

    /**
     * Second report-center list, sharing the newapi/v1/report-center/user prefix with
     * QUERY_CUSTOMER_LIST.
     */
    public static final String QUERY_REPORT_LIST = BASE_URL + "newapi/v1/report-center/user/queryReportList";

    /**
     * Uses the report-center/report branch instead of report-center/user, so it is the only entry
     * in this group under that branch.
     */
    public static final String QUERY_REPORT_INDEX = BASE_URL + "newapi/v1/report-center/report/queryReportIndex";

    /***
     * 提交绑定申请
     * */
    public static final String APPLY_BINDING = BASE_URL + "/newapi/v1/report-center/user/applyBinding";

    /**
     * Binding list in the report-center user branch; APPLY_BINDING just above posts to the same
     * branch.
     */
    public static final String QUERY_BINDING_LIST = BASE_URL + "newapi/v1/report-center/user/queryBindingList";

    /**
     * Moves back to the appinterface/appworkercheckuserreport prefix, which this entry shares with
     * the three client-binding entries that follow.
     */
    public static final String BIND_CLIENT_IDCARDSAVE = BASE_URL + "appinterface/appworkercheckuserreport/bindNewCustomerApplyNew";

    /***
     * 根据身份证查询用户信息
     */
    public static final String BIND_CLIENT_IDCARDLIST = BASE_URL + "appinterface/appworkercheckuserreport/queryCustomerAndInfoByIdCardNew";

    /**
     * Client-binding save path; it differs from BIND_CLIENT_IDCARDSAVE above only in its last
     * segment.
     */
    public static final String BIND_CLIENT_SAVE = BASE_URL + "appinterface/appworkercheckuserreport/toBindDocCustomer";

    /***
     * 通讯录列表
     */
    public static final String BIND_CLIENT_LIST = BASE_URL + "appinterface/appworkercheckuserreport/searchMyUsersTest";


    /**
     * Full literal on a separate support host that is not built from BASE_URL, so it keeps its
     * value when the base changes.
     */
    public static final String URL_SOLD_SERVICE = "https://service1.ralsadex.com/api.php/index";//售后客服
    /**
     * A second outside support address on its own host, independent of every base constant in the
     * class.
     */
    public static final String KEFU_URL = "https://wap.service.ralsadex.com/web/index.php";//在线客服

    /**
     * Service settings under the yunxin/kefu/v0 prefix, which KEFU_DATA_INFO,
     * YUNXIN_KEFU_V_0_GET_ACCOUNTS_BY_CUSTOMER_UUID_APP and YUNXI_BY_CUSTOMER_UUID_APP further
     * down also use.
     */
    public static final String URL_KEFU_INFO = BASE_URL + "yunxin/kefu/v0/getkefuSetting/app";

    /**
     * Order-info path in the same yunxin/kefu/v0 group as URL_KEFU_INFO.
     */
    public static final String URL_ORDER_INFO = BASE_URL + "yunxin/kefu/v0/getOrderInfo/app";

    /**
     * 保存聊天信息
     */
    public static final String URL_XIAONENG_SAVE = BASE_URL + "stationvisitlog/saveKfMessage";

    /**
     * 获取聊天信息
     */
    public static final String URL_CHAT_MESSAGE_LIST = BASE_URL + "stationvisitlog/messageShow";

    /**
     * Version lookup on the main API. GET_VERSION_CONTROL further down is a separate full address
     * on the router host that carries its api name as a query value.
     */
    public static final String URL_GET_VERSION_NEW = BASE_URL + "appintefaceforversion/APPLoginVersionController/findAppVersionInfoByKey";

    /**
     * Report category list under appinteface/appHealthReport, the prefix used by most of the
     * health-report entries later in the class.
     */
    public static final String HEALTH_REPORT_CATEGORY_LIST = BASE_URL + "appinteface/appHealthReport/getAllReportCategoryList";

    /**
     * Report list under the homePage/v0 prefix. HOME_DEPTH_BANNER further down adds the banner
     * images for the same section.
     */
    public static final String HOME_DEPTH_LIST = BASE_URL + "/homePage/v0/reportsList/app";

    /**
     * Ends with "type=", so the caller appends the type value directly, for example
     * H5_ANDROID_ADVICE + "2".
     */
    public static final String H5_ANDROID_ADVICE = BASE_URL + "autoDevice/toBindListPage?type=";

    /**
     * Another homePage/v0 entry. The misspelled path segment must stay as written, because the
     * server matches the literal path.
     */
    public static final String HOME_SHOW_MODELE = BASE_URL + "/homePage/v0/showMoudle/app";

    /**
     * Register-for-someone-else path under appHealthBindNew, the prefix shared by
     * INSTEAD_PICTURE_CODE and TO_INSTEAD_REGISTER near the end.
     */
    public static final String HELP_OTHERS_REGISTER = BASE_URL + "appinteface/appHealthBindNew/insteadRegister";

    /**
     * QQ unbinding under appqqwenxinlandcontroller. WXQQ_UNBIND at the end of the class is a
     * combined path under the same controller and ends in "?".
     */
    public static final String QQ_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unbindQQ";

    /**
     * WeChat counterpart of QQ_UNBIND; the two differ only in their last path segment.
     */
    public static final String WX_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unbindWeixin";

    /**
     * 用于存储accessToken
     */
    public static String TCL_TOKEN = "";

    /**
     * A complete outside address that does not depend on BASE_URL. VIP_TOKEN further down builds
     * exactly the same string from VIDEO_BASE, so the value is held twice. TCL_TOKEN just above it
     * is a non-final static string, so its value is shared and writable across the whole process.
     */
    public static final String URL_TCL_TOKEN = "http://hdmedia.api.my7v.com/tmop-api/v1/token";

    /**
     * Add-on promotion selection under products/shop/v0; URL_CART_JIAJIAGOU_UNSELECT on the next
     * numbered line is its paired removal entry.
     */
    public static final String URL_CART_JIAJIAGOU_SELECT = BASE_URL + "products/shop/v0/saveUserPromotionRel/app";

    public static final String URL_CART_JIAJIAGOU_UNSELECT = BASE_URL + "products/shop/v0//delUserPromotionRel/app";

    /**
     * 商品加购
     */
    public static final String URL_PRODUCT_ADD_OR_BUY = BASE_URL + "/interface/front/productData/H5/details/addOrBuyProducts/app";

    /**
     * 获取商品活动信息
     */
    public static final String URL_PRODUCT_ACTIVITIES = BASE_URL + "/interface/front/productData/H5/details/getPromotions/app";
    /**
     * Promotions for the chosen products, in the same interface/front/productData/H5/details group
     * as URL_PRODUCT_ACTIVITIES above.
     */
    public static final String URL_PRODUCT_PROMOTE_INFO = BASE_URL+ "/interface/front/productData/H5/details/getPromotionsBySelProducts/app";

    /**
     * Buy-options path in the same H5 details group; like its siblings it carries no query part.
     */
    public static final String URL_PRODUCT_GETOPTIONS = BASE_URL + "/interface/front/productData/H5/details/getBuyOptions/app";


    /**
     * Differs from CART_CLEARING only by the trailing "1" on the path, so the two reach different
     * server handlers.
     */
    public static final String H5_CART_CLEAR = BASE_URL + "order/toBalance";


    /**
     * Password-recovery helper under appRetrievePassword, the prefix shared by the forgot-password
     * entries near the end.
     */
    public static final String URL_GETUUID = BASE_URL + "appRetrievePassword/getUuid";

    /**
     * Hospital and doctor index under appinteface/appHospitalDoctor; the hospital-category entries
     * below use appHospitalManage instead.
     */
    public static final String SEARCH_HOSPITAL_DOCTOR = BASE_URL + "appinteface/appHospitalDoctor/hospitalindex";

    /**
     * First of several appHospitalManage category entries. CATE_QUERY, CATE_SAVE, CATE_ADD and
     * HOME_REMOVE further down share this prefix.
     */
    public static final String CATE_HOPITAL_QUERY = BASE_URL + "appinteface/appHospitalManage/seeHospitalCate";

    /**
     * Relative path holding a fixed name parameter. USER_PROTOCO near the end has the same shape
     * with a different name value. Join it to a base that has no trailing slash, such as
     * BASE_PROTOCO_URL.
     */
    public static final String PRIVATE_PROTOCO = "/frontback/platConfig/showConfig?name=storeReg";

    /**
     * Ends in "?", so the caller appends the query string directly, for example LOGIN_CHECK +
     * "a=1&b=2".
     */
    public static final String LOGIN_CHECK = BASE_URL + "appcustomer/loginCheckForApp?";

    /**
     * Ends with "categoryUuid=", so the category id is appended as the final value.
     */
    public static final String H5_DNA_TEST = BASE_URL + "front/productList/toProductList?categoryUuid=";

    /**
     * 商品详情页面
     */
    public static final String URL_PRODUCT_DETAIL_ADD_OR_BUY = BASE_URL + "interface/front/product/details/addOrBuyProduct";

    /**
     * 登录
     */
    public static final String URL_LOGIN = BASE_URL + "appcustomer/login?";

    /**
     * 商品详情页面
     */
    public static final String URL_PRODUCT_DETAIL_BUY_NOW = BASE_URL + "modules/trading/order/checkout?isQuick=true";

    /**
     * 商品详情页面
     */
    public static final String URL_PRODUCT_DETAIL_SHOP_QUANTITY = BASE_URL + "interface/front/product/details/getShopQuantity";

    /**
     * The same getHealthHeadlinesByResourceKey route as URL_HOME_HEAD_LINE_AND_EXHIBITION two
     * lines below, written with a leading slash after BASE_URL.
     */
    public static final String HOME_HEAD_LINES = BASE_URL + "/interface/front/health/getHealthHeadlinesByResourceKey";
    /**
     * News collection toggle under homePage/v0, next to HOME_NEWS_LIKE, which uses the
     * identityOperation path.
     */
    public static final String HOME_NEWS_COLLECTION = BASE_URL + "/homePage/v0/collectionOperation/app";
    /**
     * Names the same headline endpoint as HOME_HEAD_LINES, so a change to that route has to be
     * made in both constants.
     */
    public static final String URL_HOME_HEAD_LINE_AND_EXHIBITION = BASE_URL + "interface/front/health/getHealthHeadlinesByResourceKey";
    /**商品详情页面*/
    public static final String URL_PRODUCT_DETAIL_CANCEL_COLLECTION = BASE_URL + "interface/front/productData/details/cancelCollection";
    /**获取商品列表**/
    public static final String PRODUCT_LIST = BASE_URL + "interface/front/product/recommend/getProductList";
    /**商品详情页面*/
    public static final String URL_PRODUCT_DETAIL_COMMENT_USEFUL = BASE_URL + "interface/front/productData/details/addCommentGoodNumber";
    /**获取商品一级分类**/
    public static final String HOME_CATEGORY = BASE_URL + "/interface/front/product/center/getSubCategoryListByResourceKey";
    //新闻点赞
    public static final String HOME_NEWS_LIKE = BASE_URL + "/homePage/v0/identityOperation/app";
    /**获取商品二级分类**/
    public static final String CATEGORY_LIST_URL = BASE_URL + "interface/front/product/center/getSubCategoryList";
    /**
     * Holds exactly the same string as REPORT_UPLOAD_ADD further down. Both resolve to the
     * toAddPhotoReport path, and editing one does not change the other.
     */
    public static final String REPORT_TYPE_LIST = BASE_URL + "appinteface/appHealthReport/toAddPhotoReport";
    //提交新闻评论内容
    public static final String HOME_NEWS_COMMENT = BASE_URL + "/homePage/v0/commentSubmit/app";
    /**
     * Home category titles under index/v0. URL_HOME_CATEGORY a few lines below returns the goods
     * list from the same prefix.
     */
    public static final String URL_HOME_CATEGORY_TITLE = BASE_URL + "index/v0/homeCategoryList/app";
    /**
     * Sits under appHospitalManage like the category entries, even though its name begins with
     * HOME.
     */
    public static final String HOME_REMOVE = BASE_URL + "appinteface/appHospitalManage/removeRelByParent";
    /**
     * Evaluation detail under evaluation/v0. COMMENT_CENTER, COMMENT_IN_PRODUCT and SEND_COMMENT
     * share this prefix.
     */
    public static final String COMMENT_DETAIL = BASE_URL + "evaluation/v0/evaluationDetail/app";
    /**获取商品列表**/
    public static final String URL_HOME_CATEGORY = BASE_URL + "index/v0/homeGoodsList/app";
    /**
     * Order evaluations list in the evaluation/v0 group.
     */
    public static final String COMMENT_CENTER = BASE_URL + "evaluation/v0/evaluationsWithOrder/app";
    /**
     * Second-level health categories; FIRST_CATES_RECOMMEND near the end is the first-level path
     * under the same prefix.
     */
    public static final String REPORT_SECOND_CATES = BASE_URL + "appinteface/appHealthReport/getSecondHealthCates";
    /**
     * Ad contents lookup. URL_ADVERTISE_PICTURE_BY_ID further down adds ByResourceKey to this same
     * path stem.
     */
    public static final String AD_URL = BASE_URL + "interface/front/advertisement/content/getAdContents";
    /**
     * Product-scoped evaluations, in the evaluation/v0 group with COMMENT_DETAIL.
     */
    public static final String COMMENT_IN_PRODUCT = BASE_URL + "evaluation/v0/evaluationsForProduct/app";
    /**
     * The user's own comments, under homePage/v0 rather than evaluation/v0.
     */
    public static final String HOME_COMMENTS_LIST = BASE_URL + "/homePage/v0/commentsForSelf/app";
    /**分享接口**/
    public static final String CREATE_POSTER_URL = BASE_URL + "appinteface/appshare/doAppShare";
    //保存评论内容
    public static final String SEND_COMMENT = BASE_URL + "evaluation/v0/evaluationSubmit/app";
    /**
     * Channel subscription path; HOME_CHANNEL_EDIT near the end is the channel operation path
     * under the same prefix.
     */
    public static final String HOME_CHANNEL_TITLE = BASE_URL + "/homePage/v0/channelSubscription/app";
    /**
     * Banner images for the reports section listed by HOME_DEPTH_LIST.
     */
    public static final String HOME_DEPTH_BANNER = BASE_URL + "/homePage/v0/reportsShufflingFigure/app";
    /**
     * Search results under homePage/v0, separate from the product search in SEARCH_URL.
     */
    public static final String SEARCH_DATA = BASE_URL + "/homePage/v0/searchListData/app";
    //查询搜索历史
    public static final String SEARCH_HISTORY_LIST = BASE_URL + "/homePage/v0/searchHistory/app";
    /**
     * Hospital category query under appHospitalManage.
     */
    public static final String CATE_QUERY = BASE_URL + "appinteface/appHospitalManage/findHospitalRelCategory";
    /**
     * Unlike its neighbours this path has no controller prefix; the segment is joined straight to
     * BASE_URL.
     */
    public static final String CATE_LIST = BASE_URL + "queryHospitalRelCateInfo";
    /**
     * Channel banner images. The path segment starts with an upper-case letter and has to be kept
     * exactly as written.
     */
    public static final String HOME_CHANNEL_BANNER = BASE_URL + "/homePage/v0/ShufflingFigure/app";
    /**
     * Category save, alongside CATE_QUERY and CATE_ADD in the appHospitalManage group.
     */
    public static final String CATE_SAVE = BASE_URL + "appinteface/appHospitalManage/saveHospitalRelCateInfo";
    /**删除所有历史记录**/
    public static final String SEARCH_HISTORY_DELETE = BASE_URL + "/homePage/v0/delSearchHistory/app";
    /**
     * Channel comments list; HOME_COMMENTS_LIST reads only the user's own comments from a sibling
     * path.
     */
    public static final String HOME_CHANNEL_COMMENTS = BASE_URL + "/homePage/v0/comments/app";
    /**
     * Live statistics under media/v0, the prefix shared by the live-streaming entries.
     */
    public static final String MEDIA_V_0_LIVE_STATISTICS_APP =BASE_URL+ "media/v0/liveStatistics/app";
    /**
     * Ends a live stream; MEDIA_V_0_CREATE_LIVE_STREAM_APP near the end is the matching create
     * path.
     */
    public static final String MEDIA_V_0_END_LIVE_STREAM_APP =BASE_URL+ "media/v0/endLiveStream/app";
    /**查询所有搜索的热词**/
    public static final String SEARCH_HOT = BASE_URL + "/homePage/v0/searchListOfHot/app";
    /**
     * Category add, next to CATE_SAVE in the appHospitalManage group.
     */
    public static final String CATE_ADD = BASE_URL + "appinteface/appHospitalManage/addHospitalCate";
    /**
     * Customer info for biometric login under api/loginmethod, the prefix shared by the save,
     * check and delete login-method entries.
     */
    public static final String URL_BIOMETRIC_FINGER_LOGIN = BASE_URL + "api/loginmethod/getCustomerInfo";
    /**
     * New product launch by resource key. URL_NEW_PRODUCT_RELEASE further down reaches a different
     * index/v0 path.
     */
    public static final String HOME_NEW_PRODUCT_RELEASE = BASE_URL + "/interface/front/product/recommend/getNewProductLaunchByResourceKey";
    /**
     * Deletes a login method; URL_ENABLE_BIOMETRIC_PRINT_LOGIN and
     * URL_QUERY_BIOMETRIC_PRINT_ENABLE below save and check one through the same prefix.
     */
    public static final String URL_DISABLE_BIOMETRIC_PRINT_LOGIN = BASE_URL + "api/loginmethod/deleteLoginMethod";
    /**
     * Platform report list under appinterface/appreportcontroller, the prefix REPORT_BUY_HISTORY
     * also uses.
     */
    public static final String GET_REPORT_LIST = BASE_URL + "appinterface/appreportcontroller/getPlatFormReport";
    /**
     * SMS code under appHealthBindNew; REPORT_CODE_WIFE and REPORT_CODE_CHILD use the older
     * appHealthBind prefix for picture codes.
     */
    public static final String REPORT_SEND_CODE = BASE_URL + "appinteface/appHealthBindNew/sendMobileCode";
    /**
     * Picture code under appHealthBind. REPORT_CODE_CHILD three lines below uses the
     * instead-variant of the same path.
     */
    public static final String REPORT_CODE_WIFE = BASE_URL + "appinteface/appHealthBind/getPictureCode";
    //创建登录方式
    public static final String URL_ENABLE_BIOMETRIC_PRINT_LOGIN = BASE_URL + "api/loginmethod/saveLoginMethod";
    /**
     * The instead-variant of the picture code path in REPORT_CODE_WIFE.
     */
    public static final String REPORT_CODE_CHILD = BASE_URL + "appinteface/appHealthBind/getInsteadPictureCode";
    //查询登录方式
    public static final String URL_QUERY_BIOMETRIC_PRINT_ENABLE = BASE_URL + "api/loginmethod/checkLoginMethod";
    /**
     * File upload under appuploadfile rather than appinteface, so it reaches a different server
     * module from the other report entries.
     */
    public static final String REPORT_UPLOAD = BASE_URL + "appuploadfile/appHealthReport/uploadFilePhone";
    /**
     * Carries a fixed identifier inside its path and ends with "?", so the caller can only append
     * query parameters; the identifier is not a value to fill in.
     */
    public static final String HOME_TEST_LIST = BASE_URL + "appinteface/apphealthexamination/healthExaminationIndex/7e308075ec8b476cba0115ec0b6ff7dc?";
    /**
     * Identical in value to REPORT_TYPE_LIST earlier in the class.
     */
    public static final String REPORT_UPLOAD_ADD = BASE_URL + "appinteface/appHealthReport/toAddPhotoReport";
    /**
     * Ends with "?"; the caller appends the query string directly.
     */
    public static final String HOME_TEST_DETAILS = BASE_URL + "appinteface/apphealthexamination/getExaminationList?";
    /**
     * Family-doctor service list under appinteface/appFamilyDoctor, the prefix shared by all
     * FDOCTOR entries.
     */
    public static final String FDOCTOR_FIVE_BUTTON = BASE_URL + "appinteface/appFamilyDoctor/doctorBasicServiceList";
    /**
     * Yearly report list; REPORT_YEARTYPE_LIST and REPORT_YEAR_LIST below narrow it by type and by
     * year.
     */
    public static final String YEAR_REPORT_LIST = BASE_URL + "appinteface/appHealthReport/getHealthReportList";
    /**
     * Older QQ login callback. QQLOGIN_NEWBACK on the next line is the thirdLoginRegApi variant,
     * and a caller uses one or the other by choosing the constant.
     */
    public static final String QQLOGIN_BACK = BASE_URL + "appinterface/appqqwenxinlandcontroller/qqLoginCallback";
    /**
     * The thirdLoginRegApi QQ callback, whose prefix is shared with SEND_CODE and THIRD_LOGIN_BIND
     * at the end of the class.
     */
    public static final String QQLOGIN_NEWBACK = BASE_URL + "appinterface/thirdLoginRegApi/qqLoginCallback";
    /**
     * One-type report filter in the appHealthReport group.
     */
    public static final String REPORT_YEARTYPE_LIST = BASE_URL + "appinteface/appHealthReport/getOneTypeReport";
    /**
     * Token path under newapi/oauth, separate from the video-service token entries URL_TCL_TOKEN
     * and VIP_TOKEN.
     */
    public static final String ACCESS_TOKEN = BASE_URL + "newapi/oauth/token";
    /**
     * Family-doctor order detail.
     */
    public static final String FDOCTOR_ORDER = BASE_URL + "appinteface/appFamilyDoctor/toshoworderdetail";
    //获取所有年份
    public static final String REPORT_YEAR_LIST = BASE_URL + "appinteface/appHealthReport/getAllYearsAllReportbyList";
    /**
     * Alerts path under homePage/v0. HOME_NEWSFLASH_LIST earlier reaches the alertsList segment
     * instead.
     */
    public static final String HOME_TERMINAL_LIST = BASE_URL + "/homePage/v0/alerts/app";
    /**
     * Family-doctor service looked up by uuid.
     */
    public static final String FDOCTOR_SERVICE_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/getservicebyuuid";
    /**
     * Family-doctor detail page.
     */
    public static final String FDOCTOR_ZB_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toDetails";
    /**
     * Family-doctor book list.
     */
    public static final String FDOCTOR_RECOMMEND_BOOKS = BASE_URL + "appinteface/appFamilyDoctor/bookList";
    //账户变更
    public static final String URL_CHANGE = BASE_URL + "appinteface/appPersonalAccount/appchangeaccount";
    /**
     * Lists all family-doctor services.
     */
    public static final String FDOCTOR_RECOMMEND_ZB = BASE_URL + "appinteface/appFamilyDoctor/allZbService";
    /**
     * Contract path. FDOCTOR_SIGN below reaches the signFamilyDoctor segment instead, and
     * FDOCTOR_CANCLE_SIGN reaches the removal segment.
     */
    public static final String FDOCTOR_FREEZE = BASE_URL + "appinteface/appFamilyDoctor/toContractFamilyDoctor";
    /**
     * Blacklist add under media/v0; MEDIA_V_0_BLACK_LIST_CHECK_APP is the matching check path.
     */
    public static final String MEDIA_V_0_BLACK_LIST_ADD_APP = BASE_URL + "media/v0/black_list_add/app";
    /**点击签约**/
    public static final String FDOCTOR_SIGN = BASE_URL + "appinteface/appFamilyDoctor/signFamilyDoctor";
    /**点击解约**/
    public static final String FDOCTOR_CANCLE_SIGN = BASE_URL + "appinteface/appFamilyDoctor/removeContractFamilyDoctor";
    //微信登录
    public static final String WXLOGIN_BACK = BASE_URL + "appinterface/appqqwenxinlandcontroller/weixinLoginCallback";
    //微信登录
    public static final String WXLOGIN_NEWBACK = BASE_URL + "appinterface/thirdLoginRegApi/weixinLoginRegCallback";
    /**
     * Family-doctor order save; FDOCTOR_CANCLE_ORDER on the next line is the cancel path.
     */
    public static final String FDOCTOR_SAVE_ORDER = BASE_URL + "appinteface/appFamilyDoctor/saveFamilyServiceOrder";
    /**
     * Cancel path with the short segment "cancel" under the family-doctor prefix.
     */
    public static final String FDOCTOR_CANCLE_ORDER = BASE_URL + "appinteface/appFamilyDoctor/cancel";
    /**
     * Service product order save under the family-doctor prefix.
     */
    public static final String FDOCTOR_RESERVATY_SERVICE = BASE_URL + "appinteface/appFamilyDoctor/saveserviceproductorder";
    /**
     * Service time purchase under the family-doctor prefix.
     */
    public static final String FDOCTOR_SERVICE_TIME = BASE_URL + "appinteface/appFamilyDoctor/toBuyServiceTime";
    /**进入家庭医生**/
    public static final String FDOCTOR_NEARBYS = BASE_URL + "appinteface/appFamilyDoctor/getFamilyDoctors";
    /**
     * Family-doctor product page; FDOCTOR_DETAIL near the end reaches a toFamilyDoctorProduct
     * segment under the same prefix.
     */
    public static final String FDOCTOR_GOODS_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toProduct";
    /**家庭医生五个按钮推荐服务**/
    public static final String FRECOMMEND_SERVICE_1 = BASE_URL + "appinteface/appFamilyDoctor/doctorProductServiceList1";
    /**家庭医生五个按钮推荐服务**/
    public static final String FRECOMMEND_SERVICE_2 = BASE_URL + "appinteface/appFamilyDoctor/doctorProductServiceList2";
    /**
     * Recommendation path kept apart from the numbered FRECOMMEND_SERVICE_1 and _2 lists.
     */
    public static final String FRECOMMEND_SERVICE_OTHER = BASE_URL + "appinteface/appFamilyDoctor/recommendationService";
    //通过直播id判断直播状态
    public static final String MEDIA_V_0_LIVE_STATUS_APP = BASE_URL + "media/v0/liveStatus/app";
    /**
     * Figure list under homePage/v0.
     */
    public static final String CHARACTER_LIST = BASE_URL + "/homePage/v0/thisFigure/app";
    //直播权限
    public static final String MEDIA_V_0_TIM_SIGN_APP = BASE_URL + "media/v0/timsign/app";
    /**
     * Blacklist check that pairs with MEDIA_V_0_BLACK_LIST_ADD_APP.
     */
    public static final String MEDIA_V_0_BLACK_LIST_CHECK_APP = BASE_URL + "media/v0/black_list_check/app";
    /**作家详情**/
    public static final String AUTHOR_V_0_AUTHOR_DETAILS = BASE_URL + "author/v0/authorDetails/app";
    //退出直播间
    public static final String MEDIA_V_0_QUIT_LIVE_ROOM_APP = BASE_URL + "media/v0/quitLiveRoom/app";
    /**
     * Starts live push streaming under media/v0.
     */
    public static final String MEDIA_V_0_START_LIVE_PUSH_STREAM_APP = BASE_URL + "media/v0/startLivePushStream/app";
    /**作家列表**/
    public static final String AUTHOR_LIST = BASE_URL + "/author/v0/authorList/app";
    /**关注和取消关注作家**/
    public static final String AUTHOR_V_0_IS_FOCUS_OPERATION_APP = BASE_URL + "author/v0/isfocusOperation/app";
    /**
     * Holds the same identityOperation route as HOME_NEWS_LIKE, so the endpoint can be reached
     * through either constant.
     */
    public static final String HOME_PAGE_V_0_IDENTITY_OPERATION_APP = BASE_URL + "homePage/v0/identityOperation/app";

    /**我的页面模块**/
    public static final String WORK_ROLE_LIST = BASE_URL + "user/account/v0/getWorkRoleList/app";

    /**查询是否展示角标**/
    public static final String WORK_ROLE_MESSAGE_CNT = BASE_URL + "user/account/v0/getWorkRoleMessageCnt/app";

    /**
     * Prefix of HTML_MINE: H5_ME + "5?customerType=1" produces exactly the value stored in
     * HTML_MINE.
     */
    public static final String H5_ME = BASE_URL + "ydcustomer/ydBottom1/";
    /**
     * Ends with "parentUuid=", so the caller appends the parent id. HTML_URL_CATEGORY further down
     * fills the same kind of query with fixed values.
     */
    public static final String H5_MALL = BASE_URL + "front/medicinemall/medicinecategory?parentUuid=";
    /**
     * Video data by id under CTerminalStudio/v0, the prefix shared by the studio entries that
     * follow.
     */
    public static final String C_TERMINAL_STUDIO_V_0_GET_VIDEO_DATA_BY_ID_APP = BASE_URL + "CTerminalStudio/v0/getVideoDataById/app";

    /**
     * Live counterpart of the video-data entry above.
     */
    public static final String C_TERMINAL_STUDIO_V_0_GET_LIVE_DATA_BY_ID_APP = BASE_URL + "CTerminalStudio/v0/getLiveDataById/app";

    /**
     * Tab bar path under cs/service/v0.
     */
    public static final String CS_SERVICE_V_0_GET_TABBAR_APP = BASE_URL + "cs/service/v0/getTabbar/app";


    /**
     * Coupon redemption in the CTerminalStudio/v0 group.
     */
    public static final String C_TERMINAL_STUDIO_V_0_COUPON_REDEMPTION_APP = BASE_URL + "CTerminalStudio/v0/couponRedemption/app";
    /**
     * Amount operation in the CTerminalStudio/v0 group.
     */
    public static final String C_TERMINAL_STUDIO_V_0_AMOUNT_OPERATION_APP = BASE_URL + "CTerminalStudio/v0/amountOperation/app";

    /**
     * Live status under CTerminalStudio. MEDIA_V_0_LIVE_STATUS_APP holds a different path under
     * media/v0.
     */
    public static final String CTERMINAL_STUDIO_V_0_LIVE_STATUS_APP = BASE_URL + "CTerminalStudio/v0/liveStatus/app";

    /**
     * Appointment share action in the studio group.
     */
    public static final String C_TERMINAL_STUDIO_V_0_DO_APP_APPOINTMENT_SHARE_APP = BASE_URL + "CTerminalStudio/v0/doAppAppointmentShare/app";

    /**
     * Creates visit history; VISIT_V_0_UPD_VISIT_HISTORY_HEARTBEAT_APP below updates the same
     * history through its heartbeat path.
     */
    public static final String VISIT_V_0_CREATE_VISIT_HISTORY_APP = BASE_URL + "visit/v0/createVisitHistory/app";

    /**
     * Live variant of the visit-history creation path.
     */
    public static final String VISIT_V_0_CREATE_LIVE_VISIT_HISTORY_APP = BASE_URL + "visit/v0/createLiveVisitHistory/app";

    /**
     * Heartbeat update for visit history.
     */
    public static final String VISIT_V_0_UPD_VISIT_HISTORY_HEARTBEAT_APP = BASE_URL + "visit/v0/updVisitHistoryHeartbeat/app";

    /**
     * Heartbeat update for live visit history.
     */
    public static final String VISIT_V_0_UPD_LIVE_VISIT_HISTORY_HEARTBEAT_APP = BASE_URL + "visit/v0/updLiveVisitHistoryHeartbeat/app";


    /**
     * Coupon list in the studio group.
     */
    public static final String C_TERMINAL_STUDIO_V_0_COUPON_LIST = BASE_URL + "CTerminalStudio/v0/couponList/app";

    /**
     * Initial settings in the studio group.
     */
    public static final String C_TERMINAL_STUDIO_V_0_INIT_SETTING_APP = BASE_URL + "CTerminalStudio/v0/initSetting/app";

    /**
     * Popup window content; the Details entry on the next numbered line reaches a separate path.
     */
    public static final String C_TERMINAL_STUDIO_V_0_POPUP_WINDOW_APP = BASE_URL + "CTerminalStudio/v0/popupWindow/app";

    /**
     * Popup window details.
     */
    public static final String C_TERMINAL_STUDIO_V_0_POPUP_WINDOW_DETAILS_APP = BASE_URL + "CTerminalStudio/v0/popupWindowDetails/app";

    /**
     * Same string as C_TERMINAL_STUDIO_V_0_LIVE_APP further down, so both constants reach the
     * liveRelatedEntrance path.
     */
    public static final String C_TERMINAL_STUDIO_V_0_LIVE_RELATED_ENTRANCE_APP = BASE_URL + "CTerminalStudio/v0/liveRelatedEntrance/app";

    //上传地址
    public static final String C_TERMINAL_STUDIO_V_0_UPLOAD_LOCATION_APP = BASE_URL + "CTerminalStudio/v0/uploadLocation/app";

    //视频
    public static final String C_TERMINAL_STUDIO_V_0_VIDEOS_APP = BASE_URL + "CTerminalStudio/v0/videos/app";

    //直播
    public static final String C_TERMINAL_STUDIO_V_0_LIVE_APP = BASE_URL + "CTerminalStudio/v0/liveRelatedEntrance/app";

    //进入直播间
    public static final String MEDIA_V_0_INTO_LIVE_ROOM_APP = BASE_URL + "media/v0/intoLiveRoom/app";

    /**
     * Pay status under user/order/v0. PAY_IN_FOR_GET_PAY_STATUS near the end is a bare relative
     * path to a different route.
     */
    public static final String USER_ORDER_V_0_GET_PAY_STATUS_APP = BASE_URL + "user/order/v0/getPayStatus/app";

    //更新cash_coupon_id
    public static final String UPDATE_CASH_COUPON="https://apis.example/api/appcustomer/updateCashCoupon";

    /**
     * A full literal on the same host as BASE_URL but not built from it, so changing BASE_URL
     * leaves this value unchanged, as it does the UPDATE_CASH_COUPON entry just above.
     */
    public static final String GET_HOME_COUPON_INFO="https://apis.example/api/appcustomer/isCashCoupon";

    //领取代金券
    public static final String BIND_CASH_COUPON = BASE_URL +"appcustomer/bangdingCashCoupon";

    /**
     * Position path under user/account/v0.
     */
    public static final String USER_ACCOUNT_V_0_POSITION_APP=BASE_URL+"user/account/v0/position/app";

    /**
     * Course details under appinteface/familydoctor/train, the prefix of the four training entries
     * that follow.
     */
    public static final String URL_COURDETAILS = BASE_URL + "appinteface/familydoctor/train/toDetails";
    /**
     * Course update page.
     */
    public static final String URL_EDITINFO = BASE_URL + "appinteface/familydoctor/train/toUpdate";
    /**
     * Course update submit.
     */
    public static final String URL_EDITVIDEO = BASE_URL + "appinteface/familydoctor/train/update";
    /**
     * Course service delete.
     */
    public static final String URL_FAMILEYVIDEO_DE = BASE_URL + "appinteface/familydoctor/train/deleteFamilyService";
    /**
     * The user's course list.
     */
    public static final String URL_COURLIST = BASE_URL + "appinteface/familydoctor/train/toMyCourse";


    /**
     * Full literal on the web host; it ends with "address=", so the caller appends the address
     * value, which should be URL-encoded first.
     */
    public static final String URL_PICK_UP_PLACE = "https://mobile-web.example/order/pickUpPlace?address=";

    /**
     * Full literal for a log append, kept apart from BASE_URL like the other hard-coded API
     * addresses.
     */
    public static final String NTALK_LOG = "https://apis.example/api/appntalker/appendNtalkerLog";
    /**
     * Full literal for the chat login info, on the same path prefix as NTALK_LOG.
     */
    public static final String GET_NTALK_MESSAGE = "https://apis.example/api/appntalker/getNtalkerLogin";

    /**
     * Virtual goods path with a leading slash joined to BASE_URL.
     */
    public static final String VIRTUAL_GOODS_METAVERSE=BASE_URL+"/virtual/goods/v0/getVirtualGoodsMetaverse/app";

    /**config 控制接口(包括版本号更新)**/
    public static final String GET_VERSION_CONTROL = "https://apis.example/router/ucenter/rest.do?api=getSwitchs";
    /**
     * The first of eleven entries built on BASE_WORK_LOG_URL, each joining it with an api/ path.
     */
    public static final String GET_WORK_INFO_LIST = BASE_WORK_LOG_URL + "api/getWorkReportIndex";
    /**
     * Creates a work main point; UPDATE_WORK_LOG_POINT below changes an existing one.
     */
    public static final String SAVE_WORK_LOG_POINT = BASE_WORK_LOG_URL + "api/createWorkMainPoint";
    /**
     * Update counterpart to SAVE_WORK_LOG_POINT.
     */
    public static final String UPDATE_WORK_LOG_POINT = BASE_WORK_LOG_URL + "api/updateWorkMainPoint";
    /**
     * Off-duty action in the work-log group.
     */
    public static final String WORK_LOG_OFF_DUTY = BASE_WORK_LOG_URL + "api/beOffDuty";
    /**
     * Rest action in the work-log group.
     */
    public static final String WORK_LOG_REST = BASE_WORK_LOG_URL + "api/toRest";
    /**
     * Creates a work log entry.
     */
    public static final String UPLOAD_WORK_LOG = BASE_WORK_LOG_URL + "api/createWorkLog";
    /**
     * Calendar info by month.
     */
    public static final String GET_LIST_BY_MONTH = BASE_WORK_LOG_URL + "api/getCalendarInfo";
    /**
     * Work report for a given date.
     */
    public static final String GET_WORK_DETAIL_BY_DATE = BASE_WORK_LOG_URL + "api/getWorkReportByDateTime";
    /**
     * Moving path read; SAVE_WORK_PATH below saves one.
     */
    public static final String GET_WORK_PATH = BASE_WORK_LOG_URL + "api/getMovingPath";
    /**
     * Work report list.
     */
    public static final String GET_WORK_LOG_PATH = BASE_WORK_LOG_URL + "api/getWorkReportList";
    /**
     * Saves the moving path.
     */
    public static final String SAVE_WORK_PATH = BASE_WORK_LOG_URL + "api/saveMovingPath";

    /**
     * Outbound path under user/center/v0.
     */
    public static final String OUT_BOUND = BASE_URL + "user/center/v0/outbound/app";

    /**
     * Relative path with a leading slash and no host. VIDEO_BASE + SELECTION gives exactly the
     * value in VIP_CHANNEL_BANNER, because VIDEO_BASE has no trailing slash.
     */
    public static final String SELECTION = "/v1/selection";
    /**
     * Full video-service address; VIP_CHANNEL_CATEGORY further down builds the identical string
     * from VIDEO_BASE.
     */
    public static final String CATEGORY = "http://hdmedia.api.my7v.com/tmop-api/v1/category";
    /**
     * Relative like SELECTION and meant to join VIDEO_BASE, which has no trailing slash, instead
     * of BASE_VVEDIO_URL, which has one.
     */
    public static final String CAROUSEL = "/v1/carousel";
    /**
     * Full video-service detail address, not built from VIDEO_BASE.
     */
    public static final String DETAIL = "http://hdmedia.api.my7v.com/tmop-api/v1/detail";
    /**
     * Identical in value to VIP_CHANNEL further down.
     */
    public static final String CHANNELCFG = "http://hdmedia.api.my7v.com/tmop-api/v1/channelcfg";
    /**
     * Identical in value to VIP_CHANNEL_AREA further down.
     */
    public static final String REGION = "http://hdmedia.api.my7v.com/tmop-api/v1/region";

    /** 上传图片
     **/
    public static final String URL_UPLOAD_PICTURE=   BASE_URL + "/api/idcardscan/uploadImage";

    /** 身份账号合并
     * **/
    public static final String URL_MERGE_ACCOUNT= BASE_URL + "/api/idcardscan/accountMerge";
    /**
     * Address match path with no leading slash, unlike the idcardscan entries just above it.
     */
    public static final String URL_ADDADDRESS_UM= BASE_URL + "addressMatch/match";

    /** 添加Um
     * **/
    public static final String URL_ADD_UM= BASE_URL + "youmengBindLog/appendLog";
    /** 删除Um
     * **/
    public static final String URL_DELETE_UM= BASE_URL + "youmengBindLog/youmengLogout";




    /**
     * Registered-residence read; SAVE_REGISTERED_RESIDENCE_URL on the next line saves it.
     */
    public static final String GET_REGISTERED_RESIDENCE_URL = BASE_URL + "user/center/v0/getRegisteredResidence/app";
    /**
     * Save counterpart of the registered-residence read.
     */
    public static final String SAVE_REGISTERED_RESIDENCE_URL = BASE_URL + "user/center/v0/saveRegisteredResidence/app";

    /**
     * 网易视频云
     */
    public static final String WANGYIYUNXIN_URL = "https://vcloud.163.com/";
    /**
     * Full address on the video cloud host in WANGYIYUNXIN_URL, written out in full rather than
     * joined to that base.
     */
    public static final String URL_WANGYIBACK_URL_DE = "https://vcloud.163.com/app/vod/transcode/setcallback";
    /**
     * Another full video-cloud address that does not depend on WANGYIYUNXIN_URL.
     */
    public static final String URL_CREATE_USER = "https://vcloud.163.com/app/vod/thirdpart/user/create";
    /**
     * Video-cloud preset creation, also written as a full literal.
     */
    public static final String URL_CREATEPRESET = "https://vcloud.163.com/app/vod/preset/create";
    /**
     * Same full string as URL_UPLOADKEJIAN two lines below, although it sits among the video-cloud
     * entries.
     */
    public static final String URL_GETUPLOADINFO = "https://apis.example/api/appinteface/familydoctor/train/addCours";
    /**
     * Video-cloud upload init as a full literal.
     */
    public static final String URL_UPLOAD_INIT = "https://vcloud.163.com/app/vod/upload/init";
    /**
     * Duplicate of URL_GETUPLOADINFO; both reach the addCours path.
     */
    public static final String URL_UPLOADKEJIAN = "https://apis.example/api/appinteface/familydoctor/train/addCours";
    /**
     * 网易录播转码
     */
    public static final String URL_ZHUANMA = "https://vcloud.163.com/app/vod/transcode/resetmulti";
    /**
     * Full literal on the main API host, not built from BASE_URL.
     */
    public static final String URL_GETZHUANMAVIDEO = "https://apis.example/api/appcustomer/getvideo";
    /**
     * 转码回调
     */
    public static final String URL_ZHUANMAHUIDIAO_DE = "https://apis.example/api/appcustomer/videocallback";
    /**
     * Video-cloud snapshot creation as a full literal.
     */
    public static final String URL_GETSNOP = "https://vcloud.163.com/app/vod/snapshot/create";
    /**
     * Video-cloud video lookup as a full literal.
     */
    public static final String URL_GETVIDEO = "https://vcloud.163.com/app/vod/video/get";

    /**
     * Cart quantity detail. URL_CART_SET_COUNT_CHANGE and
     * PRODUCTS_SHOP_V_0_MODIFY_PRODUCT_QUANTITY_APP reach other quantity paths under the same
     * prefix.
     */
    public static final String URL_CART_COUNT_CHANGE = BASE_URL + "products/shop/v0/detailQuantity/app";
    /**
     * The first of five full literals for expert training, written out rather than joined to
     * BASE_URL, so they keep their host when the base changes.
     */
    public static final String URL_ZHUANJIAVIDEO_DE = "https://apis.example/api/appinteface/appexpertdoctortraincontroller/deleteHospitalService";
    /**
     * Expert live add, full literal.
     */
    public static final String URL_ZHUANJIA = "https://apis.example/api/appinteface/appexpertdoctortraincontroller/addZhiBo";
    /**
     * Expert detail, full literal.
     */
    public static final String URL_ZHUANJIADETAIL = "https://apis.example/api/appinteface/appexpertdoctortraincontroller/toDetails";
    /**
     * Expert update page, full literal.
     */
    public static final String URL_ZHUANJIAEDITINFO = "https://apis.example/api/appinteface/appexpertdoctortraincontroller/toUpdate";
    /**
     * Expert update submit, full literal.
     */
    public static final String URL_ZHUANJIAEDIT = "https://apis.example/api/appinteface/appexpertdoctortraincontroller/updatezhibo";


    /**
     * Component content path for the home banner.
     */
    public static final String PRELOAD_HOME_BANNER = BASE_URL + "appinteface/apphomePage/getCompContentApp";

    /**
     * Video-service base with a trailing slash. VIDEO_BASE further down is the same host and path
     * without the slash, and the relative video paths with a leading slash belong after
     * VIDEO_BASE.
     */
    public static final String BASE_VVEDIO_URL = "http://hdmedia.api.my7v.com/tmop-api/";
    /**
     * Moves cart items to the collection, under products/shop/v0.
     */
    public static final String URL_CART_MOVE_TO_FAVERITE = BASE_URL + "products/shop/v0/moveToCollection/app";

    /**
     * Exactly the same value as URL_CART_PRODUCT_LIST below, so the two names reach one endpoint.
     */
    public static final String URL_NEW_CART_PRODUCT_LIST = BASE_URL + "products/shop/v0/getProducts/app";
    /**
     * 查询购物车信息
     **/
    public static final String URL_CART_PRODUCT_LIST = BASE_URL + "products/shop/v0/getProducts/app";
    /**
     * 修改购物车商品数量
     **/
    public static final String URL_CART_SET_COUNT_CHANGE = BASE_URL + "products/shop/v0/updQuantity/app";
    /**
     * 删除购物车商品
     **/
    public static final String URL_CART_DELETE_PRODUCT = BASE_URL + "products/shop/v0/deleteProducts/app";
    /**
     * 结算选择购物车数据信息
     **/
    public static final String URL_CART_SELECTED = BASE_URL + "products/shop/v0/checkedDetails/app";
    /**
     * Settlement URL lookup in the cart group.
     */
    public static final String URL_CART_RETRIEVE_COUNT = BASE_URL + "products/shop/v0/getSettlementUrl/app";

    /**
     * 保险 接口
     **/
    public static final String INSURANCE_LIST = BASE_URL + "appinteface/appinsurance/healthPolicyIndex/f2201be9ab5947e084206386f69132a5";
    /**
     * Ends with "?", so the caller appends the query; INSURANCE_LIST above instead carries a fixed
     * identifier in its path.
     */
    public static final String INSURANCE_PRODUCT = BASE_URL + "appinteface/appinsurance/getProductList?";

    /**
     * Video-service base without a trailing slash; the entries below join it with paths that begin
     * with "/v1/".
     */
    public static final String VIDEO_BASE = "http://hdmedia.api.my7v.com/tmop-api";
    /**
     * Recommendation path on the video service.
     */
    public static final String RECOMMEND = VIDEO_BASE + "/v1/recommend";
    /**
     * Same value as VIP_CHANNEL_SEARCH further down.
     */
    public static final String SEARCH = VIDEO_BASE + "/v1/search";
    /**
     * Search suggestions on the video service.
     */
    public static final String SUGGEST = VIDEO_BASE + "/v1/suggest";
    /**
     * Video-service path whose segment is getFamous.
     */
    public static final String FAMOUS = VIDEO_BASE + "/v1/getFamous";
    /**
     * Year range on the video service.
     */
    public static final String YEARRANGE = VIDEO_BASE + "/v1/yearrange";
    /**
     * Identical in value to URL_TCL_TOKEN.
     */
    public static final String VIP_TOKEN = VIDEO_BASE + "/v1/token";
    /**
     * Identical in value to CHANNELCFG.
     */
    public static final String VIP_CHANNEL = VIDEO_BASE + "/v1/channelcfg";
    /**
     * Identical in value to REGION.
     */
    public static final String VIP_CHANNEL_AREA = VIDEO_BASE + "/v1/region";
    /**
     * Identical in value to SEARCH.
     */
    public static final String VIP_CHANNEL_SEARCH = VIDEO_BASE + "/v1/search";
    /**
     * Identical in value to CATEGORY.
     */
    public static final String VIP_CHANNEL_CATEGORY = VIDEO_BASE + "/v1/category";
    /**
     * Equal to VIDEO_BASE + SELECTION.
     */
    public static final String VIP_CHANNEL_BANNER = VIDEO_BASE + "/v1/selection";


    /**
     * A fixed bottom-tab page with index 4. H5_HOME_MAIN_FIRST below is a prefix that expects the
     * caller to append a segment.
     */
    public static final String H5_HOME_MAIN_SECOND = BASE_URL + "ydcustomer/ydBottom/4";

    /**
     * Carries fixed query values including category identifiers; the whole string is used as it
     * stands, and nothing is meant to be appended.
     */
    public static final String HTML_URL_CATEGORY = BASE_URL + "/front/medicinemall/medicinecategory?parentUuid=392a1a292cc3408d95edde2d56c06966&categoryUuid=5c86efa8f55e402eace6d005663f251c&jChannel=sy";

    /**
     * Home page path under appinteface/apphomePage.
     */
    public static final String HOME_ZHANHUI_MALL = BASE_URL + "appinteface/apphomePage/toIndexTwoForPc";

    /**
     * Ends with "?", ready for the caller's query.
     */
    public static final String HOME_MALL = BASE_URL + "appinteface/appshopmall/tomedicinemall?";

    /**
     * Ends with a slash, so the caller appends the next path segment.
     */
    public static final String H5_HOME_MAIN_FIRST = BASE_URL + "ydcustomer/ydBottom2/";

    /**
     * Search index page.
     */
    public static final String H5_HOME_SEARCH = BASE_URL + "toSearch/tosearchindex";

    /**
     * Has two %s placeholders, so it must go through String.format:
     * String.format(H5_SUPPLIERS_SEARCH, "X", "Y") fills orgUuid with X and orgType with Y. Used
     * without formatting, the literal "%s" text would be sent.
     */
    public static final String H5_SUPPLIERS_SEARCH = BASE_URL + "front/searchProductMain/toSearchSupplierProudct?orgUuid=%s&orgType=%s";

    /**
     * Ends with a slash so a product id can be appended; H5_HOME_GOODS holds the same value.
     */
    public static final String H5_GOODS_DETAILS = BASE_URL + "front/product/toProduct/";


    /**
     * Relative path whose versionName value comes from the running app when the class initializes.
     * The string is built once and keeps that version for the life of the process.
     */
    public static final String UPDATE_URL = "uploadFile/apk/androidapk/client.apk?versionName=" + AppUtils.getVersionName(AppGlobals.getsApplication());
    /**
     * Keeps the first 24 characters of BASE_URL. With the current 25-character base the result is
     * the base without its trailing slash. A base shorter than 24 characters would throw during
     * class initialization.
     */
    public static final String SHARE_URL = BASE_URL.substring(0, 24);

    /**
     * Same string as H5_GOODS_DETAILS.
     */
    public static final String H5_HOME_GOODS = BASE_URL + "front/product/toProduct/";//商品详情
    /**
     * Logout path ending in "?" for the caller's query.
     */
    public static final String URL_OUT_LOGIN = BASE_URL + "appcustomer/logout?";
    /**
     * Expert training detail under appExpertDr.
     */
    public static final String PERSON_ZHUANJIAKEJIAN = BASE_URL + "appinteface/appExpertDr/toTrainServiceDetail";

    /**
     * Third-party login list, ending in "?".
     */
    public static final String ACCOUNT_MANAGERLIST = BASE_URL + "appinterface/appqqwenxinlandcontroller/queryThirdLoginList?";
    /**
     * The first of the appRetrievePassword steps; the recoverPassWord1 to 3 entries below are the
     * numbered later steps, each ending in "?".
     */
    public static final String URL_FORGET_PWD = BASE_URL + "appRetrievePassword/toCheckMobileCode?";
    /**
     * Picture code for password recovery, joined straight to BASE_URL and ending in "?".
     */
    public static final String FORGET_PICTURCODE = BASE_URL + "getRecoverPassWordCode?";
    /**
     * Step 1 of password recovery.
     */
    public static final String FORGET_NEXT = BASE_URL + "appRetrievePassword/recoverPassWord1?";
    /**
     * SMS code for password recovery.
     */
    public static final String SEND_FORGETSMS = BASE_URL + "appRetrievePassword/sendMobileCode?";
    /**
     * Step 2 of password recovery.
     */
    public static final String SEND_FORGETSMS_NEXT = BASE_URL + "appRetrievePassword/recoverPassWord2?";
    /**
     * Step 3, the new-password step.
     */
    public static final String FORGETPWD_SETPWD = BASE_URL + "appRetrievePassword/recoverPassWord3?";
    /**
     * Password update, also ending in "?".
     */
    public static final String URL_UPDATE_PWD = BASE_URL + "appRetrievePassword/updatePwd?";
    /**
     * Code check under appqqwenxinlandcontroller, with no query suffix.
     */
    public static final String CHECK_SEND_CODE = BASE_URL + "appinterface/appqqwenxinlandcontroller/checkCode";

    /**
     * Registration picture code joined straight to BASE_URL, ending in "?".
     */
    public static final String URL_PICTURE_CODE = BASE_URL + "getAppCustomerRegistCode?";
    /**
     * Login picture code, shaped like URL_PICTURE_CODE.
     */
    public static final String URL_PICTURE_CODE_LOGIN = BASE_URL + "getAppLoginCode?";
    /**
     * Carries two fixed identifiers in its path and is used whole, with nothing appended.
     */
    public static final String GET_SHOP_CATE = BASE_URL + "/healthExaminationIndex2/7e308075ec8b476cba0115ec0b6ff7dc/b9f98e701f1c445580b6965915fc078c";
    /**
     * Login check ending in "?"; LOGIN_CHECK earlier reaches the loginCheckForApp segment instead.
     */
    public static final String CHECK_H5 = BASE_URL + "appcustomer/loginCheck?";
    /**
     * Visitor submit under user/account/v0.
     */
    public static final String VISITOR_URL = BASE_URL + "user/account/v0/tourists/submit/app";
    /**
     * Watch history; MINE_DELETE_HISTORY near the end is the matching delete path.
     */
    public static final String MINE_WATCH_HISTORY = BASE_URL + "/user/center/v0/jghistoryData/app";

    /**
     * Category list under apphomePage. URL_HOME_CATEGORY_TITLE reaches a different path under
     * index/v0.
     */
    public static final String HOME_CATEGORY_URL = BASE_URL + "appinteface/apphomePage/homeCategoryList";

    /**
     * Invoice mode, one of three order-option entries under user/order/v0.
     */
    public static final String GET_INVOICE_MODE_APP = BASE_URL + "user/order/v0/getInvoiceMode/app";
    /**
     * Delivery mode option.
     */
    public static final String GET_DELIVER_MODE = BASE_URL + "user/order/v0/getDeliveryMode/app";
    /**
     * Self-pickup option.
     */
    public static final String GET_SELFS_APP = BASE_URL + "user/order/v0/getSelfs/app";

    /**
     * Cash coupon log save.
     */
    public static final String CASH_COUPON_LOG = BASE_URL + "appinterface/cashCouponLog/save";

    /**
     * No-service page path.
     */
    public static final String NO_SERVICE_URL = BASE_URL + "noService/toNoServicePage";


    /**
     * Channel operation under homePage/v0.
     */
    public static final String HOME_CHANNEL_EDIT = BASE_URL + "/homePage/v0/channelOperation/app";
    /**
     * Product data under the productData details prefix.
     */
    public static final String URL_PRODUCT_DETAIL_INFO_DATA = BASE_URL + "interface/front/productData/details/getProductData";


    /**
     * Index categories under index/v0.
     */
    public static final String URL_HOME_PRODUCT_CLASSIFY = BASE_URL + "index/v0/getIndexCategorys/app";


    /**
     * Latest message under appHealthBind, a separate path from MESSAGE_BY_TYPE.
     */
    public static final String MESSAGE_NEW = BASE_URL + "appinteface/appHealthBind/getNewMessage";

    /**
     * 获取展会信息
     **/
    public static final String EXHIBITION_CONTENT = BASE_URL + "index/v0/getExhibitionContent/app";//默认展会
    /**
     * List counterpart to EXHIBITION_CONTENT.
     */
    public static final String INDEX_V_0_GET_EXHIBITION_LIST_APP = BASE_URL + "index/v0/getExhibitionList/app";//展会

    /**
     * Health reminder under appHealthReport.
     */
    public static final String ADVICE_NEW_ORDER = BASE_URL + "appinteface/appHealthReport/healthRemind";

    //第三方平台应用标识
    public static final String APPID = "YOUR_APP_ID";
    /**
     * Compile-time constant, so its value is copied into each class that reads it when that class
     * is compiled.
     */
    public static final String APPSECRET = "YOUR_APP_SECRET";

    /**
     * A String, not an int, so code that checks a response code against it has to compare text
     * with equals.
     */
    public static final String CODE_200 = "200";
    //发票抬头类型
    public static final String COMPANY = "COMPANY";
    /**
     * The string equals its own constant name, like COMPANY above.
     */
    public static final String PERSONAL = "PERSONAL";
    /**
     * Relative invoice path with a leading slash and no host.
     */
    public static final String COMPANY_INFO = "/v0/InvoiceRecord/getInvoiceCompany";
    /**
     * Relative form of the path that ALL_COMPANY already joins to BASE_URL.
     */
    public static final String COMPANY_LIST = "/v0/InvoiceRecord/getInvoiceCompanyList";

    /**
     * Path segment without slashes, meant to be joined with separators by the caller.
     */
    public static final String LIVE_CENTER = "live-center";
    /**
     * Segment used in the worked path: BASE_URL + ORDER_CENTER + PAY_IN_FOR_GET_PAY_INFO + "/app"
     * yields the value in ORDER_CENTER_PAY_IN_FOR_GET_PAY_INFO_APP.
     */
    public static final String ORDER_CENTER = "order-center";
    /**
     * Relative payment path beginning with a slash, ready to follow a segment such as
     * ORDER_CENTER.
     */
    public static final String PAY_IN_FOR_DO_PAY_ORDER = "/PayInfor/doPayOrder";
    /**
     * Relative form of the getPayInfo route.
     */
    public static final String PAY_IN_FOR_GET_PAY_INFO = "/PayInfor/getPayInfo";
    /**
     * Relative form of the getPayStatus route.
     */
    public static final String PAY_IN_FOR_GET_PAY_STATUS = "/PayInfor/getPayStatus";
    /**
     * Full form of the worked combination described at ORDER_CENTER.
     */
    public static final String ORDER_CENTER_PAY_IN_FOR_GET_PAY_INFO_APP = BASE_URL + "order-center/PayInfor/getPayInfo/app";

    //相对于 BASE_URL_MVVM 的 H5 路由
    public static final String MVVM_URL_ORDER_CHECK_IS_QUICK_TRUE_KEY = "order/check?isQuick=true&source=app&from=detail&key=";
    /**
     * Ends with "key=", so the caller appends the key after BASE_URL_MVVM and this route.
     */
    public static final String MVVM_URL_ORDER_CHECK_KEY = "order/check?source=app&from=shopcart&key=";
    /**
     * Ends with "id=", so the caller appends the order id.
     */
    public static final String MVVM_URL_PAY = "order/cashier?source=app&id=";

    /**
     * Relative path with a fixed name value, shaped like PRIVATE_PROTOCO.
     */
    public static final String USER_PROTOCO = "/frontback/platConfig/showConfig?name=customerReg";

    //账号设置
    public static final String ACCOUNT_SETTING_URL = BASE_URL + "user/center/v0/toAccountSetting/app";
    /**
     * Save counterpart to ACCOUNT_SETTING_URL.
     */
    public static final String ACCOUNT_SETTING_SAVE_URL = BASE_URL + "user/center/v0/saveAccountSetting/app";

    //活动分享
    public static final String ACTIVITY_SHARE_INFO = BASE_URL + "topicAndActive/v0/activityShare/app";
    /**
     * Poster counterpart to ACTIVITY_SHARE_INFO.
     */
    public static final String ACTIVITY_SHARE_POSTER = BASE_URL + "topicAndActive/v0/activityPoster/app";

    /**
     * Photo report add, separate from the toAddPhotoReport entries.
     */
    public static final String ADD_PHOTO_REPORT = BASE_URL + "appinteface/appHealthReport/addPhotoReport";
    /**
     * Start-up ad under ad/v0.
     */
    public static final String AD_V_0_GET_START_APP_AD_APP = BASE_URL + "ad/v0/getStartAppAd/app";
    /**
     * Same ad/v0/getAd path that URL_ADVERTISE_PICTURE_BY_KEY below writes with a leading slash.
     */
    public static final String HOME_AD = BASE_URL + "ad/v0/getAd/app";
    /**
     * Ad contents by resource key.
     */
    public static final String URL_ADVERTISE_PICTURE_BY_ID = BASE_URL + "interface/front/advertisement/content/getAdContentsByResourceKey";
    /**
     * Names the same getAd route as HOME_AD.
     */
    public static final String URL_ADVERTISE_PICTURE_BY_KEY = BASE_URL + "/ad/v0/getAd/app";

    //售后订单详情
    public static final String AFTER_ORDER_DETAILS = BASE_URL + "user/center/v0/queryAfterOrderDetails/app";
    /**
     * Exactly the same value as AFTER_ORDER_DETAILS.
     */
    public static final String AFTER_SALE_DETAIL = BASE_URL + "user/center/v0/queryAfterOrderDetails/app";

    //协议
    public static final String AGREEMENT_INFO_BUY_NOTES = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.buyNotes";
    /**
     * Carries a fixed key value, like AGREEMENT_INFO_BUY_NOTES.
     */
    public static final String AGREEMENT_INFO_SIGNUP_NOTES = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.signUpNotes";

    /**
     * Brand list under the product brand prefix.
     */
    public static final String BRAND_LIST = BASE_URL + "interface/front/product/brand/getBrandList";
    /**
     * Logistic details, separate from CHECK_LOGISTICS.
     */
    public static final String CHECK_LOGISTIC_DETAILS = BASE_URL + "user/center/v0/checkLogisticDetails/app";
    /**
     * Collection list under user/center/v0.
     */
    public static final String COLLECTION_LIST_URL = BASE_URL + "user/center/v0/collectionList/app";

    //直播/视频分享
    public static final String C_TERMINAL_STUDIO_V_0_TO_APPOINTMENT_SHARE = BASE_URL + "CTerminalStudio/v1/toAppointmentShare/app";
    /**
     * The do-share paths use v0, while the to-share entries around them use v1.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_APP_LIVE_SHARE = BASE_URL + "CTerminalStudio/v0/doAppLiveShare/app";
    /**
     * Video counterpart of the live do-share path.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_APP_VIDEO_SHARE = BASE_URL + "CTerminalStudio/v0/doAppVideoShare/app";
    /**
     * The path uses v1 whatever the name says.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_LIVE_SHARE = BASE_URL + "CTerminalStudio/v1/toLiveShare/app";
    /**
     * Also a v1 path.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_VIDEO_SHARE = BASE_URL + "CTerminalStudio/v1/toVideoShare/app";

    //发票
    public static final String DELETE_INVOICE = BASE_URL + "user/order/v0/delInvoice/app";
    /**
     * Default invoice setter beside DELETE_INVOICE.
     */
    public static final String SET_DEFAULT_INVOICE = BASE_URL + "user/order/v0/setDefaultInvoice/app";

    //订单
    public static final String DO_SUBMIT_ORDER = BASE_URL + "user/order/v0/doSubmitOrder/app";
    /**
     * Pay mode for an order under user/order/v0.
     */
    public static final String GET_ORDER_PAY_MODE = BASE_URL + "user/order/v0/getOrderPayMode/app";
    /**
     * Order payment under user/order/v0.
     */
    public static final String USER_ORDER_V_0_DO_PAY_ORDER_APP = BASE_URL + "user/order/v0/doPayOrder/app";
    /**
     * Pay info under user/order/v0, separate from the order-center form at
     * ORDER_CENTER_PAY_IN_FOR_GET_PAY_INFO_APP.
     */
    public static final String USER_ORDER_V_0_GET_PAY_INFO_APP = BASE_URL + "user/order/v0/getPayInfo/app";
    /**
     * Order notice under notice/v0.
     */
    public static final String ORDER_NOTICE_URL = BASE_URL + "notice/v0/getOrderNotice/app";
    /**
     * Mall order details.
     */
    public static final String MALL_ORDER_DETAILS = BASE_URL + "user/center/v0/queryMallOrderDetails/app";
    /**
     * Mall order list.
     */
    public static final String MALL_ORDER_LIST = BASE_URL + "user/center/v0/queryMallOrderList/app";

    //健康报告绑定
    public static final String EDIT_BINDS_NAME = BASE_URL + "appinteface/appHealthBind/editBindNickName";
    /**
     * Bind apply handling under appHealthBind.
     */
    public static final String HANDLE_BIND_APPLY = BASE_URL + "appinteface/appHealthBind/handleBindApply";
    /**
     * Bound people info.
     */
    public static final String INQUIRE_BINDS_INFO = BASE_URL + "appinteface/appHealthBind/findBindPeopleInfo";
    /**
     * Bind application.
     */
    public static final String REPORT_APPLY_BIND = BASE_URL + "appinteface/appHealthBind/applyBind";
    /**
     * Unbind path.
     */
    public static final String REPORT_UNBIND = BASE_URL + "appinteface/appHealthBind/unbind";
    /**
     * Picture code under appHealthBindNew.
     */
    public static final String INSTEAD_PICTURE_CODE = BASE_URL + "appinteface/appHealthBindNew/getPictureCode";
    /**
     * Register-for-someone-else page under appHealthBindNew.
     */
    public static final String TO_INSTEAD_REGISTER = BASE_URL + "appinteface/appHealthBindNew/toInsteadRegister";

    //健康报告
    public static final String FIRST_CATES_RECOMMEND = BASE_URL + "appinteface/appHealthReport/getFirstHealthCates";
    /**
     * Advice detail that pairs with DOCTOR_ADVICE_LIST.
     */
    public static final String INQUIRE_ADVICE_INFO = BASE_URL + "appinteface/appHealthReport/findDoctorAdviceDetail";
    /**
     * Bind list under appHealthReport.
     */
    public static final String REPORT_BIND_LISTS = BASE_URL + "appinteface/appHealthReport/getBindList";
    /**
     * Report purchase history under appreportcontroller.
     */
    public static final String REPORT_BUY_HISTORY = BASE_URL + "appinterface/appreportcontroller/getReportPurchaseHistory";
    /**
     * Report count under innerMessageNew.
     */
    public static final String GET_REPORT_COUNT = BASE_URL + "appinteface/innerMessageNew/getNoticeCountByPageKeyForReport";
    /**
     * General notice count under innerMessageNew.
     */
    public static final String REPORT_SMARTMESSAGE_LIST = BASE_URL + "appinteface/innerMessageNew/getNoticeCount";

    /**
     * Ends with "?" for the caller's query.
     */
    public static final String EDIT_REPORT_TYPE = BASE_URL + "appinteface/apphomePage/toIndexThree?";
    /**
     * Ends with "?" for the caller's query.
     */
    public static final String HOME_CONTENT = BASE_URL + "appinteface/apphomePage/toIndexTwo1?";
    /**
     * Identical route to FDOCTOR_CANCLE_SIGN.
     */
    public static final String EDIT_TERMINATE = BASE_URL + "appinteface/appFamilyDoctor/removeContractFamilyDoctor";
    /**
     * Family-doctor product page.
     */
    public static final String FDOCTOR_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toFamilyDoctorProduct";

    //换货
    public static final String EXCHANGE_DETAIL_URL = BASE_URL + "user/center/v0/change/app";
    /**
     * Submit counterpart to EXCHANGE_DETAIL_URL.
     */
    public static final String EXCHANGE_SUBMIT_URL = BASE_URL + "user/center/v0/changeSubmit/app";

    //收货
    public static final String RECEIVED_DETAILS_URL = BASE_URL + "user/center/v0/receivedDetails/app";
    /**
     * Receipt list; RECEIVED_DETAILS_URL above is the detail path.
     */
    public static final String RECEIVED_LIST_URL = BASE_URL + "user/center/v0/received/app";

    //健康检测品牌
    public static final String GET_BRAND_LIST = BASE_URL + "appinteface/apphealthexamination/getProductBrandModelList";
    /**
     * Count companion to GET_BRAND_LIST.
     */
    public static final String GET_TOTAL_BRAND_COUNT = BASE_URL + "appinteface/apphealthexamination/getProductBrandModelListCount";

    /**
     * Course area provinces under products/categorys/v0.
     */
    public static final String GET_COURSE__AREA_PROVINCE_LIST = BASE_URL + "products/categorys/v0/getCourseAreaProvinceList/app";

    //视频培训
    public static final String GET_TRAIN_LIST = BASE_URL + "appinterface/appvideocontroller/getNewZhiBoListByPaging";
    /**
     * Video introduction under appvideocontroller.
     */
    public static final String GET_VIDEO_DETAIL = BASE_URL + "appinterface/appvideocontroller/videoIntruduction";
    /**
     * Training path under the health prefix.
     */
    public static final String TRAIN_URL = BASE_URL + "/interface/front/health/getTrain";

    //商品标签
    public static final String GROUP_PRODUCT_TAGS_V_0_GET_SECOND_THIRD_TAGS_APP = BASE_URL + "groupProduct/tags/v0/getSecondThirdTags/app";
    /**
     * Product uuids by tag.
     */
    public static final String GROUP_PRODUCT_TAGS_V_0_GET_TAGS_PRODUCT_UUID_APP = BASE_URL + "groupProduct/tags/v0/getTagsProductUuid/app";

    //新闻详情
    public static final String HOME_DETAILS_RECOMMENDED = BASE_URL + "/homePage/v0/newsRecommend/app";
    /**
     * Article share info under homePage/v0.
     */
    public static final String NEWS_DETAIL_SHARE_INFO = BASE_URL + "/homePage/v0/toArticleShare/app";
    /**
     * Article share poster.
     */
    public static final String NEWS_DETAIL_SHARE_POSTER = BASE_URL + "/homePage/v0/doAppArticleShare/app";

    /**
     * Live navigation under index/v0.
     */
    public static final String HOME_LIVE_INFO = BASE_URL + "index/v0/liveNavigate/app";
    /**
     * Hot recommendations by resource key.
     */
    public static final String HOME_RECOMMEND = BASE_URL + "/interface/front/product/recommend/getHotRecommendationsByResourceKey";
    /**
     * Health headlines without the resource-key suffix used by HOME_HEAD_LINES.
     */
    public static final String URL_HOME_HEALTH_HEAD_LINE = BASE_URL + "interface/front/health/getHealthHeadlines";
    /**
     * New product list under index/v0.
     */
    public static final String URL_NEW_PRODUCT_RELEASE = BASE_URL + "index/v0/getNewProduct/app";
    /**
     * Related products under index/v0.
     */
    public static final String URL_RELATE_PRODUCT = BASE_URL + "index/v0/guessYouLike/app";

    //客服
    public static final String KEFU_DATA_INFO = BASE_URL + "yunxin/kefu/v0/getToKefuPageInfo/app";
    /**
     * Nearby store service info under appsuppliercontroller.
     */
    public static final String KEFU_INFO = BASE_URL + "appinterface/appsuppliercontroller/getNearByStoreKefuInfo";
    /**
     * Same page as URL_REPORT_REPAIR with position 0 instead of 2.
     */
    public static final String URL_ONLINE_KEFU = BASE_URL + "contactEngineer/toContactDetail?position=0";
    /**
     * Position 2 of the contact page.
     */
    public static final String URL_REPORT_REPAIR = BASE_URL + "contactEngineer/toContactDetail?position=2";
    /**
     * Product card info under xiaoNengApi.
     */
    public static final String URL_PRODUCT_CARD_INFO = BASE_URL + "xiaoNengApi/getProductInfo";
    /**
     * H5 service info under productData.
     */
    public static final String URL_XIAONENG = BASE_URL + "interface/front/productData/H5/details/getKefuInfo/H5";
    /**
     * Service accounts by customer uuid.
     */
    public static final String YUNXIN_KEFU_V_0_GET_ACCOUNTS_BY_CUSTOMER_UUID_APP = BASE_URL + "yunxin/kefu/v0/getAccountsByCustomerUuid/app";
    /**
     * Tab bar under yunxin/kefu/v0.
     */
    public static final String YUNXI_BY_CUSTOMER_UUID_APP = BASE_URL + "yunxin/kefu/v0/getTabbar/app";

    //营销账号绑定
    public static final String MARKETING_V_0_BIND_ACCOUNT_APP = BASE_URL + "marketing/v0/bindAccount/app";
    /**
     * v1 of the account binding; MARKETING_V_0_BIND_ACCOUNT_APP is the v0 path.
     */
    public static final String MARKETING_V_1_BIND_ACCOUNT_APP = BASE_URL + "marketing/v1/bindAccount/app";

    //直播
    public static final String MEDIA_V_0_CREATE_LIVE_STREAM_APP = BASE_URL + "media/v0/createLiveStream/app";
    /**
     * Replay delete under media/v0.
     */
    public static final String MEDIA_V_0_DELETE_REPLAY_APP = BASE_URL + "media/v0/deleteReplay/app";
    /**
     * Message ban under media/v0.
     */
    public static final String MEDIA_V_0_FORBID_SEND_MSG_APP = BASE_URL + "media/v0/forbid_send_msg/app";
    /**
     * Stops mixed transcoding.
     */
    public static final String MEDIA_V_0_STOP_MCUMIX_TRANSCODE_APP = BASE_URL + "media/v0/stopMCUMixTranscode/app";
    /**
     * Already recommended products under video/recommendProduct/v0.
     */
    public static final String VIDEO_RECOMMEND_PRODUCT_V_0_GET_ALREADY_RECOMMEND_PRODUCTS_APP = BASE_URL + "video/recommendProduct/v0/getAlreadyRecommendProducts/app";
    /**
     * Explained product for the live video.
     */
    public static final String VIDEO_RECOMMEND_PRODUCT_V_0_GET_LIVE_VIDEO_EXPLAIN_PRODUCT_APP = BASE_URL + "video/recommendProduct/v0/getLiveVideoExplainProduct/app";

    /**
     * Message list under the older innerMessage prefix.
     */
    public static final String MESSAGE_LIST = BASE_URL + "appinteface/innerMessage/toMessageList";
    /**
     * Delete path that pairs with MINE_WATCH_HISTORY.
     */
    public static final String MINE_DELETE_HISTORY = BASE_URL + "/user/center/v0/jgDelHistoryData/app";

    //购物车
    public static final String PRODUCTS_SHOP_V_0_MODIFY_PRODUCT_QUANTITY_APP = BASE_URL + "products/shop/v0/modifyProductQuantity/app";

    //商品分类及列表
    public static final String RECOMMEND_PRODUCT_LIST = BASE_URL + "interface/front/product/recommend/getRecommendProductList";
    /**
     * Detail sub-category list.
     */
    public static final String SUB_CATEGORY_LIST = BASE_URL + "interface/front/product/center/getDetailSubCategoryList";
    /**
     * Products of a detail sub-category.
     */
    public static final String SUB_CATEGORY_PRODUCT_LIST = BASE_URL + "interface/front/product/center/getDetailSubCategoryProductList";
    /**
     * Base product info under products/categorys/v0.
     */
    public static final String URL_BASE_PRODUCT_INFO = BASE_URL + "products/categorys/v0/getBaseProductInfo/app";
    /**
     * Removes history keywords.
     */
    public static final String URL_CLEAR_HISTORY_SEARCH_TAG = BASE_URL + "/products/categorys/v0/removeHistoryKeywords/app";
    /**
     * Same value as PRODUCT_LIST.
     */
    public static final String URL_PRODUCT_CATEGORY_ALL_GOOD = BASE_URL + "interface/front/product/recommend/getProductList";
    /**
     * Category banners.
     */
    public static final String URL_PRODUCT_CATEGORY_BANNER = BASE_URL + "products/categorys/v0/getBanners/app";
    /**
     * Recommended products for a category.
     */
    public static final String URL_PRODUCT_CATEGORY_GOOD_RECOMMEND = BASE_URL + "products/categorys/v0/getRecommendProducts/app";
    /**
     * Ends with "categoryUuid=", so the caller appends the id.
     */
    public static final String URL_PRODUCT_CATEGORY_SEARCH = BASE_URL + "front/productList/toSearchProduct?categoryUuid=";
    /**
     * Sub-categories used as filter conditions.
     */
    public static final String URL_PRODUCT_CATEGORY_SELECT_CONDITION = BASE_URL + "products/categorys/v0/getSubCategorys/app";
    /**
     * Level-one categories.
     */
    public static final String URL_PRODUCT_CATEGORY_TITLE = BASE_URL + "products/categorys/v0/getLevelOneCategorys/app";
    /**
     * Product collect state.
     */
    public static final String URL_PRODUCT_COLLECT = BASE_URL + "products/categorys/v0/productIsCollect/app";
    /**
     * Product introduction.
     */
    public static final String URL_PRODUCT_INTRODUCE = BASE_URL + "products/categorys/v0/getProductIntroduce/app";
    /**
     * Preview images.
     */
    public static final String URL_PRODUCT_PREVIEW_IMAGE = BASE_URL + "products/categorys/v0/getProductPreviewImages/app";
    /**
     * Products by condition.
     */
    public static final String URL_QUERY_PRODUCT_BY_CONDITION = BASE_URL + "products/categorys/v0/getProducts/app";
    /**
     * Brands for a filter.
     */
    public static final String URL_QUERY_PRODUCT_FILTER_BRANDS = BASE_URL + "products/categorys/v0/getCategoryBrands/app";
    /**
     * Price sections for a filter.
     */
    public static final String URL_QUERY_PRODUCT_FILTER_PRICE_SECTION = BASE_URL + "products/categorys/v0/priceSections/app";
    /**
     * Tags for a filter.
     */
    public static final String URL_QUERY_PRODUCT_FILTER_TAGS = BASE_URL + "products/categorys/v0/getCategoryTags/app";
    /**
     * Saves a viewed product to history.
     */
    public static final String URL_SAVE_HISTORY_PRODUCT = BASE_URL + "products/categorys/v0/saveHistoryProduct/app";
    /**
     * History keywords; URL_CLEAR_HISTORY_SEARCH_TAG removes them.
     */
    public static final String URL_SEARCH_HISTORY_TAG = BASE_URL + "products/categorys/v0/getHistoryKeywords/app";
    /**
     * Hot keyword tags.
     */
    public static final String URL_SEARCH_HOT_KEYWORD_TAG = BASE_URL + "products/categorys/v0/getHotTags/app";

    //商品详情
    public static final String URL_PRODUCT_DETAIL_ALL_MESSAGE_COUNT = BASE_URL + "interface/front/productData/details/getMessageAllCount";
    /**
     * Comment details under the productData details prefix.
     */
    public static final String URL_PRODUCT_DETAIL_COMMENT = BASE_URL + "interface/front/productData/details/getProductCommentDetails";
    /**
     * Comment profile for tags.
     */
    public static final String URL_PRODUCT_DETAIL_COMMENT_TAG = BASE_URL + "interface/front/productData/details/getProductCommentProfile";
    /**
     * Product rank.
     */
    public static final String URL_PRODUCT_DETAIL_RANK = BASE_URL + "interface/front/productData/details/productRank";
    /**
     * Recommended product list.
     */
    public static final String URL_PRODUCT_DETAIL_RECOMMEND = BASE_URL + "interface/front/productData/details/getProductRecommendList";
    /**
     * Product news.
     */
    public static final String URL_PRODUCT_DETAIL_RECOMMEND_NEWS = BASE_URL + "interface/front/productData/details/getProductNews";
    /**
     * Rolling messages.
     */
    public static final String URL_PRODUCT_DETAIL_ROLLING_MESSAGE = BASE_URL + "interface/front/productData/details/getRollingMessage";
    /**
     * Save collection; the path segment spelling has to be kept exactly as written.
     */
    public static final String URL_PRODUCT_DETAIL_SAVE_COLLECTION = BASE_URL + "interface/front/productData/details/sveCollection";
    /**
     * Product share info.
     */
    public static final String URL_PRODUCT_DETAIL_SHARE_INFO = BASE_URL + "interface/front/productData/details/toProductShare";

    //接口代理
    public static final String URL_PROXY = BASE_URL + "api-proxy/call/app";

    //账号与第三方登录
    public static final String URL_NEWCHANGE = BASE_URL + "appinteface/appPersonalAccount/appChangeAccountNew";
    /**
     * SMS code under thirdLoginRegApi.
     */
    public static final String SEND_CODE = BASE_URL + "appinterface/thirdLoginRegApi/sendMobileCode";
    /**
     * Binds a third-party login to a mobile number.
     */
    public static final String THIRD_LOGIN_BIND = BASE_URL + "appinterface/thirdLoginRegApi/bindAccountByMobile";
    /**
     * Ends with "?", so the caller appends the query that chooses which login to unbind.
     */
    public static final String WXQQ_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unBindThirdLogin?";
}
