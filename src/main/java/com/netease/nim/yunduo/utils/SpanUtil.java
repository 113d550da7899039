package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Builds styled text step by step: SpanUtil.create().addSection(text).insertImage(...).showIn(view).
 */
public class SpanUtil {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addSection(String section) {
        builder.append(section == null ? "" : section);
        return this;
    }

    /** Puts the drawable in the text at the given index (clamped to the text). */
    public SpanUtil insertImage(Context context, int drawableRes, int index) {
        int at = Math.max(0, Math.min(index, builder.length()));
        builder.insert(at, " ");
        builder.setSpan(new ImageSpan(context, drawableRes, ImageSpan.ALIGN_BASELINE), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void showIn(TextView textView) {
        textView.setText(builder);
    }
}
