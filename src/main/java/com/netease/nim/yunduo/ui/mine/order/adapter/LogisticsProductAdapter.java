/*
 * Lists the products of one shipment, filling each row with name, introduction, traded quantity
 * and, when an image string is present, a rounded image with a placeholder. Every row shares the
 * single deliveryMain string given at construction. Tapping any row opens LogisticsDetailActivity
 * with that string under the "deliveryMain" extra, so all rows in one list lead to the same detail
 * screen. LogisticsItemAdapter creates one of these for each of its rows that has product info.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.logistics.LogisticsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListProduct;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class LogisticsProductAdapter extends RecyclerView.Adapter<LogisticsProductAdapter.ProductInfoViewHolder>{
    /**
     * Held by reference; getItemCount and onBindViewHolder both read it, so changes need a notify
     * call to show.
     */
    private List<LogisticsListProduct> logisticsListProductList;

    private final Context mContext;

    /**
     * The same value serves every product row and is only forwarded in the click intent.
     */
    private String deliveryMain;

    public void setOnItemClickListener(ItemClickListener listener){
        this.mItemClickListener=listener;
    }

    private ItemClickListener mItemClickListener;

    public LogisticsProductAdapter(Context context, List<LogisticsListProduct> logisticsListProductList
            , String deliveryMain) {
        mContext = context;
        this.logisticsListProductList=logisticsListProductList;
        this.deliveryMain=deliveryMain;
    }

    @NonNull
    @Override
    public ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_product, null);
        return new ProductInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductInfoViewHolder holder, final int position) {
        LogisticsListProduct logisticsListProduct = logisticsListProductList.get(position);

        holder.productName.setText(logisticsListProduct.getProductName());
        holder.productIntro.setText(logisticsListProduct.getProductIntro());
        // Concatenating with an empty string always gives setText a String. For an int quantity
        // this also avoids the overload that takes a resource id. A quantity of 3 shows "3".
        holder.productDealQty.setText(""+logisticsListProduct.getTradeQty());
        // Null and empty image strings skip the loader, so ImageUtils only ever gets a non-empty
        // string.
        if (logisticsListProduct.getProductImage() != null && !logisticsListProduct.getProductImage().isEmpty()){
            ImageUtils.setRoundImageWithDefault(mContext, logisticsListProduct.getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MethodInfo.onClickEventEnter and onClickEventEnd bracket the whole click body,
                // so the end call runs after the activity start.
                MethodInfo.onClickEventEnter(v, LogisticsProductAdapter.class);
                // The intent is started from mContext. "deliveryMain" is the key the receiving
                // screen has to read the value under.
                Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                intent.putExtra("deliveryMain",deliveryMain);
                mContext.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return logisticsListProductList.size();
    }


    /**
     * Looks up each view once when the holder is created, so later binds only set content.
     */
    class ProductInfoViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        TextView productIntro;
        ImageView productImage;
        TextView productDealQty;
        RelativeLayout productContainer;

        public ProductInfoViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            productIntro=itemView.findViewById(R.id.product_intro);
            productImage = itemView.findViewById(R.id.product_image);
            productDealQty=itemView.findViewById(R.id.product_dealQty);
            productContainer=itemView.findViewById(R.id.product_container);
        }
    }

    /***********     Item 点击事件回调接口    ***********/
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
