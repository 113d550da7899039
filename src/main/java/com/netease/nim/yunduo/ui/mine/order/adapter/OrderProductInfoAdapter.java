/*
 * Binds each product of one order into a row showing the name, an intro or virtual-order dates,
 * price, quantity, image and tag chips. The constructors fix the order-wide values that every row
 * shares: orderId, queryType, order type, order number, ExtInfo and status. setStoreUuid can add a
 * store id to these. A tap on any row reads those shared values and picks a screen by queryType.
 * "1" opens OrderDetailActivity, "2" and "3" open AfterOrderDetailActivity, and "4" opens
 * NFTDetailActivity or shows a toast depending on status.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.detail.AfterOrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.ui.mine.order.module.Tag;
import com.netease.nim.yunduo.ui.order.nft.NFTDetailActivity;

import java.util.List;

@Instrumented
public class OrderProductInfoAdapter extends RecyclerView.Adapter<OrderProductInfoAdapter.ProductInfoViewHolder> {
    private final Context mContext;
    private OrderProductInfoAdapter.ItemClickListener mItemClickListener;
    private List<ProductInfo> productInfoList;
    private ExtInfo extInfo;
    private String orderId;
    private String queryType;
    /**
     * Defaults to "" so the click handler leaves out the store_uuid extra until setStoreUuid
     * supplies a non-empty value.
     */
    private String storeUuid = "";
    /**
     * Defaults to "" so equals("virtual") in onBindViewHolder is false for the constructors that
     * take no order type, and rows use the standard layout.
     */
    private String mOrderType = "";
    private String orderNo = "";
    private String status;

    /**
     * Only this constructor sets extInfo and status, which the queryType "4" branch of the click
     * handler reads. mOrderType stays "", so rows bind in standard mode.
     */
    public OrderProductInfoAdapter(Context context, List<ProductInfo> data, ExtInfo extinfo, String orderId, String querytype, String status) {
        this.mContext = context;
        this.orderId = orderId;
        this.queryType = querytype;
        this.extInfo = extinfo;
        this.productInfoList = data;
        this.status = status;
    }

    /**
     * Order type and order number keep their "" defaults, so OrderDetailActivity receives empty
     * strings for them.
     */
    public OrderProductInfoAdapter(Context mContext, List<ProductInfo> productInfoList, String orderId, String queryType) {
        this.mContext = mContext;
        this.productInfoList = productInfoList;
        this.orderId = orderId;
        this.queryType = queryType;
    }

    /**
     * An orderType of "virtual" switches rows to the subscription layout, and both values are
     * forwarded as extras to OrderDetailActivity.
     */
    public OrderProductInfoAdapter(Context mContext, List<ProductInfo> productInfoList, String orderId, String queryType, String orderType, String orderNo) {
        this.mContext = mContext;
        this.productInfoList = productInfoList;
        this.orderId = orderId;
        this.queryType = queryType;
        this.mOrderType = orderType;
        this.orderNo = orderNo;
    }

    /**
     * 设置店铺 uuid
     */
    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    /**
     * 设置条目点击监听事件
     */
    public void setOnItemClickListener(OrderProductInfoAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public OrderProductInfoAdapter.ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.product_info_item, null);
        return new OrderProductInfoAdapter.ProductInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderProductInfoAdapter.ProductInfoViewHolder holder, int position) {

        // Virtual rows append the duration type after a full-width semicolon, so name "Gold" with
        // duration "monthly" reads "Gold；monthly". The intro line is hidden.
        if (mOrderType.equals("virtual")) {
            holder.productName.setText(productInfoList.get(position).getProductName() + "；" + productInfoList.get(position).getDurationType());
            holder.productIntro.setVisibility(View.GONE);
            // Each date line is made visible only when its value is non-empty. This branch never
            // sets it to GONE, so otherwise its visibility is whatever the layout or an earlier
            // bind left.
            if (!TextUtils.isEmpty(productInfoList.get(position).getExpirationDate())) {
                holder.tvEffectiveTime.setVisibility(View.VISIBLE);
                holder.tvEffectiveTime.setText("有效时间：" + productInfoList.get(position).getExpirationDate());
            }
            if (!TextUtils.isEmpty(productInfoList.get(position).getOrderTime())) {
                holder.tvOpeningtimeTime.setText("开通时间：" + productInfoList.get(position).getOrderTime());
                holder.tvOpeningtimeTime.setVisibility(View.VISIBLE);
            }
        } else {
            holder.productName.setText(productInfoList.get(position).getProductName());
            holder.productIntro.setVisibility(View.VISIBLE);
            holder.productIntro.setText(productInfoList.get(position).getProductIntro());
        }


        // Prefixing "" turns the price and quantity into text. Passing a bare int to setText would
        // be read as a resource id.
        holder.productPrice.setText("" + productInfoList.get(position).getProductPrice());
        holder.productDealQty.setText("" + productInfoList.get(position).getProductDealQty());
        // The image loads only for a non-null, non-empty URL; otherwise the ImageView keeps its
        // current content.
        if (productInfoList.get(position).getProductImage() != null && !productInfoList.get(position).getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefaultFitCenter(mContext, productInfoList.get(position).getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        }

        List<Tag> tagList = productInfoList.get(position).getTag();
        // Tags from an earlier bind are removed first; the container is never hidden when the
        // list is empty.
        holder.tagContainer.removeAllViews();
        // Each tag inflates one order_tag view whose tag_name shows the tag's name, added in list
        // order at wrap-content size.
        if (tagList != null && tagList.size() != 0) {
            holder.tagContainer.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (Tag tag : tagList) {
                View inflate = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.order_tag, null) : XMLParseInstrumentation.inflate(inflater, R.layout.order_tag, null);
                TextView tagName = inflate.findViewById(R.id.tag_name);
                tagName.setText(tag.getName());

                //添加标签视图
                holder.tagContainer.addView(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // The listener reads the adapter fields at tap time, so a setStoreUuid call made after
        // binding still reaches the intent. An empty orderId makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (!this.orderId.isEmpty()) {
                int action = -1;
                // queryType "1" to "4" maps to action 0 to 3. Any other value leaves -1, which
                // matches no case below, so the tap does nothing.
                switch (queryType) {
                    case "1":
                        action = 0;
                        break;
                    case "2":
                        action = 1;
                        break;
                    case "3":
                        action = 2;
                        break;
                    case "4":
                        action = 3;
                        break;
                }
                switch (action) {
                    case 0:
                        // The order is passed as "uuid", and store_uuid is added only when set.
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("uuid", orderId);
                        if (!TextUtils.isEmpty(this.storeUuid)) {
                            intent.putExtra("store_uuid", this.storeUuid);
                        }
                        intent.putExtra("orderType", this.mOrderType);
                        intent.putExtra("orderNo", orderNo);
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        // Actions 1 and 2 build identical intents; the screens differ only by the
                        // queryType value passed along.
                        Intent intent1 = new Intent(mContext, AfterOrderDetailActivity.class);
                        intent1.putExtra("uuid", orderId);
                        intent1.putExtra("queryType", queryType);
                        mContext.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(mContext, AfterOrderDetailActivity.class);
                        intent2.putExtra("uuid", orderId);
                        intent2.putExtra("queryType", queryType);
                        mContext.startActivity(intent2);
                        break;
                    case 3:
                        // A completed NFT order opens the detail screen only when extInfo has at
                        // least one block. Pending payment and expired orders show a toast, and
                        // any other status is ignored.
                        if (this.status.equals("已完成")){
                            if(this.extInfo.getBlocks().size() != 0) {
                                Intent intent3 = new Intent(mContext, NFTDetailActivity.class);
                                intent3.putExtra("uuid", orderId);
                                intent3.putExtra("extInfo", this.extInfo);
                                intent3.putExtra("queryType", this.queryType);
                                mContext.startActivity(intent3);
                            }
                        }else if (this.status.equals("待付款")){
                            ToastUtil.showToast("完成订单可查看");
                        }else if(this.status.equals("已失效")){
                            ToastUtil.showToast("订单已失效无法查看");
                        }
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return productInfoList.size();
    }

    /**
     * Looks up the row's child views once per holder, so binding does not search the hierarchy
     * each time.
     */
    class ProductInfoViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productIntro;
        ImageView productImage;
        TextView productPrice;
        TextView productDealQty;
        RelativeLayout productContainer;
        LinearLayout tagContainer;
        TextView tvEffectiveTime;
        TextView tvOpeningtimeTime;

        public ProductInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            productIntro = itemView.findViewById(R.id.product_intro);
            productImage = itemView.findViewById(R.id.product_image);
            productPrice = itemView.findViewById(R.id.product_price);
            productDealQty = itemView.findViewById(R.id.product_dealQty);
            productContainer = itemView.findViewById(R.id.product_container);
            tagContainer = itemView.findViewById(R.id.tag_container);
            tvEffectiveTime = itemView.findViewById(R.id.tv_effective_time);
            tvOpeningtimeTime = itemView.findViewById(R.id.tv_openingtime_time);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }



}
