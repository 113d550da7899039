/*
 * Drives the audience side of a live or recorded video room: it keeps received data in a
 * LiveAudienceModel, sends each server call through one BaseHttpRequest, and pushes the parsed
 * results to the view callback. initInfo must store the start bean first, because the request
 * methods read the room id, group id, author id or file id from it. Resuming opens a visit record
 * whose reply starts a heartbeat loop on the Handler; pausing stops that loop and leaves the room
 * group. The anchor, coupon and product popups are built in the constructor, and the coupon and
 * product popups send their clicks back into collectCoupon and goProductDetail. After onDestroy
 * the view and model are null, so many callbacks check them before touching either.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.audience;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.product.ProductDetailBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.widget.AnchorInfoPopupWindow;
import com.netease.nim.yunduo.ui.livevideo.widget.CouponListPopupWindow;
import com.netease.nim.yunduo.ui.livevideo.widget.ProductListPopupWindow;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveAudiencePresenter extends BasePresenter implements LiveAudienceContract.presenter {
    private LiveAudienceModel mModel;
    private LiveAudienceContract.view mView;
    /**
     * Room mode set by setState: 0 selects live sharing and the LIVE product channel, 2 the VIDEO
     * channel. It starts at -1, so until setState runs the non-video share paths take the
     * appointment branch.
     */
    private int state = -1;
    private int type;

    /**
     * Action codes received from the product popup and matched in goProductDetail: ITEM opens the
     * product inside the room's channel, while CART and BUY both open the plain product page.
     */
    public static final int ITEM=0;
    public static final int CART=1;
    public static final int BUY=2;

    /**
     * Sent as pageSize by getRoomCoupon and by both getRoomProduct overloads.
     */
    private static final String pageSize = "5000";

    protected BaseHttpRequest baseHttpRequest;
    private AnchorInfoPopupWindow anchorInfoPopupWindow;
    private CouponListPopupWindow couponListPopupWindow;
    private ProductListPopupWindow productListPopupWindow;
    private Context context;

    /**
     * Visit record id returned by createLiveVisitHistory and sent with each heartbeat; it stays
     * empty until that reply arrives.
     */
    private String uuid = "";
    /**
     * Heartbeat interval in seconds. A unitTime in the visit reply replaces this default of 10,
     * and the delay is unitTime*1000 ms, so 10 gives 10000 ms. The value is also sent back with
     * each heartbeat.
     */
    private int unitTime = 10;

    /**
     * Lifecycle flag: 0 before the first onResume, 1 while resumed, 2 after onPause. The heartbeat
     * is only rescheduled while it is not 2, so a reply that arrives after pause does not restart
     * the loop.
     */
    private int presenterState = 0;
    /**
     * Message 1 drives the heartbeat. Each delayed message sends one heartbeat request, and that
     * request's success posts the next message. onDestroy clears the queue and nulls this field,
     * and the scheduling code checks for null before posting.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                updLiveVisitHistoryHeartbeat();
            }
        }
    };
    /**
     * Number of like taps swallowed by the 500 ms throttle in likeLikePost. It is sent as the
     * count of the next report that passes the throttle and is then reset to 0.
     */
    private int count=0;
    /**
     * Time of the last like call that passed the throttle. likeLikePost and likeLikeGet share it,
     * so either call made within 500 ms of the other is skipped.
     */
    private long lastClickTime=0;
    /**
     * Builds the model, lets onCreate create the HTTP helper, and then builds the three popups.
     * The coupon popup's click claims that coupon through collectCoupon(id). The product popup's
     * click passes the product uuid and the action code to goProductDetail. Without these
     * listeners, popup actions would never reach the server.
     */
    public LiveAudiencePresenter(LiveAudienceContract.view mIView, Context context) {
        this.mModel = new LiveAudienceModel();
        this.mView = mIView;
        this.context=context;
        onCreate();

        anchorInfoPopupWindow = new AnchorInfoPopupWindow(context, this);
        couponListPopupWindow = new CouponListPopupWindow(context);
        productListPopupWindow = new ProductListPopupWindow(context);
        couponListPopupWindow.setViewOnChangeListener(new CouponListPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String id) {
                collectCoupon(id);
            }
        });

        productListPopupWindow.setViewOnChangeListener(new ProductListPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String productUuid, int type) {
                goProductDetail(productUuid, type);
            }
        });
    }

    /**
     * Creates the model and the HTTP helper only when they are missing, so a repeated call keeps
     * the existing instances.
     */
    @Override
    public void onCreate() {
        if (mModel == null) {
            this.mModel = new LiveAudienceModel();
        }
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Drops the view, model and HTTP helper and clears any pending heartbeat messages. Callbacks
     * still in flight then find mView or mModel null, and many of them check for this and return.
     */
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
        // Removing every queued message before nulling the handler stops a pending heartbeat from
        // firing after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * 生命周期
     */
    public void onResume() {
        // The presenter is marked resumed before createLiveVisitHistory, so that reply is allowed
        // to schedule the first heartbeat. The blacklist check is repeated so the view gets a
        // fresh result on each resume.
        presenterState = 1;
        createLiveVisitHistory();
        checkBlackList();
        Log.e("ftx","onResume--presenterState = "+presenterState);
    }

    /**
     * 生命周期
     */
    public void onPause() {
        // Setting the state to 2 and clearing the queue stops the heartbeat; a heartbeat reply
        // already in flight sees state 2 and does not reschedule. Leaving with the group id pairs
        // with the createIntoLiveRoom call made in requestLiveInfo.
        presenterState = 2;
        handler.removeCallbacksAndMessages(null);
        createQuitLiveRoom();
        Log.e("ftx","onPause--presenterState = "+presenterState);
    }

    /**
     * Stores the start bean first, because the request methods read their ids from it. It then
     * lets the view lay out from that bean and checks the blacklist for the bean's author.
     */
    @Override
    public void initInfo(LiveStartAudienceBean startInfoAudienceBean) {
        mModel.setStartInfoBean(startInfoAudienceBean);
        mView.setInitView(mModel.getStartInfoBean());
        checkBlackList();
    }

    /**
     * Stores the group id that room entry and exit send as groupId and that requestLiveStatus
     * sends as streamName. The id is ignored when no start bean has been set.
     */
    @Override
    public void setLiveId(String mGroupId) {
        if(mModel.getStartInfoBean()!=null){
            mModel.getStartInfoBean().setmGroupId(mGroupId);
        }
    }

    /**
     * Besides remembering the mode, this points the product popup at a channel. 0 uses LIVE with
     * the live room id and 2 uses VIDEO with the video id. Any other value only updates state. For
     * 0 and 2 the start bean must already be set.
     */
    public void setState(int state) {
        this.state = state;
        switch (state){
            case 0:
                productListPopupWindow.setChannel("LIVE",mModel.getStartInfoBean().getLiveRoomId());
                break;
            case 2:
                productListPopupWindow.setChannel("VIDEO",mModel.getStartInfoBean().getVideoId());
                break;
        }
    }
    /**
     * getLiveRoomId, getFrom and getFromId return an empty string instead of reading through a
     * missing model or start bean, so they can be called after destroy.
     */
    public String getLiveRoomId() {
        if (mModel!=null&&mModel.getStartInfoBean()!=null){
            return mModel.getStartInfoBean().getLiveRoomId();
        }else {
            return "";
        }
    }

    public String getFrom() {
        if (mModel!=null&&mModel.getStartInfoBean()!=null){
            return mModel.getStartInfoBean().getFrom();
        }else {
            return "";
        }
    }
    public String getFromId() {
        if (mModel!=null&&mModel.getStartInfoBean()!=null){
            return mModel.getStartInfoBean().getFromId();
        }else {
            return "";
        }
    }
    /**
     * Asks for share data for the current room id. The type string decides between video and
     * non-video; for non-video, the room mode picks the live or the appointment endpoint. On
     * errCode "0" the reply is stored in the model and shown as the share panel, and any other
     * code is shown as an error.
     */
    @Override
    public void requestShare(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getLiveRoomId());

        // type must be non-null because equals is called on it. "VIDEO" takes the video branch,
        // and any other string takes the live or appointment branch.
        boolean isVideo = type.equals("VIDEO");
        if (isVideo) {
            baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v1/toVideoShare/app", params, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData response, String msg, String errCode) {
                    if (errCode.equals("0")) {
                        mModel.setSharedInfo(response.getData());
                        mView.setShowShare(mModel.getSharedInfo());
                    } else {
                        mView.onError(msg);
                    }
                }

                @Override
                public void requestFail(String msg, String errCode) {
                    if (mView == null) return;
                    mView.onError(msg);
                }
            });
        } else {
            //0直播，其他为专场预约
            String requestUrl = state==0 ? "https://new.app.example/api/CTerminalStudio/v1/toLiveShare/app" : "https://new.app.example/api/CTerminalStudio/v1/toAppointmentShare/app";
            baseHttpRequest.sendPostData(requestUrl, params, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData response, String msg, String errCode) {
                    if (errCode.equals("0")) {
                        mModel.setSharedInfo(response.getData());
                        mView.setShowShare(mModel.getSharedInfo());
                    } else {
                        mView.onError(msg);
                    }
                }

                @Override
                public void requestFail(String msg, String errCode) {
                    if (mView == null) return;
                    mView.onError(msg);
                }
            });
        }
    }

    /**
     * Opens a visit record for this room and starts the heartbeat. The reply data is parsed as
     * JSON, and uuid and unitTime are taken only when present, so a reply without unitTime keeps
     * the earlier value (10 by default). The first heartbeat is posted unitTime seconds later.
     */
    @Override
    public void createLiveVisitHistory() {
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", mModel.getStartInfoBean().getLiveRoomId());
        params.put("source", "APP");
        params.put("device", "Android");
        baseHttpRequest.sendPostData("https://new.app.example/api/visit/v0/createLiveVisitHistory/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (errCode.equals("0")) {
                    JSONObject jsonObject=JSONObject.parseObject(response.getData());
                    if (jsonObject.containsKey("uuid")) {
                        uuid = jsonObject.getString("uuid");
                    }
                    if (jsonObject.containsKey("unitTime")) {
                        unitTime = jsonObject.getInteger("unitTime");
                    }
                    // This is checked when the reply arrives, not when the request is sent,
                    // because pause or destroy can happen while the request is in flight.
                    if (handler != null && presenterState != 2) {
                        handler.sendEmptyMessageDelayed(1, unitTime*1000);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }


    /**
     * Tells the server that this audience member joined the group. The reply body is not used;
     * only failures reach the view. requestLiveInfo calls this before loading the room data.
     */
    @Override
    public void createIntoLiveRoom() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", mModel.getStartInfoBean().getmGroupId());
        baseHttpRequest.sendPostData("https://new.app.example/api/media/v0/intoLiveRoom/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {

            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Counterpart of createIntoLiveRoom. It is sent from onPause with the same group id.
     */
    @Override
    public void createQuitLiveRoom() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", mModel.getStartInfoBean().getmGroupId());
        baseHttpRequest.sendPostData("https://new.app.example/api/media/v0/quitLiveRoom/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                errCode.equals("0");
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Sends one heartbeat with the visit uuid and the interval as a string, for example "10". Only
     * a successful reply posts the next message. A failed or non-"0" reply therefore ends the loop
     * until the next onResume creates a new visit.
     */
    @Override
    public void updLiveVisitHistoryHeartbeat() {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("unitTime", unitTime + "");
        baseHttpRequest.sendPostData("https://new.app.example/api/visit/v0/updLiveVisitHistoryHeartbeat/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (errCode.equals("0")) {
                    if (handler != null && presenterState != 2) {
                        handler.sendEmptyMessageDelayed(1, unitTime*1000);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Gets share data for content other than the room. Type 1 sends the id under the key id,
     * together with a publishing channel, to the article share endpoint. Type 2 sends it under the
     * key uuid to the activity share endpoint. action "2" is added for both types, and only these
     * two types choose an endpoint.
     */
    @Override
    public void requestShare(String id, int type) {
        Map<String, Object> params = new HashMap<>();
        String url = "";
        switch (type) {
            case 1: //资讯
                params.put("id", id);
                params.put("publishChannels", "YDYS");
                url = "https://new.app.example/api//homePage/v0/toArticleShare/app";
                break;
            case 2: //活动
                params.put("uuid", id);
                url = "https://new.app.example/api/topicAndActive/v0/activityShare/app";
                break;
        }

        params.put("action", "2");
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                //代表界面已经销毁或没有应用快速加载时 return
                if (mView == null || mModel == null) return;

                if (errCode.equals("0")) {
                    mModel.setSharedInfo(response.getData());
                    mView.setShowShare(mModel.getSharedInfo());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Asks whether the stream named by the group id is live. Without a network connection it calls
     * onErrorPull("error") at once and sends nothing. Each failure path uses onErrorPull rather
     * than onError, which keeps stream-pull failures on their own view callback.
     */
    @Override
    public void requestLiveStatus() {
        if (!NetUtils.isConnected(AppGlobals.getsApplication())) {
            mView.onErrorPull("error");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("streamName", mModel.getStartInfoBean().getmGroupId());
        baseHttpRequest.sendPostData("https://new.app.example/api/media/v0/liveStatus/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (errCode.equals("0") && mModel != null && mView != null) {
                    mModel.setLiveState(response.getData());
                    mView.setLiveState(mModel.getLiveState());
                } else if (mView != null) {
                    mView.onErrorPull(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView != null) {
                    mView.onErrorPull(msg);
                }
            }
        });
    }

    /**
     * Loads recorded-video data and then runs the follow-ups in a fixed order: sign-up view, play
     * count, product list, the explained product or a null popup, anchor card and like state. The
     * stored inviter id is added as shareId only when it is non-empty. The state argument decides
     * only whether the full bean is handed to the view, which happens for "1". A failed or empty
     * reply still requests the anchor info and then reports the error.
     */
    @Override
    public void requestVideoInfo(final String uuid, String state) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", uuid);
        String inviterId= SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if(!TextUtils.isEmpty(inviterId)){
            params.put("shareId", inviterId);
        }
        baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v0/getVideoDataById/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                //代表界面已经销毁或没有应用快速加载时 return
                if (mModel == null || mView == null) return;

                if (errCode.equals("0") && response.getData() != null) {
                    mModel.setVideoInfoBean(response.getData());
                    if(mModel.getVideoInfoBean()!=null){
                        // Video type 2 is labelled "Playback" for the sign-up view and any other
                        // type "Vid"; for example, type 1 gives "Vid".
                        mView.showApplyView(uuid, mModel.getVideoInfoBean().getSignUp(), mModel.getVideoInfoBean().getSignUpStatus(), mModel.getVideoInfoBean().getVideoType() == 2 ? "Playback" : "Vid", mModel.getVideoInfoBean().getSignUpFields());
                    }
                    addPlayCount();
                    if (state.equals("1")) {
                        mView.setVideoInfoBean(mModel.getVideoInfoBean());
                    }
                    // Passing pageNum -1 makes getRoomProduct request page 0 and answer with
                    // showProductIcon instead of opening the list. Here it only tells the view
                    // whether the product list is empty.
                    getRoomProduct(-1, mModel.getVideoInfoBean().getVideoType());
                    // Only type 2 asks for the product being explained; every other type passes
                    // null to showPopupView.
                    if (mModel.getVideoInfoBean().getVideoType() == 2) {
                        getCashProduct(mModel.getVideoInfoBean().getId(), "");
                    } else {
                        mView.showPopupView(null);
                    }
                    // Anchor data exists at this point only if requestAnchorInfo has already
                    // answered. Otherwise that reply sets the anchor card itself.
                    if (mModel.getAnchorData() != null && mView != null) {
                        mView.setAnchorInfo(mModel.getAnchorData());
                    }
                    mView.setVideoLike(mModel.getVideoInfoBean().getPraiseState(), mModel.getVideoInfoBean().getPraiseAmount());
                } else {
                    requestAnchorInfo();
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mModel == null || mView == null) return;
                requestAnchorInfo();
                mView.onError(msg);
            }
        });
    }

    /**
     * Short form that passes "1", so the loaded bean is also handed to the view.
     */
    @Override
    public void requestVideoInfo(String uuid) {
        requestVideoInfo(uuid,"1");
    }

    /**
     * Joins the room group first, then loads the live room data with the same optional shareId as
     * requestVideoInfo. The reply drives the sign-up view with the label "Live", refreshes the
     * anchor card if it is already loaded, and sets the online state.
     */
    @Override
    public void requestLiveInfo(final String id) {
        createIntoLiveRoom();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        String inviterId= SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if(!TextUtils.isEmpty(inviterId)){
            params.put("shareId", inviterId);
        }
        baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v0/getLiveDataById/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (mModel == null || mView == null) {
                    return;
                }

                if (errCode.equals("0") && response.getData() != null) {
                    mModel.setVideoLiveInfoBean(response.getData());

                    if (mModel.getVideoLiveInfoBean()!=null){
                        mView.showApplyView(id,mModel.getVideoLiveInfoBean().getSignUp(),mModel.getVideoLiveInfoBean().getSignUpStatus(),"Live",mModel.getVideoLiveInfoBean().getSignUpFields());
                    }
                    if (mModel.getAnchorData() != null) {
                        mView.setAnchorInfo(mModel.getAnchorData());
                    }

                    if (mModel.getVideoLiveInfoBean()!=null){
                        String online=mModel.getVideoLiveInfoBean().getOnline();
                        // An online value of "0" leads to setonLine(true, message) with the bean's
                        // message. Any other value, including an empty or null one, gives
                        // setonLine(false, "").
                        if (!TextUtils.isEmpty(online)&&mModel.getVideoLiveInfoBean().getOnline().equals("0")) {
                            mView.setonLine(true,mModel.getVideoLiveInfoBean().getMessage());
                        }else {
                            mView.setonLine(false,"");
                        }
                    }
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Poster version of requestShare(type). It sends the same room id, chooses the endpoint by
     * type and state in the same way, adds the target url, and sends the result to
     * setShowSharePoster. For example, type "LIVE" with state 0 takes the live poster endpoint,
     * and with state -1 the appointment one.
     */
    @Override
    public void requestSharePoster(String type, String toUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getLiveRoomId());
        params.put("toUrl", toUrl);

        boolean isVideo= type.equals("VIDEO");
        String url =isVideo ? "https://new.app.example/api/CTerminalStudio/v0/doAppVideoShare/app" : (state==0?"https://new.app.example/api/CTerminalStudio/v0/doAppLiveShare/app":"https://new.app.example/api/CTerminalStudio/v0/doAppAppointmentShare/app");
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                //代表界面已经销毁或没有应用快速加载时 return
                if (mView == null || mModel == null) return;

                if (errCode.equals("0")) {
                    mModel.setSharedInfo(response.getData());
                    mView.setShowSharePoster(mModel.getSharedInfo());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Requests a poster for an article (type 1) or an activity (type 2). The id is sent under both
     * the id and uuid keys. action "2" is added only for articles.
     */
    @Override
    public void requestSharePoster(String id, String toUrl, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("uuid", id);
        params.put("toUrl", toUrl);
        params.put("publishChannels", "YDYS");
        params.put("shareType", "articlePosterShare");
        String url = "";
        switch (type) {
            case 1: //资讯
                params.put("action", "2");
                url = "https://new.app.example/api//homePage/v0/doAppArticleShare/app";
                break;
            case 2: //活动
                url = "https://new.app.example/api/topicAndActive/v0/activityPoster/app";
                break;
        }
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                //代表界面已经销毁或没有应用快速加载时 return
                if (mView == null || mModel == null) return;

                if (errCode.equals("0")) {
                    mModel.setSharedInfo(response.getData());
                    mView.setShowSharePoster(mModel.getSharedInfo());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Loads the author card for the start bean's author id, stores it in the model and pushes it
     * to the view. requestAttentionAnchor, showAnchorInfo() and getLiveAnchorBean all depend on
     * this stored data.
     */
    @Override
    public void requestAnchorInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("authorId", mModel.getStartInfoBean().getAuthorId());
        baseHttpRequest.sendPostData("https://new.app.example/api/author/v0/authorDetails/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (errCode.equals("0") && mModel != null && mView != null) {
                    LogUtil.d("result = " + response.getData());
                    mModel.setAnchorData(response.getData());
                    mView.setAnchorInfo(mModel.getAnchorData());
                } else if (mView != null) {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Toggles following the anchor. Until anchor data has been loaded it only logs and returns.
     * The type sent comes from the model's getReverseFocusOn. A "column" author is addressed by id
     * with dataType "1", and any other author by authorId with dataType "0".
     */
    @Override
    public void requestAttentionAnchor() {
        LogUtil.d("requestAttentionAnchor");

        if (mModel == null || mModel.getAnchorData() == null) {
            LogUtil.d("作者信息获取错误");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("type", mModel.getReverseFocusOn());
        // getAuthorType must be non-null at this point, since equals is called on its result.
        if (mModel.getAnchorData().getAuthorType().equals("column")) {
            params.put("dataType", "1");
            params.put("id", mModel.getAnchorData().getAuthorId());
        } else {
            params.put("dataType", "0");
            params.put("authorId", mModel.getAnchorData().getAuthorId());
        }
        baseHttpRequest.sendPostData("https://new.app.example/api/author/v0/isfocusOperation/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                //代表界面已经销毁或没有应用快速加载时 return
                if (mView == null || mModel == null) return;

                // On success the model flips its stored follow state through setFocusOn. The new
                // value is pushed to the view on its own and again inside the video bean. The
                // bean's flag is updated first when a bean exists; otherwise the view receives
                // null.
                if (errCode.equals("0") && mView != null) {
                    LogUtil.d("result = " + response.getData());
                    mModel.setFocusOn();
                    mView.setAttentionAnchorInfo(mModel.getAnchorData().getIsFocusOn());
                    if(mModel.getVideoInfoBean()!=null){
                        mModel.getVideoInfoBean().setIsFocusOn(mModel.getAnchorData().getIsFocusOn());
                    }
                    mView.setAttentionAnchorInfo(mModel.getVideoInfoBean());
                } else if (mView != null) {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Shows the anchor popup at the bottom centre of the window that holds rlTitle. The coupon and
     * product popups use the same placement.
     */
    @Override
    public void showAnchorInfo(View rlTitle) {
        anchorInfoPopupWindow.showAtLocation(rlTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Opens the detail page that matches the anchor's author type. The early return also avoids a
     * NullPointerException, since a switch on a null String throws. author, guest, observer,
     * economist and brand pass the codes "0", "2", "3", "4" and "5" to startAuthorDetailsActivity.
     * companyColumn and column open their own pages, org only logs, and an unknown type uses the
     * overload without a code.
     */
    @Override
    public void showAnchorInfo() {
        if(mModel.getAnchorData()==null||mModel.getAnchorData().getAuthorType()==null){
            return;
        }
        switch (mModel.getAnchorData().getAuthorType()) {
            case "author":
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context,mModel.getAnchorData().getAuthorId(),"0");
                break;
            case "guest":
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context,mModel.getAnchorData().getAuthorId(),"2");
                break;
            case "observer":
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context,mModel.getAnchorData().getAuthorId(),"3");
                break;
            case "economist":
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context,mModel.getAnchorData().getAuthorId(),"4");
                break;
            case "brand":
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context,mModel.getAnchorData().getAuthorId(),"5");
                break;
            case "companyColumn":
                JGServiceFactory.getInstance().getService(IAuthorService.class).startCompanyDetailsActivity(context,mModel.getAnchorData().getAuthorId());
                break;
            case "column":
                JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(context,mModel.getAnchorData().getAuthorId());
                break;
            case "org":
                Log.w("ftx","org事业部");
                break;
            default:
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context,mModel.getAnchorData().getAuthorId());
                break;
        }

    }

    /**
     * This only shows the window; getRoomCoupon fills its list.
     */
    @Override
    public void showCouponList(View rlTitle) {
        couponListPopupWindow.showAtLocation(rlTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * This only shows the window; the getRoomProduct overloads fill its list.
     */
    @Override
    public void showProductList(View rlTitle) {
        productListPopupWindow.showAtLocation(rlTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Loads the room's coupons for the given page, puts them into the coupon popup's adapter and
     * asks the view to show them. The page number is sent as given; unlike getRoomProduct, -1 has
     * no special meaning here.
     */
    @Override
    public void getRoomCoupon(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getLiveRoomId());
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", pageSize);
        baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v0/couponList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (errCode.equals("0") && mView != null) {
                    LogUtil.d("result = " + response.getData());
                    mModel.setCouponData(response.getData());
                    couponListPopupWindow.setAdapterData(mModel.getCouponData());
                    mView.showCoupon();

                } else if (mView != null) {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Loads the room's product popup list by live room id. pageNum -1 is a silent refresh: page 0
     * is requested and the view only learns through showProductIcon whether the list is empty. Any
     * other page, for example 1, is sent as "1" and opens the list with showProduct. In both cases
     * the popup's adapter gets the new list.
     */
    @Override
    public void getRoomProduct(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getLiveRoomId());
        params.put("pageNum", pageNum == -1 ? "0" : String.valueOf(pageNum));
        params.put("pageSize", pageSize);
        baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v0/popupWindow/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (errCode.equals("0") && mView != null) {
                    LogUtil.d("result = " + response.getData());
                    if (mModel == null) return;

                    mModel.setPopupListData(response.getData());
                    productListPopupWindow.setAdapterData(mModel.getProductData());
                    if (pageNum == -1) {
                        mView.showProductIcon(mModel.getProductData() == null || mModel.getProductData().size() == 0);
                    } else {
                        mView.showProduct();
                    }
                } else if (mView != null) {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Video version: lists the products already recommended for the video, keyed by the start
     * bean's room id as videoUuid and the loaded video type. It does nothing until
     * requestVideoInfo has stored a video bean, and it also stops once the model is gone. Paging
     * and the -1 rule work as in the one-argument form.
     */
    @Override
    public void getRoomProduct(int pageNum, int type) {
        //是否已离开房间（做接口回调判读使用）
        if (mModel == null || mModel.getVideoInfoBean() == null) return;

        Map<String, Object> params = new HashMap<>();
        params.put("videoUuid", mModel.getStartInfoBean().getLiveRoomId());
        params.put("pageNum", pageNum == -1 ? "0" : String.valueOf(pageNum));
        params.put("keyWords", "");
        params.put("videoType", mModel.getVideoInfoBean().getVideoType());
        params.put("pageSize", pageSize);

        baseHttpRequest.sendPostData("https://new.app.example/api/video/recommendProduct/v0/getAlreadyRecommendProducts/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (errCode.equals("0")) {
                    LogUtil.d("result = " + response.getData());
                    if (mModel == null || mView == null) return;

                    // This endpoint's reply goes through the two-argument setter; the room list in
                    // the one-argument getRoomProduct uses setPopupListData(String).
                    mModel.setPopupListData(response.getData(), "");
                    productListPopupWindow.setAdapterData(mModel.getProductData());
                    if (pageNum == -1) {
                        mView.showProductIcon(mModel.getProductData() == null || mModel.getProductData().size() == 0);
                    } else {
                        mView.showProduct();
                    }
                } else if (mView != null) {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Claims coupon number id in this room. On success it shows a toast, marks that coupon in the
     * popup through setNotifyData and closes the coupon dialog. Errors go to the view.
     */
    @Override
    public void collectCoupon(String id) {
        LogUtil.d("collectCoupon");
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getLiveRoomId());
        params.put("cashCouponNo", id);
        baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v0/couponRedemption/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (mView == null) return;
                if (errCode.equals("0")) {
                    LogUtil.d("result = " + response.getData());
                    ToastUtil.showToast("领取成功");
                    couponListPopupWindow.setNotifyData(id);
                    mView.dismissDialog();
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Fetches the popup details of one product in the live room and shows them when the model
     * produces a popup bean. handleGoodsMsg calls this with product uuids taken from room
     * messages.
     */
    @Override
    public void getCashProduct(String productUuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getLiveRoomId());
        params.put("productUuid", productUuid);
        baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v0/popupWindowDetails/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                //代表界面已经销毁或没有应用快速加载时 return
                if (mView == null||mModel==null) return;

                if (errCode.equals("0")) {
                    LogUtil.d("result = " + response.getData());
                    mModel.setPopupData(response.getData());
                    if (mModel.getPopupBeanData() != null) {
                        mView.showPopupView(mModel.getPopupBeanData());
                    }
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Fetches the product being explained in a recorded video. requestVideoInfo calls this for
     * type 2 videos with the video's id and an empty productUuid.
     */
    @Override
    public void getCashProduct(String videoUuid, String productUuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoUuid", videoUuid);
        baseHttpRequest.sendPostData("https://new.app.example/api/video/recommendProduct/v0/getLiveVideoExplainProduct/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (mModel == null || mView == null) return;
                if (errCode.equals("0")) {
                    LogUtil.d("result = " + response.getData());
                    // This uses the two-argument setter for the explain-product reply. mModel and
                    // mView are checked for null above.
                    mModel.setPopupData(response.getData(), "");
                    if (mModel.getPopupBeanData() != null) {
                        mView.showPopupView(mModel.getPopupBeanData());
                    }
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Opens the detail page of the product in the current popup bean with the given action code.
     * The popup bean must already be loaded, and nothing happens when it has no product.
     */
    @Override
    public void goProductDetail(int type) {
        if (mModel.getPopupBeanData().getProduct() != null) {
            goProductDetail(mModel.getPopupBeanData().getProduct().getProductUuid(), type);
        }
    }

    /**
     * ITEM opens the product inside this room's LIVE channel. CART and BUY open the plain product
     * page, and any other code does nothing.
     */
    @Override
    public void goProductDetail(String productUuid, int type) {
        switch (type) {
            case ITEM:
                ProductDetailActivity.startChannelProductDetailActivity(context,productUuid,"LIVE",mModel.getStartInfoBean().getLiveRoomId());
                break;
            case CART:
                LogUtil.d("cart");
                ProductDetailActivity.startProductDetailActivity(context,productUuid);
                break;
            case BUY:
                LogUtil.d("buy");
                ProductDetailActivity.startProductDetailActivity(context,productUuid);
                break;
        }
    }

    /**
     * Claims the coupon last announced by handleCashCouponMsg, which must run first so the coupon
     * bean is stored.
     */
    @Override
    public void collectCoupon() {
        collectCoupon(mModel.getCouponBeanData().getCashCouponNo());
    }

    @Override
    public void handleGoodsMsg(String msg) {
        //商品消息， 弹出详情
        LogUtil.d("商品 = " + msg);
        // The message text is used as is as the product uuid.
        getCashProduct(msg);
    }

    @Override
    public void handleCashCouponMsg(String msg) {
        //代金券弹窗
        LogUtil.d("代金券 = " + msg);
        // Parses the coupon message into the model and opens the dialog with its amount;
        // collectCoupon() later claims this same coupon.
        mModel.setCouponBeanData(msg);
        mView.showDialog(mModel.getCouponBeanData().getMoney());
    }

    @Override
    public void handleCashGoodsOverMsg(String msg) {
        //取消 详情弹窗
        mView.dismissPopupView();
    }

    /**
     * Toggles the like on the room: praise state 0 sends type "1", and any other state sends "0".
     * On success the model's setPraise updates the stored state. The view is then refreshed twice,
     * once from the start bean's state and count and once from the model's video bean.
     */
    @Override
    public void likeVideo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getLiveRoomId());
        params.put("type", String.valueOf(mModel.getStartInfoBean().getPraiseState() == 0 ? 1 : 0));
        baseHttpRequest.sendPostData("https://new.app.example/api/homePage/v0/identityOperation/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (errCode.equals("0")) {
                    LogUtil.d("result = " + response.getData());
                    mModel.setPraise();
                    mView.setVideoLike(mModel.getStartInfoBean().getPraiseState(), mModel.getStartInfoBean().getPraiseAmount());
                    mView.setVideoLike(mModel.getVideoBean());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Reports one play of the room's file with count "1". The reply is ignored, and only failures
     * reach the view. requestVideoInfo calls this once for each successful load.
     */
    @Override
    public void addPlayCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getLiveRoomId());
        params.put("count", "1");
        params.put("fileId", mModel.getStartInfoBean().getFileId());
        params.put("type", "play");
        baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v0/amountOperation/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {

            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }

    /**
     * Reports one forward with count "1", keyed by the start bean's video id and file id. Only
     * failures reach the view.
     */
    @Override
    public void addForwardingCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfoBean().getVideoId());
        params.put("count", "1");
        params.put("fileId", mModel.getStartInfoBean().getFileId());
        params.put("type", "forwarding");
        baseHttpRequest.sendPostData("https://new.app.example/api/CTerminalStudio/v0/amountOperation/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {

            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Live likes are batched by a 500 ms throttle. A tap more than 500 ms after the last reported
     * one is sent at once, and taps inside the window only raise count. Example: taps at 0, 200
     * and 400 ms send one report with count 0 and then hold 2, and a further tap at 900 ms sends
     * count 2.
     */
    @Override
    public void likeLikePost() {
        //直播的点赞
        if(System.currentTimeMillis()-lastClickTime>500){
            lastClickTime=System.currentTimeMillis();
        }else{
            //不上报
            count++;
            return;
        }
        // Both like calls post to the same proxy URL and differ only in the real-path header: like
        // here, likeCount in likeLikeGet.
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("module", "live-center");
        headerParams.put("real-path", "/public/mediaLike/like");
        Map<String, Object> params = new HashMap<>();
        params.put("mediaType", "2");
        params.put("mediaUuid", mModel.getStartInfoBean().getLiveRoomId());
        params.put("type", "1");
        params.put("count", ""+count);
        // count is cleared before the request goes out, so taps made while it is in flight are
        // added to the next report.
        count=0;
        baseHttpRequest.sendPostDataAddHeader("https://new.app.example/api/api-proxy/call/app", params, headerParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if(mView==null) return;
                // A null response still updates the view, with an empty string.
                if(response!=null){
                    mView.setLiveLike(response.getData());
                }else{
                    mView.setLiveLike("");
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView!=null) {
                    mView.setLiveLike("");
                }
            }
        });
    }

    /**
     * Reads the like count through the same proxy URL. It shares the 500 ms window with
     * likeLikePost, and a skipped read is not retried.
     */
    @Override
    public void likeLikeGet() {
        if(System.currentTimeMillis()-lastClickTime>500){
            lastClickTime=System.currentTimeMillis();
        }else{
            return;
        }
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("module", "live-center");
        headerParams.put("real-path", "/public/mediaLike/likeCount");
        Map<String, Object> params = new HashMap<>();
        params.put("mediaType", "2");
        params.put("mediaUuid", mModel.getStartInfoBean().getLiveRoomId());
        baseHttpRequest.sendPostDataAddHeader("https://new.app.example/api/api-proxy/call/app", params, headerParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if(mView==null) return;
                if(response!=null){
                    mView.setLiveLike(response.getData());
                }else{
                    mView.setLiveLike("");
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mView!=null) {
                    mView.setLiveLike("");
                }
            }
        });
    }

    /**
     * Asks whether the stored customer uuid is on the author's blacklist. The author id is sent as
     * From_Account and the customer as To_Account, and the raw reply data goes to setBlack. A null
     * response leaves the view unchanged.
     */
    @Override
    public void checkBlackList() {

        String customerUuid = com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        Map<String, Object> params = new HashMap<>();
        params.put("From_Account", mModel.getStartInfoBean().getAuthorId());
        params.put("To_Account", customerUuid);
        baseHttpRequest.sendPostData("https://new.app.example/api/media/v0/black_list_check/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if(mView==null) return;
                if(response!=null){
                    mView.setBlack(response.getData());
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if(mView==null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Reports whether a product with the same name is in the loaded popup list; the match is by
     * product name, not by uuid. It returns false when no list is loaded and skips entries without
     * a product. The argument's product name must be non-null, since equals is called on it.
     */
    @Override
    public boolean checkProduct(ProductInfo product) {
        if (mModel == null || mModel.getProductData() == null) return false;

        boolean isContain = false;
        for (int i = 0; i < mModel.getProductData().size(); i++) {
            LivePopupBean popupBean = mModel.getProductData().get(i);
            if (popupBean.getProduct() != null && product.getProductName().equals(popupBean.getProduct().getProductName())) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    @Override
    public LiveAnchorBean getLiveAnchorBean() {
        // Returns null until requestAnchorInfo has stored anchor data.
        return mModel.getAnchorData();
    }

    @Override
    public void requestAddToCart() {
        // Adds the popup's product to the cart as a non-quick purchase with its division. The
        // popup bean must hold a product. getProductData sets the division first and then calls
        // this. Success is judged by the response code "200", and the fail callback does nothing.
        if(mModel.getPopupBeanData()==null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("product", mModel.getPopupBeanData().getProduct().getProductUuid());
        params.put("isQuick", "false");
        params.put("division", mModel.getPopupBeanData().getProduct().getDivision());
        baseHttpRequest.sendPostData("https://new.app.example/api/interface/front/product/details/addOrBuyProduct", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                //代表界面已经销毁或没有应用快速加载时 return
                if (mView == null||response==null) return;

                // sendPostData reports every answer as "0"; the server's own code is in response.
                if ("200".equals(response.getCode())) {
                    ToastUtil.showToast("添加成功，在购物车等你");
                } else {
                    mView.onError(response.getMessage());
                }

            }

            @Override
            public void requestFail(String msg, String errCode) {
            }
        });
    }


    //获取商品信息
    @Override
    public void getProductData() {
        //判断数据是否为null
        if(mModel.getPopupBeanData()==null) return;

        // Loads the full product details only to derive the SKU, stores it as the popup product's
        // division and then adds the product to the cart. Calling this rather than
        // requestAddToCart directly therefore sends a division derived from the SKU.
        Map<String, Object> params = new HashMap<>();
        params.put("productUuid", mModel.getPopupBeanData().getProduct().getProductUuid());
        params.put("doctorFlag", "");
        params.put("backUrl", "");
        params.put("key", "system.terminal");
        baseHttpRequest.sendPostData("https://new.app.example/api/interface/front/productData/details/getProductData", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String errCode) {
                if (mView == null||response==null) return;
                // GsonUtil turns the data string into a ProductDetailBean. If that bean is null,
                // getProductSku returns an empty division.
                ProductDetailBean details=GsonUtil.changeGsonToBean(response.getData(),ProductDetailBean.class);

                //设置division信息
                mModel.getPopupBeanData().getProduct().setDivision(getProductSku(details));

                //加入购物车
                requestAddToCart();
            }

            @Override
            public void requestFail(String msg, String errCode) {
            }
        });
    }

    /**
     * Returns the mode last set by setState, or -1 before any call.
     */
    public int getstate(){
        return state;
    }

    /**
     * Derives the division from the SKU number. When the SKU contains "-", the part between the
     * first dash and any next dash is used, so "AB-123" gives "123" and "AB-123-X" also gives
     * "123". A SKU without a dash is kept whole. Null details or an empty SKU give an empty
     * string.
     */
    private String getProductSku(ProductDetailBean details) {
        if (details != null) {
            // 过滤商品编码的前缀
            String skuNo = details.getSkuNo();
            if (!TextUtils.isEmpty(skuNo)) {
                if(skuNo.contains("-")){
                    skuNo = skuNo.split("-")[1];
                }
                return skuNo;
            }
        }
        return "";
    }
}
