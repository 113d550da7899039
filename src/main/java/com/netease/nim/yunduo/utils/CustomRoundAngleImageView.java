/*
 * Image view that clips its drawing to a rounded rectangle with fixed 20-pixel corners. onLayout
 * caches the measured size, and onDraw builds the clip path from it before the superclass draws
 * the image. Below API 18 the view uses a software layer, because Canvas.clipPath is not supported
 * with hardware acceleration on those versions.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * @description 圆角强制
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    float width, height;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw; before the first layout both are 0, so no clipping happens.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Width may be exactly 20 but height must exceed 20; smaller views draw unclipped.
        if (width >= 20 && height > 20) {

            Path path = new Path();
            path.moveTo(20, 0);
            path.lineTo(width - 20, 0);
            // The control point sits on the real corner, so the curve bends from (width-20, 0) to
            // (width, 20).
            path.quadTo(width, 0, width, 20);
            path.lineTo(width, height - 20);
            path.quadTo(width, height, width - 20, height);
            path.lineTo(20, height);
            path.quadTo(0, height, 0, height - 20);
            path.lineTo(0, 20);
            path.quadTo(0, 0, 20, 0);

            canvas.clipPath(path);
        }
        super.onDraw(canvas);

    }

}
