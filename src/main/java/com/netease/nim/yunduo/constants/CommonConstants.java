/*
 * Holds the shared string keys, fixed identifiers and small integer codes that other code refers
 * to by name instead of repeating literals. Nearly every field is a static final String or int set
 * from a literal, which makes it a compile-time constant. The Java compiler copies such constants
 * into each class that reads them, so changing a value only takes effect once those classes are
 * recompiled. Three fields differ: DELAY_LOAD and METHOD are arrays built when the class
 * initialises, and isTsale is a non-final static flag. The class has no methods and no logic.
 */
package com.netease.nim.yunduo.constants;

/**
 * 通用的常量定义
 */

public class CommonConstants {
    public static final String TITLE_STR = "title_str";
    /**
     * COMPANY and PERSONAL are upper-case values, unlike the lower-case keys around them. Compare
     * them with equals rather than ==, because a string built at runtime is a separate object even
     * when its text matches.
     */
    public static final String COMPANY = "COMPANY";
    public static final String PERSONAL = "PERSONAL";
    public static final String RE_SUBSCRIPTION = "reSubscription";
    public static final String SHOW_VIP = "mine_vip";
    public static final String SHOW_OLD_USER = "oldUser";
    public static final String MINE_COMMENT = "mine_comment";
    /**
     * 高清方案分析中
     */
    public static final String HJ_NO_SET = "HJ_NO_SET";
    /**
     * 高清方案匹配中
     */
    public static final String HJ_NO_MATCH = "HJ_NO_MATCH";

    public static final String SHOW_REPORT = "mine_report";
    public static final String MINE_PUSH = "mine_push";
    public static final String SHOW_KF = "temp_kf";
    /**
     * The int codes 10000, 10001, 2, 100 (SELECT_AREA_REQUEST_CODE), 200 (ACTION_SHEET_CODE) and
     * 300 (ORDER_STATUS_CODE) all differ from one another. The value 2 is also used by
     * RECEIVED_ORDER and REVIEW_LIVE.
     */
    public static final int REQUEST_CHANGE_LOCATION = 10001;
    public static final int REQUEST_LOCATION = 10000;
    public static final int REQUEST_PERMISSION_CAMERA = 2;
    /**
     * These four values are upper-case strings and are case-sensitive, so "recved" does not equal
     * RECVED.
     */
    public static final String ALL = "ALL";
    public static final String NONE = "NONE";
    public static final String UNRECV = "UNRECV";
    public static final String RECVED = "RECVED";
    /**
     * FINISHED is 0, the same value as SUCCESS and REVIEW_PRODUCT. A single switch cannot use two
     * of these as case labels, since duplicate case constants do not compile.
     */
    public static final int FINISHED = 0;
    /**
     * These lower-case action strings are case-sensitive. DELETE holds "deleteOrder", not
     * "delete", so go by the value rather than the constant's name.
     */
    public static final String CANCEL = "cancel";
    public static final String REFUND = "refund";
    public static final String RETURN = "return";
    public static final String EXCHANGE = "exchange";
    public static final String RECEIVED = "received";
    public static final String DELETE = "deleteOrder";
    public static final String TOURISTS = "tourists";
    /**
     * The numeric order actions run from 1 to 4 without gaps: cancel 1, received 2, return 3 and
     * delete 4. The delete constant is spelled DETELE_ORDER, and callers must use that spelling;
     * FINISHED at 0 sits just below this range.
     */
    public static final int CANCEL_ORDER = 1;
    public static final int RECEIVED_ORDER = 2;
    public static final int RETURN_ORDER = 3;
    public static final int DETELE_ORDER = 4;
    public static final String ED01 = "ed01";
    public static final String XN01 = "xn01";
    public static final String XN02 = "xn02";
    public static final String XN03 = "xn03";
    public static final String SW01 = "sw01";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_TYPE = "order_type";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String ORDER_LICENCE = "order_licence";
    /**
     * These are three fixed 32-character hexadecimal strings that no code here breaks apart, so
     * any replacement must be copied exactly, character for character.
     */
    public static final String MALL_CATEGORY = "dad30833272447d58bea59126489da01";
    public static final String DEFAULT_CATEGORY = "392a1a292cc3408d95edde2d56c06966";
    public static final String DEFAULT_CATEGORY_UUID = "5c86efa8f55e402eace6d005663f251c";
    /**
     * The value is the Chinese word for television and is paired with the default category
     * identifiers above.
     */
    public static final String DEFAULT_CATEGORY_NAME = "电视";
    public static final String EDU = "EDU";//教育
    public static final int SUCCESS = 0;

