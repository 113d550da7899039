/*
 * Handles the home-visit address screen: it loads the customer's current address, lists areas for
 * pickers, asks the server whether editing is allowed, and saves an edited address. Each method
 * POSTs form fields through the BasePostRequest built in onCreate. On errcode "0000" it parses the
 * JSON body and calls the matching familyAddress view method; otherwise it usually shows the
 * server's message as a toast. Transport failures are ignored everywhere. The code enforces no
 * order among the four methods; the only requirement is that onCreate has already run.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyDoctorsAddressPresenter implements ReportContract.familyAddressPresenter {
    /**
     * This is null until onCreate and null again after onDestroy, and every request method
     * dereferences it.
     */
    private BasePostRequest basePostRequest;
    private ReportContract.familyAddress mView;

    public FamilyDoctorsAddressPresenter(ReportContract.familyAddress mView) {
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
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    //获取上门地址
    @Override
    public void getAddress(String showCustomerUuid) {
        //链接
        String httpStr = "https://api.report-service.example/api/appinteface/appuseraddressmodify/toHomeAddress";
        //参数
        Map<String, String> map = new HashMap<>();
        map.put("showCustomerUuid", showCustomerUuid);
        basePostRequest.requestString(httpStr, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                // Putting the literal first means a null errcode goes to the toast branch instead
                // of throwing.
                if ("0000".equals(errcode)) {
                    if (StringUtil.isNotNull(response)) {
                        JSONObject json = JSON.parseObject(response);
                        // customerInfoModel is converted to a UserInfoBean and passed on with no
                        // null check, so the view must cope with whatever the converter returns.
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(json.getString("customerInfoModel"), UserInfoBean.class);
                        mView.addressData(userInfoBean);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    }
                } else
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
            }

            // A transport failure gives no toast and no view call, so the screen stays as it was.
            @Override
            public void requestFail(String error, String errcode) {
            }
        });
    }

    @Override
    public void getArea(String requestType, String AreaId, String showCustomerUuid) {
        //链接
        String httpStr = "https://api.report-service.example/api/appinteface/apptopmanagercontroller/getArea";
        //参数
        Map<String, String> map = new HashMap<>();
        // The keys are sent exactly as written, including the capital A in AreaId.
        map.put("showCustomerUuid", showCustomerUuid);
        map.put("requestType", requestType);
        map.put("AreaId", AreaId);
        basePostRequest.requestString(httpStr, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if ("0000".equals(errcode)) {
                    if (StringUtil.isNotNull(response)) {
                        JSONObject json = JSON.parseObject(response);
                        // The area array is read from the field named list and, as with the
                        // address, reaches the view without a null check.
                        List<DialogListBean> list = GsonUtil.changeGsonToList(json.getString("list"), DialogListBean.class);
                        mView.getAreaData(list);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    }
                } else
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
            }

            @Override
            public void requestFail(String error, String errcode) {
            }
        });
    }

    @Override
    public void check(String showCustomerUuid) {
        //链接
        String httpStr = "https://api.report-service.example/api/appinteface/appuseraddressmodify/check";
        //参数
        Map<String, String> map = new HashMap<>();
        map.put("showCustomerUuid", showCustomerUuid);
        basePostRequest.requestString(httpStr, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if ("0000".equals(errcode)) {
                    // An empty body is ignored without any message here, whereas the other three
                    // methods show a toast for it.
                    if (StringUtil.isNotNull(response)) {
                        JSONObject json = JSON.parseObject(response);
                        // flag is read as text, so it is compared with the string "true" rather
                        // than tested as a boolean.
                        String flag = json.getString("flag");
                        // If flag is missing or empty, nothing happens at all: no toast and no
                        // view call.
                        if (StringUtil.isNotNull(flag)) {
                            if (flag.equals("true")) {
                                // When editing is allowed, the server's message is passed to the
                                // view; any other flag value shows that same message as a toast.
                                mView.isEdit(json.getString("message"));
                            } else {
                                ToastUtils.showLong(AppGlobals.getsApplication(), json.getString("message"));
                            }
                        }

                    }
                } else
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
            }

            @Override
            public void requestFail(String error, String errcode) {
            }
        });
    }

    @Override
    public void edit(String area, String address, String province, String city, String region, String street, String showCustomerUuid) {
        //链接
        String httpStr = "https://api.report-service.example/api/appinteface/appuseraddressmodify/editHomeAddress";
        //参数
        Map<String, String> map = new HashMap<>();
        // Each of the seven arguments becomes its own form parameter, and a null argument is put
        // into the HashMap as null.
        map.put("area", area);
        map.put("address", address);
        map.put("province", province);
        map.put("city", city);
        map.put("region", region);
        map.put("street", street);
        map.put("showCustomerUuid", showCustomerUuid);
        basePostRequest.requestString(httpStr, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if ("0000".equals(errcode)) {
                    if (StringUtil.isNotNull(response)) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String flag = jsonObject.getString("flag");
                        // A response without "flag" is treated like any value other than "true".
                        if ("true".equals(flag)) {
                            // The view receives the errcode, which on this path is always "0000",
                            // instead of any parsed data.
                            mView.edit(errcode);
                        } else
                            ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    }
                } else
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
            }

            @Override
            public void requestFail(String error, String errcode) {
            }
        });
    }


}
