package com.netease.nim.yunduo.ui.order;

/**
 * Description: 支付方式
 */
public enum PayTypeEnum {
    /**
     * The names must match the server's pay-way codes exactly, because showWay uses valueOf and
     * setPayWay sends the name.
     */
    WXPAY,//微信支付
    WXSFT,//微信支付
    ICBC,//网银支付
    ALPAY,//支付宝支付
    IOS,//IOS支付
    HELP,//帮助支付
    TEST;//测试

    /**
     * Exact, case-sensitive name match; null gives false.
     */
    public static boolean contains(String name) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (pte.name().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
