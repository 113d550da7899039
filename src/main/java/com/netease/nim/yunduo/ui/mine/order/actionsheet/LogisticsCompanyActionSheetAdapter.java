/*
 * RecyclerView adapter that shows each LogisCompany as a row with its name, forecast, delivery
 * time and a checked or unchecked image chosen from isCheck(). The list is held by reference, not
 * copied, so the activity and the adapter index the same items. Holders look up their four views
 * once when created, and each bind fills them from the item at that position. A row tap reports
 * its position to the ItemClickListener set through setOnItemClickListener; a row bound while no
 * listener is set gets no click handler.
 */
package com.netease.nim.yunduo.ui.mine.order.actionsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.LogisCompany;

import java.util.List;

@Instrumented
public class LogisticsCompanyActionSheetAdapter extends RecyclerView.Adapter<LogisticsCompanyActionSheetAdapter.OrderListViewHolder> {

    private final Context mContext;

    private List<LogisCompany> logisCompanyList;

    private LogisticsCompanyActionSheetAdapter.ItemClickListener mItemClickListener;
    public void setOnItemClickListener(LogisticsCompanyActionSheetAdapter.ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public LogisticsCompanyActionSheetAdapter(Context context,  List<LogisCompany> logisCompanyList){
        this.mContext = context;
        this.logisCompanyList = logisCompanyList;
    }

    @NonNull
    @Override
    public LogisticsCompanyActionSheetAdapter.OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is inflated without a parent; the RecyclerView attaches it when the holder
        // is used.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_company_item_listview,null);
        return new LogisticsCompanyActionSheetAdapter.OrderListViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull LogisticsCompanyActionSheetAdapter.OrderListViewHolder holder, final int position) {
        LogisCompany item = logisCompanyList.get(position);
        holder.name.setText(item.getName());
        holder.forecast.setText(item.getForecast());
        holder.deliveryTime.setText(item.getDeliveryTime());
        // Both branches set an image on every bind, so a recycled row never keeps the previous
        // company's check state.
        if(item.isCheck()){
            holder.checkImage.setImageResource(R.mipmap.reason_check);
        }else {
            holder.checkImage.setImageResource(R.mipmap.reason_uncheck);
        }
        if (mItemClickListener != null) {
            // The lambda captures position as it was at bind time, which is what the SuppressLint
            // annotation silences; the listener receives that index.
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return logisCompanyList.size();
    }

    /**
     * Holds the four row views, found once per created row so binds only set their contents.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView checkImage;
        TextView deliveryTime;
        TextView forecast;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            checkImage = itemView.findViewById(R.id.check_image);
            deliveryTime = itemView.findViewById(R.id.delivery_time);
            forecast = itemView.findViewById(R.id.forecast);
        }
    }

    /**
     * Receives the index of the tapped row in the list given to the constructor.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
