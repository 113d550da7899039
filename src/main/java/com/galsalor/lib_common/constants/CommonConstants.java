/*
 * Holds shared values for the common library: string keys, int codes and a few defaults that code
 * can refer to by name. Most entries are public static final, so Java inlines the String and
 * primitive ones into callers at compile time, and changing a value means recompiling those
 * callers. Two members differ. isTsale is a plain mutable static flag. DELAY_LOAD is a final
 * reference to an array whose elements can still be written. The class has no methods and keeps no
 * state beyond these fields.
 */
package com.galsalor.lib_common.constants;

public class CommonConstants {
    /**
     * SUCCESS and FINISHED both equal 0, so their values can't tell them apart, and a switch that
     * uses both as case labels won't compile.
     */
    public final static int SUCCESS = 0;
    public final static int FINISHED = 0;                                                                       //订单状态返回0
    /**
     * These keys are plain lowercase words, and String comparison is case-sensitive, so a lookup
     * must use this exact spelling.
     */
    public static final String KEY_SHOW_TYPE = "showType";
    public static final String KEY_DETAIL = "detail";
    public static final String KEY_COMMENT = "comment";
    public static final String KEY_PRODUCT = "product";
    public static final String KEY_RESEARCH = "research";


    public static final String CATEGORY_UUID = "categoryUuid";                                                       //标签栏

    /**
     * In the VC_KEY_ group the stored value often differs from the constant's name, as here where
     * it is homeCategoryList. When tracing where a key is read, search by the value.
     */
    public static final String VC_KEY_PRODUCT_CATEGORY_TITLE = "homeCategoryList";                                  //产品列表标题栏
    public static final String VC_KEY_BOOK_REVIEW = "book_review";                                                  //书籍综述

    public static final String VC_KEY_HOME_LIVE = "home_live";                                                       //在看直播

    public static final String VC_KEY_HEAD_LINE = "headLines";                                                       //头条

    /**
     * The value is cart_num, so match on that string rather than on the constant's spelling.
     */
    public static final String VC_KEY_CAR_NUM = "cart_num";                                                          //购物车商品数量

    public static final String VC_KEY_NEW_PRODUCT_RELEASE = "newProduct_release";                                        //新品发售

    public static final String VC_KEY_NEW_PRODUCT_RECOMMEND = "newProduct_recommend";                                   //新品推荐

    public static final String VC_KEY_TRAIN = "train";                                                                   //资讯课程

    public static final String VC_KEY_EXHIBITION = "exhibition";                                                         //展会信息

    /**
     * The value top_sale shares no word with the constant's name.
     */
    public static final String VC_KEY_HOT_SALES_RANK = "top_sale";                                                 //热销品牌排行

    public static final String VC_KEY_EMPLOYEE_RECOMMEND = "employee_recommend";                                        //员工推荐

    /**
     * This dotted path pairs with the short field key VC_KEY_HOME_SERVICE below. SMART_HOME_KEY
     * with VC_KEY_SMART_HOME, and SHOP_MALL_KEY with VC_KEY_SHOPPING_MALL, follow the same two-key
     * pattern.
     */
    public static final String HOME_SERVICE_KEY = "wap.index.two.navigation.root.uuid";                              //首页服务标题

    public static final String VC_KEY_HOME_SERVICE = "homeService_title";                                             //首页服务标题字段

    public static final String ALL = "ALL";

    public static final String APPLY_INVOICE = "applyInvoice";                                                                  //申请发票
    public static final String CHECK_AFTER_SALE = "checkAfterSale";                                                              //查看售后
    public static final String RETURN_GOODS = "returnGoods";
    public static final String MODIFY_ADDRESS = "modifyAddress";                                                                //修改地址

    public static final String SMART_HOME_KEY = "wap.index.two.intelligence.root.uuid";                             //智能家居标题

    public static final String VC_KEY_SMART_HOME = "smartHome_title";                                                //智能家居标题字段

    /**
     * The smartHome_ entries share the prefix of VC_KEY_SMART_HOME and differ only in the suffix
     * after the underscore, e.g. smartHome_bx versus smartHome_tv.
     */
    public static final String VC_KEY_SMART_HOME_BX = "smartHome_bx";

    public static final String VC_KEY_SMART_HOME_TV = "smartHome_tv";                                                  //智能电视

    public static final String VC_KEY_SMART_HOME_KT = "smartHome_kt";                                                  //智能空调

    public static final String VC_KEY_SMART_HOME_MS = "smartHome_ms";                                                  //智能门锁
    public static final String VC_KEY_SMART_HOME_MORE = "smartHome_more";                                              //智能家居更多


    public static final String SHOP_MALL_KEY = "wap.mall.brief.navigation.root.uuid";                               //购物商城

