/*
 * Holds one string and a Paint; setText and setTypeface update them and invalidate, and onDraw
 * draws the string on a single line starting at the left and top padding.
 */
package com.netease.nim.yunduo.utils.font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * A custom (non-TextView) view that draws a line of text; the font set-up hands it the app font
 * through setTypeface.
 */
public class CustomViewWithTypefaceSupport extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public CustomViewWithTypefaceSupport(Context context) {
        this(context, null);
    }

    public CustomViewWithTypefaceSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 sp converted with scaledDensity, so the text follows the user's font size setting.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setText(String text) {
        // Null is stored as an empty string, so onDraw never draws null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ascent is negative, so a baseline at paddingTop minus ascent puts the tops of the
        // tallest glyphs at the top padding.
        canvas.drawText(text, getPaddingLeft(), getPaddingTop() - paint.ascent(), paint);
    }
}
