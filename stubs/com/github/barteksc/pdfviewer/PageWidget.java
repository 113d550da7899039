// Stands in for the page-turning widget of this app's AndroidPdfViewer fork
// (com.github.barteksc.pdfviewer): shows one adapter item at a time; a tap on the right half turns
// to the next page, on the left half to the previous one.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

public class PageWidget extends FrameLayout {
    private BaseAdapter adapter;
    private int position;
    private OnPageTurnListener listener;

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        show();
    }

    public void setOnPageTurnListener(OnPageTurnListener listener) {
        this.listener = listener;
    }

    /**
     * Re-reads the page count after the adapter gained pages.
     */
    public void upDataCount() {
        show();
    }

    private void show() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        position = Math.min(position, adapter.getCount() - 1);
        View page = adapter.getView(position, null, this);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || adapter == null) {
            return true;
        }
        int next = event.getX() > getWidth() / 2f ? position + 1 : position - 1;
        if (next >= 0 && next < adapter.getCount()) {
            position = next;
            show();
        }
        if (listener != null) {
            listener.onTurn(adapter.getCount(), position);
        }
        return true;
    }

    public interface OnPageTurnListener {
        void onTurn(int count, int position);
    }
}
