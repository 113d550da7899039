/*
 * Carries out the presenter side by posting to two endpoints through BaseHttpRequest. The list
 * response is parsed into SettingList, and the save response's data string is handed to the view
 * unchanged. onCreate must run before either request because it creates the HTTP object. onDestroy
 * drops both the HTTP object and the view, after which success callbacks skip the view.
 */
package com.netease.nim.yunduo.ui.mine.showsetting;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingList;

import java.util.HashMap;
import java.util.Map;

public class ShowSettingPresenter implements ShowSettingContract.presenter {

    private ShowSettingContract.view settingView;
    private BaseHttpRequest baseHttpRequest;

    public ShowSettingPresenter(ShowSettingContract.view view) {
        this.settingView = view;
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            // 创建http请求对象
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void accountSettingRequest() {
        String url = "https://api.service.example/api/user/center/v0/toAccountSetting/app";
        // The list request sends an empty parameter map.
        baseHttpRequest.sendPostData(url, new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String mes, String resultCode) {
                // After onDestroy the view is null and the result is dropped.
                if (settingView == null) {
                    return;
                }
                // The response's data string is parsed with fastjson into a SettingList.
                settingView.accountSettingData(JSONObject.parseObject(data.getData(), SettingList.class));
            }

            @Override
            public void requestFail(String message, String data) {
                settingView.requestFail(message, data);
            }
        });
    }

    @Override
    public void accountSettingSaveRequest(Map<String, Object> params) {
        String url = "https://api.service.example/api/user/center/v0/saveAccountSetting/app";
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String mes, String resultCode) {
                if (settingView == null) {
                    return;
                }
                // Left as a raw string; the activity reads its "result" field itself.
                settingView.accountSettingSave(data.getData());
            }

            @Override
            public void requestFail(String message, String data) {
                settingView.requestFail(message, data);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releasing both references lets the activity and the HTTP object be collected.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (settingView != null) {
            settingView = null;
        }
    }
}
