// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): pull down to refresh, pull up (or reach the end) to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Implements no nested-scrolling parent interface, so only a drag caught in onInterceptTouchEvent
 * moves the header or footer; SmartRefreshLayout also takes overscroll from nested-scrolling
 * children such as RecyclerView.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, RELEASE = 1, WORKING = 2, FINISHED = 3, FAILED = 4;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mDisableContentWhenLoading = false;
    private boolean mNoMoreData = false;
    private boolean mRefreshing, mLoading;
    private int[] mPrimaryColors;

    private final int mTouchSlop;
    private float mDownY;
    private int mDragDirection; // 1 down (refresh), -1 up (load more)
    private float mOffset;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mEnableAutoLoadMore && mContent != null && !mContent.canScrollVertically(1)
                    && mContent.canScrollVertically(-1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) {
            setRefreshHeader(sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            setRefreshFooter(sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext()));
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    private void replace(RefreshInternal old, RefreshInternal now) {
        if (old != null && old.getView().getParent() == this) removeView(old.getView());
        View v = now.getView();
        if (v.getParent() != this) {
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mPrimaryColors != null) now.setPrimaryColors(mPrimaryColors);
        now.onStateChanged(this, IDLE);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        replace(mHeader, header);
        mHeader = header;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        replace(mFooter, footer);
        mFooter = footer;
        mFooter.setNoMoreData(mNoMoreData);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        if (mHeader != null) mHeader.setPrimaryColors(colors);
        if (mFooter != null) mFooter.setPrimaryColors(colors);
        return this;
    }

    /**
     * Switches straight to refreshing on the next frame, with no pull-down animation;
     * SmartRefreshLayout first animates the header open and only then calls onRefresh.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) return false;
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    /**
     * Only three states come back here, and a drag in progress reads as None; SmartRefreshLayout
     * reports a detailed RefreshState for each phase, such as pulling, release and finish states.
     */
    public RefreshState getState() {
        return mRefreshing ? RefreshState.Refreshing : mLoading ? RefreshState.Loading : RefreshState.None;
    }

    private void startRefresh() {
        if (mRefreshing || mLoading) return;
        mRefreshing = true;
        setNoMoreData(false);
        if (mHeader != null) mHeader.onStateChanged(this, WORKING);
        requestLayout();
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mRefreshing || mLoading) return;
        mLoading = true;
        if (mFooter != null) mFooter.onStateChanged(this, WORKING);
        requestLayout();
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /**
     * Closes the header at once in this stub; SmartRefreshLayout's no-argument finishRefresh waits
     * until the refresh has been shown for a short minimum time before closing.
     */
    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh(true);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            if (mHeader != null) mHeader.onStateChanged(this, success ? FINISHED : FAILED);
            requestLayout();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mLoading) {
            mLoading = false;
            if (mFooter != null) mFooter.onStateChanged(this, success ? FINISHED : FAILED);
            requestLayout();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    // ---- layout: the header shows above the content while refreshing, the footer below it while loading

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (mContent == child) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                h = Math.max(h, child.getMeasuredHeight());
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && mContent != null) {
            w = mContent.getMeasuredWidth();
        }
        setMeasuredDimension(w, resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        int headerH = mHeader != null ? mHeader.getView().getMeasuredHeight() : 0;
        int footerH = mFooter != null ? mFooter.getView().getMeasuredHeight() : 0;
        // Header, content and footer jump to their new places on each layout here;
        // SmartRefreshLayout animates the opening and the spring-back instead of moving them in
        // one step.
        int shift = mRefreshing ? headerH : (mLoading ? -footerH : 0);
        shift += (int) mOffset;
        int top = getPaddingTop();
        if (mContent != null) {
            mContent.layout(getPaddingLeft(), top + shift, width - getPaddingRight(),
                    top + shift + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            View v = mHeader.getView();
            v.layout(0, top + shift - headerH, width, top + shift);
        }
        if (mFooter != null) {
            View v = mFooter.getView();
            int bottom = height - getPaddingBottom() + shift;
            v.layout(0, bottom, width, bottom + footerH);
        }
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    // ---- touch: a drag past the content's end pulls the header or footer into view

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDisableContentWhenLoading && (mRefreshing || mLoading)) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !mRefreshing && !mLoading
                        && (mContent == null || !mContent.canScrollVertically(-1))) {
                    mDragDirection = 1;
                    return true;
                }
                if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading
                        && (mContent == null || !mContent.canScrollVertically(1))) {
                    mDragDirection = -1;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragDirection == 0) return mDisableContentWhenLoading && (mRefreshing || mLoading);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - mDownY) / 2;
                mOffset = mDragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                RefreshInternal part = mDragDirection > 0 ? mHeader : mFooter;
                if (part != null) {
                    boolean release = Math.abs(mOffset) >= part.getView().getMeasuredHeight();
                    part.onStateChanged(this, release ? RELEASE : IDLE);
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                RefreshInternal p = mDragDirection > 0 ? mHeader : mFooter;
                boolean go = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (p == null || Math.abs(mOffset) >= p.getView().getMeasuredHeight());
                int dir = mDragDirection;
                mOffset = 0;
                mDragDirection = 0;
                if (go) {
                    if (dir > 0) startRefresh(); else startLoadMore();
                } else if (p != null) {
                    p.onStateChanged(this, IDLE);
                }
                requestLayout();
                return true;
        }
        return true;
    }
}
