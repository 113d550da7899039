/*
 * Shows one live stream inside a LinearLayout, or a placeholder image or caption when the stream
 * is not playing. init inflates the layout, applies styled attributes to the caption and
 * background, and takes the shared live room; setMode then stores the pull address and id,
 * requests the live detail, and for mode 1 starts playback. The detail response supplies the
 * stream name used by status polls and wires the fullscreen button. Pull errors and status
 * responses feed a loop on the handler that polls, restarts or retries every HEART_TIME ms. That
 * loop ends when status 6 or 8 removes and nulls the handler, which stops every later repost.
 */
package com.galsalor.lib_common.view.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.NetUtils;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;


public class LiveView extends LinearLayout implements IMLVBLiveRoomListener {

    /**
     * Last parsed status response; only its status is passed on, to setLiveState.
     */
    private LiveStateBean liveStateBean;
    /**
     * Stays 1 in this class, so the guard in playLive lets playback through; the mode argument of
     * setMode only picks a branch and is not stored here.
     */
    private int mode = 1;
    private OnViewChangeListener mOnViewChangeListener;

    /**
     * Delay in milliseconds for every message this view posts: status polls, playback restarts and
     * detail retries all wait 2000 ms.
     */
    public static final long HEART_TIME = 2000;

    private ImageView mBgImageView;
    private TextView beginTimeText;
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Taken from sharedInstance in init; stopLive clears its listener so room callbacks stop
     * reaching this view.
     */
    private MLVBLiveRoom mLiveRoom;
    private ImageView liveFullscreen;

    private BaseHttpRequest baseHttpRequest;
    private VideoLiveInfoBean videoLiveInfoBean;

    /**
     * Stays empty until setMode; while it is empty, playLive returns before touching any view.
     */
    private String pullUrl = "";
    /**
     * Id sent with the detail request and handed to the fullscreen player when the button is
     * clicked.
     */
    private String uuid = "";
    /**
     * Filled from the detail response's liveId; a status poll sent before that response arrives
     * carries an empty name.
     */
    private String streamName = "";
    private Context mContext;

    /**
     * Message 0 restarts playback (stop, then play), message 1 polls the live status and message 2
     * retries the live detail. Once setLiveState nulls this handler for an ended stream, every
     * path checks it for null before posting, so nothing more is scheduled.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Restart path: stopLive exits the video and detaches the listener first, then
                // playLive registers this view again and pulls the stream anew.
                case 0:
                    if (mLiveRoom != null) {
                        stopLive();
                    }
                    playLive();
                    break;
                case 1:
                    requestLiveStatus();
                    break;
                case 2:
                    requestLiveDetail();
                    break;
            }
        }
    };

    /**
     * Passes null attributes, so init falls back to the attribute defaults: the layout's own
     * background, a 33 px caption and no caption text.
     */
    public LiveView(Context context) {
        this(context, null);
    }

    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();

