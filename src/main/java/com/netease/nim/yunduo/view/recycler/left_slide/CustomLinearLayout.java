package com.netease.nim.yunduo.view.recycler.left_slide;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Page root that reports where each touch goes down (before its children see it), so an open
 * slide row can close when the user touches elsewhere.
 */
public class CustomLinearLayout extends LinearLayout {

    private OnTouchListener mOnTouchListener;

    public CustomLinearLayout(Context context) {
        this(context, null);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        mOnTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mOnTouchListener != null) {
            mOnTouchListener.doTouch(new Point((int) ev.getRawX(), (int) ev.getRawY()));
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnTouchListener {
        void doTouch(Point touchPoint);
    }
}
