/*
 * Reads and writes the system clipboard through the application context from AppGlobals, and pulls
 * codes out of text wrapped in marker pairs such as key_…_key, pro_…_pro, con_…_con and
 * activity_…_activity. The no-argument getters read the clipboard through getClipContent, fall
 * back to the shared App.clipboardStr when that gives an empty string, and clear App.clipboardStr
 * on a match. The overloads that take text run the same test on the given string without touching
 * the clipboard. copy and copyToClipboard write plain-text clips.
 */
package com.netease.nim.yunduo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.App;

public class ClipboardUtils {

    /**
     * 获取优惠劵密码
     *
     * @return
     */
    public static String getCouponString() {
        // getClipContent returns an empty string when the clipboard service is missing, holds no
        // clip, or its first item has no text, which is what sends control to the fallback below.
        String clipboardStr = getClipContent();
        if (clipboardStr.isEmpty()) {
            clipboardStr = App.clipboardStr;
        }
        if (!clipboardStr.isEmpty() && clipboardStr.startsWith("key_") && clipboardStr.endsWith("_key")
                && clipboardStr.indexOf("_") < clipboardStr.lastIndexOf("_")) {
            // Cleared on any match, whether the text came from the clipboard or from the fallback,
            // so a later call no longer falls back to the same stored string.
            App.clipboardStr = "";
            // Takes the text between the first and last underscore, so "key_ab_c_key" gives
            // "ab_c". The bare "key_key" has a single underscore and is not treated as a token.
            return clipboardStr.substring(clipboardStr.indexOf("_") + 1, clipboardStr.lastIndexOf("_"));
        }
        return "";
    }

    /**
     * Same test and cut as the no-argument version, but this overload leaves App.clipboardStr
     * unchanged.
     */
    public static String getCouponString(String text) {
        if (!text.isEmpty() && text.startsWith("key_") && text.endsWith("_key")
                && text.indexOf("_") < text.lastIndexOf("_")) {
            return text.substring(text.indexOf("_") + 1, text.lastIndexOf("_"));
        }
        return "";
    }

    /**
     * 获取产品密码
     *
     * @return
     */
    public static String getProString() {
        String clipboardStr = getClipContent();
        if (clipboardStr.isEmpty()) {
            clipboardStr = App.clipboardStr;
        }
        if (!clipboardStr.isEmpty() && clipboardStr.startsWith("pro_") && clipboardStr.endsWith("_pro")) {
            App.clipboardStr = "";
            // For "pro_123_pro" the first underscore is at 3 and the last at 7, giving "123".
            return clipboardStr.substring(clipboardStr.indexOf("_") + 1, clipboardStr.lastIndexOf("_"));
        }
        return "";
    }

    public static String getProString(String text) {
        if (!text.isEmpty() && text.startsWith("pro_") && text.endsWith("_pro")) {
            // The shared fallback string is cleared here even though the matched text came from
            // the caller.
            App.clipboardStr = "";
            return text.substring(text.indexOf("_") + 1, text.lastIndexOf("_"));
        }
        return "";
    }

    public static String getActivityString(String text) {
        if (!text.isEmpty() && text.startsWith("activity_") && text.endsWith("_activity")) {
            App.clipboardStr = "";
            // For "activity_9_activity" the underscores sit at 8 and 10, so substring(9, 10) gives
            // "9".
            return text.substring(text.indexOf("_") + 1, text.lastIndexOf("_"));
        }
        return "";
    }

    public static String getConString() {
        String clipboardStr = getClipContent();
        if (clipboardStr.isEmpty()) {
            clipboardStr = App.clipboardStr;
        }
        if (!clipboardStr.isEmpty() && clipboardStr.startsWith("con_") && clipboardStr.endsWith("_con")) {
            App.clipboardStr = "";
            return clipboardStr.substring(clipboardStr.indexOf("_") + 1, clipboardStr.lastIndexOf("_"));
        }
        return "";
    }

    public static String getConString(String text) {
        if (!text.isEmpty() && text.startsWith("con_") && text.endsWith("_con")) {
            App.clipboardStr = "";
            return text.substring(text.indexOf("_") + 1, text.lastIndexOf("_"));
        }
        return "";
    }

    public static void copy(String content) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the clipboard.
        if (!TextUtils.isEmpty(content)) {
            // 得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) AppGlobals.getsApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content.trim());
            ClipData clipData = ClipData.newPlainText(null, content);
            cmb.setPrimaryClip(clipData);
        }
    }


    public static String getClipContent() {
        String clipContent = "";
        ClipboardManager clipboard = (ClipboardManager) AppGlobals.getsApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            LogUtil.e("CashCouponUtils", "无法获取粘贴板里面的任何原始内容！");
            return clipContent;
        }
        LogUtil.i("ftx", "粘贴板是否有原始内容:" + clipboard.hasPrimaryClip());
        // Only the first item of the primary clip is read; an exception while reading it returns
        // "" at once.
        if (clipboard.hasPrimaryClip()) {
            clipContent = "";
            if (clipboard.getPrimaryClip() != null)
                try {
                    if (clipboard.getPrimaryClip().getItemCount() > 0)
                        clipContent = String.valueOf(clipboard.getPrimaryClip().getItemAt(0)
                                .getText());
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }

            // Empty item text falls through to the error log below, and the method returns the
            // empty string.
            if (!TextUtils.isEmpty(clipContent)) {
                LogUtil.i("ftx", "粘贴板里面的原始内容:" + clipContent);
                return clipContent;
            }
        }
        LogUtil.e("CashCouponUtils", "无法获取粘贴板里面的任何原始内容！");
        return clipContent;
    }


    /*一次性复原剪贴板*/
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) AppGlobals.getsApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null)
            try {
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setText(null);
            } catch (Exception e) {
            }
    }

    //把要复制的字符串复制到剪贴板
    public static void copyToClipboard(Context context, CharSequence afterPassword) {
        // Uses the caller's context rather than AppGlobals; a missing service returns silently and
        // any exception while setting the clip is swallowed.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        try {
            ClipData clip = ClipData.newPlainText(null, afterPassword);
            clipboard.setPrimaryClip(clip);
            if (clipboard.hasPrimaryClip()) {
                clipboard.getPrimaryClip().getItemAt(0).getText();
            }
        } catch (Exception e) {
        }
    }

    public static String getString(String text, String key) {
        // The cut uses the first and last underscore of the whole text, not the end of the prefix,
        // so the result equals the middle part only when key has no underscore:
        // getString("abc_x_abc", "abc") gives "x".
        if (!text.isEmpty() && text.startsWith(key + "_") && text.endsWith("_" + key)) {
            return text.substring(text.indexOf("_") + 1, text.lastIndexOf("_"));
        }
        return "";
    }

}
