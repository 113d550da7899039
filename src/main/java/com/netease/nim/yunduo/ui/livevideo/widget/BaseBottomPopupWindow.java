package com.netease.nim.yunduo.ui.livevideo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A panel that slides up from the bottom of the live room: its layout is inflated into mMenuView;
 * a tap outside closes it when outsideTouchable.
 */
public class BaseBottomPopupWindow extends PopupWindow {
    protected Context mContext;
    protected View mMenuView;

    public BaseBottomPopupWindow(Context context, int layoutId, boolean outsideTouchable) {
        super(context);
        mContext = context;
        mMenuView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(outsideTouchable);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }
}
