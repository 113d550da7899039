/*
 * Drives the courseware edit screen. It fetches an existing family-doctor or expert course for
 * editing, and calls the cloud video-on-demand service to create a user, start an upload, read a
 * video, request a snapshot and create a transcoding preset. It then posts the updated course
 * together with its video url. Every method sends one POST through the BasePostRequest built in
 * onCreate and answers through one videoEditInfoView callback, with resultFail for errors. The
 * view decides the order of these calls, and this class keeps no state between them beyond the
 * request object.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class CoursewareEditInfoPresenter implements CoursewareContract.videoEditInfoPresenter {
    /**
     * Kept after onDestroy, so responses that arrive late are still delivered to this view.
     */
    private CoursewareContract.videoEditInfoView mView;
    private HeathMallModel model;
    private BasePostRequest basePostRequest;

    public CoursewareEditInfoPresenter(CoursewareContract.videoEditInfoView view) {

        this.mView = view;
    }

    @Override
    public void onCreate() {
        // Repeated onCreate calls keep the existing request object. Every request method depends
        // on it being non-null.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (model != null) {

            model = null;
        }
        // Once this is nulled, any request method throws NullPointerException until onCreate runs
        // again.
        if (basePostRequest != null) {

            basePostRequest = null;
        }

    }

    @Override
    public void getEditInfo(String serviceUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestWorkString("https://app.example/api/appinteface/familydoctor/train/toUpdate", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Success requires all three of the following: code "0000", a non-empty result,
                // and a serviceSetModel key. Only then does resultEditInfoData get a
                // CourseListBean. A non-"0000" code also shows a long toast with the server msg.
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(result)) {
                        JSONObject object = JSON.parseObject(result).getJSONObject("serviceSetModel");
                        if (object != null) {
                            CourseListBean jsonObject = GsonUtil.changeGsonToBean(object.toString(), CourseListBean.class);
                            // When Gson returns null, neither resultEditInfoData nor resultFail is
                            // called.
                            if (jsonObject != null) {
                                mView.resultEditInfoData(jsonObject);
                            }
                        } else {
                            mView.resultFail(msg);
                        }
                    } else {
                        mView.resultFail(msg);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void getZhuanJiaEditInfo(String serviceUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestWorkString("https://app.example/api/appinteface/appexpertdoctortraincontroller/toUpdate", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(result)) {
                        // The expert toUpdate endpoint returns the model under detailModel. Apart
                        // from the key and the endpoint, this matches getEditInfo.
                        JSONObject object = JSON.parseObject(result).getJSONObject("detailModel");
                        if (object != null) {
                            CourseListBean jsonObject = GsonUtil.changeGsonToBean(object.toString(), CourseListBean.class);
                            if (jsonObject != null) {
                                mView.resultEditInfoData(jsonObject);
                            }
                        } else {
                            mView.resultFail(msg);
                        }
                    } else {
                        mView.resultFail(msg);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void wangyiCreateuser() {
        Map<String, Object> map = new HashMap<>();
        map.put("accid", StringUtil.getYunXinAccid());
        map.put("type", "1");
        // The video-service calls use requestNoPwdString and check no response code. Any body that
        // Gson can map to WangYiResultBeanData counts as success and goes to the view unchecked,
        // so the view has to inspect the bean's own status.
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/thirdpart/user/create", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                WangYiResultBeanData jsonObject = GsonUtil.changeGsonToBean(result, WangYiResultBeanData.class);
                if (jsonObject != null) {
                    mView.resultCreateData(jsonObject);
                } else {
                    // A body that cannot be mapped reports a fixed network-data error message
                    // rather than the server's text.
                    mView.resultFail("网络数据异常");
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void uploadInit(String originFileName, int presetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("originFileName", originFileName);
        // presetId is put into the map as an int, while the other video-service parameters are
        // strings. How BasePostRequest serialises the map decides how each value appears on the
        // wire.
        map.put("presetId", presetId);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/upload/init", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                WangYiResultBeanData jsonObject = GsonUtil.changeGsonToBean(result, WangYiResultBeanData.class);
                if (jsonObject != null) {
                    mView.resultInitData(jsonObject);
                } else {
                    // When the body cannot be mapped, this method and preset report an empty
                    // string, whereas getVideoList and getVideoPic report the response code, so
                    // failure text varies by call.
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void getVideoList(String vid) {
        Map<String, Object> map = new HashMap<>();
        map.put("vid", vid);
        // Looks up a single video by its vid and passes the mapped bean to resultGetVideoData.
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/video/get", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                WangYiResultBeanData jsonObject = GsonUtil.changeGsonToBean(result, WangYiResultBeanData.class);
                if (jsonObject != null) {
                    mView.resultGetVideoData(jsonObject);
                } else {
                    mView.resultFail(code);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void getVideoPic(String videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("vid", videoId);
        map.put("size", "0");
        map.put("offset", "0");
        // Creates a snapshot for the given video id. The result bean goes to
        // resultGetVideoPicData.
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/snapshot/create", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                WangYiResultBeanData jsonObject = GsonUtil.changeGsonToBean(result, WangYiResultBeanData.class);
                if (jsonObject != null) {
                    mView.resultGetVideoPicData(jsonObject);
                } else {
                    mView.resultFail(code);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void updateVideo(UpLoadCoursewareBean serviceSet, String url, String doctorId) {
        Map<String, Object> map = new HashMap<>();
        // The whole UpLoadCoursewareBean is placed in the map as an object rather than flattened
        // into fields. How BasePostRequest encodes it determines what the server receives.
        map.put("serviceSet", serviceSet);
        map.put("url", url);
        map.put("doctorId", doctorId);
        basePostRequest.requestWorkString("https://app.example/api/appinteface/familydoctor/train/update", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // On success resultUpdate receives the code string itself, "0000". The result body
                // is never read.
                if ("0000".equals(code)) {
                    mView.resultUpdate(code);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void updateZhuanJiaVideo(UpLoadCoursewareBean detailModel, String url, String doctorId) {
        Map<String, Object> map = new HashMap<>();
        // The expert variant sends the bean under detailModel to the updatezhibo endpoint. The
        // rest matches updateVideo.
        map.put("detailModel", detailModel);
        map.put("url", url);
        map.put("doctorId", doctorId);
        basePostRequest.requestWorkString("https://app.example/api/appinteface/appexpertdoctortraincontroller/updatezhibo", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if ("0000".equals(code)) {
                    mView.resultUpdate(code);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void preset(String presetName, String sdMp4Task) {
        Map<String, Object> map = new HashMap<>();
        map.put("presetName", presetName);
        // Of the nine format flags, only hdMp4 and hdFlv are sent as "1". The rest are "0".
        map.put("sdMp4", "0");
        map.put("hdMp4", "1");
        map.put("shdMp4", "0");
        map.put("sdFlv", "0");
        map.put("hdFlv", "1");
        map.put("shdFlv", "0");
        map.put("sdHls", "0");
        map.put("hdHls", "0");
        map.put("shdHls", "0");
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/preset/create", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                WangYiResultBeanData jsonObject = GsonUtil.changeGsonToBean(result, WangYiResultBeanData.class);
                if (jsonObject != null) {
                    // Like the other video-service calls, any mappable body is passed to
                    // resultPresetData without checking a status code.
                    mView.resultPresetData(jsonObject);
                } else {
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                // Transport failures pass errorMsg straight to resultFail, with no toast.
                mView.resultFail(errorMsg);
            }
        });
    }


}
