/*
 * Shows a list of strings as a single-choice column in which one row at a time is marked selected,
 * starting with the first. A tap only moves the selection inside the adapter and redraws the list.
 * No listener outside is told of it.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

import java.util.List;

@Instrumented
public class StoreBrandLeftAdapter extends RecyclerView.Adapter {

    private List<String> models;

    /**
     * This is an index into models that setModels does not reset. After a list swap the same index
     * stays selected, and no row is selected if the new list is shorter.
     */
    private int selectedPosition = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_store_left, parent, false);

        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentViewHolder viewHolder = (ContentViewHolder) holder;

        viewHolder.tvTitle.setText(models.get(position));
        // Set to true or false on every bind, since a recycled holder would otherwise keep the
        // highlight from the row it showed before.
        viewHolder.itemView.setSelected(selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setModels(List<String> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_store_brand);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, StoreBrandLeftAdapter.class);

                    selectedPosition = getLayoutPosition();
                    // Redrawing all rows highlights the tapped row and clears the row that was
                    // selected before.
                    notifyDataSetChanged();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

}
