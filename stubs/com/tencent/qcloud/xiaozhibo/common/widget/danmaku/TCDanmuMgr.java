// Stand-in for the xiaozhibo demo app's TCDanmuMgr (not published).
package com.tencent.qcloud.xiaozhibo.common.widget.danmaku;

import android.content.Context;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Puts chat messages on the barrage view of a live room as "name: message".
 */
public class TCDanmuMgr {
    private IDanmakuView mDanmakuView;

    public TCDanmuMgr(Context context) {
    }

    public void setDanmakuView(IDanmakuView view) {
        mDanmakuView = view;
        if (view != null) {
            view.start();
        }
    }

    public void addDanmu(String avatar, String name, String msg) {
        if (mDanmakuView != null) {
            mDanmakuView.addDanmaku(name + ": " + msg);
        }
    }

    public void pause() {
        if (mDanmakuView != null) {
            mDanmakuView.pause();
        }
    }

    public void resume() {
        if (mDanmakuView != null) {
            mDanmakuView.resume();
        }
    }

    public void destroy() {
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }
}
