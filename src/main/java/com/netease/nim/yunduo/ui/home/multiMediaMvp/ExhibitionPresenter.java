/*
 * Fetches one exhibition's content for ExhibitionContract.view. The parameter map is posted to a
 * fixed endpoint, and the response's data string is parsed with fastjson into an ExhibitionBean
 * and handed to the view. onCreate must run before getExhibitionContent, since it builds the
 * BaseHttpRequest used there; onDestroy drops both references.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class ExhibitionPresenter implements ExhibitionContract.presenter {
    private ExhibitionContract.view exhibitionView;

    private BaseHttpRequest baseHttpRequest;

    public ExhibitionPresenter(ExhibitionContract.view exhibitionView) {
        this.exhibitionView = exhibitionView;
    }

    @Override
    public void getExhibitionContent(Map<String, Object> maps) {
        String url = "https://service.example/api/index/v0/getExhibitionContent/app";
        baseHttpRequest.sendPostData(url, maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String api, String message) {
                // Once onDestroy has cleared the view, late responses are ignored instead of being
                // delivered to a closed screen.
                if (null == exhibitionView) return;
                String data = responseData.getData();
                ExhibitionBean exhibitionBean = JSONObject.parseObject(data, ExhibitionBean.class);
                exhibitionView.getExhibitionContentResult(exhibitionBean);

            }

            @Override
            public void requestFail(String api, String error) {
                if (null == exhibitionView) return;
                exhibitionView.requestFail(api, error);
            }
        });


    }

    @Override
    public void onCreate() {
        // Calling onCreate again keeps the existing helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }

        if (null != exhibitionView) {
            exhibitionView = null;
        }
    }
}
