/*
 * Draws a looping two-dot loader: over each 800 ms cycle the dots trade places across a 40dp band
 * while one swells and the other shrinks, then restart from their first positions. A linear
 * ValueAnimator writes its 0-to-1 fraction into percent and posts a redraw, and onDraw combines
 * percent with the dot anchors computed in onMeasure. Attaching starts the animator, detaching
 * cancels and drops it, and visibility changes pause or resume it.
 */
package com.netease.nim.yunduo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nim.yunduo.R;

public class LoadingAnimateView extends View {
    /**
     * Default side length when a dimension is not measured EXACTLY, and the width of the band
     * whose outer edges the two dots touch.
     */
    private final int size = ConvertUtils.dp2px(40);
    private int originGlobeRadius = ConvertUtils.dp2px(6);

    private Paint mPaint;
    private ValueAnimator animator;
    private int globe1X, globe2X;  //固定时小球的位置
    private float percent;          //当前动画进行度

    public LoadingAnimateView(Context context) {
        this(context, null);
    }

    public LoadingAnimateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingAnimateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.new_main_color));

        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY) {
            width = size;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = size;
        }

        // Dot centres sit one radius inside a size-wide band centred horizontally; e.g. width 400
        // px, size 120 px and radius 18 px give 158 and 242.
        globe1X = (width - size) / 2 + originGlobeRadius;
        globe2X = (width + size) / 2 - originGlobeRadius;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // pause and resume do nothing before start has created the animator or after cancel has
        // cleared it.
        if (visibility == View.VISIBLE) {
            resume();
        } else {
            pause();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        canvas.drawColor(getResources().getColor(android.R.color.transparent));
        // At percent 1 the first dot reaches globe2X; its radius r(1 + p(1 - p)) peaks at 1.25r
        // midway, 7.5dp for r = 6dp, while the second dot dips to 0.75r. Both radii are r at 0 and
        // 1, so the jump on restart is not visible.
        canvas.drawCircle(globe1X + (size - originGlobeRadius * 2) * percent, height / 2,
                originGlobeRadius * (1 - percent * (percent - 1)), mPaint);
        canvas.drawCircle(globe2X - (size - originGlobeRadius * 2) * percent, height / 2,
                originGlobeRadius * (1 + percent * (percent - 1)), mPaint);
    }

    public void start() {
        if (animator == null) {
            // Created only once until cancel clears it, so repeated start calls while running do
            // nothing.
            animator = ValueAnimator.ofFloat(0, 1).setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    percent = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }
}
