/*
 * Shows a list of Area names, one text row each, and reports a tap on a name to the registered
 * listener as that row's position.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.Area;

import java.util.List;

@Instrumented
public class SelectedAddressItemAdapter extends RecyclerView.Adapter<SelectedAddressItemAdapter.OrderListViewHolder> {
    private final Context mContext;
    private ItemClickListener mItemClickListener;
    private List<Area> areaList;

    /**
     * 设置条目点击监听事件
     * @param itemClickListener
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        // Must be set before rows are bound, because onBindViewHolder attaches the click handler
        // only when a listener exists.
        this.mItemClickListener = itemClickListener;
    }

    public SelectedAddressItemAdapter(Context mContext, List<Area> areaList) {
        this.mContext = mContext;
        this.areaList = areaList;
    }



    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.selected_address_item, null);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.areaName.setText(areaList.get(position).getName());
        // Only the name TextView is clickable, not the whole row.
        if (mItemClickListener != null)
        holder.areaName.setOnClickListener(view -> mItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the list passed to the constructor.
        return areaList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {

        TextView areaName;

        public OrderListViewHolder(@NonNull View itemView) {
            super(itemView);

            areaName = itemView.findViewById(R.id.area_name);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
