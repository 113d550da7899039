/*
 * Shows price ranges as tappable tags, keeps at most one of them selected, and reports each change
 * to an ItemClickListener. onBindViewHolder styles a row from selectedTags, labels it
 * minPrice-maxPrice and attaches a tap handler. The handler either drops the current pick or
 * replaces it, tells the listener, and then rebinds all rows. getSelectedTags and reset let the
 * caller read or clear the pick.
 */
package com.netease.nim.yunduo.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PriceConditionFilterAdapter extends RecyclerView.Adapter<PriceConditionFilterAdapter.ViewHolder> {

    Context context;

    List<PriceBean> goodCategoryTitleBeans;

    ItemClickListener itemClickListener;

    /**
     * Holds zero or one PriceBean after any tap, because selecting clears it first. Membership
     * follows PriceBean's equals.
     */
    List<PriceBean> selectedTags;

    //未选中的Item字体颜色
    int unselectedTextColor;
    //选中的Item字体颜色
    int selectedTextColor;
    //选中后的Item背景
    Drawable selectedBg;
    //未选中的背景
    Drawable unselectedBg;

    /**
     * itemClickListener may be null, in which case taps only change the selection.
     */
    public PriceConditionFilterAdapter(Context context, List<PriceBean> goodCategoryTitleBeans, ItemClickListener itemClickListener) {
        this.context = context;
        this.goodCategoryTitleBeans = goodCategoryTitleBeans;
        this.itemClickListener = itemClickListener;
        selectedTags = new ArrayList<>();

        unselectedTextColor = context.getResources().getColor(R.color.black_6);
        selectedTextColor = context.getResources().getColor(R.color.red_d6);
        selectedBg = context.getResources().getDrawable(R.drawable.shape_yellow_bg_and_border3);
        unselectedBg = context.getResources().getDrawable(R.drawable.shape_gray_bg_and_border4);
    }

    public List<PriceBean> getSelectedTags() {
        return selectedTags;
    }

    /**
     * 重置选择内容
     */
    public void reset() {
        // Skips the refresh when nothing is selected. The listener is not told about this reset
        // either way.
        if (selectedTags != null && selectedTags.size() > 0) {
            selectedTags.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gray_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PriceBean data = goodCategoryTitleBeans.get(position);
        if (selectedTags.contains(data)) {
            holder.tv_igb_text.setTextColor(selectedTextColor);
            holder.ll_igb_container.setBackground(selectedBg);
        } else {
            holder.tv_igb_text.setTextColor(unselectedTextColor);
            holder.ll_igb_container.setBackground(unselectedBg);
        }

        // Missing bounds are written back into the bean as empty strings. So a range with min "50"
        // and no max is labelled "50-" rather than "50-null".
        if (TextUtils.isEmpty(data.getMinPrice())) {
            data.setMinPrice("");
        }
        if (TextUtils.isEmpty(data.getMaxPrice())) {
            data.setMaxPrice("");
        }
        holder.tv_igb_text.setText(data.getMinPrice() + "-" + data.getMaxPrice());

        holder.ll_igb_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected range clears the pick and sends a new empty PriceBean
                // rather than null, so the listener receives a non-null bean in both branches.
                if (selectedTags.contains(data)) {
                    selectedTags.remove(data);
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position, new PriceBean());
                    }

                } else {
                    //只能选择一项
                    selectedTags.clear();
                    // The chosen bean goes to the listener together with the position captured
                    // when this row was bound.
                    selectedTags.add(data);
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position, data);
                    }

                }
                // Rebinds every row so that the previously picked row returns to its unselected
                // look.
                PriceConditionFilterAdapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return goodCategoryTitleBeans == null ? 0 : goodCategoryTitleBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_igb_text;

        LinearLayout ll_igb_container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_igb_text = itemView.findViewById(R.id.tv_igb_text);
            ll_igb_container = itemView.findViewById(R.id.ll_igb_container);
        }
    }
}
