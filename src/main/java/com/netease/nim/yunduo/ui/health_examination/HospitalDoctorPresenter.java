/*
 * Loads the hospital/doctor index and hands the parsed lists to whichever view it was built with.
 * Each of the two constructors sets one view. The success callback sends hospital cards when the
 * hospital view is set and doctor cards otherwise, both with the same banners. onCreate must run
 * before requestHospitalDoctorData, since it creates the request helper.
 */
package com.netease.nim.yunduo.ui.health_examination;

import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;

public class HospitalDoctorPresenter implements HospitalDoctorContract.presenter{
    private HospitalDoctorModel model;
    private HospitalDoctorContract.view_hospital mViewHospital;
    private HospitalDoctorContract.view_doctor mViewDoctor;
    private BasePostRequest basePostRequest;

    public HospitalDoctorPresenter(HospitalDoctorContract.view_hospital mView) {
        model = new HospitalDoctorModel();
        this.mViewHospital = mView;
    }

    public HospitalDoctorPresenter(HospitalDoctorContract.view_doctor mViewDoctor) {
        model = new HospitalDoctorModel();
        this.mViewDoctor = mViewDoctor;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null){
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (model != null){
            model = null;
        }
        if (basePostRequest != null){
            basePostRequest = null;
        }
    }

    @Override
    public void requestHospitalDoctorData() {

        HashMap<String,String> requestParmaMap = new HashMap<>();

        String url = "https://api.healthapp.example/api/appinteface/appHospitalDoctor/hospitalindex";
        // No parameters are sent. An empty body shows a short toast and skips parsing, and
        // failures are ignored.
        basePostRequest.requestString(url, requestParmaMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String tag, String msg) {
                if (TextUtils.isEmpty(result)){
                    ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                model.setHospitalDoctorString(result);
                // The branch depends on which constructor was used: with the doctor constructor
                // mViewHospital stays null, so the doctor branch runs.
                if (mViewHospital != null) {
                    mViewHospital.resultHospitalList(model.getHospitalData(), model.getBannerData());
                } else {
                    mViewDoctor.resultDoctorList(model.getDoctorData(), model.getBannerData());
                }

            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }
}
