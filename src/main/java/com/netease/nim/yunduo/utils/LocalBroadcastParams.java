package com.netease.nim.yunduo.utils;

/**
 * @Description: 本地广播参数
 */
public class LocalBroadcastParams {
    //优惠券广播
    public static final String CASH_COUPON = "com.tclzj.cashCoupon";
    //健康报告广播
    public static final String HEALTH_REPORT = "com.tclzj.healthReport";

}
