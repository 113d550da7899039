/*
 * Wraps one SuperPlayerView and one reusable SuperPlayerModel behind a lazily created,
 * process-wide instance. init must run before play_mv, because play_mv uses model and
 * msuperPlayerView without null checks. Each init call replaces both objects with new ones.
 * play_mv only rewrites the video id fields on the shared model before handing it to the player,
 * so the app id and default quality set in init carry over. The pause, resume, release and status
 * helpers do nothing, or report END, when no view exists yet.
 */
package com.galsalor.lib_common.view.video;

import android.content.Context;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.belraria.configer.AppValueService;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class VideoUtil {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile VideoUtil util;

    private SuperPlayerModel model;
    private SuperPlayerView msuperPlayerView;

    public static VideoUtil getInstance() {
        if (util == null) {
            synchronized (VideoUtil.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (util == null) {
                    util = new VideoUtil();
                }
            }
        }
        return util;
    }

    //腾讯视频播放 appId
    private int appId = JGServiceFactory.getInstance().getService(AppValueService.class).getTencentVideoPlayId();

    //默认播放画质
    private int playDefaultIndex = 1;

    public void init(Context context) {
        msuperPlayerView = new SuperPlayerView(context);
        model = new SuperPlayerModel();

        model.appId = appId;

        model.videoId = new SuperPlayerVideoId();

        model.playDefaultIndex = playDefaultIndex;
    }

    /**
     * Same as init(Context), except isRelation is passed on to the SuperPlayerView constructor.
     */
    public void init(Context context, boolean isRelation) {
        msuperPlayerView = new SuperPlayerView(context, isRelation);
        model = new SuperPlayerModel();

        model.appId = appId;

        model.videoId = new SuperPlayerVideoId();

        model.playDefaultIndex = playDefaultIndex;
    }

    /**
     * This variant leaves videoId.uuid as it was, so a uuid set by an earlier two-argument call
     * stays on the shared model.
     */
    public void play_mv(String fileId) {
        model.videoId.fileId = fileId;
        msuperPlayerView.playWithModel(model);
    }

    public void play_mv(String fileId, String url_name) {
        model.videoId.fileId = fileId;
        model.videoId.uuid = url_name;
        msuperPlayerView.playWithModel(model);
    }

    public SuperPlayerView getMsuperPlayerView() {
        return msuperPlayerView;
    }

    /**
     * 释放播放器
     */
    public void play_release_mv() {
        if (msuperPlayerView != null) {
            msuperPlayerView.release();
            // The callback is cleared after release, so the released view no longer holds the
            // caller's callback.
            msuperPlayerView.setPlayerViewCallback(null);
        }
    }

    /**
     * 暂停播放器
     */
    public void play_pause_mv() {
        if (msuperPlayerView != null) {
            msuperPlayerView.onPause();
        }
    }

    /**
     * 恢复播放器
     */
    public void play_resume_mv() {
        if (msuperPlayerView != null) {
            msuperPlayerView.onResume();
        }
    }

    /**
     * 视频播放状态
     */
    public SuperPlayerDef.PlayerState play_status_mv() {
        // With no view created yet, the player is reported as END.
        if (msuperPlayerView == null) {
            return SuperPlayerDef.PlayerState.END;
        } else {
            return msuperPlayerView.getPlayerState();
        }
    }

    /**
     * 获取视频模型
     */
    public SuperPlayerModel getModel() {
        return model;
    }
}
