/*
 * Replaces the parent indicator's onDraw, painting its line rectangle as a white rounded shape
 * with the parent's radius; the shared paint is set to white on every draw.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

public class WhiteLinePagerIndicator extends LinePagerIndicatorEx {

    public WhiteLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(Color.WHITE);
        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }
}
