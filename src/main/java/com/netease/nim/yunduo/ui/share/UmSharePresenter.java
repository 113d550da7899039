/*
 * Fetches a product's share content from one server endpoint for the view. Both request methods
 * post the same three parameters; they differ only in the share type they pass and in which view
 * callback receives the parsed JSON. onCreate has to run first, because both methods use
 * basePostRequest without a null check. onDestroy drops the view. An answer with errcode "0000"
 * and a non-empty body is parsed with fastjson, and anything else is shown as a short toast.
 */
package com.netease.nim.yunduo.ui.share;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the commodity share: asks the server for the share content of a product (its
 * poster, or its title, text, picture and link) by share type. onCreate must run before a request.
 */
public class UmSharePresenter implements UmShareContract.presenter {
    private static final String URL = "https://api.example/api/appshare/getShareInfo";
    private BasePostRequest basePostRequest;
    private UmShareContract.View mView;

    public UmSharePresenter(UmShareContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // The null check lets onCreate run again without replacing a request object that is
        // already in use.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // A later request call would throw because basePostRequest is now null. A success callback
        // already under way sees the null mView and stops, but requestFail still shows its toast
        // through the captured context.
        basePostRequest = null;
        mView = null;
    }

    /**
     * Builds the body that both requests share. A null argument is stored as a null value, which
     * HashMap allows.
     */
    private Map<String, String> params(String productUuid, String toUrl, String shareType) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("toUrl", toUrl);
        map.put("shareType", shareType);
        return map;
    }

    @Override
    public void getPostInfo(String productUuid, String toUrl, String productPosterShare, final Context context) {
        basePostRequest.requestString(URL, params(productUuid, toUrl, productPosterShare), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (mView == null) return;
                // The answer counts as content only when errcode is exactly "0000" and the body is
                // not empty. In every other case the server's message is toasted and the view is
                // not called.
                if ("0000".equals(errcode) && StringUtil.isNotNull(response)) {
                    mView.getPostInfo(JSON.parseObject(response));
                } else {
                    ToastUtils.showShort(context, message);
                }
            }

            @Override
            public void requestFail(String error, String errcode) {
                // A failed request skips the mView check and only toasts the error through the
                // context given by the caller.
                ToastUtils.showShort(context, error);
            }
        });
    }

    @Override
    public void getProductInfo(String productUuid, String toUrl, String productShare, final SHARE_MEDIA type, final Context context) {
        basePostRequest.requestString(URL, params(productUuid, toUrl, productShare), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (mView == null) return;
                if ("0000".equals(errcode) && StringUtil.isNotNull(response)) {
                    JSONObject object = JSON.parseObject(response);
                    // type is handed back unchanged, so the view receives the platform chosen at
                    // call time together with the content.
                    mView.getProductInfo(object, type);
                } else {
                    ToastUtils.showShort(context, message);
                }
            }

            @Override
            public void requestFail(String error, String errcode) {
                ToastUtils.showShort(context, error);
            }
        });
    }
}
