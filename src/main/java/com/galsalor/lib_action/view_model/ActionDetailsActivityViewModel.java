/*
 * Loads the data for one activity's details screen: its details, articles, reports, reviews, share
 * info and a QR value, each from its own POST endpoint. setIntent must run first, because every
 * request sends the activity uuid it stores. Each response is wrapped in a map with a single
 * "success" or "fail" key and posted to the LiveData for that request, which the screen reads
 * through the matching getter. The details result is also posted to the base result LiveData. A
 * page-number map keyed by string, plus the title and id getters, let the screen keep paging state
 * here.
 */
package com.galsalor.lib_action.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_action.bean.ActionDetailsBean;
import com.galsalor.lib_action.bean.ArticleResult;
import com.galsalor.lib_action.bean.ReViewResult;
import com.galsalor.lib_action.bean.ReportResult;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ActionDetailsActivityViewModel extends BaseViewModel<ActionDetailsBean> implements IActionDetailsViewModel {

    /**
     * Sent as "activityUuid" or "uuid" in every request; null until setIntent or setActivityUuid
     * is called.
     */
    private String activityUuid;
    private String title;
    /**
     * Page numbers per string key, written through putPageNum and read through getPageNum.
     */
    private Map<String, Integer> pages = new HashMap<>();
    /**
     * articleList through image each receive a map with one key, "success" or "fail". A "success"
     * entry can hold null when the server returned no data.
     */
    private MutableLiveData<Map<String, ArticleResult>> articleList = new MutableLiveData<>();
    private MutableLiveData<Map<String, ActionDetailsBean>> playbacklist = new MutableLiveData<>();
    private MutableLiveData<Map<String, ReportResult>> reportList = new MutableLiveData<>();
    private MutableLiveData<Map<String, ReViewResult>> reviewList = new MutableLiveData<>();
    private MutableLiveData<Map<String, SharedInfo>> sharedInfo = new MutableLiveData<>();
    private MutableLiveData<Map<String, String>> image = new MutableLiveData<>();
    private MutableLiveData<Map<String, Boolean>> totalResult = new MutableLiveData<>();
    /**
     * Public, so it can be posted to directly as well as through getPosition.
     */
    public MutableLiveData<Integer> mPosition = new MutableLiveData<>();
    private BaseHttpRequest baseHttpRequest;

    public ActionDetailsActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }


    public void setActivityUuid(String customerUuid) {
        this.activityUuid = customerUuid;
    }

    @Override
    public void requestActionDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("activityUuid", activityUuid);
        // The inviter id stored in the "sp_user" preferences is sent as "shareId" only when it is
        // non-empty. Users without one send just the activity uuid.
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");

        if (!TextUtils.isEmpty(shareId)) {
            params.put("shareId", shareId);
        }

        baseHttpRequest.sendPostData("https://api.example/api//topicAndActive/v0/activityDetail/web", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ActionDetailsBean> resultMap = new HashMap<>();

                // Server code "0" marks success; any other code is posted as "fail".
                if (code.equals("0")) {
                    // Data that is null or the literal "[]" counts as success with no details.
                    // Both LiveData get that map before the early return, so observers can tell an
                    // empty activity from a failed request.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("success", null);
                        result.setValue(resultMap);
                        playbacklist.setValue(resultMap);
                        return;
                    }
                    // Gson parses the data string into an ActionDetailsBean.
                    ActionDetailsBean actionDetailsBean = GsonUtil.changeGsonToBean(responseData.getData(), ActionDetailsBean.class);
                    playbacklist.setValue(resultMap);
                    resultMap.put("success", actionDetailsBean);
                } else {
                    resultMap.put("fail", null);
                }

                // result and playbacklist receive the same map, so observers of either one see the
                // outcome of a single details request.
                result.setValue(resultMap);
                playbacklist.setValue(resultMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                // Transport failures produce the same "fail" map as a non-zero server code.
                Map<String, ActionDetailsBean> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                result.setValue(resultMap);
                playbacklist.setValue(resultMap);

            }
        });
    }

    @Override
    public MutableLiveData getPlaybackList() {
        return playbacklist;
    }

    /**
     * Reads the "customerUuid" and "title" extras that the list screen puts on its Intent.
     */
    @Override
    public void setIntent(Intent intent) {
        setActivityUuid(intent.getStringExtra("customerUuid"));
        title = intent.getStringExtra("title");
    }

    @Override
    public void requestActionArticle(int pageSize, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityUuid", activityUuid);
        baseHttpRequest.sendPostData("https://api.example/api//topicAndActive/v0/activityArticle/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ArticleResult> resultMap = new HashMap<>();

                if (code.equals("0")) {
                    // A null or "[]" payload is posted as success with a null ArticleResult. The
                    // activity list, by contrast, posts "fail" in that case.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("success", null);
                        articleList.setValue(resultMap);
                        return;
                    }
                    ArticleResult articleResult = GsonUtil.changeGsonToBean(responseData.getData(), ArticleResult.class);
                    resultMap.put("success", articleResult);
                } else {
                    resultMap.put("fail", null);
                }

                articleList.setValue(resultMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ArticleResult> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                articleList.setValue(resultMap);
            }
        });
    }

    @Override
    public MutableLiveData getArtcleList() {
        return articleList;
    }

    @Override
    public void requestActionReport(int pageSize, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityUuid", activityUuid);
        baseHttpRequest.sendPostData("https://api.example/api//topicAndActive/v0/activityReport/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ReportResult> resultMap = new HashMap<>();

                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("success", null);
                        reportList.setValue(resultMap);
                        return;
                    }
                    ReportResult reportResult = GsonUtil.changeGsonToBean(responseData.getData(), ReportResult.class);
                    resultMap.put("success", reportResult);
                } else {
                    resultMap.put("fail", null);
                }

                reportList.setValue(resultMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ReportResult> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                reportList.setValue(resultMap);
            }
        });
    }

    @Override
    public MutableLiveData getReportList() {
        return reportList;
    }

    @Override
    public void requestActionReview(int pageSize, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityUuid", activityUuid);
        baseHttpRequest.sendPostData("https://api.example/api//topicAndActive/v0/activityReview/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ReViewResult> resultMap = new HashMap<>();

                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("success", null);
                        reviewList.setValue(resultMap);
                        return;
                    }
                    ReViewResult reportResult = GsonUtil.changeGsonToBean(responseData.getData(), ReViewResult.class);
                    resultMap.put("success", reportResult);

                } else {
                    resultMap.put("fail", null);

                }

                reviewList.setValue(resultMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ReViewResult> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                reviewList.setValue(resultMap);
            }
        });
    }

    @Override
    public MutableLiveData getReviewList() {
        return reviewList;
    }

    @Override
    public int getPageNum(String key) {
        return pages.get(key);
    }

    @Override
    public void putPageNum(String key, int pageNum) {
        pages.put(key, pageNum);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getActivityId() {
        return activityUuid;
    }

    @Override
    public void requestActionShared() {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", activityUuid);
        params.put("action", "2");
        baseHttpRequest.sendPostData("https://api.example/api//topicAndActive/v1/activityShare/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, SharedInfo> resultMap = new HashMap<>();

                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("success", null);
                        sharedInfo.setValue(resultMap);
                        // An empty share payload also shows the server's message as a toast before
                        // returning.
                        ToastUtil.showToast(responseData.getMessage());
                        return;
                    }
                    SharedInfo reportResult = GsonUtil.changeGsonToBean(responseData.getData(), SharedInfo.class);

                    resultMap.put("success", reportResult);

                } else {
                    resultMap.put("fail", null);

                }

                sharedInfo.setValue(resultMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, SharedInfo> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                sharedInfo.setValue(resultMap);
            }
        });
    }

    @Override
    public MutableLiveData getSharedInfo() {
        return sharedInfo;
    }

    @Override
    public void requestActivityQR() {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", activityUuid);
        params.put("action", "2");
        baseHttpRequest.sendPostData("https://api.example/api//topicAndActive/v0/activityQR/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, String> resultMap = new HashMap<>();

                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("success", null);
                        image.setValue(resultMap);
                        // As with sharing, empty data also shows the server's message as a toast.
                        ToastUtil.showToast(responseData.getMessage());
                        return;
                    }

                    resultMap.put("success", responseData.getData());

                } else {
                    resultMap.put("fail", null);
                }

                image.setValue(resultMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, String> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                image.setValue(resultMap);
            }
        });
    }

    @Override
    public MutableLiveData getActivityQR() {
        return image;
    }


    @Override
    public MutableLiveData getTotalResult() {
        return totalResult;
    }

    @Override
    public MutableLiveData<Integer> getPosition() {
        return mPosition;
    }
}
