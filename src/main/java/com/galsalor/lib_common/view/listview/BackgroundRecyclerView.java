package com.galsalor.lib_common.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose background scrolls with its content: the background drawable is drawn at the
 * list's full width, shifted up by how far the list has scrolled.
 */
public class BackgroundRecyclerView extends RecyclerView {
    private Drawable scrollBackground;

    public BackgroundRecyclerView(Context context) {
        this(context, null);
    }

    public BackgroundRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackground(Drawable background) {
        scrollBackground = background;
        super.setBackground(null);
        invalidate();
    }

    /** Uses the picture as the scrolling background. */
    public void setBitmap(android.graphics.Bitmap bitmap) {
        setBackground(new android.graphics.drawable.BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void onDraw(Canvas c) {
        if (scrollBackground != null) {
            int w = getWidth();
            int iw = scrollBackground.getIntrinsicWidth(), ih = scrollBackground.getIntrinsicHeight();
            int h = iw > 0 && ih > 0 ? w * ih / iw : getHeight();
            int top = -computeVerticalScrollOffset();
            scrollBackground.setBounds(0, top, w, top + h);
            scrollBackground.draw(c);
        }
        super.onDraw(c);
    }
}
