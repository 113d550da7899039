/*
 * Adapts a list of tab titles in which one position is styled as selected. setSetSeletor stores
 * the selected index. While binding, onInitView styles each row against that index and records the
 * selected row's width, which getWidth hands back to callers.
 */
package com.netease.nim.yunduo.mine.adapter;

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
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;

@Instrumented
public class TitleTabAdapter extends BaseRecyclerAdapter<String> {

    private int setSeletor = 0;

    private int itemWidth;

    public int getSetSeletor() {
        return setSeletor;
    }

    public void setSetSeletor(int setSeletor) {
        // Only the index changes; rows restyle when they are next bound.
        this.setSeletor = setSeletor;

    }

    public TitleTabAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String s, int position) {
        ItemTitleViewHolder viewHolder = (ItemTitleViewHolder) holder;
        // The selected row gets 16sp bold text and a visible underline. Every other row gets 14sp
        // normal text, with the underline removed from layout.
        if (position == setSeletor) {
            viewHolder.tvTitle.setTextSize(16);
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            // getWidth reads 0 until the view has been laid out, so the stored width can be 0 on a
            // first bind.
            itemWidth = viewHolder.itemView.getWidth();
        } else {
            viewHolder.tvTitle.setTextSize(14);
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        viewHolder.tvTitle.setText(s);
    }


    /**
     * Returns the width captured when the selected row was last bound, or 0 if it never was.
     */
    public int getWidth() {
        return itemWidth;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_title, parent, false);
        return new ItemTitleViewHolder(contentView);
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
