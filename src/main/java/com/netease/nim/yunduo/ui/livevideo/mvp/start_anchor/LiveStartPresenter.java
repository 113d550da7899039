/*
 * Runs the anchor's live-start screen: it copies launch extras into the model's start info, sends
 * HTTP requests through a BaseHttpRequest helper, and passes the results to the view. Almost every
 * request method reads ids from the model's start info, so initInfo or initLiveInfo has to fill it
 * first. Callbacks store server data in the model before they notify the view, and each failure
 * goes to the view's onError. onDestroy sets the view, model and request helper to null, and only
 * some callbacks check for null before they use them.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveStartPresenter extends BasePresenter implements LiveStartContract.presenter {

    /**
     * The view that receives every result. onDestroy sets it to null.
     */
    protected LiveStartContract.view mView;
    protected BaseHttpRequest baseHttpRequest;
    protected LiveStartModel mModel;

    /**
     * An empty longitude or latitude means no location is known, and requestUploadLocation then
     * sends nothing.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Appended as the closeChat parameter of the settings URL in showSet. It starts at "0" until
     * setCloseChat changes it.
     */
    private String closeChat = "0";

    /**
     * Picks which share endpoints requestShare and requestSharePoster call: 0 uses the live-share
     * URLs and any other value uses the appointment-share URLs.
     */
    private int state = 0;

    public LiveStartPresenter(LiveStartContract.view view) {
        this.mView = view;
        // Calling onCreate here means the model and request helper exist as soon as the presenter
        // is built.
        onCreate();
    }

    @Override
    public void onCreate() {
        // The null checks let onCreate run more than once without replacing live objects. Running
        // it after onDestroy rebuilds the model and helper, but the view stays null.
        if (mModel == null) {
            mModel = new LiveStartModel();
        }
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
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

    /**
     * The values are stored as given, with no format check. An empty value is enough to stop the
     * location upload.
     */
    public void setLocation(String longitudeS, String latitudeS) {
        this.longitude = longitudeS;
        this.latitude = latitudeS;
    }

    @Override
    public void requestAnchorInfo() {
        Map<String, Object> map = new HashMap<>();
        // The author id comes from the start info that initInfo builds, which then calls this
        // method.
        map.put("authorId", mModel.getStartInfo().getAuthorId());
        baseHttpRequest.sendPostData("https://api.service.example/api/author/v0/authorDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                // Only code "0" counts as success. The response data is stored in the model first,
                // so the view reads the anchor data back from the model together with the start
                // info.
                if (code.equals("0")) {
                    mModel.setAnchorData(responseData.getData());
                    mView.setAnchorInfo(mModel.getAnchorData(),mModel.getStartInfo());
                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    @Override
    public void requestUploadLocation() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mModel.getStartInfo().getLiveId());
        // The request is sent only when both coordinates are non-empty. Otherwise the method
        // returns without a request and without telling the view.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            map.put("longitude", longitude);
            map.put("latitude", latitude);
            baseHttpRequest.sendPostData("https://api.service.example/api/CTerminalStudio/v0/uploadLocation/app", map, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                    // A successful upload shows nothing. Only a non-zero code is reported.
                    if (!code.equals("0")) {
                        mView.onError(errorMsg);
                    }
                }

                @Override
                public void requestFail(String errorMsg, String code) {
                    mView.onError(errorMsg);
                }
            });
        }
    }

    @Override
    public void requestStartLive() {
        Map<String, Object> map = new HashMap<>();
        // The key liveId takes the start info's id, not its live id, which several other requests
        // use instead.
        map.put("liveId", mModel.getStartInfo().getId());
        baseHttpRequest.sendPostData("https://api.service.example/api/media/v0/createLiveStream/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                if (code.equals("0")) {
                    mModel.setStartRoomBean(responseData.getData());
                    // The model may hold no room bean even after code "0". In that case a toast is
                    // shown and push is not started. Otherwise the view starts pushing with the
                    // bean's push URL, stream name and media status.
                    if(mModel.getStartRoomBean()!=null){
                        mView.startPush(mModel.getStartRoomBean().getPushUrl(), mModel.getStartRoomBean().getStreamName(), mModel.getStartRoomBean().getMediaStatus());
                    }else{
                        ToastUtil.showToast("数据异常");
                    }
                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    @Override
    public void requestLiveStatistics() {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", mModel.getStartInfo().getLiveId());
        baseHttpRequest.sendPostData("https://api.service.example/api/media/v0/liveStatistics/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                // A non-zero code is ignored without a message, and the view is checked because
                // this reply can arrive after onDestroy.
                if (code.equals("0") && mView != null) {
                    if (responseData != null) {
                        // The statistics data goes to setLiveLike, the same view method that
                        // likeLikeGet fills.
                        mView.setLiveLike(responseData.getData());
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    public void setState(int state) {
        this.state = state;
    }
    @Override
    public void requestShare(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mModel.getStartInfo().getLiveId());
        // For example, state 0 posts to the v1 toLiveShare URL and state 1 posts to the v1
        // toAppointmentShare URL.
        String toShareUrl =((state==0)?"https://api.service.example/api/CTerminalStudio/v1/toLiveShare/app":"https://api.service.example/api/CTerminalStudio/v1/toAppointmentShare/app");
        baseHttpRequest.sendPostData(toShareUrl, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                if (code.equals("0")) {
                    mModel.setSharedInfo(responseData.getData());
                    // A code of "0" with no usable share info is still treated as an error and
                    // shows the server's message.
                    if (mModel.getSharedInfo() == null) {
                        mView.onError(errorMsg);
                    } else {
                        mView.setShowShare(mModel.getSharedInfo());
                    }
                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    @Override
    public void requestLiveStatus() {
        // When the device is offline, no request is sent and the view gets the generic message
        // "error".
        if (!NetUtils.isConnected(AppGlobals.getsApplication())) {
            mView.onError("error");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The stream name sent is the start info's group id.
        map.put("streamName", mModel.getStartInfo().getGroupId());
        baseHttpRequest.sendPostData("https://api.service.example/api/media/v0/liveStatus/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                // Both model and view are checked because onDestroy may already have cleared them.
                // If only the model is gone, the view still gets the error message.
                if (code.equals("0") && mModel != null && mView != null) {
                    mModel.setLiveState(responseData.getData());
                    mView.setLiveState(mModel.getLiveState(),mModel.getStartInfo());
                } else if(mView!=null) {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    @Override
    public void requestSharePoster(String id, String toUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("toUrl", toUrl);
        baseHttpRequest.sendPostData(((state==0)?"https://api.service.example/api/CTerminalStudio/v0/doAppLiveShare/app":"https://api.service.example/api/CTerminalStudio/v0/doAppAppointmentShare/app"), map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                if (code.equals("0")) {
                    // The poster reply overwrites the same shared-info slot in the model that
                    // requestShare fills.
                    mModel.setSharedInfo(responseData.getData());
                    mView.setShowSharePoster(mModel.getSharedInfo());
                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    @Override
    public void requestEndLive() {
        Map<String, Object> map = new HashMap<>();
        // Like requestStartLive, this sends the start info's id under the key liveId.
        map.put("liveId", mModel.getStartInfo().getId());
        baseHttpRequest.sendPostData("https://api.service.example/api/media/v0/endLiveStream/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                if (code.equals("0")) {
                    mView.endLive();
                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    @Override
    public void requestInitLive() {
        Map<String, Object> map = new HashMap<>();
        map.put("liveRoomId", mModel.getStartInfo().getId());
        baseHttpRequest.sendPostData("https://api.service.example/api/CTerminalStudio/v0/initSetting/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {

            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    @Override
    public void initInfo(Intent intent) {
        // Any missing string extra comes back as null and is stored or concatenated as it is.
        String liveRoomId = intent.getStringExtra("id");
        String liveId = intent.getStringExtra("liveId");
        String authorId = intent.getStringExtra("authorId");
        String coverUrl = intent.getStringExtra("thumbnailUrl");
        String title = intent.getStringExtra("title");
        String userToken = intent.getStringExtra("token");
        String pushType = intent.getStringExtra("pushType");
        String groupId = intent.getStringExtra("groupId");
        String pushUrl = intent.getStringExtra("pushUrl");
        String rtmppullUrl = intent.getStringExtra("rtmppullUrl");
        if(intent.hasExtra("bizid")){
            String txTime = intent.getStringExtra("txTime");
            String bizid = intent.getStringExtra("bizid");
            rtmppullUrl = rtmppullUrl + "&txTime=" + txTime + "&bizid="+bizid;
        }
        String userType = intent.getStringExtra("userType");
        int haveProduct = intent.getIntExtra("haveProduct",0);
        // This creates the start info that every later getStartInfo call relies on, so it must
        // come before the setters below.
        mModel.setStartInfo(liveRoomId, authorId, coverUrl, title, userToken,haveProduct);
        mModel.getStartInfo().setUserSmallId(SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        // The product URL ends with an empty liveState parameter so that showProduct can append
        // its value. The liveId extra fills the liveRoomId query parameter in all three H5 URLs.
        String productUrl = "https://h5.service.example/live/liveProducts?token=" + mModel.getStartInfo().getToken() + "&liveRoomId=" + liveId + "&userType=" + userType + "&liveState=";
        String couponUrl = "https://h5.service.example/live/couponList?token=" + mModel.getStartInfo().getToken() + "&liveRoomId=" + liveId + "&userType=" + userType + "&backPopup=true";
        // The settings URL is completed later by showSet, which appends isMirror and closeChat.
        String setUrl = "https://h5.service.example/live/liveSet?token=" + mModel.getStartInfo().getToken() + "&userId=" + authorId + "&liveRoomId=" + liveId + "&liveChatId=" + groupId + "&userType=" + userType + "&pushType=" + pushType;
        Log.w("ftx", "rtmppullUrl = " + rtmppullUrl);
        mModel.getStartInfo().setProductUrl(productUrl);
        mModel.getStartInfo().setCouponUrl(couponUrl);
        mModel.getStartInfo().setSetUrl(setUrl);
        mModel.getStartInfo().setLiveId(liveId);
        mModel.getStartInfo().setPushType(pushType);
        mModel.getStartInfo().setGroupId(groupId);
        mModel.getStartInfo().setPushUrl(pushUrl);
        mModel.getStartInfo().setRtmppullUrl(rtmppullUrl);
        // The view gets the start info before the anchor request is sent. requestAnchorInfo reads
        // the author id from this freshly built info.
        mView.setStartInfo(mModel.getStartInfo());
        requestAnchorInfo();
    }

    @Override
    public void initLiveInfo(Intent intent) {
        // Each serialized extra is optional and restores one part of the model. The anchor is
        // shown with whatever start info exists at that point, because "info" is restored after
        // it.
        if(intent.hasExtra("anchor")){
            mModel.setLiveAnchorBean((LiveAnchorBean) intent.getSerializableExtra("anchor"));
            mView.setAnchorInfo(mModel.getAnchorData(),mModel.getStartInfo());
        }
        if(intent.hasExtra("roomBean")){
            mModel.setStartRoomBean((LiveStartRoomBean)intent.getSerializableExtra("roomBean"));
        }
        if(intent.hasExtra("info")){
            mModel.setStartInfoBean((LiveStartInfoBean)intent.getSerializableExtra("info"));
            mView.setStartInfo(mModel.getStartInfo());
        }

    }

    @Override
    public void showProduct(String params) {
        // The parameters are appended right after "&liveState=". For example, passing "1" ends the
        // URL with "&liveState=1".
        mView.showProduct(mModel.getStartInfo().getProductUrl() + params);
    }

    @Override
    public void showCoupon() {
        mView.showCoupon(mModel.getStartInfo().getCouponUrl());
    }

    @Override
    public void showSet(boolean isPortrait) {
        // For example, with isPortrait true and closeChat "0", the settings URL gets
        // "&isMirror=true&closeChat=0" appended.
        mView.showSet(mModel.getStartInfo().getSetUrl() + "&isMirror=" + isPortrait+ "&closeChat=" + closeChat);
    }

    @Override
    public void setCloseChat(String closeChat) {
        this.closeChat = closeChat;
    }

    @Override
    public void startMCUMixTranscode() {
        Map<String, Object> map = new HashMap<>();
        // The push stream is started on the server for the current live id. A success reply is
        // ignored and only a failure is reported.
        map.put("liveId", mModel.getStartInfo().getLiveId());
        baseHttpRequest.sendPostData("https://api.service.example/api/media/v0/startLivePushStream/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.onError(errorMsg);
            }
        });
    }

    @Override
    public void stopMCUMixTranscode() {

    }

    @Override
    public void likeLikeGet() {
        // These header values send the GET through the API proxy, which takes the target module
        // and path from them. The query identifies the media by type "2" and the live id.
        Map<String, String> map = new HashMap<>();
        map.put("module", "live-center");
        map.put("real-path", "/public/mediaLike/likeCount");
        Map<String, Object> params = new HashMap<>();
        params.put("mediaType", "2");
        params.put("mediaUuid", mModel.getStartInfo().getLiveId());
        baseHttpRequest.sendGetDataAddHeader("https://api.service.example/api/api-proxy/call/app", params, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {
                // Any reply with data goes to the view whatever its code. A null reply, and a
                // failure below, both set an empty like value.
                if (mView != null && responseData != null) {
                    mView.setLiveLike(responseData.getData());
                } else if (mView != null) {
                    mView.setLiveLike("");
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.setLiveLike("");
            }
        });
    }

    /**
     * Reads the live id from the start info, so it needs initInfo or initLiveInfo to have run
     * first.
     */
    public String getLiveId() {
        return mModel.getStartInfo().getLiveId();
    }

    @Override
    public void getQuitLink() {
        Map<String, Object> map = new HashMap<>();
        // The current live id is sent as the source and an empty string as the target. Both
        // callbacks are empty, so the result never reaches the view.
        map.put("fromLiveId", mModel.getStartInfo().getLiveId());
        map.put("toLiveId","");
        baseHttpRequest.sendPostData("https://api.service.example/api/media/v0/quitLink/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorMsg, String code) {

            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

}
