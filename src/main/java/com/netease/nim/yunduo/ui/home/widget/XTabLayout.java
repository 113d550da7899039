/*
 * Extends the Material TabLayout so that, once a positive count is set, each tab takes an equal
 * share of the layout's width. fitTabs does the sizing and runs after the count is set, after tabs
 * are rebuilt from a ViewPager, and after a resize, so widths follow both new tabs and new sizes.
 */
package com.netease.nim.yunduo.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout that can share its width evenly among a given number of tabs
 * (setxTabDisplayNum); with 0 the tabs keep their own widths.
 */
public class XTabLayout extends TabLayout {

    private int xTabDisplayNum;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setxTabDisplayNum(int xTabDisplayNum) {
        this.xTabDisplayNum = xTabDisplayNum;
        // A positive count turns on scrollable mode; 0 or less returns to fixed mode, and fitTabs
        // then changes nothing.
        setTabMode(xTabDisplayNum > 0 ? MODE_SCROLLABLE : MODE_FIXED);
        fitTabs();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        fitTabs();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitTabs();
    }

    /** Gives each tab view the width share of xTabDisplayNum tabs. */
    private void fitTabs() {
        // Waits for a positive count, a measured width and a first child; before the first layout
        // getWidth is 0, so onSizeChanged does the first real pass.
        if (xTabDisplayNum <= 0 || getWidth() == 0 || getChildCount() == 0) {
            return;
        }
        ViewGroup strip = (ViewGroup) getChildAt(0);
        // Integer division: a 1080 px layout with 4 tabs gives each 270 px, while 7 tabs get 154
        // px each and leave 2 px over.
        int tabWidth = getWidth() / xTabDisplayNum;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            ViewGroup.LayoutParams lp = tab.getLayoutParams();
            lp.width = tabWidth;
            tab.setMinimumWidth(tabWidth);
            tab.setLayoutParams(lp);
        }
    }
}
