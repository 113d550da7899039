/*
 * Draws the pager indicator as a white rounded rectangle, using the parent's line rectangle and
 * corner radius.
 */
package com.netease.nim.yunduo.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

public class WhiteLinePagerIndicator extends LinePagerIndicatorEx {
    public WhiteLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
         // The paint is forced to white on every draw, replacing any colour set on it elsewhere.
         getPaint().setColor(Color.WHITE);
         canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }
}
