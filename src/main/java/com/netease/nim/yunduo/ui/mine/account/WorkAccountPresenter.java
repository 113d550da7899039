package com.netease.nim.yunduo.ui.mine.account;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

/**
 * Posts the work-account requests and forwards the results to the view. Once onDestroy has run,
 * late callbacks are dropped.
 */
public class WorkAccountPresenter implements WorkAccountContract.presenter{
    private BaseHttpRequest baseHttpRequest;
    private WorkAccountContract.view workAccountView;
    /**
     * Both endpoint URLs are built from this base once, when the class loads.
     */
    private static String url = "https://service.example";
    private static final String getWorkListUrl = url+"/api/user/account/v0/getWorkRoleList/app";
    private static final String getWorkListMessageUrl = url+"/api/user/account/v0/getWorkRoleMessageCnt/app";

    public WorkAccountPresenter(WorkAccountContract.view view) {
        this.workAccountView = view;
    }

    //获取工作账号列表
    @Override
    public void requestWorkList(Map<String, Object> map) {
        // Requires onCreate to have run first; otherwise baseHttpRequest is null.
        baseHttpRequest.workAccountSendPostData(getWorkListUrl, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msgId, String status) {
                // The view is cleared in onDestroy, so a response arriving after that is dropped.
                if(workAccountView == null) return;
                workAccountView.workListData(responseData.getData());
            }

            @Override
            public void requestFail(String msgId, String status) {
                if(workAccountView == null) return;
                workAccountView.requestFail(msgId, status);
            }
        });
    }

    //获取工作账号消息数
    @Override
    public void requestWorkListMessage(Map<String, Object> map) {
        baseHttpRequest.workAccountSendPostData(getWorkListMessageUrl, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msgId, String status) {
                if(workAccountView == null) return;
                workAccountView.workListMessageData(responseData.getData());
            }

            @Override
            public void requestFail(String msgId, String status) {
                if(workAccountView == null) return;
                workAccountView.requestFail(msgId, status);
            }
        });
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (workAccountView != null) {
            workAccountView = null;
        }
    }
}
