/*
 * Sends two POST requests through one BasePostRequest and passes the parsed results to the view.
 * onCreate creates that helper and onDestroy drops it, so the get methods only work between the
 * two. A response counts as success only with code 0000; the category call then reads the
 * allReportCategoryList array, and the report call reads healthReports when haveReport is yes.
 * Failures of the report call always reach mView.fail, while category failures never reach the
 * view.
 */
package com.netease.nim.yunduo.ui.report.reportSelfNew;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.report.HealthReportCategory;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.report.mvp.ReportModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportSelfNewPresenter implements ReportSelfNewContract.presenter {
    private ReportSelfNewContract.View mView;
    private ReportModel reportModel;

    /**
     * Null until onCreate and null again after onDestroy.
     */
    private BasePostRequest basePostRequest = null;

    public ReportSelfNewPresenter(ReportSelfNewContract.View view) {
        this.mView = view;
        this.reportModel = new ReportModel();
    }

    @Override
    public void onCreate() {
        // A repeated onCreate keeps the existing helper.
        if (basePostRequest == null)
            basePostRequest = new BasePostRequest();
    }

    @Override
    public void onDestroy() {
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void getAllReportCategoryList(String showUuid) {
        Map<String, String> parma = new HashMap<>();
        parma.put("showUuid", showUuid);

        basePostRequest.requestString("https://new.host.example/api/appinteface/appHealthReport/getAllReportCategoryList",
                parma, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        System.out.println("--------------------------result:"+result);
                        // Other codes only toast the server message; the view is not called.
                        if (code.equals("0000")) {

                            // When StringUtil.isNotNull rejects the result, nothing is delivered.
                            if (StringUtil.isNotNull(result)) {
                                JSONObject allResight = JSONObject.parseObject(result);
                                JSONArray allReportCategoryListArray = allResight.getJSONArray("allReportCategoryList");

                                // The array is converted through its JSON text into
                                // HealthReportCategory objects and handed to the view.
                                List<HealthReportCategory> healthCollectionList = GsonUtil.changeGsonToList(allReportCategoryListArray.toString(), HealthReportCategory.class);
                                mView.reportAllCategoryListData(healthCollectionList);
                            }

                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), msg);

                        }
                    }
                    @Override
                    public void requestFail(String result, String msg) {

                        // Toasts the result argument; the view is not called.
                        ToastUtils.showLong(AppGlobals.getsApplication(), result);
                    }
                });
    }

    /**
     * All four values are sent as request parameters under their own names.
     */
    @Override
    public void getAllYearsAllReportbyList(String showUuid,String basicTemp,String templateId, String jsonType) {
        Map<String, String> parma = new HashMap<>();
        parma.put("showUuid", showUuid);
        parma.put("basicTemp", basicTemp);
        parma.put("templateId", templateId);
        parma.put("jsonType", jsonType);

        basePostRequest.requestString("https://new.host.example/api/appinteface/appHealthReport/getAllYearsAllReportbyList",
                parma, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        System.out.println("--------------------------result:"+result);
                        if (code.equals("0000")) {

                            if (StringUtil.isNotNull(result)) {
                                List<HealthReportsBean> healthReportsBeanList = new ArrayList<>();
                                JSONObject resightoJson = JSONObject.parseObject(result);
                                // Any haveReport value other than yes delivers an empty list,
                                // which the activity shows as no data.
                                if(resightoJson.getString("haveReport").equals("yes")){
                                    JSONArray healthReportsArray = resightoJson.getJSONArray("healthReports");
                                    // Each element is converted on its own and added in array
                                    // order.
                                    for(int i=0;i<healthReportsArray.size();i++){
                                        JSONObject healthReportObj = healthReportsArray.getJSONObject(i);
                                        HealthReportsBean healthReportsBean = GsonUtil.changeGsonToBean(healthReportObj.toString(),HealthReportsBean.class);
                                        healthReportsBeanList.add(healthReportsBean);
                                    }
                                }
                                mView.reportAllYearsAllReportbyList(healthReportsBeanList);
                            }else{
                                // The view gets an empty message so it can dismiss its dialog; the
                                // visible text comes from this toast.
                                mView.fail("");
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                            }
                        } else {
                            // Same pattern, with the server's msg as the visible text.
                            mView.fail("");
                            ToastUtils.showLong(AppGlobals.getsApplication(), msg);

                        }
                    }
                    @Override
                    public void requestFail(String result, String msg) {

                        // No message of its own is toasted here.
                        mView.fail("");
                    }
                });
    }

}
