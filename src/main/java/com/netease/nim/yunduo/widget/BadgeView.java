/*
 * A pill-shaped count label built entirely in code. The constructor styles it as white 10sp text
 * on a red background with 8dp corners and at least 16dp square, so it is round for short counts.
 * setTargetView attaches it over another view. setBadgeCount always sets the text and the
 * visibility together, so callers never toggle visibility themselves.
 */
package com.netease.nim.yunduo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red round count badge. setTargetView puts it over the top-right corner of another view (wrapping
 * that view in a FrameLayout when its parent is not one); a count of 0 or less hides it.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int p = dp(4);
        setPadding(p, 0, p, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(8));
        background.setColor(Color.RED);
        setBackground(background);
        // A new view has no layout params yet, so this normally runs; the END|TOP gravity only
        // takes effect inside a FrameLayout, which is where setTargetView puts the badge.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, dp(4) is (int)(11.0 + 0.5) = 11 and dp(8) is
     * (int)(22.0 + 0.5) = 22.
     */
    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Counts above 99 show as "99+". */
    public void setBadgeCount(int count) {
        // Example: 120 shows "99+"; 0 still sets the text "0", but the next line hides the view.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Margins in dp. */
    public void setBadgeMargin(int leftDip, int topDip, int rightDip, int bottomDip) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Only margin-capable params are changed; with any other params the call does nothing.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(dp(leftDip), dp(topDip), dp(rightDip), dp(bottomDip));
            setLayoutParams(lp);
        }
    }

    public void setTargetView(View target) {
        // Detaching first lets the badge move from one target to another; a null target leaves it
        // detached.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        ViewParent parent = target.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            // The target is swapped for a FrameLayout at the same index, using the target's own
            // params, so the surrounding layout is unchanged. The target then fills the frame and
            // the badge is layered above it. A target with no parent gets no badge.
            group.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            group.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this);
        }
    }
}
