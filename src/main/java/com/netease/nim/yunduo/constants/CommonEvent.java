/*
 * Assigns a distinct int id to each named event, so that every place using an event refers to the
 * same number. Every id is a multiple of 1100 with no multiplier used twice, running from 1100 (1
 * × 1100) to 93500 (85 × 1100). The declarations are not in numeric order, so check the whole list
 * before adding a value. The private constructor leaves the class as a holder of static constants
 * only.
 */
package com.netease.nim.yunduo.constants;

/**
 * 通用事件监听定义
 */
public class CommonEvent {
    /**
     * Ids that sit next to each other in this list are often far apart in value, so look up each
     * number rather than guessing from its neighbours.
     */
    public static final int EVENT_SERVICE_INIT_APP = 5500;
    public static final int EVENT_APP_QUIT = 9900;
    public static final int EVENT_AUTOLOGIN = 1100;
    public static final int EVENT_AUTOLOGIN_SUCCESS = 4400;
    public static final int EVENT_LOGIN_TIME_OUT = 2200;
    public static final int EVENT_HOME_SUCCESS = 22000;
    public static final int EVENT_KEJIAN_SUCCESS = 23100;
    public static final int EVENT_ADDUM_SUCCESS = 24200;
    public static final int EVENT_ADDUMADDRESS_SUCCESS = 25300;
    public static final int EVENT_REFRESHMESSAGE_SUCCESS = 26400;
    public static final int EVENT_JSVERSION_SUCCESS = 27500;
    public static final int EVENT_OUTACCOUNT_SUCCESS = 28600;
    public static final int EVENT_ADDRESS_SUCCESS = 29700;
    public static final int EVENT_CHANGE_ACCOUNT = 30800;
    public static final int EVENT_REFRESHMINE_SUCCESS = 33000;
    public static final int EVENT_REFRESHSHOPCART_SUCCESS = 34100;
    public static final int EVENT_REFRESHMESSAGE_NUMBER_SUCCESS = 35200;
    public static final int EVENT_CRASHCOUPON_SUCCESS = 36300;
    public static final int EVENT_TABBAR_SELECT = 37400;
    public static final int EVENT_PRODUCT_SHARE = 38500;
    public static final int EVENT_CONTENT_SHARE = 39600;
    public static final int EVENT_REFRESHHOME_SUCCESS = 40700;
    public static final int EVENT_HOMECATEGORYHEIGHT_SUCCESS = 41800;
    public static final int EVENT_SENDMESSAGE_SUCCESS = 42900;
    public static final int EVENT_REFRESH_NIM_MESSAGE = 44000;
    public static final int EVENT_H5_BACK=3300;
    public static final int EVENT_H5_2HOME = 6600;
    public static final int EVENT_H5_2CART=8800;
    public static final int EVENT_H5_2ME=7700;
    public static final int EVENT_H5_MESSAGE=11000;
    public static final int EVENT_H5_REPORT=12100;
    public static final int EVENT_H5_ME=13200;
    public static final int EVENT_CREATE_ORDER = 14300;
    public static final int WX_ORDER = 15400;
    public static final int QQ_ORDER = 16500;
    public static final int EVENT_SHOWTAB_SUCCESS = 17600;
    public static final int EVENT_HIDETAB_SUCCESS = 18700;
    public static final int EVENT_LOGINOUTH5_SUCCESS = 19800;
    public static final int EVENT_LOGINOUTH5ACTIVITY_SUCCESS = 20900;
    /**
     * From here on, the ids are listed out of numeric order. The multipliers 71 to 80 are unused,
     * so a new id such as 78100 (71 × 1100) keeps every value distinct.
     */
    public static final int EVENT_RECOMMEND_LIVE = 49500;
    public static final int EVENT_REFRESH_MESSAGE = 31900;
    public static final int EVENT_REFRESH_ORDER = 47300;
    public static final int EVENT_SHOPCART_CLOSE = 45100;
    public static final int EVENT_MESSAGE_CLOSE = 46200;
    public static final int EVENT_REFRESH_LIVE = 48400;
    public static final int VIDEO_SEND_UPDATE_FOCUS = 64900;
    public static final int EVENT_TO_LOGIN = 55000;
    public static final int EVENT_PAGE_CLOSE = 58300;
    public static final int EVENT_REFRESH_PAGE = 56100;
    public static final int EVENT_ALERT_LOGIN_CLOSE = 57200;
    public static final int EVENT_TAB_MESSAGE = 60500;
    public static final int EVENT_TAB_REPORT = 59400;
    public static final int EVENT_TAB_SHOPCART = 61600;
    public static final int EVENT_TAB_MINE = 62700;
    public static final int EVENT_REQUEST_LOCATION = 63800;
    public static final int VIDEO_SEND_UPDATE_PRAISE = 66000;
    public static final int EVENT_LIVE_SHARE = 67100;
    public static final int LIVE_BUY_PRODUCT = 68200;
    /**
     * LIVE_FORBIDDEN_WORDS, LIVE_SEND_COUPON and LIVE_CLOSE_CHAT here are ints, while
     * CommonConstants has String fields with the same names. Importing both classes statically
     * makes these names ambiguous, so qualify them with their class name.
     */
    public static final int LIVE_FORBIDDEN_WORDS = 69300;
    public static final int EVENT_ACTIVITY_SHARE = 70400;
    public static final int EVENT_PRODUCT_PUSH = 89100;
    public static final int EVENT_BROWSER_PUSH = 90200;
    public static final int EVENT_TOPIC_SHARE = 71500;
    public static final int EVENT_ARTICLE_SHARE = 72600;
    public static final int EVENT_VIDEO_SHARE = 73700;
    public static final int EVENT_COLUMN_SHARE = 75900;
    public static final int EVENT_PAY_RESULT = 74800;
    public static final int EVENT_REFRESH_PRICE = 77000;
    public static final int PERSONAL_ACCOUNT = 93500;
    public static final int EVENT_REFRESHMESSAGE_REPORT_SUCCESS = 91300;
    public static final int LIVE_CANCEL_PRODUCT = 51700;
    public static final int LIVE_EXPLAIN_PRODUCT = 50600;
    public static final int LIVE_SEND_COUPON = 52800;
    public static final int LIVE_SEND_MIRROR = 53900;
    public static final int LIVE_CLOSE_CHAT = 92400;



    /**
     * The private constructor allows no instances outside this class.
     */
    private CommonEvent() {
    }
}
