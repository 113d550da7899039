/*
 * Lets a mostly horizontal drag reach child views instead of being taken as a pull-to-refresh
 * gesture. Each gesture's down point is stored and later moves are measured against it. Once a
 * move is judged sideways, a flag makes every further move of that gesture skip interception until
 * up or cancel.
 */
package com.netease.nim.yunduo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX;
    private float startY;
    private final int mTouchSlop;//系统的最小滑动距离
    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Set for the rest of a gesture once it is judged horizontal; cleared on down, up and cancel.
     */
    private boolean mIsVpDragger;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //手指按下时
            case MotionEvent.ACTION_DOWN:
                //保存按下时的坐标
                startY = event.getY();
                startX = event.getX();
                mIsVpDragger = false;
                break;
            //手指移动时
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }
                //获取当前触点坐标
                float endY = event.getY();
                float endX = event.getX();
                //得到X、Y方向滑动距离的绝对值
                float disX = Math.abs(endX - startX);
                float disY = Math.abs(endY - startY);
                //横向滑动超过阈值且大于纵向滑动时不拦截，交给子控件处理
                if (disX > mTouchSlop && disX > disY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            //手指抬起时
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        // Every event not claimed above still reaches SwipeRefreshLayout's own interception logic.
        return super.onInterceptTouchEvent(event);
    }
}
