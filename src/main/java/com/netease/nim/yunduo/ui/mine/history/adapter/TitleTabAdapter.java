/*
 * Draws a row of tab titles in which the position equal to setSeletor is larger, bold and
 * underlined, and the others are plain. The selection is only a stored index: setSetSeletor does
 * not refresh anything, so the caller must notify the adapter to redraw. getWidth returns the
 * width of the selected tab's view as measured at its last bind.
 */
package com.netease.nim.yunduo.ui.mine.history.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;

@Instrumented
public class TitleTabAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Index of the highlighted tab, 0 by default; it is not range-checked, so an out-of-range
     * value leaves no tab highlighted.
     */
    private int setSeletor = 0;
    private int itemWidth;

    public TitleTabAdapter(Context context) {
        super(context);
    }

    public int getSetSeletor() {
        return setSeletor;
    }

    public void setSetSeletor(int setSeletor) {
        this.setSeletor = setSeletor;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String item, int position) {
        ItemTitleViewHolder viewHolder = (ItemTitleViewHolder) holder;
        if(position==setSeletor){
            // setTextSize with a bare number uses sp units, so a selected tab is 16sp and the
            // others are 14sp.
            viewHolder.tvTitle.setTextSize(16);
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            // The width is read at bind time, so it is 0 if the view has not been laid out yet.
            itemWidth=viewHolder.itemView.getWidth();
        }else{
            viewHolder.tvTitle.setTextSize(14);
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        viewHolder.tvTitle.setText(item);
    }

    public int  getWidth(){
        return  itemWidth;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching keeps the layout params from
        // item_title's root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_title, parent, false);
        return new ItemTitleViewHolder(view);
    }

    class ItemTitleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.line)
        View line;


        public ItemTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