    public static final String VC_KEY_SHOPPING_MALL = "shoppingMall_title";                                          //购物商城标题字段

    /**
     * The shoppingMall_ entries share the prefix of VC_KEY_SHOPPING_MALL, so a new one needs a
     * suffix that isn't already taken.
     */
    public static final String VC_KEY_SHOP_MALL_BX = "shoppingMall_bx";

    public static final String VC_KEY_SHOP_MALL_TV = "shoppingMall_tv";                                                  //智能电视

    public static final String VC_KEY_SHOP_MALL_KT = "shoppingMall_kt";                                                  //智能空调

    public static final String VC_KEY_SHOP_MALL_MZGH = "shoppingMall_mzgh";


    public static final String VC_KEY_SHOP_MALL_MORE = "shoppingMall_more";                                               //购物商城更多

    public static final String VC_KEY_SHOP_MALL_RSQ = "shoppingMall_rsq";

    public static final String VC_KEY_SHOP_MALL_XYJ = "shoppingMall_xyj";

    public static final String VC_KEY_SHOP_MALL_YYJ = "shoppingMall_yyj";                                               //油烟机

    public static final String VC_KEY_SHOP_MALL_JCZ = "shoppingMall_jcz";

    public static final String VC_KEY_SHOP_MALL_ZNMS = "shoppingMall_znms";


    /**
     * healthService_title is camelCase while VC_KEY_HEALTH_SERVICE below is health_service, so
     * these are separate keys despite their similar names.
     */
    public static final String VC_KEY_HEALTH_SERVICE_TITLE = "healthService_title";                                    //健康服务标题栏


    public static final String VC_KEY_HEALTH_SERVICE = "health_service";                                             //健康服务

    /**
     * These homeService_ keys share the prefix of VC_KEY_HOME_SERVICE (homeService_title) and
     * differ only by suffix.
     */
    public static final String VC_KEY_HOME_SERVICE_EDU = "homeService_edu";

    public static final String VC_KEY_HOME_SERVICE_VIDEO = "homeService_video";

    public static final String VC_KEY_HOME_SERVICE_HEALTH = "homeService_health";

    public static final String VC_KEY_HOME_SERVICE_SAFE = "homeService_safe";

    public static final String VC_KEY_HOME_SERVICE_MORE = "homeService_more";                                            //更多

    public static final String VC_KEY_SHARE_WEIBO = "share_weibo";                                                    //微博

    public static final String VC_KEY_FORUM = "forum";                                                                 //论坛

    /**
     * The value lovelyProduct does not echo the constant's name.
     */
    public static final String VC_KEY_RELATE_PRODUCT = "lovelyProduct";                                                   //猜您喜欢
    /**
     * DEFAULT_CATEGORY and DEFAULT_CATEGORY_UUID hold two different identifiers and are not
     * interchangeable. DEFAULT_CATEGORY_NAME goes with them for the same default.
     */
    public static final String DEFAULT_CATEGORY = "392a1a292cc3408d95edde2d56c06966";                         //首页产品id:电视

    public static final String DEFAULT_CATEGORY_UUID = "5c86efa8f55e402eace6d005663f251c";                         //首页产品Uuid:电视

    public final static String DEFAULT_CATEGORY_NAME = "电视";                                                    //首页产品分类默认值:电视

    public static final String KEY_PARENT_UUID = "parentUuid";

    /**
     * PROVICE_CODE, CITY_CODE and REGION_CODE hold provinceCode, cityCode and regionCode, one set
     * of area keys.
     */
    public static final String PROVICE_CODE = "provinceCode";

    public static final String CITY_CODE = "cityCode";

    public static final String REGION_CODE = "regionCode";

    public static final String KEY_OLD_UUID = "oldUuid";

    /**
     * ORDER_ID and ORDER_TYPE use snake_case values (order_id, order_type), unlike most of the
     * camelCase keys here.
     */
    public final static String ORDER_ID = "order_id";
    public final static String ORDER_TYPE = "order_type";

    /**
     * Content is 1 and product is 0, though content is declared first, so don't infer the value
     * from the order of declaration.
     */
    public static final int REVIEW_CONTENT = 1;                                                          //测评类型:内容点评

    public static final int REVIEW_PRODUCT = 0;                                                          //测评类型:产品评测

    public static final String KEY_ARTICLE_READ_NUMBER = "article_read_number";

    /**
     * The fragment has no leading slash and no host, so a substring check matches it under any
     * domain and after any path prefix.
     */
    public static final String PRODUCT_URL_CONTAINS = "front/product/toProduct/";                             //用于判断H5加载的url来自产品介绍页面
    public final static String TOURISTS = "tourists";

