/*
 * Before TabLayout measures itself, the override walks the tab strip at child 0 and gives every
 * tab the same width and minimum width, then lets the normal measure run on those sizes.
 * setxTabDisplayNum switches the layout to scrollable mode and requests layout. setupWithViewPager
 * requests layout again, so tabs built from the pager are resized too.
 */
package com.galsalor.lib_common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout that shares its width evenly among a given number of visible tabs
 * (setxTabDisplayNum), scrolling when there are more; with 0 the tabs keep their own widths.
 */
public class XTabLayout extends TabLayout {
    private int xTabDisplayNum;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setxTabDisplayNum(int xTabDisplayNum) {
        this.xTabDisplayNum = xTabDisplayNum;
        setTabMode(MODE_SCROLLABLE);
        requestLayout();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        requestLayout();
    }

    /**
     * Example: a 1080 px width with xTabDisplayNum 4 gives 270 px per tab. A 1000 px width with 3
     * gives 333 px each, and integer division drops the leftover 1 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (xTabDisplayNum > 0 && width > 0 && getChildCount() > 0) {
            // Child 0 must be a ViewGroup that holds the tab views, or this cast throws.
            ViewGroup strip = (ViewGroup) getChildAt(0);
            int tabWidth = width / xTabDisplayNum;
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                ViewGroup.LayoutParams lp = tab.getLayoutParams();
                // setLayoutParams requests a new layout, so params are reassigned only when the
                // width actually differs; repeated measure passes then settle instead of looping.
                if (lp.width != tabWidth) {
                    lp.width = tabWidth;
                    tab.setLayoutParams(lp);
                }
                tab.setMinimumWidth(tabWidth);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
