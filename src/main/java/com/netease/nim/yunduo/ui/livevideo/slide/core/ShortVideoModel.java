package com.netease.nim.yunduo.ui.livevideo.slide.core;

import android.os.Handler;
import android.os.Looper;

import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the videos of the slide player by VOD file id. Looking the files up in the VOD service is
 * not rebuilt: each id becomes a video without its own address or cover, which the caller fills
 * from the app's video data, and the listener hears the list at once.
 */
public class ShortVideoModel {

    public interface IOnDataLoadFullListener {
        void onLoaded(List<ShortVideoBean> videoList);
    }

    private static ShortVideoModel instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> fileIds = new ArrayList<>();
    private IOnDataLoadFullListener listener;

    public static synchronized ShortVideoModel getInstance() {
        if (instance == null) {
            instance = new ShortVideoModel();
        }
        return instance;
    }

    public void setOnDataLoadFullListener(IOnDataLoadFullListener listener) {
        this.listener = listener;
    }

    public void loadDefaultVideo(String[] ids) {
        fileIds.clear();
        if (ids != null) {
            for (String id : ids) {
                if (id != null) {
                    fileIds.add(id);
                }
            }
        }
    }

    public void getVideoByFileId() {
        final List<ShortVideoBean> list = new ArrayList<>();
        for (String id : fileIds) {
            list.add(new ShortVideoBean(id));
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLoaded(list);
            }
        });
    }

    public void release() {
        listener = null;
        fileIds.clear();
    }
}
