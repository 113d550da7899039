/*
 * Shows selectable invoice label buttons built from CommonData entries. Each button is styled as
 * selected or not from its isSelect() value. A tap only forwards the bound position to the owner's
 * item click listener, which is attached only if it is set when the row binds. The adapter changes
 * no selection state itself, so styles update only when rows are bound again.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.CommonData;

import java.util.List;

@Instrumented
public class InvoiceLabelAdapter extends RecyclerView.Adapter<InvoiceLabelAdapter.InvoiceLabelViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    private final Context mContext;
    private List<CommonData> invoiceList;

    private Handler handler = null;

    public InvoiceLabelAdapter(Context context, List<CommonData> historyVoiceEntityList) {
        mContext = context;
        invoiceList = historyVoiceEntityList;
    }

    @NonNull
    @Override
    public InvoiceLabelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_label_item, null);
        return new InvoiceLabelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceLabelViewHolder holder, int position) {

        CommonData data = invoiceList.get(position);
        holder.labelBtn.setText(data.label);
        // Both style methods set the background and the text colour, so a recycled button never
        // keeps the previous entry's look.
        if(data.isSelect())
        {
            btnSelect(holder.labelBtn);
        } else {
            btnNoSelect(holder.labelBtn);
        }

        if (mItemClickListener != null) {
            // The click reports the position captured at bind time, and the owner resolves it
            // against its own list.
            holder.labelBtn.setOnClickListener(v -> mItemClickListener.onItemClick(position));
        }
    }

    /**
     * Selected style: the highlighted tag background with the white colour resource.
     */
    public void btnSelect(TextView btn)
    {
        btn.setBackgroundResource(R.drawable.bg_address_tag);
        btn.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Unselected style: the gray bordered rounded background with the black_4 colour resource.
     */
    public void btnNoSelect(TextView btn)
    {
        btn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        btn.setTextColor(mContext.getResources().getColor(R.color.black_4));
    }

    @Override
    public int getItemCount() {
        return invoiceList.size();
    }

    public class InvoiceLabelViewHolder extends RecyclerView.ViewHolder {
        TextView labelBtn;

        public InvoiceLabelViewHolder(View itemView) {
            super(itemView);
            labelBtn = itemView.findViewById(R.id.label_btn);
        }
    }
}
