/*
 * Lists block entries as rows of a number and a hash. The number reads serial/total when the entry
 * has a serial, and just the total otherwise. total is passed to the constructor and is the same
 * for every row.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.entity.BlockEntity;

import java.util.List;

@Instrumented
public class NFTHashAdapter extends RecyclerView.Adapter<NFTHashAdapter.InvoiceItemViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    private final Context mContext;
    private List<BlockEntity> blockEntityList;

    /**
     * Every row uses this as the denominator of its number text, and the constructor always
     * replaces the initial value.
     */
    private String total = "0";

    public NFTHashAdapter(Context context, List<BlockEntity> historyVoiceEntityList, String total) {
        mContext = context;
        blockEntityList = historyVoiceEntityList;
        this.total= total;

    }

    @NonNull
    @Override
    public NFTHashAdapter.InvoiceItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = XMLParseInstrumentation.inflate(mContext, R.layout.nft_hash_item, null);
        return new NFTHashAdapter.InvoiceItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NFTHashAdapter.InvoiceItemViewHolder holder, int position) {

        String serialNo = blockEntityList.get(position).getSerialNo();
        // A null or empty serial falls back to the bare total. For example, serial "3" with total
        // "100" gives "3/100", and no serial gives "100".
        if(serialNo != null && !serialNo.isEmpty())
        {
            holder.nftNumber.setText(serialNo+"/"+total);
        }else{
            holder.nftNumber.setText(total);
        }
        // The hash is shown as returned by the entry, with no formatting here.
        holder.hashCode.setText(blockEntityList.get(position).getHash());
    }

    @Override
    public int getItemCount() {
        return blockEntityList.size();
    }

    public class InvoiceItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views come from nft_hash_item and are looked up once per holder rather than on
         * every bind.
         */
        TextView nftNumber, hashCode;
        public InvoiceItemViewHolder(View itemView) {
            super(itemView);
            nftNumber = itemView.findViewById(R.id.nft_number);
            hashCode = itemView.findViewById(R.id.hash_code);
        }
    }
}
