/*
 * Shows a list of logistics entries, one row per LogisticsListData, with each row's label set to
 * the entry's title and value joined by a colon. When an entry carries product info, its row hosts
 * a nested one-column list driven by a fresh LogisticsProductAdapter, which also receives the
 * entry's delivery-main value. A listener set through setOnItemClickListener is told the adapter
 * position of a tapped row.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;

import java.util.List;

@Instrumented
public class LogisticsItemAdapter extends RecyclerView.Adapter<LogisticsItemAdapter.OrderListViewHolder> {

    /**
     * Held by reference rather than copied; getItemCount and onBindViewHolder read it directly, so
     * the caller must notify the adapter after changing the list.
     */
    private List<LogisticsListData> logisticsListDataList;

    private final Context mContext;

    /**
     * Only rows bound after this call get a click handler, because onBindViewHolder checks the
     * listener at bind time.
     */
    public void setOnItemClickListener(ItemClickListener listener){
        this.mItemClickListener=listener;
    }

    private ItemClickListener mItemClickListener;

    public LogisticsItemAdapter(Context context, List<LogisticsListData> data) {
        mContext = context;
        this.logisticsListDataList=data;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_list_item, null);
        return new OrderListViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position indexes the list directly; with three entries, positions 0 to 2 map to
        // elements 0 to 2.
        LogisticsListData logisticsListData = logisticsListDataList.get(position);
        // For a title "Carrier" and a value "A1" the label reads "Carrier:A1"; string
        // concatenation turns a null part into "null".
        holder.titleLabel.setText(logisticsListData.getTitle()+":"+logisticsListData.getValue());

        // A nested list is set up only when product info is present. A recycled holder has its
        // nested list cleared when the new row has none.
        if (logisticsListData.getProductInfo() != null){
            // A GridLayoutManager with a span count of 1 lays the products out in a single column.
            // A new manager and adapter are built on every bind, so the nested list is rebuilt
            // rather than reused.
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            LogisticsProductAdapter logisticsProductAdapter = new LogisticsProductAdapter(mContext,logisticsListData.getProductInfo(),logisticsListData.getDeliveryMain());
            holder.productInfoRecyclerView.setAdapter(logisticsProductAdapter);
            logisticsProductAdapter.notifyDataSetChanged();
        } else {
            holder.productInfoRecyclerView.setAdapter(null);
        }

        if (mItemClickListener != null) {
            // The lambda captures the position passed to this bind, so the listener receives the
            // index as it was when the row was bound.
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return logisticsListDataList.size();
    }


    /**
     * Looks up the row's views once per holder, so each bind only fills them.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView titleLabel;
        RecyclerView productInfoRecyclerView;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.title_label);
            productInfoRecyclerView = itemView.findViewById(R.id.product_info);
        }
    }

    /***********     Item 点击事件回调接口    ***********/
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
