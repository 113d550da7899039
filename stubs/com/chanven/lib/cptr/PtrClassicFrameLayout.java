// Stand-in for Chanven CommonPullToRefresh (com.chanven.lib.cptr): pull-to-refresh frame that also asks for more when its RecyclerView reaches the end.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    private Object mLastUpdateTimeRelateObject;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoadingMore;
    private boolean mHasMore = true;
    private RecyclerView mWatched;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (mLoadMoreEnable && mHasMore && !mLoadingMore && !isRefreshing()
                    && mOnLoadMoreListener != null && dy > 0 && !recyclerView.canScrollVertically(1)) {
                mLoadingMore = true;
                mOnLoadMoreListener.loadMore();
            }
        }
    };

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The object is only stored, because this stub draws no header and shows no last-update time,
     * unlike the library's classic header.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        mLastUpdateTimeRelateObject = object;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mLoadMoreEnable = loadMoreEnable;
        View content = getContentView();
        if (loadMoreEnable && content instanceof RecyclerView && content != mWatched) {
            mWatched = (RecyclerView) content;
            mWatched.addOnScrollListener(mScrollListener);
        }
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    /** True from the load-more request until loadMoreComplete. */
    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /** Ends a load-more; hasMore false stops further load-more requests. */
    public void loadMoreComplete(boolean hasMore) {
        mLoadingMore = false;
        mHasMore = hasMore;
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mHasMore = true;
    }
}
