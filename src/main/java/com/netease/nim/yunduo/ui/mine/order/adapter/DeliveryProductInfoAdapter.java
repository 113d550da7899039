/*
 * Renders the products inside one delivery record as rows with name, intro, traded quantity and
 * image, and is used as the nested list of DeliveryListAdapter. When the order type is received, a
 * row shows a receipt button only while some quantity is still awaiting receipt. Tapping that
 * button opens DeliveryDetailActivity with the product's getDeliveryMain value as order_id. The
 * type string is fixed at construction, so one adapter instance never switches between modes.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryProductInfo;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class DeliveryProductInfoAdapter extends RecyclerView.Adapter<DeliveryProductInfoAdapter.ProductInfoViewHolder> {

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private final Context mContext;

    private List<DeliveryProductInfo> deliveryProductInfoList;

    /**
     * Compared with equals in every bind; a null order type passed to the constructor replaces
     * this empty default and would make that comparison throw.
     */
    private String orerType = "";

    public DeliveryProductInfoAdapter(Context mContext, List<DeliveryProductInfo> deliveryProductInfoList, String orderType) {
        this.mContext = mContext;
        this.deliveryProductInfoList = deliveryProductInfoList;
        this.orerType = orderType;
    }

    @NonNull
    @Override
    // 创建 ViewHolder
    public DeliveryProductInfoAdapter.ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.delivery_product_info_item, null);
        return new ProductInfoViewHolder(view);
    }

    // 为子项加载数据
    @Override
    public void onBindViewHolder(@NonNull ProductInfoViewHolder holder, int position) {
        DeliveryProductInfo deliveryProductInfo = deliveryProductInfoList.get(position);
        holder.productName.setText(deliveryProductInfo.getProductName());
        holder.productIntro.setText(deliveryProductInfo.getProductIntro());
        // Concatenation turns the numeric quantity into text rather than letting setText treat it
        // as a resource id.
        holder.productDealQty.setText(deliveryProductInfo.getTradeQty() + "");
        // The button appears only when some quantity is still awaiting receipt (getAwrQty greater
        // than 0); otherwise it is hidden so a recycled row does not keep showing it.
        if (orerType.equals("received")) {
            if (deliveryProductInfo.getAwrQty() > 0) {
                holder.receivedButton.setVisibility(View.VISIBLE);
            } else {
                holder.receivedButton.setVisibility(View.GONE);
            }
        }
        // The listener is attached on every bind regardless of order type, replacing the one from
        // the row's previous item, so a tap always opens the detail for the product currently
        // bound.
        holder.receivedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryProductInfoAdapter.class);
                Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                // The extra is filled from getDeliveryMain rather than from a product field, so
                // the detail screen opens at the delivery level.
                intent.putExtra("order_id", deliveryProductInfo.getDeliveryMain());
                mContext.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
        // Image loading only runs for a non-null, non-empty address; otherwise the view keeps its
        // current drawable.
        if (deliveryProductInfo.getProductImage() != null && !deliveryProductInfo.getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefault(mContext, deliveryProductInfo.getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        }
    }

    @Override
    public int getItemCount() {
        return deliveryProductInfoList.size();
    }

    class ProductInfoViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productIntro;
        ImageView productImage;
        TextView productDealQty;
        TextView receivedButton;

        public ProductInfoViewHolder(View view) {
            super(view);
            productName = (TextView)view.findViewById(R.id.product_name);
            productIntro = (TextView)view.findViewById(R.id.product_intro);
            productImage = (ImageView)view.findViewById(R.id.product_image);
            productDealQty = (TextView)view.findViewById(R.id.product_dealQty);
            receivedButton = (TextView)view.findViewById(R.id.received_button);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