    /**
     * CANCEL_ORDER, RECEIVED_ORDER and RETURN_ORDER take the distinct values 1, 2 and 3, so one
     * int identifies the order action.
     */
    public final static int CANCEL_ORDER = 1;                                                                    //取消订单

    public final static int RECEIVED_ORDER = 2;                                                                    //签收

    public final static int RETURN_ORDER = 3;

    /**
     * 选择区域--按钮区域
     */
    public static final String SELECT_AREA = "select_area";
    public static final String EXIST_AREA = "exist_area";
    /**
     * SELECT_AREA_REQUEST_CODE (100), ACTION_SHEET_CODE (200) and ORDER_STATUS_CODE (300) are
     * distinct, so a single int tells the three apart.
     */
    public static final int SELECT_AREA_REQUEST_CODE = 100;
    public static final String SELECT_SHEET = "select_sheet";

    /**
     * These after-sale and order words are lowercase. The uppercase PURCHASE, RECVED, UNRECV and
     * OUTPUT are separate strings, and "received" does not equal "RECVED" in a case-sensitive
     * comparison.
     */
    public final static String CANCEL = "cancel";                                                                 //售后取消
    public final static String RETURN = "return";
    public final static String EXCHANGE = "exchange";
    public final static String REFUND = "refund";
    public final static String DELIVERY = "delivery";
    public final static String PAYMENT = "payment";
    public final static String RECEIVED = "received";

    public static final String PURCHASE = "PURCHASE";

    public static final String RECVED = "RECVED";

    public static final String UNRECV = "UNRECV";

    public final static String DELIVER_MAIN = "deliveryMain";

    /**
     * Several SHOW_ values don't echo their names: SHOW_LIKE is zan and SHOW_VIP is mine_vip.
     */
    public static final String SHOW_REPORT = "mine_report";
    public static final String SHOW_LEVEL = "show_level";   //是否显示等级
    public static final String SHOW_VIP = "mine_vip";        //我的企业认证
    public static final String SHOW_LIKE = "zan";           //我的点赞
    public static final String SHOW_OLD_USER = "oldUser";           //老用户

    public static final String EXTRA_PRODUCT_DATA = "message_product_data";                                     //产品卡片的数据

    public static final String EXTRA_ORDER_DATA = "message_order_data";                                         //订单卡片的数据

    public static final int ACTION_SHEET_CODE = 200;

    public static final int ORDER_STATUS_CODE = 300;                                                             //订单状态返回

    public static final String ACTION_SHEET_DATA = "action_sheet_data";

    public static final String CHAT_TYPE = "chatType";
    public static final String CHAT_RECORD = "record";

    public static final String CHECK_DETAILS = "checkDetails";
    public static final String TITLE_STR = "title_str";                                                          //用于保存分享的标题文本
    public static final String START_RECORD_ID = "start_record_id";                                              //用于传递开始会话记录ID
    /**
     * The value is userNotExit, so a comparison against any other spelling won't match.
     */
    public static final String KEY_SHOW_USER_NOT_EXIST = "userNotExit";
    public static final String KEY_SHOW_QUITE_APP = "showQuiteApp";
    /**
     * The first two location keys are bare words (longitude, latitude). The other four carry a
     * location prefix (locationCity, locationProvince, locationRegion, locationStreet).
     */
    public static final String KEY_LOCATION_LONGITUDE = "longitude";
    public static final String KEY_LOCATION_LATITUDE = "latitude";
    public static final String KEY_LOCATION_CITY = "locationCity";
    public static final String KEY_LOCATION_PROVINCE = "locationProvince";
    public static final String KEY_LOCATION_REGION = "locationRegion";
    public static final String KEY_LOCATION_STREET = "locationStreet";
    /**
     * KEY_LOGIN_TYPE (logintype) and KEY_APP_LOGIN_TYPE (logType) are two different keys, not
     * aliases. The same holds for KEY_USER_NAME (userName) and KEY_LOGIN_NAME (loginname).
     */
    public static final String KEY_LOGIN_TYPE = "logintype";                                                                         //登录类型
    public static final String KEY_SHOW_LOGIN_TIMEOUT = "loginTimeOut";                                                              //标识用户登录是否超时
    public static final String KEY_REFRESH_HOME_PRICE = "refreshHomePrice";                                                            //是否刷新首页的价格
    public static final String KEY_APP_LOGIN_TYPE = "logType";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_LOGIN_NAME = "loginname";
    public static final String CUST_SVC_TEAM_ID = "custSvcTeamId";


