package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

/**
 * A search-result row adapter that reports zero items and binds nothing, so it never shows any
 * rows.
 */
@Instrumented
public class StoreProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private final RelativeSizeSpan span;

    private ItemClickListener listener;

    public StoreProductAdapter(Context context) {

        this.context = context;

        // A currency-sign span at 0.6 scale, like the one in StoreBrandRightAdapter.
        span = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_store_search, parent, false);

        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentViewHolder viewHolder = (ContentViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at zero no matter what, so RecyclerView never creates or binds rows
        // from this adapter.
        return 0;
    }

    /**
     * Takes no data and does not refresh, so calling it changes nothing on screen.
     */
    public void setModels() {
    }

    public interface ItemClickListener{
        /**
         * The callback passes no item, so the receiver cannot tell which row was tapped.
         */
        void itemProduct();
    }

    public void setItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvTitle;
        private final TextView tvName;
        private final TextView tvAttr;
        private final TextView tvPrice;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_store_search);
            tvTitle = itemView.findViewById(R.id.tv_store_search_title);
            tvName = itemView.findViewById(R.id.tv_store_search_name);
            tvAttr = itemView.findViewById(R.id.tv_store_search_attr);
            tvPrice = itemView.findViewById(R.id.tv_store_search_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, StoreProductAdapter.class);

                    if (listener != null)
                        listener.itemProduct();
                    MethodInfo.onClickEventEnd();
                }
            });

        }
    }

}
