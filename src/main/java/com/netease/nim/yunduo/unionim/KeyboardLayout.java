package com.netease.nim.yunduo.unionim;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Chat screen root that tells when the soft keyboard opens or closes: with an adjustResize window
 * the layout shrinks when the keyboard shows (state -3) and grows back when it hides (state -2).
 */
public class KeyboardLayout extends LinearLayout {
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    private onKeyboaddsChangeListener mListener;
    private int mMaxHeight;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface onKeyboaddsChangeListener {
        void onKeyBoardStateChange(int state);
    }

    public void setOnkbdStateListener(onKeyboaddsChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMaxHeight = Math.max(mMaxHeight, Math.max(h, oldh));
        if (mListener == null || oldh == 0 || w != oldw) {
            return;
        }
        // a change of more than a quarter of the full height is the keyboard, not a small view
        int threshold = mMaxHeight / 4;
        if (oldh - h > threshold) {
            mListener.onKeyBoardStateChange(KEYBOARD_STATE_SHOW);
        } else if (h - oldh > threshold) {
            mListener.onKeyBoardStateChange(KEYBOARD_STATE_HIDE);
        }
    }
}
