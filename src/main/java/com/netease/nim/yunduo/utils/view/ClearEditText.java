/*
 * Widens the right padding by the mark size to reserve space, draws an X there whenever markShown
 * holds, and takes ACTION_UP inside that area to clear the text. A text watcher invalidates on
 * every change, so the mark appears once there is text and disappears when the field is empty.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text with a clear mark ("×") at its right end while it is focused and holds text; tapping
 * the mark empties it.
 */
public class ClearEditText extends AppCompatEditText {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markSize;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // The platform editTextStyle is the default style, so the view looks like a normal
        // EditText.
        super(context, attrs, android.R.attr.editTextStyle);
        markSize = 20 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        // The right padding grows by the mark width (20 dp), so typed text never runs under the
        // mark.
        setPadding(getPaddingLeft(), getPaddingTop(), (int) (getPaddingRight() + markSize), getPaddingBottom());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private boolean markShown() {
        // The mark shows only while the view has focus and holds at least one character.
        return hasFocus() && getText() != null && getText().length() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (markShown()) {
            // getScrollX is added because the canvas follows the scrolled content; without it the
            // mark would slide away when long text scrolls. The centre sits half a mark plus 4 px
            // from the right edge.
            float cx = getScrollX() + getWidth() - markSize / 2 - 4;
            float cy = getHeight() / 2f;
            // Each stroke runs half a mark size across. Example: at density 2 the mark is 40 px, h
            // is 10, and the X is 20 px wide.
            float h = markSize / 4;
            canvas.drawLine(cx - h, cy - h, cx + h, cy + h, paint);
            canvas.drawLine(cx - h, cy + h, cx + h, cy - h, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the up event is taken, and only while the mark shows and x lies in the last
        // markSize + 8 px; down and move still reach the normal handler.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && markShown()
                && event.getX() > getWidth() - markSize - 8) {
            setText("");
            // Returning true keeps this up event from the normal handler.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
