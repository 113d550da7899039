// Stand-in for the live-room demo module's implementation (MLVBLiveRoomImpl, Tencent's MLVB room
// service with Tencent IM). It talks to the live-room service stand-in (stubserver.live.LiveRoomServer):
// the user signs in with the signature the backend issued, anchors create rooms with their push
// address, audiences enter rooms by their pull address, and room messages reach the room's other
// members. No stream is decoded or encoded: the player keeps its state (playing the pull address,
// paused, ended) and the pusher its push address.
package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import stubserver.live.LiveRoomServer;

public class MLVBLiveRoomImpl extends MLVBLiveRoom {
    /** Error code of every call that needs the live service. */
    public static final int ERR_SERVICE_UNAVAILABLE = -1;
    public static final String ERR_SERVICE_UNAVAILABLE_MSG = "live room service not available";

    private static MLVBLiveRoomImpl sInstance;

    private Handler listenerHandler = new Handler(Looper.getMainLooper());
    private IMLVBLiveRoomListener listener;
    private final Map<String, String> selfProfile = new HashMap<>();
    private final TXBeautyManager beautyManager = settingsOnly(TXBeautyManager.class);
    private final TXAudioEffectManager audioEffectManager = settingsOnly(TXAudioEffectManager.class);
    private int renderMode;
    private boolean mirror;
    private boolean frontCamera = true;
    private boolean pushPaused;
    private boolean localAudioMuted;
    private TXCloudVideoView previewView;
    /** The signed-in user (null before login). */
    private LoginInfo loginInfo;
    /** The room whose group this user joined, the room whose stream plays or is pushed. */
    private String groupId;
    private String roomId;
    private String playUrl;
    private String pushUrl;
    private boolean playing;
    private final LiveRoomServer.Member member = new LiveRoomServer.Member() {
        @Override
        public void onText(String room, String userId, String userName, String userAvatar, String text) {
            final IMLVBLiveRoomListener l = listener;
            if (l != null) post(() -> l.onRecvRoomTextMsg(room, userId, userName, userAvatar, text));
        }

        @Override
        public void onCustom(String room, String userId, String userName, String userAvatar, String cmd, String message) {
            final IMLVBLiveRoomListener l = listener;
            if (l != null) post(() -> l.onRecvRoomCustomMsg(room, userId, userName, userAvatar, cmd, message));
        }
    };

    private MLVBLiveRoomImpl() {
    }

