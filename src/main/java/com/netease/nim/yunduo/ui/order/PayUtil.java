package com.netease.nim.yunduo.ui.order;

import android.content.Context;

import com.netease.nim.yunduo.ui.order.bean.WxPayDataBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a signed payment to the WeChat app; the result comes back to the app's WXPayEntryActivity.
 */
public class PayUtil {

    /**
     * Returns false when the request could not be handed to WeChat (for example when it is not
     * installed); the order then stays unpaid.
     */
    public static boolean wechatPay(Context context, WxPayDataBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, data.getAppid(), true);
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        return api.sendReq(req);
    }
}
