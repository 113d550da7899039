/*
 * Shows a row of channel titles and styles the one at the selected index larger, coloured, bold
 * and underlined, the rest in the plain style. The selected index is set from outside and only
 * reaches rows when they are next bound. While binding the selected row, the adapter also stores
 * that row's width so the caller can read it.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.ItemTitleBinding;

public class NewsChannelAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Index of the highlighted title; 0 by default, so the first title starts selected.
     */
    private int setSeletor = 0;
    /**
     * Width of the selected row's root view as read at its last bind.
     */
    private int itemWidth;

    public NewsChannelAdapter(Context context) {
        super(context);
    }


    public int getSetSeletor() {
        return setSeletor;
    }

    /**
     * Only rows bound after this call pick up the new index, so the caller has to refresh the list
     * for it to show.
     */
    public void setSetSeletor(int setSeletor) {
        this.setSeletor = setSeletor;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String title, int position) {
        ((ItemTitleViewHolder) holder).init(title, position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTitleBinding binding = (ItemTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_title, parent, false);
        return new ItemTitleViewHolder(binding);
    }

    class ItemTitleViewHolder extends BaseRecyclerViewHolder {
        ItemTitleBinding mBinding;

        public ItemTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            this.mBinding = (ItemTitleBinding) binding;
        }

        public void init(String title, int position) {
            // Both branches set every style, since a recycled holder may carry the other state.
            if (position == setSeletor) {
                // getDimension returns pixels, so the size is set in px units to avoid scaling it
                // a second time.
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.news_select_tittle));
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.news_select_tittle));
                mBinding.line.setVisibility(View.VISIBLE);
                TextPaint textPaint = mBinding.tvTitle.getPaint();
                textPaint.setFakeBoldText(true);
                // Before the row has been laid out this reads 0.
                itemWidth = mBinding.getRoot().getWidth();
            }else {
                TextPaint textPaint = mBinding.tvTitle.getPaint();
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.news_unselect_tittle));
                textPaint.setFakeBoldText(false);
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.news_unselect_tittle));
                mBinding.line.setVisibility(View.INVISIBLE);
            }
            mBinding.tvTitle.setText(title);
        }
    }

    /**
     * Returns the width saved while binding the selected row, or 0 if none has been bound yet.
     */
    public int getWidth(){
        return itemWidth;
    }

}
