/*
 * Shows store products as rows with a rounded image, a name and a raw price, and passes the model
 * of a tapped row to an optional listener. setModels supplies the list, replaces all data and
 * redraws every row. Until it is called, the adapter reports zero items. Each holder sets its
 * click handler once and finds the model by the row's position at tap time.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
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
public class StoreAllAdapter extends RecyclerView.Adapter {


    /**
     * Kept for image loading in onBindViewHolder. Row views are inflated from the parent's own
     * context instead.
     */
    private Context context;
    /**
     * Held by reference, not copied, and null until setModels is first called.
     */
    private List<StoreAllProductModel> models;

    /**
     * Read at click time, so it may be set after rows are on screen. When it is null, taps are
     * ignored.
     */
    private OnItemClickListener listener;

    public StoreAllAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener{

        void productClick(StoreAllProductModel model);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Attach is false because RecyclerView adds the row itself. The parent is still passed so
        // the row gets layout params from it.
        View inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_store_detail, parent, false);

        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentViewHolder viewHolder = (ContentViewHolder) holder;

        StoreAllProductModel model = models.get(position);

        ImageUtils.setRoundCornerImage(context, model.product.imgUrl, viewHolder.imageView);
        viewHolder.tvTitle.setText(model.product.name);
        // The price string is shown exactly as the model holds it, with no currency sign added.
        viewHolder.tvPrice.setText(model.productStoreRel.price);

    }

    @Override
    public int getItemCount() {
        // Returning zero before setModels stops RecyclerView from binding rows against a null
        // list.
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
                    MethodInfo.onClickEventEnter(v, StoreAllAdapter.class);

                    if (listener != null)
                        listener.productClick(models.get(getLayoutPosition()));
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
