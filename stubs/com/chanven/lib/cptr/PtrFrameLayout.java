// Stand-in for Chanven CommonPullToRefresh (com.chanven.lib.cptr): lays out its content child; a downward drag past a threshold at the top starts a refresh.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {

    private PtrHandler mPtrHandler;
    private boolean mRefreshing;
    private boolean mPullToRefresh;
    private boolean mKeepHeaderWhenRefresh;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    /**
     * The flag is never read here, so a refresh starts only on release, whereas the library with
     * it set starts the refresh as soon as the pull passes the threshold.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
        mKeepHeaderWhenRefresh = keepOrNot;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Starts a refresh at once, as a pull would (the header is not drawn here). */
    public void autoRefresh(boolean atOnce) {
        if (!isEnabled()) {
            return;
        }
        performRefresh();
    }

    protected void performRefresh() {
        if (mRefreshing || mPtrHandler == null) {
            return;
        }
        mRefreshing = true;
        mPtrHandler.onRefreshBegin(this);
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mPtrHandler == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop
                        && mPtrHandler.checkCanDoRefresh(this, getContentView(), null)) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                mDragging = false;
                // The threshold here is a sixth of the frame's height and the content never moves,
                // whereas the library moves the content with the pull and measures the pull
                // against its header.
                if (ev.getY() - mDownY > getHeight() / 6f) {
                    performRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
