package com.netease.nim.yunduo.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

/**
 * The recommended products of the mine tab: picture, name, description, commission and prices;
 * a row click goes to the listener.
 */
@Instrumented
public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemAdapter.CategoryItemViewHolder> {

    private List<SearchProductBean> productBeanList;
    private final Context mContext;
    private ItemClickListener mItemClickListener;


    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public ProductItemAdapter(Context mContext, List<SearchProductBean> productBeanList) {
        this.mContext = mContext;
        this.productBeanList = productBeanList;
    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the item's root element are ignored.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.product_item, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        SearchProductBean product = productBeanList.get(position);
        ImageUtils.setRoundCornerImage(mContext, product.getProductImg(), holder.productImage);
        holder.productName.setText(product.getProductName());
        holder.description.setText(product.getDescription());
        holder.commission.setText(TextUtils.isEmpty(product.getCommission()) ? "" : product.getCommissionMark() + product.getCommission());
        holder.unityPrice.setText(TextUtils.isEmpty(product.getUnityPrice()) ? "" : product.getUnityPriceMark() + product.getUnityPrice());
        holder.memberPrice.setText(TextUtils.isEmpty(product.getMemberPrice()) ? "" : product.getMemberPriceMark() + product.getMemberPrice());
        holder.specialPriceMark.setText(product.getSpecialPriceMark());

        // Only attached when a listener was set before binding; setting one later has no effect
        // until the row is rebound.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener((view) -> {
                mItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return productBeanList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemContainer;
        // 商品图
        ImageView productImage;
        // 商品名称
        TextView productName;
        // 商品描述
        TextView description;
        // 预估佣金
        TextView commission;
        // 零售价
        TextView unityPrice;
        // 会员价
        TextView memberPrice;

        // 特价标志
        TextView specialPriceMark;

        public CategoryItemViewHolder(View view) {
            super(view);
            productImage = view.findViewById(R.id.product_image);
            productName = view.findViewById(R.id.product_name);
            description = view.findViewById(R.id.description);
            commission = view.findViewById(R.id.commission);
            unityPrice = view.findViewById(R.id.unity_price);
            memberPrice = view.findViewById(R.id.member_price);
            specialPriceMark = view.findViewById(R.id.special_price_mark);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