    //vc服务端配置参数
    public static final String VC_KEY_HOME_ONLY_ONE = "home_only_one";
    /**
     * These server configuration keys mix snake_case and camelCase, as in home_live,
     * newProduct_release and homeCategoryList. Each string has to match exactly wherever it is
     * compared, so their casing cannot be made uniform here alone.
     */
    public static final String VC_KEY_HOME_LIVE = "home_live";
    public static final String VC_KEY_HOME_MEDIA = "home_media";
    public static final String VC_KEY_HOME_DOCTOR = "home_doctor";
    public static final String VC_KEY_HOME_GOODS = "home_goods";
    public static final String VC_KEY_NEW_PRODUCT_RELEASE = "newProduct_release";
    public static final String VC_KEY_NEW_PRODUCT_RECOMMEND = "newProduct_recommend";
    public static final String VC_KEY_PRODUCT_CATEGORY_TITLE = "homeCategoryList";
    public static final String VC_KEY_FORUM = "forum";
    public static final String VC_KEY_HEALTH_SERVICE_TITLE = "healthService_title";

    public static final String VC_KEY_HEALTH_SERVICE = "health_service";
    public static final String VC_KEY_RELATE_PRODUCT = "lovelyProduct";
    public static final String VC_KEY_HOT_SALES_RANK = "top_sale";
    public static final String VC_KEY_EXHIBITION = "exhibition";
    public static final String VC_KEY_TRAIN = "train";
    public static final String VC_KEY_HEAD_LINE = "headLines";
    public static final String VC_KEY_EMPLOYEE_RECOMMEND = "employee_recommend";
    public static final String VC_KEY_HOME_SERVICE_HEALTH = "homeService_health";
    public static final String VC_KEY_HOME_SERVICE_EDU = "homeService_edu";
    public static final String VC_KEY_HOME_SERVICE_SAFE = "homeService_safe";
    public static final String VC_KEY_HOME_SERVICE_VIDEO = "homeService_video";
    public static final String VC_KEY_HOME_SERVICE_MORE = "homeService_more";
    public static final String VC_KEY_SHOPPING_MALL = "shoppingMall_title";
    public static final String VC_KEY_SMART_HOME = "smartHome_title";
    public static final String VC_KEY_HOME_SERVICE = "homeService_title";

    /**
     * Every shopping-mall key shares the "shoppingMall_" prefix followed by a short suffix; the
     * smart-home keys below do the same with "smartHome_".
     */
    public static final String VC_KEY_SHOP_MALL_MORE = "shoppingMall_more";
    public static final String VC_KEY_SHOP_MALL_BX = "shoppingMall_bx";
    public static final String VC_KEY_SHOP_MALL_JCZ = "shoppingMall_jcz";
    public static final String VC_KEY_SHOP_MALL_KT = "shoppingMall_kt";
    public static final String VC_KEY_SHOP_MALL_MZGH = "shoppingMall_mzgh";
    public static final String VC_KEY_SHOP_MALL_RSQ = "shoppingMall_rsq";
    public static final String VC_KEY_SHOP_MALL_TV = "shoppingMall_tv";
    public static final String VC_KEY_SHOP_MALL_XYJ = "shoppingMall_xyj";
    public static final String VC_KEY_SHOP_MALL_YYJ = "shoppingMall_yyj";
    public static final String VC_KEY_SHOP_MALL_ZNMS = "shoppingMall_znms";

    public static final String VC_KEY_SMART_HOME_MORE = "smartHome_more";
    public static final String VC_KEY_SMART_HOME_BX = "smartHome_bx";
    public static final String VC_KEY_SMART_HOME_KT = "smartHome_kt";
    public static final String VC_KEY_SMART_HOME_MS = "smartHome_ms";
    public static final String VC_KEY_SMART_HOME_TV = "smartHome_tv";


