/*
 * Binds product search results into rows and supports paging. setModels replaces the list,
 * insertModels appends further pages to it, and each call redraws every row. Both methods work on
 * one list object held by reference, so later pages are added to the list that was given to
 * setModels. A tap finds the row's model by its position at that moment and passes it to the
 * optional listener.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a store's product search results: image, name, brand, specification and a price whose
 * currency sign is drawn smaller.
 */
@Instrumented
public class StoreProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * One span object, built once, is attached to every row's price text.
     */
    private final RelativeSizeSpan span;
    private List<StoreAllProductModel> models;

    private ItemClickListener listener;

    public StoreProductAdapter(Context context) {

        this.context = context;

        // 0.6f draws the spanned character at 60% of the view's text size.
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

        StoreAllProductModel model = models.get(position);

        // With a price of "8.00" the text is the sign plus "8.00". The span below covers index 0
        // to 1, which is just the sign.
        SpannableString spannableString = new SpannableString("\uffe5" + model.productStoreRel.price);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tvPrice.setText(spannableString);
        ImageUtils.setRoundCornerImage(context, model.product.imgUrl, viewHolder.imageView);
        viewHolder.tvTitle.setText(model.product.name);
        viewHolder.tvName.setText(model.product.brandName);
        viewHolder.tvAttr.setText(model.product.specifications);
    }

    @Override
    public int getItemCount() {
        // Zero before any list is set, so no bind reads the null list.
        return models != null ? models.size() : 0;
    }

    public void setModels(List<StoreAllProductModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /** Appends a page to the list. */
    public void insertModels(List<StoreAllProductModel> moreModels) {
        // Lets a first page arrive through insertModels without an earlier setModels.
        if (models == null) {
            models = new ArrayList<>();
        }
        // Adds into the list object that setModels stored, so a list passed there must accept
        // additions. moreModels must be non-null, since addAll reads it.
        models.addAll(moreModels);
        // Redraws all rows, the earlier pages included.
        notifyDataSetChanged();
    }

    public interface ItemClickListener{
        void itemProduct(StoreAllProductModel model);
    }

    /**
     * Read at click time, so the listener can be set after rows exist. With none set, a tap runs
     * only the instrumentation calls.
     */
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
                        listener.itemProduct(models.get(getLayoutPosition()));
                    MethodInfo.onClickEventEnd();
                }
            });

        }
    }

}
