/*
 * Fetches unread-notice counts for report pages and the platform report list, and forwards the raw
 * response text to the single view the presenter was built with. Each constructor sets one of four
 * view fields. The count callback checks those fields in a fixed order and calls the first one
 * that is not null. onCreate must come before any request. onDestroy clears the request object and
 * every view, so callbacks that arrive later call no view.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import com.netease.cloud.nos.android.core.WanAccelerator;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;
import java.util.Map;

public class ReportCountPresenter implements BaseInf.BasePresenter {
    private BasePostRequest basePostRequest;

    private ReportContract.view_type mViewType;
    private ReportContract.view_self mViewSelf;
    private ReportContract.view_second mViewSecond;
    private ReportContract.view_other mViewOther;
    /**
     * These are public string constants for callers; no method in this class reads them.
     */
    public final static String TYPE_ALL = "myTestReport";
    public final static String TYPE_SMART = "healthTestReport";

    public final static String ALL = "all";
    public final static String SELF = "myself";
    public final static String PARENT = "parent";
    public final static String MATE = "mate";
    public final static String CHILD = "child";
    public final static String RELATIVE = "relative";
    public final static String FRIEND = "friend";
    public final static String COLLEAGUE = "colleague";
    public final static String OTHERS = "others";

    /**
     * There is one constructor per view kind, and Java chooses among them by the argument's static
     * type, so a view that implements two of these interfaces needs a cast to pick one.
     */
    public ReportCountPresenter(ReportContract.view_type mViewType) {
        this.mViewType = mViewType;
    }

    public ReportCountPresenter(ReportContract.view_second mViewSecond) {
        this.mViewSecond = mViewSecond;
    }

    public ReportCountPresenter(ReportContract.view_self mViewSelf) {
        this.mViewSelf = mViewSelf;
    }

    public ReportCountPresenter(ReportContract.view_other mViewOther) {
        this.mViewOther = mViewOther;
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
        // With the views set to null, callbacks still in flight skip their view calls.
        mViewType = null;
        mViewSelf = null;
        mViewSecond = null;
        mViewOther = null;
    }

    //获取我未读检验结果
    public void requestReportCount(String customerUuid, String type, String pageKey) {
        String httpStr = "https://api.report-service.example/api/appinteface/innerMessageNew/getNoticeCountByPageKeyForReport";
        Map<String, String> map = new HashMap<>();
        map.put("pageKey", pageKey);
        // isFindSys is always "1"; the customer is sent as firstCustomerUuid and the type as
        // customerType.
        map.put("isFindSys", "1");
        map.put("firstCustomerUuid", customerUuid);
        map.put("customerType", type);
        basePostRequest.requestString(httpStr, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errCode) {
                // The second argument depends on the view: view_type gets type, view_self and
                // view_second get pageKey, and view_other gets customerUuid. For example,
                // requestReportCount("u1", "myself", "p") on a presenter built for view_self calls
                // setReportCount(response, "p").
                if (mViewType != null)
                    mViewType.setReportCount(response, type);
                else if (mViewSelf != null)
                    mViewSelf.setReportCount(response, pageKey);
                else if (mViewSecond != null)
                    mViewSecond.setReportCount(response, pageKey);
                else if (mViewOther != null)
                    mViewOther.setReportCount(response, customerUuid);
            }

            // A failed count request is silent.
            @Override
            public void requestFail(String message, String errCode) {

            }
        });
    }

    public void getOtherReport() {
        //链接
        String httpStr = "https://api.report-service.example/api/appinterface/appreportcontroller/getPlatFormReport";
        //参数
        Map<String, String> map = new HashMap<>();
        basePostRequest.requestOriginalString(httpStr, WanAccelerator.map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errCode) {
                // Only a view_type presenter reacts to either outcome; presenters built for the
                // other views ignore both success and failure.
                if (mViewType != null)
                    mViewType.setTempReportType(response, errCode);
            }

            @Override
            public void requestFail(String message, String errCode) {
                if (mViewType != null)
                    mViewType.loadDataFail();
            }
        });
    }
}
