/*
 * Adapter for a list of text conditions that works in one of two selection modes, fixed at
 * construction. In single mode, selectedPosition marks one index; in multi mode, each click
 * toggles an index in a set. Both modes show a selection through the item view's selected state,
 * which onBindViewHolder sets. The owner reads the result back through the getters or resets it
 * with clean.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SortConditionAdapter extends RecyclerView.Adapter {

    private List<String> models;
    /**
     * -1 means nothing is chosen; only single mode uses this field.
     */
    private int selectedPosition = -1;
    /**
     * Stays null in single mode unless setSelectPositions supplies a set, so getSelectPositions
     * can return null there.
     */
    private Set<Integer> selectPositions;
    private final boolean singleModel;

    public SortConditionAdapter(boolean singleModel) {
        this.singleModel = singleModel;
        if (!singleModel){
            this.selectPositions = new HashSet<>();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_condition, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String model = models.get(position);
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        contentHolder.tvCondition.setText(model);
        if (singleModel) {
            contentHolder.itemView.setSelected(position == selectedPosition);
        } else {
            // For example, with the set {0, 2}, rows 0 and 2 show as selected and row 1 does not.
            contentHolder.itemView.setSelected(selectPositions.contains(position));
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setModels(List<String> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Resets both modes to no selection; the null check covers single mode, where no set may
     * exist.
     */
    public void clean(){
        selectedPosition = -1;
        if (selectPositions != null) selectPositions.clear();
        notifyDataSetChanged();
    }


    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCondition;
        private final TextView tvDesc;

        ContentViewHolder(View itemView) {
            super(itemView);
            tvCondition = itemView.findViewById(R.id.tv_sort_condition_condition);
            tvDesc = itemView.findViewById(R.id.tv_sort_condition_desc);
            // The description line is hidden on every row.
            tvDesc.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (singleModel) {
                        selectedPosition = getLayoutPosition();
                    } else {
                        // A click toggles the row: the first tap on row 3 adds 3 to the set, and a
                        // second tap removes it.
                        if (selectPositions.contains(getLayoutPosition())) {
                            selectPositions.remove(getLayoutPosition());
                        } else {
                            selectPositions.add(getLayoutPosition());
                        }
                    }
                    // A full redraw lets the previously selected row lose its selected state in
                    // single mode.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the live set, so changes the caller makes show on the next redraw.
     */
    public Set<Integer> getSelectPositions() {
        return selectPositions;
    }

    public void setSelectPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current set; the redraw runs either way.
     */
    public void setSelectPositions(Set<Integer> selectPositions) {
        if (selectPositions != null) {
            this.selectPositions = selectPositions;
        }
        notifyDataSetChanged();
    }
}
