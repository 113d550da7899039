package com.netease.nim.yunduo.home.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The tab underline of the home screens: MagicIndicator's line indicator, whose paint, line rect
 * and corner radius subclasses use to draw the line their own way.
 */
public class LinePagerIndicatorEx extends LinePagerIndicator {

    public LinePagerIndicatorEx(Context context) {
        super(context);
    }
}
