/*
 * Displays ProductModel entries as rows of the item_goods layout, each with a name, a price and a
 * round-corner picture. Binding reads the model at the row's position and loads its picture
 * through ImageUtils, or clears the image view when there is no url. It then attaches a click
 * handler that reports the bound position to the ItemClickListener. That handler is attached only
 * if a listener was set before the row is bound, so setOnItemClickListener belongs before the list
 * is shown. The model list is held by reference and read on every bind and count.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.bean.ProductModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.CategoryItemViewHolder> {
    private List<ProductModel> productModelList;
    private final Context mContext;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private ItemClickListener mItemClickListener;

    public ProductAdapter(@NonNull Context context, List<ProductModel> productModelList) {
        this.mContext = context;
        this.productModelList = productModelList;

    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.item_goods, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        holder.productName.setText(productModelList.get(position).getName());
        holder.productPrice.setText(productModelList.get(position).getPrice());
        String pic = productModelList.get(position).getPic();
        // An empty picture url skips loading and clears the picture a recycled row showed before.
        if (!TextUtils.isEmpty(pic)) {
            ImageUtils.setRoundCornerImage(mContext, pic, holder.productImageView);
        } else {
            Glide.with(mContext).clear(holder.productImageView);
            holder.productImageView.setImageDrawable(null);
        }
        // The listener is checked at bind time. A row bound while it is null gets no click handler
        // from this call, and setting a listener later does not reach it until the row is bound
        // again.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ProductAdapter.class);
                    // position is the value captured when the row was bound, so the reported index
                    // is the one the row had at its last bind.
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return productModelList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productPrice;
        ImageView productImageView;

        public CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);

            productName = (TextView) itemView.findViewById(R.id.goods_name);
            productPrice = (TextView) itemView.findViewById(R.id.goods_price);
            productImageView = (ImageView) itemView.findViewById(R.id.goods_pic);

        }
    }

    public interface ItemClickListener {
        /**
         * Receives the adapter position of the tapped row as it was at its last bind.
         */
        void onItemClick(int postion);
    }
}
