/*
 * Clips this layout's drawing to a rectangle whose top corners are square and bottom corners
 * rounded. draw renders the normal content into an offscreen bitmap, and makeRoundRectFrame
 * supplies a rounded-rectangle mask. The two are composited with SRC_IN so that only pixels inside
 * the mask remain, and the result is copied onto the real canvas.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundCornerLinearLayout extends LinearLayout {
    /**
     * Radii come in (x, y) pairs in the order top-left, top-right, bottom-right, bottom-left, so
     * the top corners stay square and the bottom corners get a 13 px radius.
     */
    private float[] radiusArray= new float[]{0, 0, 0, 0, 13, 13, 13, 13};

    public RoundCornerLinearLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        int w = this.getWidth();
        int h = this.getHeight();
        // Bitmap.createBitmap rejects a width or height of zero or less, so a view that has not
        // been laid out yet draws normally without clipping.
        if (w <= 0 || h <= 0) {
            super.draw(canvas);
            return;
        }
        Bitmap maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Bitmap paintBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        Canvas paintCanvas = new Canvas(paintBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // Background and children are rendered into the offscreen bitmap rather than the screen,
        // so they can be masked afterwards.
        super.draw(paintCanvas);
        maskCanvas.drawARGB(0, 0, 0, 0);
        maskCanvas.drawBitmap(makeRoundRectFrame(w, h), 0, 0, paint);
        // SRC_IN keeps content pixels only where the mask already has alpha, so the transparent
        // area outside the rounded rectangle cuts off the bottom corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskCanvas.drawBitmap(paintBitmap, 0, 0, paint);
        canvas.drawBitmap(maskBitmap, 0, 0, new Paint());
    }

    /**
     * The mask is opaque white inside the rounded rectangle and transparent elsewhere; only its
     * alpha matters for the SRC_IN step.
     */
    private Bitmap makeRoundRectFrame(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path path = new Path();
        path.addRoundRect(new RectF(0,0,w,h),radiusArray, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawPath(path,paint);
        return bitmap;
    }
}
