/*
 * Draws a vertical logistics timeline, one row per LogisticsDetailInfo showing its description,
 * progress name and time. Only the first row is styled apart: getItemViewType gives it TYPE_TOP,
 * and onBindViewHolder hides its upper connecting line and uses the first colour and the first-dot
 * drawable. Every other row gets TYPE_NORMAL, with the line visible, the second colour and the
 * normal dot. Both types inflate the same layout, so the type only steers styling during bind.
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
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailInfo;

import java.util.List;

@Instrumented
public class LogisticsTimeLineAdapter extends RecyclerView.Adapter<LogisticsTimeLineAdapter.OrderListViewHolder> {

    /**
     * 最上布局
     */
    private static final int TYPE_TOP = 0;
    /**
     * 正常布局
     */
    private static final int TYPE_NORMAL = 1;


    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private List<LogisticsDetailInfo> logisticsListDataList;

    private final Context mContext;


    public LogisticsTimeLineAdapter(Context context, List<LogisticsDetailInfo> data) {
        mContext = context;
        this.logisticsListDataList=data;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is not used here, because both types share the logistics_trace layout.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_trace, null);
        return new OrderListViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {
        LogisticsDetailInfo logisticsDetailInfo = logisticsListDataList.get(position);
        holder.description.setText(logisticsDetailInfo.getDescription());
        holder.progressName.setText(logisticsDetailInfo.getProgressName());
        holder.time.setText(logisticsDetailInfo.getTime());

        // Both branches set the line visibility, both text colours and the dot, so a holder
        // recycled between position 0 and a later row never keeps the other style. Position 0
        // hides tvTopLine and uses 0xFF555555; position 2 shows it and uses 0xFF999999.
        if (getItemViewType(position) == TYPE_TOP){
            // INVISIBLE rather than GONE keeps the line's space in the layout.
            holder.tvTopLine.setVisibility(View.INVISIBLE);
            holder.time.setTextColor(0xFF555555);
            holder.description.setTextColor(0xFF555555);
            holder.tvDot.setBackgroundResource(R.drawable.timelline_dot_first);

        }else if (getItemViewType(position) == TYPE_NORMAL){
            holder.tvTopLine.setVisibility(View.VISIBLE);
            holder.time.setTextColor(0xFF999999);
            holder.description.setTextColor(0xFF999999);
            holder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);

        }

    }

    @Override
    public int getItemCount() {
        return logisticsListDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 0 is TYPE_TOP; for a list of four, positions 1 to 3 are TYPE_NORMAL.
        if (position == 0){
            return TYPE_TOP;
        }else {
            return TYPE_NORMAL;
        }
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView progressName;
        public TextView time;
        public TextView tvTopLine;
        public TextView tvDot;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.description);
            progressName = itemView.findViewById(R.id.progress_name);
            time = itemView.findViewById(R.id.time);
            tvTopLine = itemView.findViewById(R.id.tvTopLine);
            tvDot = itemView.findViewById(R.id.tvDot);
        }
    }
}
