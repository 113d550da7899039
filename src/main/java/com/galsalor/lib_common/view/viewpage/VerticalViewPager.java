/*
 * Drives a pager with vertical swipes by remapping each touch before the base class sees it.
 * swapTouchEvent scales the touch's Y across the view's width and its X across its height, so a
 * vertical drag arrives as a horizontal one. With noScroll set, touches are not handled at all.
 * setCurrentItem always jumps without animation.
 */
package com.galsalor.lib_common.view.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_common.view.listview.NoScrollViewPager;

/**
 * 上下滑动的ViewPager
 */

public class VerticalViewPager extends NoScrollViewPager {

    private boolean noScroll = false;
    public VerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 触摸事件的横纵坐标互换
     */
    public MotionEvent swapTouchEvent(MotionEvent evt){
        float width=getWidth();
        float height=getHeight();

        // Example: with a width of 1080 and a height of 1920, a touch at (0, 1920) becomes (1080,
        // 0).
        float swappedX = (evt.getY() / height) * width;
        float swappedY = (evt.getX() / width) * height;
        evt.setLocation(swappedX,swappedY);
        return evt;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unhandled by this pager.
        if (noScroll) {
            return false;
        }
        // 互换坐标后，垂直滑动即驱动翻页
        return super.onTouchEvent(swapTouchEvent(MotionEvent.obtain(ev)));
    }

    public void setNoScroll(Boolean flag){
        // A null flag counts as true and turns scrolling off.
        noScroll = flag == null || flag;
    }
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
