package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * MLVBLiveRoom
 * <p>
 * 用以实现直播间最基础的直播间功能，这里的基础功能主要指创建直播间、获取直播间列表、主播端的基础推流功能、观众端的基础拉流
 * 功能、主播和观众的连麦（主播的观众连麦、PK）功能等
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class MLVBLiveRoom {
    /**
     * 获取组件单例
     */
    public static MLVBLiveRoom sharedInstance(Context context) {
        // Creating and reusing the shared instance is handled by MLVBLiveRoomImpl. This class only
        // declares the interface, and the context is passed through as given.
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    /**
     * 销毁组件单例
     */
    public static void destroySharedInstance() {
        // Teardown is also delegated to MLVBLiveRoomImpl, so creating and destroying the shared
        // instance stay in one class.
        MLVBLiveRoomImpl.destroySharedInstance();
    }

    /**
     * 设置监听器
     * <p>
     * 设置监听器用来接收各种直播事件通知
     */
    public abstract void setListener(IMLVBLiveRoomListener listener);

    /**
     * 设置监听器回调
     *
     * @param handler Handler
     */
    public abstract void setListenerHandler(final Handler handler);

    /**
     * 获取直播基础SDK组件中的美颜接口
     */
    public abstract TXBeautyManager getBeautyManager();

    /**
     * 获取直播基础SDK组件中的音效接口
     */
    public abstract TXAudioEffectManager getAudioEffectManager();

    /**
     * 设置自己的属性
     *
     * @param key   属性字段
     * @param value 属性值
     */
    public abstract void setSelfProfile(String key, String value);

    /**
     * 用户登录
     *
     * @param loginInfo 相关登陆的配置信息，参考{@link LoginInfo}
     * @param callback  登录结果回调，参考{@link IMLVBLiveRoomListener.LoginCallback}
     */
    public abstract void login(final LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback);

    /**
     * 用户登出，注销登录
     */
    public abstract void logout();

    /**
     * 创建直播间
     *
     * @param roomID    直播间ID
     * @param roomParam 直播间相关参数
     * @param callback  直播间创建结果回调 {@link IMLVBLiveRoomListener.CreateRoomCallback}
     */
    public abstract void createRoom(final String roomID, String roomParam, final IMLVBLiveRoomListener.CreateRoomCallback callback);

    /**
     * 创建直播间
     *
     * @param roomID    直播间ID
     * @param roomParam 直播间相关参数
     * @param cover     直播间封面地址
     * @param callback  直播间创建结果回调 {@link IMLVBLiveRoomListener.CreateRoomCallback}
     */
    public abstract void createRoom(final String roomID, String roomParam, String cover, final IMLVBLiveRoomListener.CreateRoomCallback callback);

    /**
     * 进入直播间
     *
     * @param roomID    直播间ID
     * @param videoView 播放画面承载控件
     * @param callback  观众端进入直播间回调，参考{@link IMLVBLiveRoomListener.EnterRoomCallback}
     */
    public abstract void enterRoom(final String roomID, final TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback);

    /**
     * 进入直播间
     *
     * @param roomID    直播间ID
     * @param cover     观众端等待页面背景图
     * @param videoView 播放画面承载控件
     * @param callback  观众端进入直播间回调，参考{@link IMLVBLiveRoomListener.EnterRoomCallback}
     */
    public abstract void enterRoom(final String roomID, final String cover, final TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback);

    /**
     * 退出直播间
     *
     * @param callback 直播间退出回调，参考 {@link IMLVBLiveRoomListener.ExitRoomCallback}
     */
    public abstract void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback);

    /**
     * 设置直播间自定义字段
     *
     * @param option 相关属性的操作类型，目前包括{@link MLVBCommonDef.CustomFieldOp}
     * @param key    直播间扩展属性字段
     * @param value  设置对应的值
     */
    public abstract void setCustomInfo(MLVBCommonDef.CustomFieldOp option, String key, Object value, final IMLVBLiveRoomListener.SetCustomInfoCallback callback);

    /**
     * 获取直播间自定义字段
     */
    public abstract void getCustomInfo(final IMLVBLiveRoomListener.GetCustomInfoCallback callback);

    /**
     * 获取直播间列表
     * <p>
     * 支持分页获取直播间列表
     *
     * @param index    起始位置
     * @param count    获取数量
     * @param callback 直播间列表获取回调，参考{@link IMLVBLiveRoomListener.GetRoomListCallback}
     */
    public abstract void getRoomList(int index, int count, final IMLVBLiveRoomListener.GetRoomListCallback callback);

    /**
     * 设置渲染模式
     *
     * @param renderMode 渲染模式
     */
    public abstract void setRenderMode(int renderMode);

    /**
     * 设置本地预览加载界面
     *
     * @param bitmap 定制化的视频加载等待页面
     */
    public abstract void setCameraMuteImage(Bitmap bitmap);

    /**
     * 设置本地预览加载界面
     *
     * @param imgAssetId 定制化的视频加载等待页面对应的资源Id
     */
    public abstract void setCameraMuteImage(final int imgAssetId);

    /**
     * 设置水印
     *
     * @param bitmap 水印图片
     * @param x      水印的x坐标
     * @param y      水印的y坐标
     * @param scale  水印的缩放系数
     */
    public abstract void setWatermark(Bitmap bitmap, float x, float y, float scale);

    /**
     * 开启本地预览
     *
     * @param frontCamera 前置/后置摄像头
     * @param videoView   预览画面承载控件
     */
    public abstract void startLocalPreview(final boolean frontCamera, final TXCloudVideoView videoView);

    /**
     * 停止本地预览
     */
    public abstract void stopLocalPreview();

    /**
     * 获取当前是否处于播放状态
     */
    public abstract boolean isPlaying();

    /**
     * 设置混音时的麦克风音量
     */
    public abstract void setMicVolumeOnMixing(final int volume);

    /**
     * 设置曝光补偿
     */
    public abstract void setExposureCompensation(float value);

    /**
     * 暂停推流
     */
    public abstract void pausePush();

    /**
     * 恢复推流
     */
    public abstract void resumePush();

    /**
     * 设置镜像
     *
     * @param mirror 是否切换镜像开关，true开启，false关闭
     */
    public abstract void switchMirror(boolean mirror);

    /**
     * 切换摄像头
     * <p>
     * 切换前置后置摄像头
     */
    public abstract void switchCamera();

    /**
     * 开关闪光灯
     *
     * @param enable 是否开启闪光灯，true为开启，false则为关闭
     */
    public abstract boolean enableTorch(boolean enable);

    /**
     * 设置美颜
     *
     * @param styleIndex 美颜风格索引
     * @param beautyLevel 美颜级别
     * @param whiteningLevel 美白级别
     * @param ruddyLevel 红润级别
     */
    @Deprecated
    public abstract boolean setBeautyStyle(int styleIndex, int beautyLevel, int whiteningLevel, int ruddyLevel);

    /**
     * 设置美型
     *
     * @param faceSlimLevel 瘦脸级别
     */
    @Deprecated
    public abstract void setFaceSlimLevel(int faceSlimLevel);

    /**
     * 设置美型
     *
     * @param eyeScaleLevel 大眼级别
     */
    @Deprecated
    public abstract void setEyeScaleLevel(int eyeScaleLevel);

    /**
     * 设置V脸级别
     */
    @Deprecated
    public abstract void setFaceVLevel(int faceVLevel);

    /**
     * 设置下巴级别
     */
    @Deprecated
    public abstract void setChinLevel(int chinLevel);

    /**
     * 设置短脸级别
     */
    @Deprecated
    public abstract void setFaceShortLevel(int faceShortLevel);

    /**
     * 设置瘦鼻级别
     */
    @Deprecated
    public abstract void setNoseSlimLevel(int noseSlimLevel);

    /**
     * 设置动效模板
     */
    @Deprecated
    public abstract void setMotionTmpl(String motionPath);

    /**
     * 设置绿幕文件
     */
    @Deprecated
    public abstract boolean setGreenScreenFile(String file);

    /**
     * 设置滤镜浓度
     *
     * @param filterResName 滤镜浓度
     */
    @Deprecated
    public abstract void setFilterConcentration(final float filterResName);

    /**
     * 设置滤镜
     */
    @Deprecated
    public abstract void setFilter(final Bitmap bmp);

    /**
     * 设置静音
     *
     * @param mute 是否开启静音
     */
    public abstract void muteLocalAudio(boolean mute);

    // Background music calls take a file path. The duration is looked up for the path given here,
    // which may differ from the one currently playing.
    public abstract int getBGMDuration(final String path);

    // Returns whether playback of the given path could be started.
    public abstract boolean playBGM(final String path);

    public abstract void stopBGM();

    public abstract void pauseBGM();

    public abstract void resumeBGM();

    // Returns whether the new position was accepted.
    public abstract boolean setBGMPosition(int duration);

    public abstract void setBGMPitch(float pitch);

    public abstract void setBGMVolume(int volume);

    // Registers a TXLivePusher.OnBGMNotify to receive background music notifications.
    public abstract void setBGMNofify(final TXLivePusher.OnBGMNotify onBGMNofify);

    // Takes an integer type code, and this declaration fixes no range for it.
    public abstract void setReverbType(int reverbType);

    // Takes an integer type code, like setReverbType.
    public abstract void setVoiceChangerType(int voiceChangerType);

    // Mutes or unmutes every remote stream at once. muteRemoteAudio targets a single userId.
    public abstract void muteAllRemoteAudio(final boolean bMute);

    public abstract void muteRemoteAudio(final String userId, boolean mute);

    // The boolean result tells the caller whether the zoom index was applied.
    public abstract boolean setZoom(final int index);

    // -- 相关直播连接互动接口

    /**
     * 观众申请连麦
     * <p>
     * 由观众发起，申请和主播连麦
     *
     * @param reason   申请连麦理由
     * @param callback 申请连麦结果回调
     */
    public abstract void requestJoinAnchor(String reason, final IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);

    /**
     * 观众申请连麦取消接口
     * <p>
     * 由观众发起，取消连麦
     *
     * @param callback 取消连麦结果回调
     */
    public abstract void quitJoinAnchor(final IMLVBLiveRoomListener.QuitAnchorCallback callback);

    /**
     * 观众端被伴主播踢掉线
     * <p>
     * 由主播发起，断开连麦
     *
     * @param userId 观众的userId，唯一标识
     */
    public abstract void kickoutJoinAnchor(final String userId);

    /**
     * 主播端同意/拒绝接口
     * <p>
     * 由主播发起，表示主播同意/拒绝某一个观众的连麦请求
     *
     * @param userId   userId 请求连麦观众id
     * @param agree    是否同意观众的连麦请求
     * @param streamID 主播端采集本地视频画面的流id
     */
    public abstract int responseJoinAnchor(String userId, boolean agree, String streamID);

    /**
     * 主播申请跨房连麦接口
     * <p>
     * 由主播发起，申请和主播跨房连麦另一主播（PK）
     *
     * @param roomID   对方直播间ID
     * @param callback 跨房连麦结果回调
     */
    public abstract void requestRoomPK(String roomID, final IMLVBLiveRoomListener.RequestRoomPKCallback callback);

    /**
     * 主播跨房连麦取消接口
     * <p>
     * 由主播发起，取消跨房连麦另一主播（PK）
     *
     * @param callback 取消连麦结果回调
     */
    public abstract void quitRoomPK(final IMLVBLiveRoomListener.QuitRoomPKCallback callback);

    /**
     * 主播端同意/拒绝跨房连麦接口
     * <p>
     * 由主播发起，表示主播同意/拒绝另一主播的跨房连麦请求
     *
     * @param userId   userId 请求跨房连麦主播id
     * @param agree    是否同意跨房连麦请求
     * @param streamID 主播端采集本地视频画面的流id
     */
    public abstract int responseRoomPK(String userId, boolean agree, String streamID);

    /**
     * 连麦观众端拉取连麦主播直播流
     *
     * @param anchorInfo 连麦主播信息
     * @param videoView  实现拉流的绑定视频画面承载控件
     * @param callback   相关开启拉流的结果回调
     */
    public abstract void startConnectView(AnchorInfo anchorInfo, TXCloudVideoView videoView, final IMLVBLiveRoomListener.PlayCallback callback);

    // Counterpart of startConnectView, keyed by the same AnchorInfo.
    public abstract void stopConnectView(AnchorInfo anchorInfo);

    // Returns the connection count as a plain int rather than through a callback.
    public abstract int getConnectNum();

    /**
     * 停止播放直播流
     */
    public abstract void stopPlay();

    /**
     * 开始播放远端主播画面
     */
    public abstract void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView videoView, IMLVBLiveRoomListener.PlayCallback callback);

    /**
     * 停止播放远端主播画面
     */
    public abstract void stopRemoteView(AnchorInfo anchorInfo);

    /**
     * 创建IM群组
     */
    public abstract void createIMGroup(String roomId, String groupId, String type, final IMLVBLiveRoomListener.CreateRoomCallback callback);

    /**
     * 加入IM群组
     */
    public abstract void joinIMGroup(String groupId, final IMLVBLiveRoomListener.EnterRoomCallback callback);

    /**
     * 退出IM群组
     */
    public abstract void quitGroup(String groupId, final IMLVBLiveRoomListener.ExitRoomCallback callback);

    /**
     * 发送直播间文本消息
     */
    public abstract void sendRoomTextMsg(String txt, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    /**
     * 发送直播间自定义消息
     */
    public abstract void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    /**
     * 设置群组属性
     */
    public abstract void setGroupAttributes(String groupId, String key, final IMLVBLiveRoomListener.GetGroupInfoCallback callback);

    /**
     * 获取群组属性
     */
    public abstract void getGroupAttributes(String groupId, final IMLVBLiveRoomListener.GetGroupInfoCallback callback);

    /**
     * 获取群组信息
     */
    public abstract void getGroupInfo(String groupId, final IMLVBLiveRoomListener.GetGroupInfoCallback callback);

    /**
     * 播放直播流
     */
    public abstract void playLive(String url, TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback);

    // Takes a Context to decide the render mode.
    public abstract void setRatioRenderMode(final Context mContext);

    // The audience list arrives through the callback, not as a return value.
    public abstract void getAudienceList(final IMLVBLiveRoomListener.GetAudienceListCallback callback);

    // The outcome is reported through JoinAnchorCallback.
    public abstract void joinAnchor(final IMLVBLiveRoomListener.JoinAnchorCallback callback);

    // The result is reported through ExitRoomCallback, the same callback type that exitRoom and
    // quitGroup use.
    public abstract void exitVideo(final IMLVBLiveRoomListener.ExitRoomCallback callback);

    // Pair with stopScreenCapture to end the capture.
    public abstract void startScreenCapture();

    public abstract void stopScreenCapture();

    public abstract void resumeLive();
}
