/*
 * Lists the work points of one report as rows showing time, area name and log text. When the list
 * is null or empty, it shows exactly one placeholder row. That row uses the same layout, hides the
 * title and description, and fixes the date text to a "no points" message. Data is supplied
 * through setModel, which rebinds the whole list.
 */
package com.netease.nim.yunduo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

import java.util.List;

@SuppressWarnings("all")
public class WorkLogChildAdapter extends RecyclerView.Adapter {
    private final int TYPE_CONTENT = 0;
    private final int TYPE_EMPTY = 1;

    /**
     * Held by reference and not copied, so later changes by the caller appear on the next notify.
     */
    private List<WorkReportModel.WorkPointModel> models;

    public void setModel(List<WorkReportModel.WorkPointModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_log_child, parent, false));
            case TYPE_EMPTY:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_log_child, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CONTENT) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Only content rows are bound; the placeholder row gets its text once, in its
            // constructor.
            WorkReportModel.WorkPointModel pointModel = models.get(position);
            contentViewHolder.tvDate.setText(pointModel.time);
            contentViewHolder.tvTitle.setText(pointModel.areaName);
            contentViewHolder.tvDesc.setText(pointModel.workLog);
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for the placeholder instead of zero, so the empty state is still
        // visible.
        if (models == null || models.size() == 0) {
            return 1;
        }
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so both row kinds never appear together.
        if (models == null || models.size() == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_CONTENT;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate;
        private final TextView tvTitle;
        private final TextView tvDesc;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_work_log_date);
            tvTitle = itemView.findViewById(R.id.tv_work_log_title);
            tvDesc = itemView.findViewById(R.id.tv_work_log_desc);
        }
    }

    /**
     * Needs no binding: it hides the title and description and sets the placeholder text once when
     * it is created.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView tvDate = itemView.findViewById(R.id.tv_work_log_date);
            itemView.findViewById(R.id.tv_work_log_title).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_work_log_desc).setVisibility(View.GONE);
            tvDate.setText("未录入工作要点");
        }
    }
}
