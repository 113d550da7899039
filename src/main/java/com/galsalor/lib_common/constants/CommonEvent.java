/*
 * Defines int codes for EventBus events and for JavaScript interaction, grouped under comment
 * headings. Every code in the class is distinct and a multiple of 1100, so a receiver can switch
 * over them without clashing case labels. A new code must take a value not yet used here.
 */
package com.galsalor.lib_common.constants;

public class CommonEvent {

    /**
     * The private constructor stops instantiation from outside the class, leaving only the static
     * codes.
     */
    private CommonEvent() {

    }


    //EventBus所发事件
    /**
     * H5页面返回
     */
    public static final int EVENT_H5_BACK = 3300;

    /**
     * Webview H5页面检测用户的登录状态：成功
     */
    public static final int EVENT_LOGINOUTH5_SUCCESS = 19800;
    /**
     * Webview H5页面退出登录时：成功
     */
    public static final int EVENT_LOGINOUTH5ACTIVITY_SUCCESS = 20900;


    /**
     * 退出应用
     */
    public static final int EVENT_APP_QUIT = 9900;

    /**
     * 服务器被顶或者超时答复
     */
    public static final int EVENT_LOGIN_TIME_OUT = 2200;


    /**
     * H5页面跳转到首页
     */
    public static final int EVENT_H5_2HOME = 6600;


    /**
     * 刷新消息
     */
    public static final int EVENT_REFRESH_MESSAGE = 31900;

    /**
     * This code differs from EVENT_REFRESH_MESSAGE (31900), so the two refresh events are told
     * apart by value.
     */
    public static final int EVENT_REFRESH_NIM_MESSAGE = 44000;


    /**
     * H5页面跳转到购物车
     */
    public static final int EVENT_H5_2CART = 8800;

    /**
     * H5页面跳转到我的
     */
    public static final int EVENT_H5_2ME = 7700;
    /**
     * H5页面跳转到消息
     */
    public static final int EVENT_H5_MESSAGE = 11000;

    /**
     * H5页面跳转到报备
     */
    public static final int EVENT_H5_REPORT = 12100;

    /**
     * H5页面跳转到我的
     */
    public static final int EVENT_H5_ME = 13200;

    /**
     * 刷新订单
     */
    public static final int EVENT_REFRESH_ORDER = 47300;


    /**
     * 刷新价格
     */
    public static final int EVENT_REFRESH_PRICE = 94600;

    /**
     * 微信支付
     */
    public static final int WX_ORDER = 15400;

    /**
     * QQ支付
     */
    public static final int QQ_ORDER = 16500;

    /**
     * 自动登录
     */
    public static final int EVENT_AUTOLOGIN = 1100;

    /**
     * 自动登录成功
     */
    public static final int EVENT_AUTOLOGIN_SUCCESS = 4400;

    /**
     * Tab的底部栏显示
     */
    public static final int EVENT_SHOWTAB_SUCCESS = 17600;

    /**
     * Tab的底部栏隐藏
     */
    public static final int EVENT_HIDETAB_SUCCESS = 18700;

    /**
     * 切换账号
     */
    public static final int EVENT_CHANGE_ACCOUNT = 30800;



    //JS 交互所用
    public static final int EVENT_JSVERSION_SUCCESS = 27500;
    /**
     * These codes are not in numeric order. EVENT_REFRESHMESSAGE_SUCCESS (26400), for example,
     * sits after EVENT_JSVERSION_SUCCESS (27500). Check the whole class, not just the neighbouring
     * lines, before picking a new value.
     */
    public static final int EVENT_OUTACCOUNT_SUCCESS = 28600;
    public static final int EVENT_ADDRESS_SUCCESS = 29700;
    public static final int EVENT_REFRESHMINE_SUCCESS = 33000;
    public static final int EVENT_REFRESHSHOPCART_SUCCESS = 34100;
    public static final int EVENT_REFRESHMESSAGE_NUMBER_SUCCESS = 35200;
    public static final int EVENT_REFRESHMESSAGE_SUCCESS = 26400;
    public static final int EVENT_CRASHCOUPON_SUCCESS = 36300;
    public static final int EVENT_HOME_SUCCESS = 22000;
    public static final int EVENT_KEJIAN_SUCCESS = 23100;
    public static final int EVENT_CREATE_ORDER = 14300;
    public static final int EVENT_ADDUM_SUCCESS = 24200;
    public static final int EVENT_SENDMESSAGE_SUCCESS = 42900;
    public static final int EVENT_REFRESHHOME_SUCCESS = 40700;
    public static final int EVENT_CONTENT_SHARE = 39600;//分享内容
    public static final int EVENT_PRODUCT_SHARE = 38500;//分享产品
    public static final int EVENT_TABBAR_SELECT = 37400;//tabar选择
    public static final int EVENT_HOMECATEGORYHEIGHT_SUCCESS = 41800;
    public static final int EVENT_ADDUMADDRESS_SUCCESS = 25300;

    //行为记录相关的
    public static final int EVENT_PRODUCT_PUSH = 77000;//行为产品推送


    //H5搜索
    public static final int EVENT_SEARCH_EMPTY = 78100;//搜索为空的时候


    //关注和取消关注刷新
    public static final int AUTHOR_SEND_UPDATE_FOCUS = 79200;


    /**
     * GO_NEWS_PAPER continues the run 79200, 80300, 81400, with each step 1100 apart.
     */
    public static final int GO_NEWS_PAPER = 80300;


    public static final int UPDATE_READ_AMOUNT = 81400;  //文章阅读数刷新


    public static final int EVENT_CHANNEL = 75900;//不同的渠道

    /**
     * At 5500 this code sits in the low range with EVENT_AUTOLOGIN (1100) and EVENT_LOGIN_TIME_OUT
     * (2200), far from EVENT_CHANNEL (75900) declared just before it.
     */
    public static final int EVENT_SERVICE_INIT_APP = 5500;//初始化应用


    //关闭message和shopcart
    public static final int EVENT_MESSAGE_CLOSE = 46200;
    public static final int EVENT_SHOPCART_CLOSE = 45100;

    /**
     * 55000 is also a multiple of 1100 and collides with no other code in this class.
     */
    public static final int EVENT_TO_LOGIN = 55000;
}