    /**
     * Both the name and the value spell "pirce". Renaming the constant is a source-only change,
     * but editing the string changes the key itself.
     */
    public static final String VC_KEY_SHOW_PIRCE_PREFIX = "show_pirce_prefix";
    /**
     * These are path fragments with no scheme or host. LIVE_TO_LIVE is a suffix of
     * LIVE_URL_CONTAINS, so any text containing "front/live/toLive/" also contains "live/toLive/",
     * and a contains check with the shorter fragment matches a superset.
     */
    public static final String PRODUCT_URL_CONTAINS = "front/product/toProduct/";
    /**
     * These parameter fragments end in "=". Everything after the matched text, for example "42" in
     * "productUuid=42", is the value that follows the fragment.
     */
    public static final String PRODUCT_URL_CONTAINS_NEW = "productUuid=";
    public static final String PRODUCT_FRONT_SHARE = "/front/";
    public static final String LIVE_URL_CONTAINS = "front/live/toLive/";
    public static final String LIVE_TO_LIVE = "live/toLive/";
    public static final String LIVE_ID = "liveId=";

    /**
     * These live action paths share the "live/" prefix with LIVE_TO_LIVE. After the prefix each
     * one differs, so a check for the full path tells them apart.
     */
    public static final String LIVE_START_EXPLAIN_PRODUCT = "live/startExplainProduct";
    public static final String LIVE_FINISH_EXPLAIN_PRODUCT = "live/finishExplainProduct";
    public static final String LIVE_FORBIDDEN_WORDS = "live/forbiddenWords";
    public static final String LIVE_SEND_COUPON = "live/sendCoupon";
    public static final String LIVE_PRODUCT_REPLAY_VIDEO = "live/productReplayVideo";
    public static final String LIVE_CLOSE_CHAT = "live/closeChat";
    public static final String LIVE_SET_MIRROR = "live/setMirror";
    public static final String LIVE_CLOSE_POPUP = "live/closePopup";

    /**
     * Each of these fragments ends with a slash, so "front/video/toVideo/" does not match a path
     * that stops at "toVideo" with no trailing slash.
     */
    public static final String ACTIVITY_URL_CONTAINS = "front/activity/toActivity/";
    public static final String SPECIAL_URL_CONTAINS = "front/special/toSpecial/";
    public static final String VIDEO_URL_CONTAINS = "front/video/toVideo/";
    public static final String ARTICLE_URL_CONTAINS = "front/article/toArticle/";
    public static final String COLUMN_URL_CONTAINS = "front/columnDetails/toColumnDetails/";
    /**
     * The detail and review codes run from 0 to 9 with no gaps or repeats; for example, a column
     * is 7 and browser is 8.
     */
    public static final int REVIEW_PRODUCT = 0;
    public static final int REVIEW_CONTENT = 1;
    public static final int REVIEW_LIVE = 2;
    public static final int ACTIVITY_DETAIL = 3;
    public static final int SPECIAL_DETAIL = 4;
    public static final int ARTICLE_DETAIL = 5;
    public static final int VIDEO_DETAIL = 6;
    public static final int REVIEW_COLUMN = 7;//栏目
    public static final int REVIEW_BROWSER = 8;
    public static final int REVIEW_QUIT_OUT = 9;

