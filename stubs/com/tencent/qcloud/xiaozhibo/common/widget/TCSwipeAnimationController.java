// Stand-in for the xiaozhibo demo app's TCSwipeAnimationController (not published).
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slides the control layer of a live room sideways with a horizontal swipe: a swipe past a
 * third of the width moves it out of sight (or back), a shorter one springs back.
 */
public class TCSwipeAnimationController {
    private final int screenWidth;
    private View mView;
    private float downX;
    private float startTranslation;
    private boolean moving;

    public TCSwipeAnimationController(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setAnimationView(View view) {
        mView = view;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean processEvent(MotionEvent event) {
        if (mView == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                startTranslation = mView.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                if (Math.abs(dx) > 10) {
                    moving = true;
                    mView.setTranslationX(Math.max(0, Math.min(screenWidth, startTranslation + dx)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moving) {
                    float moved = mView.getTranslationX() - startTranslation;
                    float target = Math.abs(moved) > screenWidth / 3f
                            ? (moved > 0 ? screenWidth : 0) : startTranslation;
                    mView.animate().translationX(target).setDuration(200).start();
                }
                moving = false;
                return true;
            default:
                return false;
        }
    }
}
