package com.galsalor.lib_common.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;

/**
 * Horizontal card carousel (see BannerScaleHelper) that reports which card has come to rest in the
 * middle. With a BaseRecyclerAdapter the index is taken modulo its list, since such carousels
 * repeat their items endlessly.
 */
public class BannerRecyclerView extends RecyclerView {
    public interface OnPageChangeListener {
        void onPageSelected(int index);
    }

    private OnPageChangeListener mOnPageChangeListener;
    private int mCurrentItem = NO_POSITION;

    public BannerRecyclerView(Context context) {
        this(context, null);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** Called by BannerScaleHelper when a card has settled in the middle. */
    void onCardSelected(int position) {
        if (position == mCurrentItem || position == NO_POSITION) {
            return;
        }
        mCurrentItem = position;
        if (mOnPageChangeListener != null) {
            int index = position;
            if (getAdapter() instanceof BaseRecyclerAdapter) {
                int size = ((BaseRecyclerAdapter<?>) getAdapter()).getList().size();
                if (size > 0) {
                    index = position % size;
                }
            }
            mOnPageChangeListener.onPageSelected(index);
        }
    }
}
