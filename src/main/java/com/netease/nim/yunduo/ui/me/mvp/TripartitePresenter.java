/*
 * Manages the third-party account bindings over BasePostRequest. accountlist fetches the bound
 * accounts, bind posts a QQ or WeChat identity, and unBindThirdLogin removes one by uuid. Each
 * response counts as success only for errcode "0000"; other codes and transport errors go to fail.
 * onDestroy clears both the request object and the view, so callbacks that arrive later change
 * nothing on screen.
 */
package com.netease.nim.yunduo.ui.me.mvp;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.QqWxbean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the third-party account bindings: lists them, binds a QQ or WeChat account after
 * its authorization, and unbinds one. onCreate must run before any request.
 */
public class TripartitePresenter implements TripartiteContract.tripartitePresenter {
    /**
     * Base path used only by bind; the list and unbind requests take their addresses from
     * CommonNet.
     */
    private static final String HOST = "https://api.example/api/appcustomer/";
    private BasePostRequest basePostRequest;
    private TripartiteContract.tripartiteListView mView;

    public TripartitePresenter(TripartiteContract.tripartiteListView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        basePostRequest = null;
        mView = null;
    }

    @Override
    public void accountlist() {
        // The list request sends no parameters.
        basePostRequest.requestString(CommonNet.ACCOUNT_MANAGERLIST, new HashMap<String, String>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (mView == null) return;
                if (!"0000".equals(errcode)) {
                    mView.fail(message);
                    return;
                }
                // The list stays null when the response or its "thirdLoginList" field is empty.
                // The view then gets a fresh empty list, so accountlist never receives null.
                List<QqWxbean> list = null;
                if (StringUtil.isNotNull(response)) {
                    // fastjson pulls the field out as a string, and Gson then maps that string to
                    // QqWxbean items.
                    JSONObject obj = JSON.parseObject(response);
                    String accounts = obj.getString("thirdLoginList");
                    if (StringUtil.isNotNull(accounts)) {
                        list = GsonUtil.changeGsonToList(accounts, QqWxbean.class);
                    }
                }
                mView.accountlist(list != null ? list : new ArrayList<QqWxbean>());
            }

            @Override
            public void requestFail(String error, String errcode) {
                if (mView != null) mView.fail(error);
            }
        });
    }

    @Override
    public void unBindThirdLogin(Context context, String uuid) {
        // The dialog is dismissed in both callbacks before the view check, so it closes even if
        // onDestroy has already run.
        ProgressDialogHelper.showDialog(context, "");
        Map<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        basePostRequest.requestString(CommonNet.WXQQ_UNBIND, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                ProgressDialogHelper.dismissDialog();
                if (mView == null) return;
                if ("0000".equals(errcode)) {
                    // Returns the uuid that was requested, captured from the parameter.
                    mView.unbindQQWX(uuid);
                } else {
                    mView.fail(message);
                }
            }

            @Override
            public void requestFail(String error, String errcode) {
                ProgressDialogHelper.dismissDialog();
                if (mView != null) mView.fail(error);
            }
        });
    }

    @Override
    public void qqlogin(Activity activity, String phone, String name, String unionid, String openid, String iconurl) {
        // QQ sends thirdType "QQ" and reports "QQ". WeChat sends "WEIXIN" but reports "WX", the
        // type values the view contract names.
        bind(activity, "QQ", "QQ", phone, name, unionid, openid, iconurl);
    }

    @Override
    public void wxlogin(Activity activity, String phone, String name, String unionid, String openid, String iconurl) {
        bind(activity, "WEIXIN", "WX", phone, name, unionid, openid, iconurl);
    }

    private void bind(Activity activity, String thirdType, final String type, String phone, String name,
                      String unionid, String openid, String iconurl) {
        // Returns before any dialog is shown when there is no request object, that is before
        // onCreate or after onDestroy.
        if (basePostRequest == null) {
            return;
        }
        ProgressDialogHelper.showDialog(activity, "");
        Map<String, String> map = new HashMap<>();
        // Field names differ from the parameters: name is sent as nickName and iconurl as
        // headImage.
        map.put("thirdType", thirdType);
        map.put("mobile", phone);
        map.put("nickName", name);
        map.put("unionid", unionid);
        map.put("openid", openid);
        map.put("headImage", iconurl);
        basePostRequest.requestString(HOST + "bindThirdLogin", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                ProgressDialogHelper.dismissDialog();
                if (mView == null) return;
                if ("0000".equals(errcode)) {
                    mView.bindQQWX(type);
                } else {
                    mView.fail(message);
                }
            }

            @Override
            public void requestFail(String error, String errcode) {
                ProgressDialogHelper.dismissDialog();
                if (mView != null) mView.fail(error);
            }
        });
    }
}
