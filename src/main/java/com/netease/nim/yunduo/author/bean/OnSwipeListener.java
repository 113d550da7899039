/*
 * Listener for a swipe row: onSwipe reports the open state together with the inner view, while
 * onClick and onMenuClick report taps.
 */
package com.netease.nim.yunduo.author.bean;

import android.view.View;

public interface OnSwipeListener {

    void onSwipe(boolean open, View insideView);

    /**
     * 侧滑控件内部点击事件
     */
    void onClick();

    /**
     * 按内部菜单的pos分发
     *
     * @param pos 0：第一个
     */
    void onMenuClick(int pos);


}
