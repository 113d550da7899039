/*
 * Shows store products as cards with a rounded image, a name, efficacy text and a price whose
 * leading currency sign is drawn smaller. The model of a tapped card goes to an optional listener.
 * setModels replaces all data and redraws, and before that call the adapter has zero items. Click
 * handlers are set once per holder and find the model by the row's position when tapped.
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

import java.util.List;

@Instrumented
public class StoreBrandRightAdapter extends RecyclerView.Adapter {


    private final Context context;
    private List<StoreAllProductModel> models;

    /**
     * One span instance is created here and attached to every row's price text, instead of a new
     * span per bind.
     */
    private final RelativeSizeSpan sizeSpan;

    private OnItemClickListener listener;

    public StoreBrandRightAdapter(Context context) {
        this.context = context;

        // 0.6f scales the spanned characters to 60% of the view's text size.
        sizeSpan = new RelativeSizeSpan(0.6f);
    }

    public interface OnItemClickListener{

        void productClick(StoreAllProductModel model);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_store_brand_right, parent, false);

        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentViewHolder viewHolder = (ContentViewHolder) holder;

        StoreAllProductModel model = models.get(position);

        // For a price of "19.90" the text becomes the currency sign followed by "19.90", six
        // characters in all.
        SpannableString spannableString = new SpannableString("\uffe5" +model.productStoreRel.price);
        // The range 0 to 1 covers only the prepended sign, so the digits keep their full size.
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tvPrice.setText(spannableString);
        ImageUtils.setRoundCornerImage(context, model.product.imgUrl, viewHolder.ivHeader);
        viewHolder.tvTitle.setText(model.product.name);
        viewHolder.tvDesc.setText(model.product.efficacy);
    }

    @Override
    public int getItemCount() {
        // Zero until setModels runs, so no bind touches the null list.
        return models != null ? models.size() : 0;
    }

    public void setModels(List<StoreAllProductModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivHeader;
        private final TextView tvTitle;
        private final TextView tvDesc;
        private final ImageView ivCart;
        private final TextView tvPrice;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            ivHeader = itemView.findViewById(R.id.iv_store_brand);
            tvTitle = itemView.findViewById(R.id.tv_store_brand_title);
            tvDesc = itemView.findViewById(R.id.tv_store_brand_desc);
            ivCart = itemView.findViewById(R.id.iv_store_brand_cart);
            tvPrice = itemView.findViewById(R.id.tv_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, StoreBrandRightAdapter.class);

                    if (listener != null)
                        listener.productClick(models.get(getLayoutPosition()));
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

}
