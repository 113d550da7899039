/*
 * Requests one page of live entrances for a query type and passes the parsed lists to the view,
 * adding the recommended banner on the first page. The constructors call onCreate to build the
 * model and client. setLocation and setPageNum must run before requestLiveList for their values to
 * be sent. onDestroy clears the view, model and client, so later callbacks stop at their null
 * checks.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import android.text.TextUtils;

import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

//类名称     ：VideoLiveListPresenter
public class VideoLiveListPresenter extends BasePresenter implements VideoLiveListContract.presenter {

    private VideoLiveListContract.view mView;
    private VideoLiveListModel mModel;
    private BaseHttpRequest baseHttpRequest;
    /**
     * Starts at 0; page 0 is the only page that refreshes the banner.
     */
    private int pageNum = 0;
    private String queryType, productUuid, targetType;
    /**
     * Coordinates default to empty strings, so a "near" query sent before setLocation carries
     * empty values.
     */
    private String longitude = "";
    private String latitude = "";


    public VideoLiveListPresenter(VideoLiveListContract.view view, String queryType) {
        this.mView = view;
        this.queryType = queryType;
        onCreate();
    }

    public VideoLiveListPresenter(VideoLiveListContract.view view, String queryType, String productUuid, String targetType) {
        this.mView = view;
        this.queryType = queryType;
        this.productUuid = productUuid;
        this.targetType = targetType;
        onCreate();
    }

    @Override
    public void onCreate() {
        if (mModel == null) {
            mModel = new VideoLiveListModel();
        }
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setLocation(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void requestLiveList() {
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", queryType);
        params.put("pageNum", String.valueOf(pageNum));
        // pageSize goes as the Integer 20 while pageNum goes as a string.
        params.put("pageSize", 20);
        // queryType must be non-null here. Only the "near" query carries coordinates. An empty
        // longitude shows a toast, but the request is still sent.
        if (queryType.equals("near")) {
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            if (TextUtils.isEmpty(longitude)) {
                ToastUtil.showToast("经纬度异常，请查看配置");
            }
        }
        // The product filter is added only when productUuid is non-empty, and targetType is sent
        // with it as given.
        if (!TextUtils.isEmpty(productUuid)) {
            params.put("productUuid", productUuid);
            params.put("targetType", targetType);
        }
        baseHttpRequest.sendPostData("https://api.videoshop.example/api/CTerminalStudio/v0/liveRelatedEntrance/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    // Stops a response arriving after onDestroy; the view is not checked here, and the
                    // error paths check only the view.
                    if (mModel == null) {
                        return;
                    }
                    mModel.setLiveBean(responseData.getData());
                    mView.setAdapter(mModel.getVideoLiveInfoBeanList());
                    // The banner is set only for page 0, so loading later pages leaves it as it
                    // was.
                    if (pageNum == 0) {
                        mView.setBanner(mModel.getRecommendedLiveList());
                    }
                } else if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView == null) {
                    return;
                }
                mView.onError(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (mView != null) {
            mView = null;
        }
        if (mModel != null) {
            mModel = null;
        }
    }

}