    /**
     * KEFU_PRODUCT holds "product", the same text as KEY_PRODUCT, so the two are equal by equals
     * and either name yields the same key.
     */
    public static final String KEFU_PRODUCT = "product";
    public static final String KEFU_ORDER = "order";
    /**
     * These camelCase action names are compared as exact strings. APP_CLOSE_WEB_VIEW is
     * "AppCloseWebview", with a lower-case v in its value.
     */
    public static final String GOTO_START_LIVE = "gotoStartLive";
    public static final String APP_CLOSE_WEB_VIEW = "AppCloseWebview";
    public static final String GOEVALUATION = "goEvaluation";
    public static final String DELIVER_MAIN = "deliveryMain";
    public static final String MODIFY_ADDRESS = "modifyAddress";
    public static final String RETURN_GOODS = "returnGoods";
    public static final String INVITER = "inviter";
    public static final String ORDER_CATEGORY = "orderCategory";
    public static final String DELIVERY = "delivery";
    public static final String PAYMENT = "payment";
    public static final String EXIST_AREA = "exist_area";
    public static final String SELECT_AREA = "select_area";
    public static final int SELECT_AREA_REQUEST_CODE = 100;
    public static final String SELECT_SHEET = "select_sheet";
    /**
     * DETAILS_COMMENT and KEY_COMMENT both hold "comment".
     */
    public static final String DETAILS_COMMENT = "comment";
    /**
     * The location keys come in name/code pairs: locationCity with cityCode, locationProvince with
     * provinceCode, and locationRegion with regionCode. The street has a name key only, and
     * PROVICE_CODE keeps that spelling in its name.
     */
    public static final String KEY_LOCATION_CITY = "locationCity";
    public static final String CITY_CODE = "cityCode";
    public static final String KEY_LOCATION_PROVINCE = "locationProvince";
    public static final String PROVICE_CODE = "provinceCode";
    public static final String KEY_LOCATION_REGION = "locationRegion";
    public static final String REGION_CODE = "regionCode";
    public static final String KEY_LOCATION_STREET = "locationStreet";
    public static final String KEY_LOCATION_LONGITUDE = "longitude";
    public static final String KEY_LOCATION_LATITUDE = "latitude";
    public static final String SHOW_LIKE = "zan";
    public static final String SHOW_LEVEL = "show_level";
    public static final String KEY_AUTHOR_TAB = "author";
    public static final String KEY_OPEN_ID = "openid";
    public static final String KEY_UNION_ID = "unionid";
    /**
     * The value is "userNotExit", which differs from the constant's name; readers must use the
     * constant to get the same text.
     */
    public static final String KEY_SHOW_USER_NOT_EXIST = "userNotExit";
    public static final String KEY_SHOW_QUITE_APP = "showQuiteApp";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_CURRENT_LOGIN_OPEN_ID = "currentLoginOpenId";
    public static final String KEY_CURRENT_LOGIN_UNION_ID = "currentLoginUnionId";
    public static final String KEY_CURRENT_LOGIN_PASSWORD = "currentLoginPassword";
    public static final String KEY_CURRENT_LOGIN_ACCOUNT = "currentLoginAccount";
    public static final String KEY_CURRENT_LOGIN_NAME = "currentLoginName";
    public static final String KEY_CURRENT_LOGIN_ICON_URL = "currentLoginIconUrl";
    public static final String KEY_SHOW_TYPE = "showType";
    public static final String ACTION_SHEET_DATA = "action_sheet_data";
    public static final String STORE_UUID = "store_uuid";
    public static final String CATEGORY_UUID = "categoryUuid";
    /**
     * Both push values end in an underscore, so they read as prefixes; for example,
     * "push_product_" + "42" gives "push_product_42".
     */
    public static final String PUSH_PRODUCT = "push_product_";
    public static final String PUSH_BROWSER = "push_browser_";
    public static final int ACTION_SHEET_CODE = 200;
    public static final int ORDER_STATUS_CODE = 300;
    public static final String IS_MALL = "is_mall";
    public static final String VOUCHER = "billManagement";
    /**
     * These invoice values are upper-case words that are compared case-sensitively.
     */
    public static final String VAT = "VAT";
    public static final String PAPER = "PAPER";
    public static final String ELECTRONIC = "ELECTRONIC";
    public static final String NFT = "NFT";
    public static final String GENERAL = "GENERAL";
    public static final String APPLY_INVOICE = "applyInvoice";
    public static final String CHECK_DETAILS = "checkDetails";
    public static final String CHECK_LOGISTICS = "checkLogistics";
    public static final String CHECK_AFTER_SALE = "checkAfterSale";
    public static final String KEY_PARENT_UUID = "parentUuid";
    public static final String KEY_OLD_UUID = "oldUuid";
    public static final String KEY_ICON_URL = "iconUrl";
    public static final String KEY_IDENTITY_NUMBER = "identity";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_PASSWORD = "password";
    /**
     * The dotted values starting with "app." and "wap." are kept whole, as single strings.
     */
    public static final String KEY_HOT_RECOMMEND = "app.index.hotRecommendAd";
    public static final String KEY_LOVELY = "app.index.lovelyProduct";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_REGISTER_PHONE = "regPhone";
    public static final String KEY_NEWS_RECOMMEND = "news";
    public static final String KEY_UPDATE_DAILY = "app.index.updatedDailyAd";
    /**
     * KEY_HEALTH_SERVICE and HOME_SERVICE_KEY hold the same string, and so do KEY_HEALTH_MALL and
     * SHOP_MALL_KEY. Each pair therefore names one key twice, and changing one of the pair leaves
     * the other on the old value.
     */
    public static final String KEY_HEALTH_SERVICE = "wap.index.two.navigation.root.uuid";
    public static final String KEY_HEALTH_MALL = "wap.mall.brief.navigation.root.uuid";
    public static final String SHOP_MALL_KEY = "wap.mall.brief.navigation.root.uuid";
    public static final String SMART_HOME_KEY = "wap.index.two.intelligence.root.uuid";
    public static final String HOME_SERVICE_KEY = "wap.index.two.navigation.root.uuid";
    public static final String KEY_RESEARCH = "research";
    public static final String KEY_LOGIN_STATE = "loginState";
    public static final String KEY_LOGIN_TYPE = "logintype";
    public static final String KEY_LOGIN_NAME = "loginname";
    public static final String KEY_SHOW_LOGIN_TIMEOUT = "loginTimeOut";
    public static final String KEY_APP_LOGIN_TYPE = "logType";
    public static final String KEY_LOGOUT_BY_USER = "logOutByUser";
    /**
     * The logout flags are the strings "1" and "0", not ints, so only a String such as "1" equals
     * VALUE_LOGOUT_BY_USER; an Integer 1 never does.
     */
    public static final String VALUE_LOGOUT_BY_USER = "1";
    public static final String VALUE_LOGOUT_BY_OTHER = "0";
    public static final String KEY_PRINT_LOGIN_FINGER_ENCRYPT = "bioFingerPwd";
    public static final String KEY_PRINT_LOGIN_FINGER_IV = "bioFingerIV";
    public static final String KEY_REFRESH_HOME_PRICE = "refreshHomePrice";
    public static final String KEY_CURRENT_SYSTEM = "current_system";
    public static final String KEY_COMMENT = "comment";
    public static final String KEY_BRAND = "brand";
    public static final String KEY_SPECIFICATIONS = "specifications";
    public static final String KEY_TECHNOLOGY = "technology";
    public static final String KEY_RECOMMEND = "recommended";
    public static final String KEY_PRODUCT = "product";
    public static final String KEY_DETAIL = "detail";
    /**
     * KEY_NEWS_TAB holds "news", the same text as KEY_NEWS_RECOMMEND. KEY_REPORT_TAB and
     * KEY_MESSAGE_TAB hold "postkey" and "messagekey", which differ from what their names suggest.
     */
    public static final String KEY_TABBAR = "tabbar";
    public static final String KEY_HOME_TAB = "home";
    public static final String KEY_NEWS_TAB = "news";
    public static final String KEY_VIDEO_TAB = "video";
    public static final String KEY_REPORT_TAB = "postkey";
    public static final String KEY_MESSAGE_TAB = "messagekey";
    public static final String KEY_MINE_TAB = "mine";
    public static final String KEY_SHOPCART_TAB = "shopcart";

