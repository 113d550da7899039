/*
 * Holds the string keys for entries in the shared object cache, plus a few numeric timing
 * defaults; the private constructor keeps the class from being instantiated. LocalCacheUtils reads
 * two of these keys as whole maps. SWITCH_DATA holds a map of switch names to SwitchModel objects,
 * and SWITCH_MAP holds a map of names to strings, where "1" means on. The three delay names are
 * not looked up as cache entries of their own; they are keys inside the SWITCH_DATA map, and the
 * description of each is parsed as an integer.
 */
package com.galsalor.lib_common.utils.cache;

public class CommonCache {
    public static final String Cache_NAME = "cache_name";
    public static final String RECOMMEND_PRODUCT_ONE = "all_product_recommend_one_"; //商品详情推荐
    public static final String SHOPCART_RECOMMEND_PRODUCT = "shopcart_recommend_product"; //购物车推荐组件
    public static final String SHOP_MALL = "shop_mall";//首页
    public static final String SMART_HOME = "smart_home";//首页
    public static final String HEALTH_SERVICE = "health_service";//我的健康服务
    public static final String HOME_SERVICE = "home_service";//首页
    public static final String USER_ROLE_LIST = "user_role_list";//缓存用户身份
    public static final String SATAT_AD = "start_ad_new";//开屏轮播广告
    public static final String SATAT_AD_VIDEO = "start_ad_video";//开屏轮播广告
    public static final String EMPLOYEE_RECOMMEND = "employee_recommend";//员工推荐
    public static final String MULTI_MEDIA = "multi_media_";//视频组件轮播图
    public static final String BANNER_DATA = "banner_data";//banner图
    public static final String CALL_DOCTOR = "call_doctor";//视频组件 电话呼叫医生
    public static final String NEW_PRODUCT_RELEASE = "new_product_release";//新品发布
    /**
     * The cached value under this key is a Map of switch name to SwitchModel, which
     * LocalCacheUtils casts back when reading descriptions and on/off flags.
     */
    public static final String SWITCH_DATA = "switch_data";//开关大全
    /**
     * Unlike SWITCH_DATA, this entry is read as a Map of name to plain string, and getControlState
     * treats only the exact string "1" as enabled.
     */
    public static final String SWITCH_MAP = "switchMap";
    public static final String CATEGORY_LEFT_DATA = "category_left_data";
    public static final String CATEGORY_BANNER = "category_banner_";
    public static final String CATEGORY_RIGHT_DATA = "";
    public static final String ALL_PRODUCT = "all_product_";
    public static final String CATEGORY_REIGHT_CATEGORY_DATA = "category_right_category_data_";
    public static final String ALL_PRODUCT_ONE = "all_product_one_new";
    public static final String GOOD_PRODUCT = "good_product";//爆款推荐

    /**
     * These three names are looked up inside the SWITCH_DATA map, and the switchDesc of each must
     * hold a whole number, for example "3000", or parsing fails in LocalCacheUtils.
     */
    public static final String CATEGORY_DELAY = "category_delay";//分类加载延迟 h5用
    public static final String INTERFACE_DELAY = "interface_delay";//拉取h5产品信息接口延迟
    public static final String REFRESH_DELAY = "refresh_delay";//首页刷新螺旋菊花延迟

    public static final String VERSION_CONTROLLER = "versionController";//版本控制


    public static final String CATEGORY_MAP = "category_map";

    /**
     * In each of these four pairs, the constant whose name lacks WORK holds the value containing
     * WORK, and the reverse, so pick the constant by its value when it must match entries already
     * stored.
     */
    public static final String CACHE_CUSTOMER_UUID = "cache_WORKcustomerUuid";
    public static final String CACHE_SESSION_ID = "cache_WORKsessionId";
    public static final String CACHE_TOKEN_ID = "cache_WORKtokenId";
    public static final String CACHE_YX_TOKEN_ID = "cache_WORKyxtokenId";
    public static final String CACHE_WORKSESSION_ID = "cache_sessionId";
    public static final String CACHE_WORKTOKEN_ID = "cache_tokenId";
    public static final String CACHE_WORKYX_TOKEN_ID = "cache_yxtokenId";
    public static final String CACHE_WORKCUSTOMER_UUID = "cache_customerUuid";



    public static final String TOP_SALE = "top_sale_new";

    public static final String LOVELY_PRODUCT = "lovelyProduct_new";
    public static final String HOME_CHANNELS = "home_channels";
    public static final String NEW_PRODUCT_RECOMMEND = "new_product_recommend_new";
    public static final String CATEGORY_BANNER_NEW = "category_banner_new";
    public static final String MINE_COMPONENTS = "mine_components";
    public static final String MINE_PERSON_INFO = "mine_person_info";
    public static final String MINE_RECOMMEND_PRODUCT = "mine_recommend_product";
    public static final String EMPLOYEE_RECOMMEND_MENU = "employee_recommend_menu_new";//员工推荐菜单
    public static final String VIDEO_TX_URL = "video_tx_url_";

//新闻首页缓存
    public static final String NEWS_HOME_DATA_BANNERS = "news_home_data_banners_";
    public static final String NEWS_HOME_DATA_INDEXS = "news_home_data_indexs_";
    public static final String NEWS_HOME_DATA_NEWSFLASH = "news_home_data_newsflash_";
    public static final String NEWS_HOME_DATA_NEWS = "news_home_data_news_";
    public static final String NEWS_HOME_DATA_VIDEO = "news_home_data_video_";
    public static final String NEWS_HOME_DATA_TOPIC = "news_home_data_topic_";
    public static final String NEWS_HOME_DATA_RECOMMENDED = "news_home_data_recommended_";
    public static final String NEWS_HOME_DATA_EXHIBITION = "news_home_data_exhibition_";
    public static final String NEWS_HOME_DATA_ESG = "news_home_data_esg_";
    public static final String NEWS_HOME_DATA_ESG_NEWS = "news_home_data_esg_news";
    public static final String NEWS_HOME_DATA_ESG_CARAOUSE = "news_home_data_esg_caraouse";
//作者详情缓存
    public static final String AUTHOR_DATA_LIST = "author_data_list_";
    public static final String AUTHOR_DATA_DETAIL = "author_data_detail_";
    public static final String AUTHOR_DATA_DETAIL_RELATED = "author_data_detail_related_";
//文章详情缓存
    public static final String ARTICLE_DETAIL = "article_detail_";

    /**
     * The constructor is private, so the class is only a namespace for constants and can't be
     * instantiated.
     */
    private CommonCache() {
    }


    /**
     * 10 * 60 * 1000 evaluates to 600000, which fits easily in an int.
     */
    public static final int KEFU_SENDDEFAULT = 10 * 60 * 1000; //10分钟

    /**
     * These are fallbacks paired with the CATEGORY_DELAY, INTERFACE_DELAY and REFRESH_DELAY switch
     * keys; getDelayTime replaces the ThridConstants delays only when a configured value is above
     * zero.
     */
    public static final int DEFALUT_CATEGORY_DELAY = 5000; //分类默认延迟
    public static final int DEFALUT_INTERFACE_DELAY = 1000; //拉取h5产品信息接口默认延迟
    public static final int DEFALUT_REFRESH_DELAY = 20000; //首页刷新默认延迟


}