    /**
     * The context argument is not used in this stub, whereas the SDK's room keeps the application
     * context for the pusher and player it creates.
     */
    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoomImpl();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    /**
     * Beauty and audio-effect settings go to the stream, which does not run here; calls on these
     * managers are accepted and return their type's default.
     */
    @SuppressWarnings("unchecked")
    private static <T> T settingsOnly(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                if (r == int.class) return 0;
                if (r == long.class) return 0L;
                if (r == float.class) return 0f;
                if (r == double.class) return 0d;
                if (method.getName().equals("toString")) return type.getSimpleName();
                return null;
            }
        });
    }

    private void post(Runnable runnable) {
        listenerHandler.post(runnable);
    }

    private void unavailable(final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    private void unavailable(final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    private void unavailable(final IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    private void unavailable(final IMLVBLiveRoomListener.PlayCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    private void left(final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        previewView = null;
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void setListenerHandler(Handler handler) {
        if (handler != null) {
            listenerHandler = handler;
        }
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        // The SDK's room returns the pusher's beauty manager, whose settings change the pushed
        // picture; the manager returned here changes nothing.
        return beautyManager;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    @Override
    public void setSelfProfile(String key, String value) {
        selfProfile.put(key, value);
    }

    @Override
    public void login(LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback) {
        boolean ok = loginInfo != null && LiveRoomServer.get().login(loginInfo.sdkAppID, loginInfo.userID, loginInfo.userSig);
        if (ok) {
            this.loginInfo = loginInfo;
        }
        if (callback != null) {
            if (ok) {
                post(callback::onSuccess);
            } else {
                post(() -> callback.onError(ERR_LOGIN_FAILED, "login failed: the user signature is not valid"));
            }
        }
    }

    @Override
    public void logout() {
        if (loginInfo != null) {
            LiveRoomServer.get().logout(loginInfo.userID);
        }
        loginInfo = null;
        selfProfile.clear();
    }

    /** Error code of calls made before a valid login. */
    public static final int ERR_LOGIN_FAILED = -7;
    public static final int ERR_NOT_LOGGED_IN = -1;

    private boolean loggedIn() {
        return loginInfo != null && LiveRoomServer.get().isSignedIn(loginInfo.userID);
    }

    private String userName() {
        return loginInfo.userName == null || loginInfo.userName.isEmpty() ? loginInfo.userID : loginInfo.userName;
    }

    /** Whether the player is playing (not paused or ended). */
    public boolean isPlayingUrl(String url) {
        return playing && url != null && url.equals(playUrl);
    }

    /** The address the player plays, the room it plays and the address pushed to (null if none). */
    public String getPlayUrl() {
        return playUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getJoinedGroup() {
        return groupId;
    }

    @Override
    public void createRoom(String roomID, String roomParam, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        createRoom(roomID, roomParam, null, callback);
    }

    /** The anchor's room: roomParam is the room's description, pushUrl the address the stream goes to. */
    @Override
    public void createRoom(final String roomID, String roomParam, String pushUrl, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (!loggedIn()) {
            if (callback != null) post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (roomID == null || roomID.isEmpty()) {
            if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, "no room id"));
            return;
        }
        LiveRoomServer.get().create(roomID, loginInfo.userID, pushUrl, roomParam);
        LiveRoomServer.get().join(roomID, loginInfo.userID, userName(), loginInfo.userAvatar, member);
        this.roomId = roomID;
        this.groupId = roomID;
        this.pushUrl = pushUrl;
        pushPaused = false;
        if (callback != null) post(() -> callback.onSuccess(roomID));
    }

    @Override
    public void enterRoom(String roomID, TXCloudVideoView videoView, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        enterRoom(roomID, LiveRoomServer.get().room(roomID).pushUrl, videoView, callback);
    }

    /** An audience enters a room: the player starts on the room's pull address (passed as cover). */
    @Override
    public void enterRoom(String roomID, String pullUrl, TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (!loggedIn()) {
            if (callback != null) post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (pullUrl == null || pullUrl.isEmpty()) {
            if (callback != null) post(() -> callback.onError(-2301, "no stream address"));
            return;
        }
        // Entering a room in this stub only records the address and sets playing to true, whereas
        // the SDK's room starts a live player that shows the room's stream on videoView.
        this.roomId = roomID;
        this.playUrl = pullUrl;
        this.previewView = videoView;
        this.playing = true;
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (loginInfo != null && roomId != null) {
            LiveRoomServer.get().leave(roomId, loginInfo.userID);
        }
        roomId = null;
        playing = false;
        playUrl = null;
        pushUrl = null;
        left(callback);
    }

    @Override
    public void setCustomInfo(MLVBCommonDef.CustomFieldOp option, String key, Object value, final IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        String room = groupId != null ? groupId : roomId;
        if (!loggedIn() || room == null) {
            if (callback != null) post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not in a room"));
            return;
        }
        if ("praise".equals(key) && value instanceof Number) {
            LiveRoomServer.get().room(room).increment += ((Number) value).longValue();
        }
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void getCustomInfo(final IMLVBLiveRoomListener.GetCustomInfoCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void getRoomList(int index, int count, final IMLVBLiveRoomListener.GetRoomListCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
    }

    @Override
    public void setCameraMuteImage(int imgAssetId) {
    }

    @Override
    public void setWatermark(Bitmap bitmap, float x, float y, float scale) {
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView videoView) {
        this.frontCamera = frontCamera;
        this.previewView = videoView;
    }

    @Override
    public void stopLocalPreview() {
        previewView = null;
    }

    /** Whether the player plays a stream (false when paused or ended). */
    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setMicVolumeOnMixing(int volume) {
    }

    @Override
    public void setExposureCompensation(float value) {
    }

    @Override
    public void pausePush() {
        pushPaused = true;
    }

    @Override
    public void resumePush() {
        pushPaused = false;
    }

    @Override
    public void switchMirror(boolean mirror) {
        this.mirror = mirror;
    }

    @Override
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** No camera, so no torch. */
    @Override
    public boolean enableTorch(boolean enable) {
        // Always false in this stub, whereas the SDK's room turns the pusher's flash light on or
        // off and returns whether that worked.
        return false;
    }

    @Override
    public boolean setBeautyStyle(int styleIndex, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        beautyManager.setBeautyStyle(styleIndex);
        beautyManager.setBeautyLevel(beautyLevel);
        beautyManager.setWhitenessLevel(whiteningLevel);
        beautyManager.setRuddyLevel(ruddyLevel);
        return true;
    }

    @Override
    public void setFaceSlimLevel(int faceSlimLevel) {
        beautyManager.setFaceSlimLevel(faceSlimLevel);
    }

    @Override
    public void setEyeScaleLevel(int eyeScaleLevel) {
        beautyManager.setEyeScaleLevel(eyeScaleLevel);
    }

    @Override
    public void setFaceVLevel(int faceVLevel) {
        beautyManager.setFaceVLevel(faceVLevel);
    }

    @Override
    public void setChinLevel(int chinLevel) {
        beautyManager.setChinLevel(chinLevel);
    }

    @Override
    public void setFaceShortLevel(int faceShortLevel) {
        beautyManager.setFaceShortLevel(faceShortLevel);
    }

    @Override
    public void setNoseSlimLevel(int noseSlimLevel) {
        beautyManager.setNoseSlimLevel(noseSlimLevel);
    }

    @Override
    public void setMotionTmpl(String motionPath) {
        beautyManager.setMotionTmpl(motionPath);
    }

    @Override
    public boolean setGreenScreenFile(String file) {
        return false;
    }

    @Override
    public void setFilterConcentration(float filterResName) {
        beautyManager.setFilterStrength(filterResName);
    }

    @Override
    public void setFilter(Bitmap bmp) {
        beautyManager.setFilter(bmp);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    /** No music can be played here: no duration, no playback. */
    @Override
    public int getBGMDuration(String path) {
        // Every path gives -1 here, and playBGM always gives false, whereas the SDK's room reads
        // the music's length and plays it through the pusher.
        return -1;
    }

    @Override
    public boolean playBGM(String path) {
        return false;
    }

    @Override
    public void stopBGM() {
    }

    @Override
    public void pauseBGM() {
    }

    @Override
    public void resumeBGM() {
    }

    @Override
    public boolean setBGMPosition(int duration) {
        return false;
    }

    @Override
    public void setBGMPitch(float pitch) {
    }

    @Override
    public void setBGMVolume(int volume) {
    }

    @Override
    public void setBGMNofify(TXLivePusher.OnBGMNotify onBGMNofify) {
    }

    @Override
    public void setReverbType(int reverbType) {
    }

    @Override
    public void setVoiceChangerType(int voiceChangerType) {
    }

    @Override
    public void muteAllRemoteAudio(boolean bMute) {
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
    }

    @Override
    public boolean setZoom(int index) {
        return false;
    }

    @Override
    public void requestJoinAnchor(String reason, final IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        // In this stub, join-anchor and PK requests always fail with ERR_SERVICE_UNAVAILABLE, and
        // the response methods return that code. The SDK's room sends the request to the anchor
        // and reports the anchor's answer.
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void quitJoinAnchor(final IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void kickoutJoinAnchor(String userId) {
    }

    @Override
    public int responseJoinAnchor(String userId, boolean agree, String streamID) {
        return ERR_SERVICE_UNAVAILABLE;
    }

    @Override
    public void requestRoomPK(String roomID, final IMLVBLiveRoomListener.RequestRoomPKCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void quitRoomPK(final IMLVBLiveRoomListener.QuitRoomPKCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public int responseRoomPK(String userId, boolean agree, String streamID) {
        return ERR_SERVICE_UNAVAILABLE;
    }

    @Override
    public void startConnectView(AnchorInfo anchorInfo, TXCloudVideoView videoView, IMLVBLiveRoomListener.PlayCallback callback) {
        unavailable(callback);
    }

    @Override
    public void stopConnectView(AnchorInfo anchorInfo) {
    }

    @Override
    public int getConnectNum() {
        return 0;
    }

    @Override
    public void stopPlay() {
        playing = false;
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView videoView, IMLVBLiveRoomListener.PlayCallback callback) {
        // No remote stream plays in this stub; the callback gets ERR_SERVICE_UNAVAILABLE. The
        // SDK's room plays the anchor's accelerateURL on videoView.
        unavailable(callback);
    }

    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
    }

    @Override
    public void createIMGroup(String roomId, String groupId, String type, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        unavailable(callback);
    }

    @Override
    public void joinIMGroup(String groupId, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (!loggedIn() || groupId == null || groupId.isEmpty()) {
            if (callback != null) post(() -> callback.onError(ERR_NOT_LOGGED_IN, "cannot join the group"));
            return;
        }
        LiveRoomServer.get().join(groupId, loginInfo.userID, userName(), loginInfo.userAvatar, member);
        this.groupId = groupId;
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void quitGroup(String groupId, IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (loginInfo != null && groupId != null) {
            LiveRoomServer.get().leave(groupId, loginInfo.userID);
        }
        if (groupId != null && groupId.equals(this.groupId)) {
            this.groupId = null;
        }
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void sendRoomTextMsg(final String txt, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        final String room = groupId;
        if (!loggedIn() || room == null) {
            if (callback != null) post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not in a room"));
            return;
        }
        LiveRoomServer.get().sendText(room, loginInfo.userID, txt);
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        final String room = groupId;
        if (!loggedIn() || room == null) {
            if (callback != null) post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not in a room"));
            return;
        }
        LiveRoomServer.get().sendCustom(room, loginInfo.userID, cmd, message);
        if (callback != null) post(callback::onSuccess);
    }

    /** Sets the group's closeChat attribute ("0" open, "1" closed) and answers the attributes. */
    @Override
    public void setGroupAttributes(String groupId, String key, final IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        if (!loggedIn() || groupId == null) {
            unavailable(callback);
            return;
        }
        LiveRoomServer.get().room(groupId).closeChat = key;
        final String attributes = LiveRoomServer.get().attributes(groupId);
        if (callback != null) post(() -> callback.onSuccess(attributes));
    }

    @Override
    public void getGroupAttributes(String groupId, final IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        if (!loggedIn() || groupId == null) {
            unavailable(callback);
            return;
        }
        final String attributes = LiveRoomServer.get().attributes(groupId);
        if (callback != null) post(() -> callback.onSuccess(attributes));
    }

    @Override
    public void getGroupInfo(String groupId, final IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        getGroupAttributes(groupId, callback);
    }

    /** Plays a stream address without entering a room. */
    @Override
    public void playLive(String url, TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (url == null || url.isEmpty()) {
            if (callback != null) post(() -> callback.onError(-2301, "no stream address"));
            return;
        }
        playUrl = url;
        previewView = videoView;
        playing = true;
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void setRatioRenderMode(Context mContext) {
    }

    @Override
    public void getAudienceList(final IMLVBLiveRoomListener.GetAudienceListCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void joinAnchor(final IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void exitVideo(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        playing = false;
        playUrl = null;
        left(callback);
    }

    @Override
    public void startScreenCapture() {
    }

    @Override
    public void stopScreenCapture() {
    }

    @Override
    public void resumeLive() {
        if (playUrl != null) {
            playing = true;
        }
    }
}
