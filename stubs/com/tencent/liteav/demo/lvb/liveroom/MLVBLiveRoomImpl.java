// Stand-in for the live-room demo module's implementation. Live streaming and its IM service are not
// available here: calls that need the service report an error through their callback, leaving and
// stopping always succeed, and local settings are only kept.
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

    private MLVBLiveRoomImpl() {
    }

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
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void logout() {
        selfProfile.clear();
    }

    @Override
    public void createRoom(String roomID, String roomParam, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        unavailable(callback);
    }

    @Override
    public void createRoom(String roomID, String roomParam, String cover, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        unavailable(callback);
    }

    @Override
    public void enterRoom(String roomID, TXCloudVideoView videoView, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        unavailable(callback);
    }

    @Override
    public void enterRoom(String roomID, String cover, TXCloudVideoView videoView, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        unavailable(callback);
    }

    @Override
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        left(callback);
    }

    @Override
    public void setCustomInfo(MLVBCommonDef.CustomFieldOp option, String key, Object value, final IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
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

    /** Nothing plays without the service. */
    @Override
    public boolean isPlaying() {
        return false;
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
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView videoView, IMLVBLiveRoomListener.PlayCallback callback) {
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
    public void joinIMGroup(String groupId, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        unavailable(callback);
    }

    @Override
    public void quitGroup(String groupId, IMLVBLiveRoomListener.ExitRoomCallback callback) {
        left(callback);
    }

    @Override
    public void sendRoomTextMsg(String txt, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (callback != null) post(() -> callback.onError(ERR_SERVICE_UNAVAILABLE, ERR_SERVICE_UNAVAILABLE_MSG));
    }

    @Override
    public void setGroupAttributes(String groupId, String key, IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        unavailable(callback);
    }

    @Override
    public void getGroupAttributes(String groupId, IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        unavailable(callback);
    }

    @Override
    public void getGroupInfo(String groupId, IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        unavailable(callback);
    }

    @Override
    public void playLive(String url, TXCloudVideoView videoView, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        unavailable(callback);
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
    }
}
