package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's name for lib_common's vertical pager (pages swipe up and down).
 */
public class VerticalViewPager extends com.galsalor.lib_common.view.viewpage.VerticalViewPager {

    public VerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
