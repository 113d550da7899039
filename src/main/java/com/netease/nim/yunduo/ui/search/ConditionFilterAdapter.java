/*
 * Lets the user pick any number of category tags, keeping the picks in selectedTags. Each bind
 * colours a row by whether its bean is in that list. Each tap toggles the bean in or out and
 * rebinds every row, so the colours follow. Callers read the picks through getSelectedTags and
 * clear them with reset.
 */
package com.netease.nim.yunduo.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionFilterAdapter extends RecyclerView.Adapter<ConditionFilterAdapter.ViewHolder> {

    Context context;

    List<GoodCategoryTitleBean> goodCategoryTitleBeans;

    /**
     * contains and remove work on this list, so membership follows GoodCategoryTitleBean's equals.
     * getSelectedTags hands out this same list, not a copy, so changes made through it affect the
     * rows.
     */
    List<GoodCategoryTitleBean> selectedTags;

    //未选中的Item字体颜色
    int unselectedTextColor;
    //选中的Item字体颜色
    int selectedTextColor;
    //选中后的Item背景
    Drawable selectedBg;
    //未选中的背景
    Drawable unselectedBg;

    public ConditionFilterAdapter(Context context, List<GoodCategoryTitleBean> goodCategoryTitleBeans) {
        this.context = context;
        this.goodCategoryTitleBeans = goodCategoryTitleBeans;
        selectedTags = new ArrayList<>();

        // The colours and drawables are resolved once here and reused for every row.
        unselectedTextColor = context.getResources().getColor(R.color.black_6);
        selectedTextColor = context.getResources().getColor(R.color.red_d6);
        selectedBg = context.getResources().getDrawable(R.drawable.shape_yellow_bg_and_border3);
        unselectedBg = context.getResources().getDrawable(R.drawable.shape_gray_bg_and_border4);
    }

    public List<GoodCategoryTitleBean> getSelectedTags() {
        return selectedTags;
    }

    /**
     * 重置选择内容
     */
    public void reset(){
        // Clearing and then notifying makes every row rebind with its unselected look.
        if(selectedTags != null){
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
        GoodCategoryTitleBean data = goodCategoryTitleBeans.get(position);
        // Both branches set the colour and the background because holders are recycled and may
        // still show an earlier row's selected look.
        if (selectedTags.contains(data)) {
            holder.tv_igb_text.setTextColor(selectedTextColor);
            holder.ll_igb_container.setBackground(selectedBg);
        } else {
            holder.tv_igb_text.setTextColor(unselectedTextColor);
            holder.ll_igb_container.setBackground(unselectedBg);
        }
        holder.tv_igb_text.setText(data.getCategoryName());

        // A new listener is attached at each bind and captures this row's bean. For example,
        // tapping an unselected tag adds it and all rows rebind, and tapping it again removes it.
        holder.ll_igb_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTags.contains(data)) {
                    selectedTags.remove(data);
                } else {
                    selectedTags.add(data);
                }
                ConditionFilterAdapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null source list is treated as empty.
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
