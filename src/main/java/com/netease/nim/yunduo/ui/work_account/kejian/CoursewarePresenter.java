/*
 * Presenter for uploading courseware. It talks to two backends through a shared BasePostRequest: a
 * video cloud service reached with requestNoPwdString, and the app's own service reached with
 * requestWorkString. Each video cloud response is parsed with Gson into WangYiResultBeanData and
 * sent to its own view callback (resultData, resultInitData, resultGetVideoData, and so on). Each
 * app service response is judged by the status string "0000". The presenter keeps no state between
 * calls except the request helper, which onCreate creates and onDestroy clears, so every request
 * method needs onCreate to have run first. Transport failures always reach the view as
 * resultFail(code).
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursewarePresenter implements CoursewareContract.createUserPresenter {
    private CoursewareContract.createUserView mView;
    private HeathMallModel model;
    /**
     * Shared by every request method below; it is null until onCreate and again after onDestroy.
     */
    private BasePostRequest basePostRequest;

    public CoursewarePresenter(CoursewareContract.createUserView mView) {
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
        if (model != null) {
            model = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    /**
     * Registers the current user with the video cloud service, using the accid supplied by
     * StringUtil and a fixed type of "1".
     */
    @Override
    public void wangyiCreateuser() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("accid", StringUtil.getYunXinAccid());
        paramsMap.put("type", "1");
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/thirdpart/user/create", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                // The status string cd is not checked here; any body that Gson can parse is passed
                // on as a result, and only a null parse reports the fixed error text.
                WangYiResultBeanData wangYiResultBeanData = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (wangYiResultBeanData != null) {
                    mView.resultData(wangYiResultBeanData);
                } else {
                    mView.resultFail("网络数据异常");
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }

    /**
     * The int parameter named model shadows the field of the same name; it is sent as presetId,
     * next to the original file name.
     */
    @Override
    public void uploadInit(String name, int model) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("originFileName", name);
        paramsMap.put("presetId", model);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/upload/init", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                WangYiResultBeanData wangYiResultBeanData = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (wangYiResultBeanData != null) {
                    mView.resultInitData(wangYiResultBeanData);
                } else {
                    // A parse failure reports an empty string, so the view cannot tell it apart
                    // from the other empty-string failures in this class.
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }

    @Override
    public void getVideoList(String vid) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("vid", vid);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/video/get", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                WangYiResultBeanData wangYiResultBeanData = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (wangYiResultBeanData != null) {
                    // Only this method and zhuanMa check the bean's own code; 200 is the success
                    // value. Other codes toast the bean's message and report an empty string.
                    if (wangYiResultBeanData.getCode() == 200) {
                        mView.resultGetVideoData(wangYiResultBeanData);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), wangYiResultBeanData.getMsg());
                        mView.resultFail("");
                    }

                } else {
                    // When the body cannot be parsed, the view receives the status string cd
                    // instead of a message.
                    mView.resultFail(cd);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }

    /**
     * Requests a snapshot for one video; size and offset are always sent as the string "0".
     */
    @Override
    public void getVideoPic(String vid) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("vid", vid);
        paramsMap.put("size", "0");
        paramsMap.put("offset", "0");
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/snapshot/create", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                WangYiResultBeanData wangYiResultBeanData = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                // Like uploadInit, this passes any parsed bean to the view without checking its
                // code field.
                if (wangYiResultBeanData != null) {
                    mView.resultGetVideoPicData(wangYiResultBeanData);
                } else {
                    mView.resultFail(cd);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }

    /**
     * Registers an uploaded video with the app's own service. The whole UpLoadCoursewareBean goes
     * into the map as a nested object under the key "serviceSet", next to the url and doctorId.
     */
    @Override
    public void uploadCourseware(UpLoadCoursewareBean upLoadCoursewareBean, String url, String accid, String doctorId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("serviceSet", upLoadCoursewareBean);
        paramsMap.put("url", url);
        paramsMap.put("doctorId", doctorId);
        basePostRequest.requestWorkString("https://service.clinic.example/api/appinteface/familydoctor/train/addCours", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                if ("0000".equals(cd)) {
                    // The view is notified before the success toast; any status other than "0000"
                    // toasts the server message and forwards it as the failure.
                    mView.resultUpLoadCourData(cd);
                    ToastUtils.showLong(AppGlobals.getsApplication(), "上传成功");
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }

    /**
     * Same request and response handling as uploadCourseware. The differences are the bean key
     * "detailModel" and the expert-side endpoint.
     */
    @Override
    public void uploadZhuanJiaCourseware(UpLoadCoursewareBean upLoadCoursewareBean, String url, String accid, String doctorId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("detailModel", upLoadCoursewareBean);
        paramsMap.put("url", url);
        paramsMap.put("doctorId", doctorId);
        basePostRequest.requestWorkString("https://service.clinic.example/api/appinteface/appexpertdoctortraincontroller/addZhiBo", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                if ("0000".equals(cd)) {
                    mView.resultUpLoadCourData(cd);
                    ToastUtils.showLong(AppGlobals.getsApplication(), "上传成功");
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }

    /**
     * Asks the video cloud service to transcode several videos again with one preset; the id list
     * is placed in the map as a List under "vids".
     */
    @Override
    public void zhuanMa(List<Long> vids, int presetId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("vids", vids);
        paramsMap.put("presetId", presetId);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/transcode/resetmulti", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                WangYiResultBeanData wangYiResultBeanData = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (wangYiResultBeanData != null) {
                    if (wangYiResultBeanData.getCode() == 200) {
                        mView.resultPresetVideoData(wangYiResultBeanData);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), wangYiResultBeanData.getMsg());
                        mView.resultFail("");
                    }
                } else {
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }

    /**
     * Sets the URL the video cloud service calls when transcoding finishes. Only a transport
     * failure reaches the view; a successful response is received and ignored.
     */
    @Override
    public void wangyiBacnk(String hosturl) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("callbackUrl", hosturl);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/transcode/setcallback", paramsMap, new BasePostRequest.CallBackString() {

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

            @Override
            public void requestSuccess(String s, String msg, String code) {
            }
        });
    }

    /**
     * Creates a transcoding preset under the given name and returns it through resultPresetData.
     */
    @Override
    public void preset(String name, String format) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("presetName", name);
        // The transcoding flags are fixed; the format argument is not used
        paramsMap.put("sdMp4", "0");
        // Of the nine flags, only hdMp4 and hdFlv are set to "1", so the preset produces HD MP4
        // and HD FLV output and nothing else.
        paramsMap.put("hdMp4", "1");
        paramsMap.put("shdMp4", "0");
        paramsMap.put("sdFlv", "0");
        paramsMap.put("hdFlv", "1");
        paramsMap.put("shdFlv", "0");
        paramsMap.put("sdHls", "0");
        paramsMap.put("hdHls", "0");
        paramsMap.put("shdHls", "0");
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/preset/create", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                WangYiResultBeanData wangYiResultBeanData = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (wangYiResultBeanData != null) {
                    // The bean's code field is not checked here; any parsed response counts as a
                    // preset result.
                    mView.resultPresetData(wangYiResultBeanData);
                } else {
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }
}
