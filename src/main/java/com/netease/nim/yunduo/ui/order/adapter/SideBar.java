/*
 * Custom view that draws the 26 letters A to Z stacked in equal-height cells and turns touches
 * into letter choices. onTouchEvent maps the finger's y position to a cell index and remembers it
 * in touchedIndex. It calls the listener only when that index changes. onDraw colours that cell's
 * letter differently until the finger lifts or the gesture is cancelled.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A-Z index: touching or sliding over it reports the letter under the finger, so a
 * list grouped by initial can jump to that group.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterTouchedChangeListener listener;
    /**
     * -1 means no letter is touched; it is also the value restored on lift and cancel.
     */
    private int touchedIndex = -1;

    public interface OnLetterTouchedChangeListener {
        void onTouchedLetterChange(String letter);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, so the letters follow the user's font size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterTouchedChangeListener(OnLetterTouchedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal share of the height, with its baseline at three quarters of
        // its cell; e.g. height 520 gives 20-pixel cells, and C is drawn at y 55.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#D6000F") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 520 and a touch at y 130 give 130/520*26 = 6.5, truncated to 6, which is
        // G. A touch above or below the view gives an index outside 0..25.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Out-of-range indexes are ignored, and sliding within one cell repeats the same
                // index, so the listener hears each letter once per entry.
                if (index >= 0 && index < LETTERS.length && index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchedLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true keeps the following move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight; the listener is not told about the release.
                touchedIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