    /**
     * These account keys have no prefix. KEY_CURRENT_LOGIN_* below repeat several of them (open
     * id, union id, password, icon url) with a currentLogin prefix, so both sets can sit under
     * different keys.
     */
    public static final String KEY_UNION_ID = "unionid";
    public static final String KEY_OPEN_ID = "openid";
    public static final String KEY_IDENTITY_NUMBER = "identity";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_ICON_URL = "iconUrl";
    public static final String KEY_MOBILE = "mobile";                                                                                //手机号
    public static final String KEY_PHONE = "phone";
    public static final String KEY_CURRENT_LOGIN_NAME = "currentLoginName";                                                          //当前账号名称
    public static final String KEY_CURRENT_LOGIN_OPEN_ID = "currentLoginOpenId";                                                     //当前登录为第三方登录时的openId
    public static final String KEY_CURRENT_LOGIN_UNION_ID = "currentLoginUnionId";                                                   //当前登录为第三方登录时的UnionId
    public static final String KEY_CURRENT_LOGIN_PASSWORD = "currentLoginPassword";                                                  //当前登录账号密码
    public static final String KEY_CURRENT_LOGIN_ICON_URL = "currentLoginIconUrl";                                                   //当前登录账号的头像
    public static final String KEY_CURRENT_LOGIN_ACCOUNT = "currentLoginAccount";                                                    //当前登录账号的登录名

    public static final String KEY_REGISTER_PHONE = "regPhone";                                                                      //注册电话

    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_VIDEO_TAB = "video";
    public static final String KEY_AUTHOR_TAB = "author";

    /**
     * The JG_ variants put tab_ in front of the words used by KEY_VIDEO_TAB and KEY_AUTHOR_TAB,
     * which gives distinct keys.
     */
    public static final String JG_KEY_VIDEO_TAB = "tab_video";
    public static final String JG_KEY_AUTHOR_TAB = "tab_author";

    /**
     * This flag is not final, so any code can reassign it at run time. It isn't a compile-time
     * constant either, so every read sees its current value rather than an inlined copy. It starts
     * as true.
     */
    public static boolean isTsale = true;

    /**
     * Two tab values differ from their names: KEY_MESSAGE_TAB is messagekey and KEY_REPORT_TAB is
     * postkey.
     */
    public static final String KEY_TABBAR = "tabbar";
    public static final String KEY_HOME_TAB = "home";
    public static final String KEY_MESSAGE_TAB = "messagekey";
    public static final String KEY_SHOPCART_TAB = "shopcart";


    //依次递增的延迟加载时长(毫秒)
    public static final int[] DELAY_LOAD = {500, 800, 1100, 1400, 1700};


    public static final String KEY_LOGIN_STATE = "loginState";

    public static final String KEY_MINE_TAB = "mine";

    public static final String KEY_REPORT_TAB = "postkey";

    public static final String KEY_NEWS_RECOMMEND = "news";

    public static final String KEY_TECHNOLOGY = "technology";

    public static final String KEY_BRAND = "brand";

    public static final String KEY_SPECIFICATIONS = "specifications";

    public static final String KEY_SPECIAL_FANS_NUM = "special_fans_num";

    public static final String CHECK_LOGISTICS = "checkLogistics";

    public static final String SERVICE_IM_BEAN = "ServiceImBean";

    public static final String MYSELF_ROLE = "myselfRole";

    public static final String OTHER_ROLE = "otherRole";

    public static final String OTHER_ID = "otherId";

    //出库的类型标识
    public static final String OUTPUT = "OUTPUT";

    /**
     * OFFLINE is the string "0", not the int 0, so compare it as text.
     */
    public static final String OFFLINE = "0";

    public static final String UNIT = "元";                                                                      //价格单位


    /**
     * 3 * 60 * 1000 is computed in int arithmetic as 180000 ms and then widened to long. That is
     * far within int range, so nothing overflows.
     */
    public final static long RUNNING_FOREGROUND = 3 * 60 * 1000;//移动到后台3分钟

    /**
     * The key string equals the constant's own name.
     */
    public final static String RUNNING_FOREGROUND_TIME = "RUNNING_FOREGROUND_TIME";


    public final static String KEY_LOGOUT_BY_USER = "logOutByUser";

            /*退出1:用户退出  0：服务器被顶退*/
    public final static String VALUE_LOGOUT_BY_USER = "1";

    /**
     * This "0" and VALUE_LOGOUT_BY_USER ("1") are the two values paired with KEY_LOGOUT_BY_USER.
     * Both are strings, not ints.
     */
    public final static String VALUE_LOGOUT_BY_OTHER = "0";

    /**
     * The two fingerprint-login keys share the bioFinger prefix and differ only in the Pwd and IV
     * suffixes.
     */
    public final static String KEY_PRINT_LOGIN_FINGER_ENCRYPT = "bioFingerPwd";

    public final static String KEY_PRINT_LOGIN_FINGER_IV = "bioFingerIV";

    public final static String CONVERSATION_TYPE = "conversationType";

    public static final String KEY_RECOMMEND = "recommended";
}
