/*
 * Presenter for the family doctor screens: each request method puts its ids into a parameter map,
 * posts it to one server endpoint through the shared BasePostRequest, and handles the reply in an
 * anonymous CallBackString. Replies take one of three paths. Most store the raw body in the
 * FamilyDoctorModel, the two video requests parse a bean and hand it to the view through mView,
 * and the doctor-list request chains into requestFamilyDoctorDetail. onCreate must run before any
 * request, because basePostRequest is only built there, and onDestroy clears both the model and
 * the request object. Apart from the two video requests, an empty body in a success callback shows
 * the same retry toast in each method.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.FamilyDoctorVideoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class FamilyDoctorPresenter extends BasePresenter<FamilyDoctorContract.view> implements FamilyDoctorContract.presenter {

    /**
     * Receives raw reply bodies through its setters, and is set to null in onDestroy.
     */
    private FamilyDoctorModel model = new FamilyDoctorModel();
    /**
     * This is null until onCreate builds it and null again after onDestroy. Each request method
     * calls requestString on it directly, so onCreate has to run first.
     */
    private BasePostRequest basePostRequest;

    public FamilyDoctorPresenter(FamilyDoctorContract.view v) {
        // The view is handed to onAttch here so the callbacks can report through mView. Requests
        // still have to wait for onCreate.
        onAttch(v);
    }

    @Override
    public void onCreate() {
        // The null check makes a repeated onCreate call keep the existing request object instead
        // of replacing it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDetach runs only while model is still set, so a second onDestroy call skips it.
        if (model != null) {
            model = null;
            onDetach();
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void requestFamilyDoctorList() {
        // The list endpoint is sent an empty parameter map.
        Map<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/getFamilyDoctors", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String results, String message, String code) {
                if (TextUtils.isEmpty(results)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                // Only a "1011" code leads anywhere. The body is read as a JSON object, and its
                // doctorId, if present, is passed on as a string: for example, {"doctorId":42}
                // becomes requestFamilyDoctorDetail("42"). Any other code, or a body without
                // doctorId, ends here with no toast and no view call.
                if ("1011".equals(code)){
                    JSONObject args = JSON.parseObject(results);
                    Object doctorId = args.get("doctorId");
                    if (doctorId != null){
                        requestFamilyDoctorDetail(doctorId.toString());
                    }
                }
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    public void requestFamilyDoctorDetail(String docUuid) {
        // Unlike the other request methods, a null or empty id stops here: no request is sent, so
        // neither the model nor a toast is touched.
        if (TextUtils.isEmpty(docUuid)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", docUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/toFamilyDoctorProduct", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String results, String message, String code) {
                if (TextUtils.isEmpty(results)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                // The body is stored as an unparsed JSON string; reading it is left to the model.
                model.setFamilyDoctorDetailsData(results);
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    public void requestServiceWindow(String docUuid) {
        Map<String, String> params = new HashMap<>();
        // The doctor id always goes out under the key "doctorId", whatever the view passes, null
        // included.
        params.put("doctorId", docUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/doctorBasicServiceList", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String results, String message, String code) {
                if (TextUtils.isEmpty(results)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                // The service list reply is kept in the model's service window slot, separate from
                // the detail data.
                model.setServiceWindow(results);
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    public void requestLiveWithCourseware(String docUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", docUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/doctorProductServiceList1", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String results, String message, String code) {
                if (TextUtils.isEmpty(results)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                model.setLiveWithCourseware(results);
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    public void requestRecommendServiceWithGoods(String docUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", docUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/doctorProductServiceList2",
                params, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String results, String message, String code) {
                        if (TextUtils.isEmpty(results)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                            return;
                        }
                        model.setLiveWithCourseware(results);
                    }

                    @Override
                    public void requestFail(String code, String message) {

                    }
                });
    }

    @Override
    public void requestSignDoctor(String docUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", docUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/signFamilyDoctor", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String results, String message, String code) {
                // The body is logged before the empty check, so an empty reply is logged too. A
                // non-empty reply is not passed on to the model or the view.
                LogUtil.e(results);
                if (TextUtils.isEmpty(results)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                }
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    public void requestRemoveDoctor(String docUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", docUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/removeContractFamilyDoctor", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String results, String message, String code) {
                // Only an empty body gets a reaction here; any other reply is not stored or
                // reported.
                if (TextUtils.isEmpty(results)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                }
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    public void requestDoctorFreeze(String docUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("docUuid", docUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/toContractFamilyDoctor", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String results, String message, String code) {
                if (TextUtils.isEmpty(results)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                }
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    public void requestServiceTime(String docUuid, String serverPriceUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", docUuid);
        // serverPriceUuid is sent under the key "serviceId", next to the doctor id.
        params.put("serviceId", serverPriceUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/toBuyServiceTime", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String results, String message, String code) {
                if (TextUtils.isEmpty(results)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                // This reply goes through the same model setter as requestFamilyDoctorDetail, so
                // whichever of the two answers last sets that data.
                model.setFamilyDoctorDetailsData(results);
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    public void requestKeJianVideo(String serviceUuid, String docUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", docUuid);
        params.put("serviceUuid", serviceUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appFamilyDoctor/toDetails", params, new BasePostRequest.CallBackString
                () {
            @Override
            public void requestSuccess(String results, String message, String code) {
                // The path runs as follows. A "0000" code with a non-empty body is parsed, its
                // "serviceSetModel" object is converted by Gson into a FamilyDoctorVideoBean, and
                // the bean goes to resultFamilyDoctorVideoData. A missing object or an empty body
                // reports resultFail with the server message instead.
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(results)) {
                        JSONObject jsonObject = JSON.parseObject(results);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("serviceSetModel");
                        if (jsonObject1 !=null) {
                            FamilyDoctorVideoBean familyDoctorVideoBean = GsonUtil.changeGsonToBean(jsonObject1.toString(), FamilyDoctorVideoBean.class);
                            // If GsonUtil returns null, nothing is reported, neither data nor
                            // failure, so the view keeps waiting.
                            if (familyDoctorVideoBean != null) mView.resultFamilyDoctorVideoData(familyDoctorVideoBean);
                        } else {
                            mView.resultFail(message);
                        }
                    } else {
                        mView.resultFail(message);
                    }
                } else {
                    // Any code other than "0000" shows the server message as a toast and also
                    // passes it to resultFail.
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.resultFail(message);
                }

            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    /**
     * 获取专家课件播放地址
     */
    @Override
    public void requestZhuanJiaKeJianVideo(String serviceUuid, String docUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", docUuid);
        params.put("serviceUuid", serviceUuid);
        basePostRequest.requestString("https://app-server.example/api/appinteface/appExpertDr/toTrainServiceDetail", params, new BasePostRequest.CallBackString
                () {
            @Override
            public void requestSuccess(String results, String message, String code) {
                // This follows the same flow as requestKeJianVideo, but against the expert
                // endpoint. It reads the "serviceDetail" object and reports through
                // resultZhuanJiaVideoData.
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(results)) {
                        JSONObject jsonObject = JSON.parseObject(results);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("serviceDetail");
                        if (jsonObject1 !=null) {
                            FamilyDoctorVideoBean familyDoctorVideoBean = GsonUtil.changeGsonToBean(jsonObject1.toString(), FamilyDoctorVideoBean.class);
                            if (familyDoctorVideoBean != null) mView.resultZhuanJiaVideoData(familyDoctorVideoBean);
                        } else {
                            mView.resultFail(message);
                        }
                    } else {
                        mView.resultFail(message);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.resultFail(message);
                }

            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }
}
