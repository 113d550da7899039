/*
 * Shows a list of service records under one title row that gives the record count, as a
 * RecyclerView list with two view types. setModels swaps in the list and refreshes it.
 * getItemCount adds one slot for the title row, and getItemViewType marks position 0 as that row.
 * onBindViewHolder then fills in the title, or shifts the position down by one to read a record
 * into its image, type name, time and status views. A null or empty list gives no rows at all, not
 * even the title.
 */
package com.netease.nim.yunduo.ui.report_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report_new.model.ServiceModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.ArrayList;

public class ServiceHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Assigned directly by setModels and null until then, so getItemCount and getItemViewType both
     * check it.
     */
    private ArrayList<ServiceModel> models;
    private final int TYPE_HEADER = 0;
    private final int TYPE_CONTENT = 1;
    private Context context;

    public ServiceHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_report_service_title, parent, false));
            case TYPE_CONTENT:
                return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_report_service, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).tvTitle.setText(String.format("服务记录(%d)", models.size()));
                break;
            case TYPE_CONTENT:
                ContentViewHolder vh = (ContentViewHolder) holder;
                // position 0 is the header, so content items are shifted by one
                ServiceModel serviceModel = models.get(position - 1);
                ImageUtils.setRoundCornerImage(context, serviceModel.getImageUrl(), vh.imageView);
                vh.tvTitle.setText(serviceModel.getTypeName());
                vh.tvTime.setText(String.format("服务时间:%s", serviceModel.getOpeTime()));
                vh.tvStatus.setText(serviceModel.getStatus());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Three records give 4 rows, with positions 1 to 3 mapping to records 0 to 2. A null or
        // empty list gives 0, so nothing is ever bound.
        return models != null && models.size() > 0 ? models.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // These checks match getItemCount, so whenever any rows exist, position 0 is the title and
        // every other position is a record.
        if (position == 0 && models != null && models.size() > 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Replaces the whole list and rebinds every row, since no finer change is reported.
     */
    public void setModels(ArrayList<ServiceModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        ContentViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_report_service);
            tvTitle = view.findViewById(R.id.tv_report_service_title);
            tvTime = view.findViewById(R.id.tv_report_service_time);
            tvStatus = view.findViewById(R.id.tv_report_service_status);
        }

        private final ImageView imageView;
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvStatus;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_service);
        }

        private final TextView tvTitle;
    }

}
