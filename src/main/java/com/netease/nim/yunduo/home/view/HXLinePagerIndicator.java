package com.netease.nim.yunduo.home.view;

import android.content.Context;

/**
 * Underline of the home headline tabs: a rounded line of the width, height and radius the caller
 * sets, under the selected tab.
 */
public class HXLinePagerIndicator extends LinePagerIndicatorEx {

    public HXLinePagerIndicator(Context context) {
        super(context);
    }
}
