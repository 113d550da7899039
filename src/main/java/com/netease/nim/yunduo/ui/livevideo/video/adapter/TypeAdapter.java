/*
 * Shows a row of string tabs, highlighting the one at the selected position. The caller sets the
 * selected index with setSeletorPosition, then refreshes the list. onInitView then bolds and
 * recolours the matching tab, and applies the shared text size to every tab. When scrolling is
 * off, each tab's width is set to an equal share of the screen width minus a left margin. That
 * margin is 25dp by default, converted to pixels.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ScreenUtils;

public class TypeAdapter extends BaseRecyclerAdapter<String> {

    /**
     * When false, tab widths are forced to equal shares instead of wrapping their text.
     */
    private boolean isScroll = false;
    /**
     * Index of the highlighted tab. Setting it does not refresh the list on its own.
     */
    private int seletorPosition = 0;
    private float mTextSize = 14f;
    private int marginLeft = 0;

    public TypeAdapter(Context mContext) {
        super(mContext);
        // Default margin in pixels. setMarginLeft later replaces it with a raw pixel value, not a
        // dp value.
        marginLeft = DensityUtil.dip2px(mContext, 25);
    }

    public void setmTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    public void setMarginLeft(int marginLeft){
        this.marginLeft = marginLeft;
    }

    public void setSeletorPosition(int seletorPosition) {
        this.seletorPosition = seletorPosition;
    }

    public int getSeletorPosition() {
        return this.seletorPosition;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder helper, String item, int position) {
        WorksTypeViewHolder holder = (WorksTypeViewHolder) helper;

        // Selected tabs use bold red text and the others plain dark text. Every tab is repainted,
        // so recycled holders never keep the old highlight.
        if (seletorPosition == position) {
            holder.line.setVisibility(View.GONE);
            holder.tvWorksTitle.getPaint().setFakeBoldText(true);
            holder.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.red_d6));
        } else {
            holder.line.setVisibility(View.GONE);
            holder.tvWorksTitle.getPaint().setFakeBoldText(false);
            holder.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }

        holder.tvWorksTitle.setTextSize(mTextSize);
        holder.tvWorksTitle.setText(item);

        // 不滚动时按条目数平分可用宽度
        if (!isScroll) {
            final ViewGroup.LayoutParams layoutParams = holder.getView().getLayoutParams();
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
                // Integer division drops the remainder. For example, a 1080px screen, a 75px
                // margin and 4 tabs give (1080-75)/4 = 251px each. getItemCount is at least 1
                // while an item is being bound, so this never divides by zero.
                lp.width = (ScreenUtils.getScreenWidth(mContext) - marginLeft) / getItemCount();
                holder.getView().setLayoutParams(lp);
            }
        }
    }

    @Override
    @NonNull
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching. This gives RecyclerView.LayoutParams,
        // which the width check in onInitView relies on.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_title_type, parent, false);
        return new WorksTypeViewHolder(view);
    }

    class WorksTypeViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        @BindView(R.id.tv_works_title)
        TextView tvWorksTitle;
        @BindView(R.id.line)
        View line;


        public WorksTypeViewHolder(View view) {
            super(view);
        }

    }
}
