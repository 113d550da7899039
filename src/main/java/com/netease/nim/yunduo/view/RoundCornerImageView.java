/*
 * Clips the image's drawing to its bounds with 8dp rounded corners. setRadius switches each corner
 * on or off; all four start on.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that clips its picture to rounded corners (8dp); setRadius picks which corners
 * (top-left, top-right, bottom-right, bottom-left) are rounded.
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomRight = true;
    private boolean bottomLeft = true;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, for example 24 px at density 3.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        // Only a redraw is needed, because the view's size does not change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A switched-off corner gets radius 0 and stays square.
        float tl = topLeft ? radius : 0;
        float tr = topRight ? radius : 0;
        float br = bottomRight ? radius : 0;
        float bl = bottomLeft ? radius : 0;
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // The array holds an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Both values in each pair are equal, so rounded corners are
        // circular arcs.
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        // Restoring to this saved count confines the clip to the image's own drawing.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
