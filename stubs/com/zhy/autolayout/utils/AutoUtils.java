// Stand-in for AutoLayout (com.zhy.autolayout): scales a view's size, margins and padding from design pixels to screen pixels.
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoUtils {
    public static void autoSize(View view) {
        AutoLayoutConifg cfg = AutoLayoutConifg.getInstance();
        if (cfg.getDesignWidth() == 0) cfg.init(view.getContext());
        if (cfg.getDesignWidth() <= 0 || cfg.getDesignHeight() <= 0) return; // no design size: sizes stay as laid out
        float sx = cfg.getScreenWidth() / (float) cfg.getDesignWidth();
        float sy = cfg.getScreenHeight() / (float) cfg.getDesignHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = (int) (lp.width * sx);
            if (lp.height > 0) lp.height = (int) (lp.height * sy);
            // Margins and, below, padding are scaled too, unlike AutoLayout's own autoSize, which
            // scales only width and height and leaves margins and padding to autoMargin and
            // autoPadding.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins((int) (m.leftMargin * sx), (int) (m.topMargin * sy), (int) (m.rightMargin * sx), (int) (m.bottomMargin * sy));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding((int) (view.getPaddingLeft() * sx), (int) (view.getPaddingTop() * sy),
                (int) (view.getPaddingRight() * sx), (int) (view.getPaddingBottom() * sy));
    }
}
