/*
 * String constants used as keys across the app, grouped into a base login set, NOW-prefixed and
 * WORK-prefixed copies of that set, and single keys for privacy consent, account history, unread
 * count, city, cards and an MD5 value. Nothing here reads or writes values; other code looks them
 * up by these strings. Each string value is distinct, so no two constants name the same key.
 * Renaming a constant is harmless, but changing its string value changes the key itself.
 */
package com.netease.nim.yunduo.constants;

public class CommonSp {

    public static final String SP_AGREE_PRIVACY = "agree_privacy";

    public static final String SP_SESSION_ID = "sp_sessionId";
    public static final String SP_LOGIN_NAME = "sp_login_name";
    public static final String SP_NAME_USER = "sp_user";
    public static final String SP_NICK_NAME = "sp_nick_name";
    public static final String SP_IMG_URL = "sp_imgUrl";
    public static final String SP_TOKEN_ID = "sp_tokenId";
    public static final String SP_PWD = "sp_pwd";
    public static final String SP_YX_TOKEN_ID = "sp_yxtokenId";
    public static final String SP_INVITER_ID = "sp_inviterId";

    /**
     * NOW-prefixed keys repeat the base login keys with a different value prefix, so values under
     * both sets can exist side by side without clashing.
     */
    public static final String SP_NOWLOGIN_NAME = "sp_NOWlogin_name";
    public static final String SP_LOGIN_CUSTOMER_UUID = "sp_login_customerUuuid";
    //当前账户主体的SESSIONID
    public static final String SP_NOWSESSION_ID = "sp_NOWsessionId";
    public static final String SP_NOWTOKEN_ID = "sp_NOWtokenId";
    public static final String SP_NOWYX_TOKEN_ID = "sp_NOWyxtokenId";
    //当前账户主体的customerUuid
    public static final String SP_NOWCUSTOMER_UUID = "sp_NOWcustomerUuid";

    public static final String SP_CUSTOMER_UUID = "sp_customerUuid";
    public static final String SP_CUSTOMER_JWT = "sp_customerJwt";


    /**
     * WORK-prefixed keys form a third parallel set, again kept apart from the base and NOW keys by
     * their value prefix.
     */
    public static final String SP_WORKLOGIN_NAME = "sp_WORKlogin_name";
    public static final String SP_WORKSESSION_ID = "sp_WORKsessionId";
    public static final String SP_WORKTOKEN_ID = "sp_WORKtokenId";
    public static final String SP_WORKPWD = "sp_WORKpwd";
    public static final String SP_WORKYX_TOKEN_ID = "sp_WORKyxtokenId";
    public static final String SP_WORKCUSTOMER_UUID = "sp_WORKcustomerUuid";

    public static final String SP_NOWPWD = "sp_NOWpwd";
    public static final String SP_ACCOUNT_HISTORY_LIST = "accountList";
    public static final String SP_UNREAD_MESSAGE_COUNT = "unreadMessage";
    public static final String SP_PRIVACY = "privacy";

    public static final String SP_CITY = "sp_city";
    public static final String SP_CUSTOMER_CARD = "sp_customer_card";
    public static final String SP_CUSTOMER_PRODUCT_CARD = "sp_customer_product_card";
    public static final String SP_CUSTOMER_ORDER_CARD = "sp_customer_order_card";
    public static final String SP_LOC_MD5 = "LOC_MD5";

    /**
     * The private constructor blocks instantiation, so callers use only the static fields.
     */
    private CommonSp() {
    }
}
