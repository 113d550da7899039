/*
 * RecyclerView adapter that shows each ActionSheet as a row with its name and a checked or
 * unchecked image chosen from isCheck(). The list is held by reference, not copied, so the
 * activity and the adapter index the same items. A row tap reports its position to the
 * ItemClickListener set through setOnItemClickListener; a row bound while no listener is set gets
 * no click handler.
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
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;

import java.util.List;

@Instrumented
public class ActionSheetAdapter extends RecyclerView.Adapter<ActionSheetAdapter.OrderListViewHolder> {

    private final Context mContext;

    private List<ActionSheet> actionSheetList;

    private ActionSheetAdapter.ItemClickListener mItemClickListener;
    public void setOnItemClickListener(ActionSheetAdapter.ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public ActionSheetAdapter(Context context, List<ActionSheet> actionSheetList){
        this.mContext = context;
        this.actionSheetList = actionSheetList;
    }

    @NonNull
    @Override
    public ActionSheetAdapter.OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is inflated without a parent; the RecyclerView attaches it when the holder
        // is used.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.action_item_listview,null);
        return new ActionSheetAdapter.OrderListViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ActionSheetAdapter.OrderListViewHolder holder, final int position) {
        ActionSheet item = actionSheetList.get(position);
        holder.name.setText(item.getName());
        // Both branches set an image on every bind, so a recycled row never keeps the previous
        // item's check state.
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
        return actionSheetList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView checkImage;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            checkImage = itemView.findViewById(R.id.check_image);
        }
    }

    /**
     * Receives the index of the tapped row in the list given to the constructor.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
