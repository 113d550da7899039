/*
 * Adapter behind the sort popup that draws the selected entry with its own layout. getItemViewType
 * compares each position with selectPosition to pick TYPE_SELECT or TYPE_NORMAL,
 * onCreateViewHolder inflates the matching row layout, and onBindViewHolder sets the label text.
 * Only normal rows take clicks; a click records the new position and reports it to the listener.
 * The layouts swap only when setSelectPosition or setModels triggers a redraw.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

import java.util.ArrayList;

public class SortAllPopupAdapter extends RecyclerView.Adapter {

    private final int TYPE_NORMAL = 1;
    private final int TYPE_SELECT = 2;
    /**
     * Index of the highlighted entry; the default of 0 marks the first entry.
     */
    private int selectPosition = 0;
    private OnItemClickListenr listener;

    public SortAllPopupAdapter() {
    }

    private ArrayList<String> models;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_NORMAL:
                View viewNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_all_normal, parent, false);
                return new NormalViewHolder(viewNormal);
            case TYPE_SELECT:
                View viewSelect = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_all_select, parent, false);
                return new SelectViewHolder(viewSelect);
            // Not reached, since getItemViewType returns only the two types above.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
                normalViewHolder.tvSortAll.setText(models.get(position));
                break;
            case TYPE_SELECT:
                SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
                selectViewHolder.tvSortAll.setText(models.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return models==null?0:models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with selectPosition 1, positions 0 and 2 are TYPE_NORMAL and position 1 is
        // TYPE_SELECT.
        return position == selectPosition ? TYPE_SELECT : TYPE_NORMAL;
    }

    public void setModels(ArrayList<String> models){
        this.models = models;
        notifyDataSetChanged();
        
    }

    private class NormalViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvSortAll;
        NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSortAll = itemView.findViewById(R.id.tv_sort_all);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the index without redrawing; the row takes the selected layout once
                    // setSelectPosition or setModels notifies the list.
                    selectPosition = getLayoutPosition();
                    if (listener != null){
                        listener.itemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * No click listener is attached, so tapping the entry that is already selected reports
     * nothing.
     */
    private class SelectViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvSortAll;
        SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSortAll = itemView.findViewById(R.id.tv_sort_all);
        }
    }

    /**
     * Redraws every row so the old and new positions swap layouts.
     */
    public void setSelectPosition(int position){
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public interface OnItemClickListenr{
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListenr listener) {
        this.listener = listener;
    }
}