    public static final String INVOICE_TYPE = "invoiceType";
    public static final String CATEGORY = "CATEGORY";
    public static final String DETAIL = "DETAIL";

    public static final String VIDEO = "VIDEO";
    public static final String IMAGE = "IMAGE";
    public static final String OUTPUT = "OUTPUT";
    public static final String PURCHASE = "PURCHASE";

    /**
     * The value is the literal text "v3.0", not a parsed number.
     */
    public static final String SHARE_V_3_0 = "v3.0";
    /**
     * UNIT is the Chinese currency character yuan; appending it gives, for example, "99" + UNIT =
     * "99元".
     */
    public static final String UNIT = "元";

    public static final String FAMILY_ACCOUNT = "family_account";
    public static final String PLAY_MODE = "play_mode";
    /**
     * The five delays start at 500 and increase by 300, so entry i is 500 + 300 × i; for example,
     * index 3 gives 1400 and the last entry, index 4, gives 1700.
     */
    public static final int[] DELAY_LOAD = {500, 800, 1100, 1400, 1700};
    public static final String JG_KEY_MALL_TAB = "tab_mall";
    public static final String JG_KEY_AUTHOR_TAB = "tab_author";
    public static final String JG_KEY_VIDEO_TAB = "tab_video";
    public static final String HOME_INDEX = "jg_media";
    /**
     * This is the only non-final field. Because it is not a compile-time constant, each read
     * fetches its current value, which starts as true and can be changed by any class.
     */
    public static boolean isTsale = true;


    /**
     * Index 0 is online, index 1 offline and index 2 both online and offline, so any index outside
     * 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] METHOD = {"线上", "线下", "线上和线下"};
}
