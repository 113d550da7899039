// Stand-in for the xiaozhibo demo app's TCHeartLayout (not published).
package com.tencent.qcloud.xiaozhibo.common.widget.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Lets a heart rise from the bottom and fade out for each like.
 */
public class TCHeartLayout extends RelativeLayout {
    private static final int[] COLORS = {Color.rgb(0xFF, 0x4D, 0x6D), Color.rgb(0xFF, 0xA5, 0x00),
            Color.rgb(0x3D, 0xA5, 0xFF), Color.rgb(0x5C, 0xD6, 0x5C)};
    private final Random random = new Random();

    public TCHeartLayout(Context context) {
        super(context);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(24);
        heart.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        heart.setGravity(Gravity.CENTER);
        addView(heart, lp);
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 400f;
        heart.animate().translationY(-rise).translationX((random.nextFloat() - 0.5f) * 120)
                .alpha(0f).setDuration(2000).withEndAction(() -> removeView(heart)).start();
    }
}
