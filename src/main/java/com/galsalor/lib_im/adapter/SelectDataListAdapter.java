package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.Product;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.R;

/* 选择数据列表 */
@Instrumented
public class SelectDataListAdapter extends BaseRecyclerAdapter<ItemBean> {

    private OnViewChangeListener mOnViewChangeListener;

    public interface OnViewChangeListener {
        void OnClick(OrderCard obj);

        void OnClick(ProductCard obj);
    }

    public void setViewOnChangeListener(OnViewChangeListener onClickListener) {
        this.mOnViewChangeListener = onClickListener;
    }


    public SelectDataListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean itemBean, int position) {
        if (getItemViewType(position) == 402) {
            ((SelectDataHolder) baseRecyclerViewHolder).initView(itemBean, position);
        } else if (getItemViewType(position) == 401) {
            ((SelectProductDataHolder) baseRecyclerViewHolder).initView(itemBean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) baseRecyclerViewHolder).initView(itemBean, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        View view;
        // 402: order, 401: product, -2: no data, -1: empty
        switch (viewType) {
            case 402:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_select_data_list, parent, false);
                viewHolder = new SelectDataHolder(view);
                break;
            case 401:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_select_product_data_list, parent, false);
                viewHolder = new SelectProductDataHolder(view);
                break;
            case -2:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_no_data, parent, false);
                viewHolder = new BaseRecyclerViewHolder(view);
                break;
            case -1:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_empty, parent, false);
                viewHolder = new EmptyViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }


    class EmptyViewHolder extends BaseRecyclerViewHolder {
        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            tvTips = itemView.findViewById(R.id.tv_tips);
        }

        public void initView(ItemBean itemBean, int position) {
            tvTips.setText("暂无数据");
        }
    }

    class SelectProductDataHolder extends BaseRecyclerViewHolder {
        TextView sendDataText;
        ImageView productImage;
        TextView productName;
        TextView productPrice;

        public SelectProductDataHolder(@NonNull View itemView) {
            super(itemView);
            sendDataText = itemView.findViewById(R.id.send_data_text);
            productImage = itemView.findViewById(R.id.product_image);
            productName = itemView.findViewById(R.id.product_name);
            productPrice = itemView.findViewById(R.id.product_price);
        }

        private void initView(ItemBean itemBean, int position) {
            ProductCard productCard = (ProductCard) itemBean.getObject();
            if (productCard == null) return;

            if (null != productName) {
                productName.setText(productCard.getName());
            }
            if (null != productPrice) {
                productPrice.setText(productCard.getCurrency() + productCard.getMarketprice());
            }

            if (null != productImage) {
                ImageUtils.setRoundCornerImage(mContext,productCard.getImageurl(), productImage);
            }

            sendDataText.setOnClickListener(v -> {
                if (mOnViewChangeListener != null && itemBean.getItem_type() == 402) {
                    mOnViewChangeListener.OnClick((OrderCard) itemBean.getObject());
                }

                if (mOnViewChangeListener != null && itemBean.getItem_type() == 401) {
                    mOnViewChangeListener.OnClick((ProductCard) itemBean.getObject());
                }

            });
        }
    }

    class SelectDataHolder extends BaseRecyclerViewHolder {
        TextView sendDataText;
        ImageView productImage;
        TextView productName;
        TextView orderInfo;
        TextView createTime;
        TextView orderNumber;
        TextView createStatus;
        TextView orderInfoPrice;

        public SelectDataHolder(@NonNull View itemView) {
            super(itemView);
            sendDataText = itemView.findViewById(R.id.send_data_text);
            productImage = itemView.findViewById(R.id.product_image);
            productName = itemView.findViewById(R.id.product_name);
            orderInfo = itemView.findViewById(R.id.order_info);
            createTime = itemView.findViewById(R.id.create_time);
            orderNumber = itemView.findViewById(R.id.order_number);
            createStatus = itemView.findViewById(R.id.create_status);
            orderInfoPrice = itemView.findViewById(R.id.order_info_price);
        }

        private void initView(ItemBean itemBean, int position) {
            OrderCard orderCard = (OrderCard) itemBean.getObject();
            if (orderCard == null) return;

            Product product = orderCard.getProduct();
            if (product != null) {
                ImageUtils.setRoundCornerImage(mContext,orderCard.getProduct() == null ? "" : orderCard.getProduct().getImage(), productImage);
                productName.setText(TextUtils.isEmpty(orderCard.getProduct().getName()) ? "" : orderCard.getProduct().getName());
            } else {
                ImageUtils.setRoundCornerImage(mContext,"", productImage);
                productName.setText("");
            }

            String detanilNum = TextUtils.isEmpty(orderCard.getDetailNum()) ? "" : orderCard.getDetailNum();
            String orderPrice = TextUtils.isEmpty(orderCard.getOrderPrice()) ? "" : orderCard.getOrderPrice();
            String status = TextUtils.isEmpty(orderCard.getStatus()) ? "" : orderCard.getStatus();
            orderInfo.setText(String.format("共%s件商品", detanilNum));
            orderInfoPrice.setText(String.format("%s", orderPrice));
            createStatus.setText(String.format("订单状态：%s", status));
            createTime.setText(String.format("%s", TextUtils.isEmpty(orderCard.getTime()) ? "" : orderCard.getTime()));
            orderNumber.setText(String.format("订单号：%s", !TextUtils.isEmpty(orderCard.getOrderCode()) ? orderCard.getOrderCode() : ""));

            sendDataText.setOnClickListener(v -> {
                if (mOnViewChangeListener != null && itemBean.getItem_type() == 402) {
                    mOnViewChangeListener.OnClick((OrderCard) itemBean.getObject());
                }

                if (mOnViewChangeListener != null && itemBean.getItem_type() == 401) {
                    mOnViewChangeListener.OnClick((ProductCard) itemBean.getObject());
                }

            });
        }
    }
}
