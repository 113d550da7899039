/*
 * Holds SharedPreferences file names and entry keys for account, session and message data. The
 * keys come in three parallel sets, plain, WORK and NOW, that differ only by an infix. That lets
 * the sets live side by side without overwriting each other's entries.
 */
package com.galsalor.lib_common.constants;

public class CommonSp {

    /**
     * The private constructor stops instantiation from outside the class.
     */
    private CommonSp() {

    }


    //SharedPreferences
    //保存登录账号数据
    public static final String SP_NAME_USER = "sp_user";

    public static final String SP_CITY = "sp_city";

    //保存历史账号列表
    public static final String SP_ACCOUNT_HISTORY_LIST = "accountList";


    //保存用户数据
    public static final String SP_LOGIN_NAME = "sp_login_name";
    /**
     * The value is sp_login_customerUuuid, which differs from SP_CUSTOMER_UUID (sp_customerUuid).
     * An entry saved under one key is not found under the other.
     */
    public static final String SP_LOGIN_CUSTOMER_UUID = "sp_login_customerUuuid";
    /**
     * Unlike the other keys, this value has no sp_ prefix.
     */
    public static final String SP_TOKEN = "Authorization";
    public static final String SP_TOKEN_ID = "sp_tokenId";

    public static final String SP_SESSION_ID = "sp_sessionId";
    public static final String SP_CUSTOMER_UUID = "sp_customerUuid";
    public static final String SP_CUSTOMER_JWT = "sp_customerJwt";


    //密码
    public static final String SP_PWD = "sp_pwd";
    public static final String SP_UNREAD_MESSAGE_COUNT = "unreadMessage";//未读消息数
    public static final String SP_YX_TOKEN_ID = "sp_yxtokenId";
    public static final String SP_IMG_URL = "sp_imgUrl";
    public static final String SP_WELCOME_MESSAGE = "sp_welcomeMessage_";
    public static final String SP_INVITER_ID = "sp_inviterId";
    public static final String SP_CUSTOMER_CARD = "sp_customer_card";

    public static final String SP_CUSTOMER_ORDER_CARD = "sp_customer_order_card";
    public static final String SP_CUSTOMER_PRODUCT_CARD = "sp_customer_product_card";


    //保存工作账号数据
    public static final String SP_WORKLOGIN_NAME = "sp_WORKlogin_name";
    /**
     * These are the same fields as the plain set, with WORK inserted after sp_ in each value.
     */
    public static final String SP_WORKCUSTOMER_UUID = "sp_WORKcustomerUuid";
    public static final String SP_WORKTOKEN_ID = "sp_WORKtokenId";
    public static final String SP_WORKSESSION_ID = "sp_WORKsessionId";


    public static final String SP_WORKPWD = "sp_WORKpwd";
    public static final String SP_WORKYX_TOKEN_ID = "sp_WORKyxtokenId";


    //当前环境账号数据
    public static final String SP_NOWLOGIN_NAME = "sp_NOWlogin_name";
    public static final String SP_NOWCUSTOMER_UUID = "sp_NOWcustomerUuid";
    public static final String SP_NOWTOKEN_ID = "sp_NOWtokenId";
    public static final String SP_NOWSESSION_ID = "sp_NOWsessionId";
    public static final String SP_NOWPWD = "sp_NOWpwd";
    public static final String SP_NOWYX_TOKEN_ID = "sp_NOWyxtokenId";



}
