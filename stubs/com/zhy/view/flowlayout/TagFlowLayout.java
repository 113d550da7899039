// Stand-in for flowlayout-lib's TagFlowLayout (com.zhy.view.flowlayout, not served).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of the adapter's tags. A selected tag's view is in the selected state (so a
 * selector background shows it); a tap toggles the tag's selection and tells both listeners.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> onTagClicked(v, position));
            addView(tagView);
        }
        onSelectionChanged();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public Set<Integer> getSelectedList() {
        return mTagAdapter == null ? new HashSet<Integer>() : new HashSet<Integer>(mTagAdapter.getPreCheckedList());
    }

    /**
     * Every tap toggles, with no limit on the number selected; flowlayout-lib honours max_select,
     * where 1 moves the selection and a full set ignores new taps.
     */
    private void onTagClicked(View view, int position) {
        Set<Integer> selected = mTagAdapter.getPreCheckedList();
        if (!selected.remove(position)) {
            selected.add(position);
        }
        onSelectionChanged();
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(getSelectedList());
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(view, position, this);
        }
    }

    void onSelectionChanged() {
        if (mTagAdapter == null) {
            return;
        }
        Set<Integer> selected = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }
}
