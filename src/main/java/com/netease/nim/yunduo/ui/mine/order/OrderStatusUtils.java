/*
 * Makes the status bar transparent and, via setTextDark(context, false), switches its text off the
 * dark style.
 */
package com.netease.nim.yunduo.ui.mine.order;

import android.content.Context;

import com.netease.nim.yunduo.utils.StatusBarUtils;

/**
 * 设置透明状态栏及浅色状态栏文字
 */
public class OrderStatusUtils {

    public static void setTittle(Context context){
        StatusBarUtils.setTransparent(context);
        StatusBarUtils.setTextDark(context,false);
    }
}
