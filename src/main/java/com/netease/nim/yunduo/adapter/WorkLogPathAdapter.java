/*
 * Shows one row per WorkReportModel, with its date and a static map image of that day's points.
 * The map URL is built by formatUrl and loaded with Glide. setModel replaces the backing list and
 * insertModel appends to it; both refresh the whole list. Tapping a row hands that row's model to
 * the OnItemClickListener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class WorkLogPathAdapter extends RecyclerView.Adapter {
    /**
     * Null until setModel or insertModel is first called; getItemCount then reports 0.
     */
    private List<WorkReportModel> models;

    private OnItemClickListener listener;

    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reassigned on every create, so the bind code always has a context for Glide.
        context = parent.getContext();
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_path, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        WorkReportModel model = models.get(position);
        contentViewHolder.tvDate.setText(model.date);
        // Unlike WorkLogAllAdapter, this loads the map for every row, without checking whether the
        // point list is empty.
        Glide.with(context).load(formatUrl(model)).into(contentViewHolder.map);
    }

    /**
     * Builds a URL with one numbered red marker per point, as longitude,latitude, joined by "|".
     * The last "|" is removed. For example, one point gives "...markers=large,0xFF0000,1:lon,lat".
     * It returns "" when details is null.
     */
    private String formatUrl(WorkReportModel model) {
        if (model.details == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder("https://restapi.amap.com/v3/staticmap?key=YOUR_AMAP_KEY&markers=");
        for (int i = 0; i < model.details.size(); i++) {
            WorkReportModel.WorkPointModel detailModel = model.details.get(i);
            builder.append("large,0xFF0000,").append(i + 1).append(":").append(detailModel.longitude).append(",").append(detailModel.latitude).append("|");
        }
        return builder.substring(0, builder.length() - 1);
    }

    @Override
    public int getItemCount() {
        return (models == null) ? 0 : models.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list object itself, without copying it.
     */
    public void setModel(List<WorkReportModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is held. After setModel, that is the caller's own list object,
     * which therefore grows too. A fresh list is created only when none was set.
     */
    public void insertModel(List<WorkReportModel> models) {
        if (this.models == null) {
            this.models = new ArrayList<>();
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView map;
        private final TextView tvDate;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            map = itemView.findViewById(R.id.iv_work_path);
            tvDate = itemView.findViewById(R.id.tv_work_path_date);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The layout position is used directly as the model index; this holds
                        // because every row maps one-to-one to a model.
                        listener.itemClick(models.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void itemClick(WorkReportModel model);
    }
}
