/*
 * Draws the pad in onDraw and maps touches back to it in hit, both from the same geometry. That
 * geometry is the view's centre, a radius of half the shorter side, a core radius of radius times
 * coreWidthRate, and equal arcs placed by centreAngle. onTouchEvent records the part under the
 * finger on down and redraws it in pressed colours. It fires that part's listener on up only if
 * the finger lifts over the same part. Adding a menu or setting the core triggers a redraw.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A round direction pad: the ring is split into as many arcs as menus are added, the first one
 * centred at the bottom and the next ones going round clockwise (bottom, left, top, right for
 * four); each arc shows its icon turned towards its direction and fills with its colour while
 * pressed. The core circle in the middle is a button of its own.
 */
public class RoundMenuView extends View {

    /** One arc of the pad. */
    public static class RoundMenu {
        /**
         * By default an arc is white and turns light grey while pressed. Its light grey outline is
         * drawn only when strokeSize is above zero.
         */
        public int solidColor = Color.WHITE;
        public int selectSolidColor = Color.LTGRAY;
        public int strokeColor = Color.LTGRAY;
        public int strokeSize;
        public Bitmap icon;
        public Bitmap pressedIcon;
        public OnClickListener onClickListener;
    }

    private final List<RoundMenu> menus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int coreColor = Color.WHITE;
    private int coreSelectColor = Color.LTGRAY;
    private int coreStrokeColor = Color.LTGRAY;
    private int coreStrokeSize;
    /**
     * The core's radius as a share of the pad's radius. On a 200 px wide pad, 0.4 gives a core of
     * 40 px radius and leaves a 60 px band for the arcs.
     */
    private double coreWidthRate = 0.4;
    private Bitmap coreBitmap;
    private OnClickListener coreListener;
    /** -2 nothing pressed, -1 the core, else the pressed arc. */
    private int pressed = -2;

    public RoundMenuView(Context context) {
        super(context);
    }

    public RoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRoundMenu(RoundMenu menu) {
        if (menu != null) {
            menus.add(menu);
            invalidate();
        }
    }

    /** The middle button: its fill, pressed fill, stroke colour and width, its share of the pad's width, icon and action. */
    public void setCoreMenu(int color, int selectColor, int strokeColor, int strokeSize, double widthRate, Bitmap bitmap, OnClickListener listener) {
        coreColor = color;
        coreSelectColor = selectColor;
        coreStrokeColor = strokeColor;
        coreStrokeSize = strokeSize;
        coreWidthRate = widthRate;
        coreBitmap = bitmap;
        coreListener = listener;
        invalidate();
    }

    private float sweep() {
        // Math.max keeps the division finite when no menu has been added. With four menus each arc
        // spans 90 degrees.
        return 360f / Math.max(1, menus.size());
    }

    /** Centre angle of arc i in degrees, 0 pointing right, growing clockwise. */
    private float centreAngle(int i) {
        // On the canvas, 90 degrees points straight down. With four menus the centres are 90, 180,
        // 270 and 360 degrees, which is bottom, left, top and right.
        return 90f + i * sweep();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // The oval is the square around the centre, so on a wide view the pad is a circle touching
        // the top and bottom edges.
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        for (int i = 0; i < menus.size(); i++) {
            RoundMenu menu = menus.get(i);
            // Each arc starts half a sweep before its centre; with four menus, arc 0 runs from 45
            // to 135 degrees.
            float start = centreAngle(i) - sweep() / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pressed == i ? menu.selectSolidColor : menu.solidColor);
            // Passing true for useCenter draws a pie slice down to the centre, and the core circle
            // drawn later covers its inner part.
            canvas.drawArc(oval, start, sweep(), true, paint);
            if (menu.strokeSize > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(menu.strokeSize);
                paint.setColor(menu.strokeColor);
                canvas.drawArc(oval, start, sweep(), true, paint);
            }
            Bitmap icon = pressed == i && menu.pressedIcon != null ? menu.pressedIcon : menu.icon;
            if (icon != null) {
                double a = Math.toRadians(centreAngle(i));
                // Icons sit midway between the core edge and the rim. With a radius of 100 and a
                // rate of 0.4, that is 70 px from the centre.
                float r = (float) (radius * (1 + coreWidthRate) / 2);
                Matrix m = new Matrix();
                // The icon is centred on the origin, turned by the arc's centre angle and then
                // moved to its spot. So an icon drawn pointing right ends up pointing outward from
                // the centre.
                m.postTranslate(-icon.getWidth() / 2f, -icon.getHeight() / 2f);
                m.postRotate(centreAngle(i));
                m.postTranslate(cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r);
                canvas.drawBitmap(icon, m, paint);
            }
        }
        // The core is drawn after all the arcs, so it covers their inner ends.
        float coreRadius = (float) (radius * coreWidthRate);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pressed == -1 ? coreSelectColor : coreColor);
        canvas.drawCircle(cx, cy, coreRadius, paint);
        if (coreStrokeSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(coreStrokeSize);
            paint.setColor(coreStrokeColor);
            canvas.drawCircle(cx, cy, coreRadius, paint);
        }
        if (coreBitmap != null) {
            // The core bitmap is centred without scaling, so a bitmap larger than the core extends
            // over the arcs.
            canvas.drawBitmap(coreBitmap, cx - coreBitmap.getWidth() / 2f, cy - coreBitmap.getHeight() / 2f, paint);
        }
    }

    /** -2 outside, -1 the core, else the arc under the point. */
    private int hit(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        double d = Math.hypot(x - cx, y - cy);
        // Points beyond the rim miss, while a point exactly on the rim still counts as inside.
        if (d > radius) {
            return -2;
        }
        // The core is tested before the arcs, so the middle circle takes the touch over the slices
        // drawn beneath it.
        if (d <= radius * coreWidthRate) {
            return -1;
        }
        if (menus.isEmpty()) {
            return -2;
        }
        // atan2 returns -180 to 180 degrees in screen coordinates, where y grows downward, which
        // matches the angles used for drawing.
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        double fromFirst = angle - (centreAngle(0) - sweep() / 2);
        // Folds the offset into 0 to 360 even when it is negative. With four menus, a touch
        // straight to the right gives an angle of 0 and an offset of 0 - 45 = -45, which folds to
        // 315. Then 315 / 90 = 3, the right-hand arc.
        fromFirst = ((fromFirst % 360) + 360) % 360;
        // The modulo keeps the index within the number of menus.
        return (int) (fromFirst / sweep()) % menus.size();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = hit(event.getX(), event.getY());
                invalidate();
                // Returning false for a touch outside the pad lets the touch go to views beneath,
                // and this view then receives no further events for it.
                return pressed != -2;
            case MotionEvent.ACTION_UP:
                int target = hit(event.getX(), event.getY());
                // A click needs down and up over the same part, so sliding from one arc to another
                // cancels it.
                if (target == pressed) {
                    if (target == -1 && coreListener != null) {
                        coreListener.onClick(this);
                    } else if (target >= 0 && menus.get(target).onClickListener != null) {
                        menus.get(target).onClickListener.onClick(this);
                    }
                }
                // pressed is reset on every up, whether or not a listener fired.
                pressed = -2;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = -2;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
