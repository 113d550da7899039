/*
 * Loads doctor advice for a health report from the server and passes the results to a view that
 * implements ReportContract.doctorAdvice. onCreate must run before either request method, because
 * both use the BasePostRequest it creates. Each request posts one id as a form parameter, then
 * reads the JSON reply in its callback. A reply code of "0000" sends parsed ReportCatesBean data
 * to the view. Any other code, or a transport failure, shows the server message as a long toast.
 */
package com.netease.nim.yunduo.ui.report.healthreport;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter built with its view; the view stays held for the presenter's whole life and gets every
 * success result.
 */
public class HealthJianChaPresenter implements ReportContract.doctorAdvicePresenter {
    /**
     * Created lazily in onCreate and set to null in onDestroy; shared by both request methods.
     */
    private BasePostRequest basePostRequest;
    private ReportContract.doctorAdvice mViewType;
    //倒计时 一分钟
    private int time = 60;
    //是否启动倒计时
    private boolean isStartTimer = true;

    public HealthJianChaPresenter(ReportContract.doctorAdvice mViewType) {
        this.mViewType = mViewType;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    /**
     * Clears the request helper, so onCreate has to run again before any further request.
     */
    @Override
    public void onDestroy() {
        basePostRequest = null;
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    /**
     * Posts doctorUuid and expects a JSON object whose doctorMessageList field holds a JSON array.
     * Gson turns that array into ReportCatesBean items. A non-null list goes to the view,
     * including an empty one. A null conversion result calls resultFail with an empty list. A
     * blank data or list field only shows the network-error toast, and the view gets no call.
     */
    @Override
    public void getDoctorAdviceList(String doctorUuid) {
        Map<String, String> param = new HashMap<>();
        param.put("doctorUuid", doctorUuid);
        basePostRequest.requestString("https://health-app.example/api/appinteface/appHealthReport/findDoctorAdviceList", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Only "0000" counts as success; for any other code, msg is shown as it came from
                // the server.
                if (code.equals("0000")) {
                    if (StringUtil.isNotNull(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        String doctorMessageList = jsonObject.getString("doctorMessageList");
                        if (StringUtil.isNotNull(doctorMessageList)) {
                            List<ReportCatesBean> adviceList = GsonUtil.changeGsonToList(doctorMessageList, ReportCatesBean.class);
                            if (adviceList != null) {
                                mViewType.getDoctorAdviceList(adviceList);
                            } else {
                                mViewType.resultFail(new ArrayList<>());
                            }
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
            }
        });
    }

    /**
     * Posts messageUuid and reads a single doctorMessage object from the reply. Unlike the list
     * request, a null conversion result makes no view call and shows no toast, so the screen stays
     * as it was.
     */
    @Override
    public void getDoctorAdviceInfo(String uuid) {
        Map<String, String> param = new HashMap<>();
        param.put("messageUuid", uuid);
        basePostRequest.requestString("https://health-app.example/api/appinteface/appHealthReport/findDoctorAdviceDetail", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (code.equals("0000")) {
                    if (StringUtil.isNotNull(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        String doctorMessage = jsonObject.getString("doctorMessage");
                        ReportCatesBean adviceInfo = GsonUtil.changeGsonToBean(doctorMessage, ReportCatesBean.class);
                        if (adviceInfo != null) {
                            mViewType.getDoctorAdviceInfo(adviceInfo);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
            }
        });
    }
}