        LayoutInflater.from(context).inflate(R.layout.live_view, this);

        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.anchor_video_view);
        mBgImageView = (ImageView) findViewById(R.id.audience_background);
        liveFullscreen = (ImageView) findViewById(R.id.live_fullscreen);
        beginTimeText = (TextView) findViewById(R.id.begin_time_text);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveView);

        typedArray.getInteger(R.styleable.LiveView_liveMode, 0);

        // -1 marks an absent attribute; the check further down keeps the layout's own image in
        // that case.
        int resourceID = typedArray.getResourceId(R.styleable.LiveView_live_src, -1);

        // The default 33 is already in pixels, and getDimensionPixelSize converts any declared
        // dimension to pixels, which is why the size is applied with COMPLEX_UNIT_PX.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.LiveView_live_textSize, 33);

        // The default -1 is the colour 0xFFFFFFFF, opaque white.
        int textColor = typedArray.getColor(R.styleable.LiveView_live_textColor, -1);

        String beginText = typedArray.getString(R.styleable.LiveView_live_text);

        typedArray.recycle();

        beginTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        beginTimeText.setTextColor(textColor);
        beginTimeText.setText(beginText);

        if (resourceID != -1)
            mBgImageView.setImageResource(resourceID);
        // The render mode is set here, before any playLive call uses the room.
        mLiveRoom = MLVBLiveRoom.sharedInstance(mContext);
        mLiveRoom.setRenderMode(1);
    }

    /**
     * 设置不同状态视图
     *
     * @param mode 模式
     */
    public void setMode(int mode, String beginTime, String pullUrl,String uuid) {
        // Both fields are stored before requestLiveDetail and playLive run, because each of them
        // reads one; the detail request is sent for every mode, not only mode 1.
        this.pullUrl = pullUrl;
        this.uuid = uuid;
        requestLiveDetail();
        switch (mode) {
            case 0:
                break;
            case 1:
                Log.w("ftx", "1直播中");
                playLive();
                break;
            case 2:
                Log.w("ftx", "2录播/回放");
                break;
            // Mode 3 only shows the scheduled start; modes 0 and 2 leave the views as they are.
            case 3:
                Log.w("ftx", "3预约");
                setBeginTime(beginTime);
                break;
            default:
                break;
        }
    }

    /**
     * Overwrites the attribute caption with the start time and a fixed suffix, then hides the
     * video, background and fullscreen button so only the caption shows; for example "20:00"
     * becomes "20:00开播", two newlines and "敬请期待…".
     */
    public void setBeginTime(String beginTime){

        beginTimeText.setText(beginTime + "开播\n\n敬请期待…");

        beginTimeText.setVisibility(VISIBLE);
        mTXCloudVideoView.setVisibility(GONE);
        mBgImageView.setVisibility(GONE);
        liveFullscreen.setVisibility(GONE);
    }

    /**
     * Does nothing unless mode is 1 and a pull address is set. It shows the video view and hides
     * the background before pulling, and it registers this view as the room listener so that
     * onError below receives playback errors.
     */
    public void playLive() {
        if (mode != 1)
            return;
        if (TextUtils.isEmpty(pullUrl))
            return;
        mTXCloudVideoView.setVisibility(VISIBLE);
        mBgImageView.setVisibility(GONE);
        mLiveRoom.setListener(this);
        Log.w("ftx", "pullUrl) = " + pullUrl);
        mLiveRoom.playLive(pullUrl, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            /**
             * 进房成功回调
             */
            @Override
            public void onSuccess() {
                Log.w("ftx", "mLiveRoom.onSuccess() = ");
            }

            /**
             * 进房失败回调
             * @param errCode 错误码
             * @param errMsg 错误信息
             */
            @Override
            public void onError(int errCode, String errMsg) {
                // When entering fails, the pause image covers the video; only code -2301 schedules
                // a status poll, and only while the handler still exists.
                mBgImageView.setVisibility(VISIBLE);
                mBgImageView.setImageResource(R.drawable.pause_publish);
                Log.w("ftx", "mLiveRoom.onError() = ");
                if (errCode == -2301 && handler != null) {
                    handler.sendEmptyMessageDelayed(1, HEART_TIME);
                }
            }
        });

    }

    /**
     * Does nothing when the room is null. Exit results are only logged, and the listener is
     * cleared right after exitVideo so later room callbacks no longer reach this view.
     */
    public void stopLive() {
        if (mLiveRoom != null) {
            mLiveRoom.exitVideo(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    Log.w("ftx", "exit room error : " + errMsg);
                }

                @Override
                public void onSuccess() {
                    Log.w("ftx", "exit room success ");
                }
            });
            mLiveRoom.setListener(null);
        }
    }

    /**
     * Returns without scheduling anything when offline, so the polling loop stops until another
     * call starts it again. Code "0" passes the parsed status to setLiveState, which schedules
     * nothing further unless the status is 7; any other code, or a failed request, reposts message
     * 1 after HEART_TIME while the handler exists.
     */
    public void requestLiveStatus() {
        if (!NetUtils.isConnected(AppGlobals.getsApplication())) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("streamName", streamName);
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/liveStatus/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                    liveStateBean = GsonUtil.changeGsonToBean(responseData.getData(), LiveStateBean.class);
                    setLiveState(liveStateBean.getStatus());
                } else if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, HEART_TIME);
                }
            }
            @Override
            public void requestFail(String code, String msg) {
                if (handler != null)
                    handler.sendEmptyMessageDelayed(1, HEART_TIME);
            }
        });
    }

    /**
     * Also returns silently when offline. On code "0" it keeps the info, takes liveId as
     * streamName and wires the fullscreen click; otherwise message 2 retries after HEART_TIME
     * while the handler exists.
     */
    public void requestLiveDetail() {
        if (!NetUtils.isConnected(AppGlobals.getsApplication())) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("id", uuid);
        baseHttpRequest.sendPostData("https://service.example/api/CTerminalStudio/v0/getLiveDataById/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                    videoLiveInfoBean = GsonUtil.changeGsonToBean(responseData.getData(), VideoLiveInfoBean.class);
                    streamName = videoLiveInfoBean.getLiveId();
                    liveFullscreen.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the fullscreen player for the same id, then stops the local
                            // stream and hides its video view; the listener, if set, receives
                            // position 0.
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext, uuid);
                            stopLive();
                            mTXCloudVideoView.setVisibility(GONE);
                            if (mOnViewChangeListener != null)
                                mOnViewChangeListener.OnClick(0);
                        }
                    });
                } else if (handler != null) {
                    handler.sendEmptyMessageDelayed(2, HEART_TIME);
                }
            }
            @Override
            public void requestFail(String code, String msg) {
                if (handler != null)
                    handler.sendEmptyMessageDelayed(2, HEART_TIME);
            }
        });
    }

    /**
     * Status 6 and 8 show the ended image, remove every pending message and then null the handler,
     * which ends polls, restarts and retries for this view for good. Status 7 shows the pause
     * image and restarts playback after 2000 ms. Status 1 and any other value change nothing and
     * schedule no further poll.
     */
    public void setLiveState(int state) {
        switch (state) {
            case 8:
            case 6:
                mBgImageView.setVisibility(VISIBLE);
                mBgImageView.setImageResource(R.mipmap.icon_live_over);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                break;
            case 7:
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, HEART_TIME);
                }
                mBgImageView.setVisibility(View.VISIBLE);
                mBgImageView.setImageResource(R.drawable.pause_publish);
                break;
            case 1:
                break;
        }
    }

    /**
     * 提供的接口
     *
     * @param viewChangeListener
     */
    public void setViewOnChangeListener(OnViewChangeListener viewChangeListener) {
        // The listener is invoked only from the fullscreen click, with position 0; passing null
        // clears it.
        mOnViewChangeListener = viewChangeListener;
    }

    /**
     * 切换状态标示接口
     */
    public interface OnViewChangeListener {
        /**
         * 点击全屏接口
         *
         * @param position 可传递参数
         */
        void OnClick(int position);
    }

    /**
     * Delivered while this view is the room listener, which playLive sets and stopLive clears.
     * -2301, a pull failure, shows the pause image and polls after HEART_TIME; 2004 hides the
     * background once video starts; -7 and 2103 change nothing; any other code requests the status
     * at once, with no delay.
     */
    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        Log.d("ftx", "errorCode = " + errCode);
        Log.d("ftx", "errMsg = " + errMsg);
        switch (errCode) {
            case -7:
                break;
            case -2301:
                Log.w("ftx", "拉流失败.....");
                // No poll is scheduled once the stream has ended and setLiveState has nulled the
                // handler.
                if (handler != null)
                    handler.sendEmptyMessageDelayed(1, HEART_TIME);
                mBgImageView.setImageResource(R.drawable.pause_publish);
                mBgImageView.setVisibility(VISIBLE);
                break;
            case 2103:
                Log.w("ftx", "重连尝试.....");
                break;
            case 2004:
                Log.w("ftx", "视频播放开始.....");
                mBgImageView.setVisibility(View.GONE);
                break;
            default:
                requestLiveStatus();
                break;
        }
    }

    /**
     * This and the remaining listener callbacks are empty; only onError affects this view.
     */
    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String log) {

    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {

    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {

    }

    @Override
    public void onRoomDestroy(String roomId) {

    }
}
