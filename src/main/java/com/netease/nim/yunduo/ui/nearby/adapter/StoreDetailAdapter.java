/*
 * Shows a store's goods as rows with a rounded image, a medical name and a line that shows either
 * a price or a specification. The model of a tapped row goes to an optional listener. Data is
 * replaced only through setModels, which redraws every row, and with no list the adapter has zero
 * items. Any nested part of a goods model may be absent, and binding falls back to empty text or
 * "0.00" instead of reading it.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.netease.nim.yunduo.author.bean.nearby.NearbyStoreModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class StoreDetailAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<NearbyStoreModel.GoodsModel> models;

    private OnItemClickListener listener;

    public StoreDetailAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener{

        void productClick(NearbyStoreModel.GoodsModel model);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Uses the same row layout and view ids as the all-products list.
        View inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_store_detail, parent, false);

        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentViewHolder viewHolder = (ContentViewHolder) holder;

        NearbyStoreModel.GoodsModel model = models.get(position);

        // If the image part is absent, an empty URL string is passed to the image loader.
        ImageUtils.setRoundCornerImage(context, model.getProductImage() != null ? model.getProductImage().getMainImageUrl() : "", viewHolder.imageView);
        viewHolder.tvTitle.setText(model.getProductMain() != null ? model.getProductMain().getMedicalName() : "");
        // If the main part exists and its detail type equals "fw01", the line shows the
        // description's specifications, or empty text if that part is absent. Otherwise it shows
        // the first SKU's price, or "0.00" when the SKU list is null or empty. Example: with the
        // main part null and SKUs priced "12.50" then "15.00", the line shows "12.50".
        viewHolder.tvPrice.setText(model.getProductMain() != null && TextUtils.equals(model.getProductMain().getDetailType(), "fw01") ?
                                    (model.getProductDescription() != null ? model.getProductDescription().getSpecifications() : "") :
                                    model.getProductSku() == null || model.getProductSku().isEmpty() ? "0.00" : model.getProductSku().get(0).getPrice());

    }

    @Override
    public int getItemCount() {
        // Zero until setModels runs, which keeps binds off the null list.
        return models != null ? models.size() : 0;
    }

    public void setModels(List<NearbyStoreModel.GoodsModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvTitle;
        private final TextView tvPrice;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_store_detail);
            tvTitle = itemView.findViewById(R.id.tv_store_detail_title);
            tvPrice = itemView.findViewById(R.id.tv_store_detail_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, StoreDetailAdapter.class);

                    if (listener != null)
                        listener.productClick(models.get(getLayoutPosition()));
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
