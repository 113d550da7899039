/*
 * Shows or hides the soft keyboard through the InputMethodManager of the given view's context;
 * both do nothing when that service is unavailable.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 显示键盘
     * @param focusView
     */
    public static void showKeyboard(View focusView) {
        InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Focus comes first because showSoftInput works on the view that holds input focus.
        focusView.requestFocus();
        imm.showSoftInput(focusView, 0);
    }

    /**
     * 隐藏键盘
     * @param activeView
     */
    public static void hideKeyboard(View activeView) {
        InputMethodManager imm = (InputMethodManager) activeView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Uses the window token, so any view attached to that window can close the keyboard.
        imm.hideSoftInputFromWindow(activeView.getWindowToken(), 0);
    }
}
