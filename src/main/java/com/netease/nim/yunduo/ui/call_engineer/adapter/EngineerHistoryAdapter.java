/*
 * Shows service history entries as read-only rows of time, status and reason text, with no click
 * handling. setModels swaps in a new list and refreshes every row. A list that was never set
 * counts as empty.
 */
package com.netease.nim.yunduo.ui.call_engineer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.model.ServiceHistoryModel;

import java.util.ArrayList;

public class EngineerHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ServiceHistoryModel> models;

    public EngineerHistoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's. Attach is
        // false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_history, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        ServiceHistoryModel model = models.get(position);
        // Each of the three text views is overwritten on every bind, so a recycled row keeps
        // nothing from its previous entry.
        viewHolder.tvDate.setText(model.getOpeTime());
        viewHolder.tvStatus.setText(model.getStatus());
        viewHolder.tvDesc.setText(model.getReason());
    }

    @Override
    public int getItemCount() {
        return null != models ? models.size() : 0;
    }

    public void setModels(ArrayList<ServiceHistoryModel> models) {
        this.models = models;
        // The whole list is redrawn, so this works the same for appends, removals and full
        // replacement.
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvStatus;
        private final TextView tvDesc;

        ContentViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_history_date);
            tvStatus = view.findViewById(R.id.tv_history_status);
            tvDesc = view.findViewById(R.id.tv_history_desc);
        }
    }
}
