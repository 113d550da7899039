/*
 * Styles a TextView as white text on a red oval and turns a count into its badge text.
 */
package com.galsalor.lib_im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Red round unread badge: shows the count (99+ above 99), hidden text at 0.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        // setTextSize(float) reads 10 as sp.
        setTextSize(10);
        setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor("#D6000F"));
        setBackground(bg);
    }

    public void setBadgeCount(int count) {
        // e.g. -1 or 0 give "", 7 gives "7", 150 gives "99+"; visibility is not changed, so the
        // oval is still drawn.
        setText(count <= 0 ? "" : count > 99 ? "99+" : String.valueOf(count));
    }
}
