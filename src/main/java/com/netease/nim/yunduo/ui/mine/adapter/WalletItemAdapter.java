package com.netease.nim.yunduo.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;

import java.util.List;

/**
 * Grid of wallet entries, each showing a code with the unit prefix and a name from ChildOrder.
 */
@Instrumented
public class WalletItemAdapter extends RecyclerView.Adapter<WalletItemAdapter.CategoryItemViewHolder> {

    private List<ChildOrder> childOrderList;
    private final Context mContext;
    private ItemClickListener mItemClickListener;


    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public WalletItemAdapter(Context mContext, List<ChildOrder> childOrderList) {
        this.mContext = mContext;
        this.childOrderList = childOrderList;
    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.wallet_item_gridview, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        // Prefix and code are joined as plain text. Example: a unit string "¥" and code "12" give
        // "¥12".
        holder.codeView.setText(mContext.getResources().getText(R.string.unit)+childOrderList.get(position).getCode());
        holder.nameView.setText(childOrderList.get(position).getName());
        if (mItemClickListener != null) {
            // Captures the bind-time position; the click is wrapped in enter/end calls for the
            // instrumentation SDK.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, WalletItemAdapter.class);
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return childOrderList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView codeView,nameView;

        public CategoryItemViewHolder(View view) {
            super(view);
            codeView = view.findViewById(R.id.tv_code);
            nameView = view.findViewById(R.id.tv_name);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
