/*
 * Shows a list of Area entries as rows, each with a name and an optional letter header, and
 * reports taps on the name through ItemClickListener. The header appears only on the first row of
 * each run of equal letters, which is decided by comparing each row with the row before it. For
 * that reason the list must already be ordered by letter if each letter is to appear only once.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
public class AreaItemAdapter  extends RecyclerView.Adapter<AreaItemAdapter.OrderListViewHolder> {

    /**
     * Kept by reference; both bind and getItemCount read it directly.
     */
    private List<Area> areaList;
    private final Context mContext;

    public void setOnItemClickListener(AreaItemAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private AreaItemAdapter.ItemClickListener mItemClickListener;

    public AreaItemAdapter(Context context, List<Area> areaList) {
        mContext = context;
        this.areaList = areaList;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.area_item_listview, null);
        return new OrderListViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {
        String nowLetter = areaList.get(position).getLetter();
        // Row 0 is compared with an empty string, so its header shows unless its own letter is
        // also empty; for letters A, A, B, row 0 shows A, row 1 hides its header, and row 2 shows
        // B.
        String preLetter= position >= 1 ? areaList.get(position - 1).getLetter() : "";
        // TextUtils.equals allows null, so two adjacent null letters count as equal and the second
        // row hides its header.
        boolean isEquals =  TextUtils.equals(nowLetter, preLetter);
        if (!isEquals) { //比较当前项和前一项
            holder.areaLetter.setVisibility(View.VISIBLE);
            holder.areaLetter.setText(nowLetter);
        } else {
            holder.areaLetter.setVisibility(View.GONE);
        }
        holder.areaName.setText(areaList.get(position).getName());
        // The listener is read at bind time, so one set after rows are on screen takes effect only
        // for rows bound from then on.
        if (mItemClickListener != null) {
            holder.areaName.setOnClickListener(view-> {
                // Reports the position captured at bind, not the Area itself; the caller looks it
                // up in its own list.
                mItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder{
        TextView areaLetter;
        TextView areaName;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            areaLetter = (TextView)itemView.findViewById(R.id.area_letter);
            areaName = (TextView)itemView.findViewById(R.id.area_name);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
