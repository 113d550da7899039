package com.galsalor.lib_common.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * MagicIndicator's line indicator, whose paint, line rect and corner radius subclasses use to draw
 * the tab underline their own way.
 */
public class LinePagerIndicatorEx extends LinePagerIndicator {

    public LinePagerIndicatorEx(Context context) {
        super(context);
    }
}
