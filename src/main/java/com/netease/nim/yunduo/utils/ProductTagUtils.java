/*
 * Builds a SpannableString from the tag padded with spaces and styled as a small red label, then
 * one plain space and the title; with an empty or null tag only the title is returned.
 */
package com.netease.nim.yunduo.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Product title with its tag in front, the tag drawn as a small white-on-red label.
 */
public class ProductTagUtils {

    public static SpannableString getSpannableString(String tag, String title) {
        // A null title becomes empty, so the result is never built from null.
        String name = title == null ? "" : title;
        if (TextUtils.isEmpty(tag)) {
            return new SpannableString(name);
        }
        String label = " " + tag + " ";
        // Example: tag "新" and title "书" give label " 新 " (length 3) and text " 新  书"; the spans
        // cover indexes 0 to 3 only, so the separating space stays unstyled.
        SpannableString text = new SpannableString(label + " " + name);
        text.setSpan(new BackgroundColorSpan(Color.parseColor("#E60012")), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(0.8f), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
