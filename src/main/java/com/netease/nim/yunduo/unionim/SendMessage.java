package com.netease.nim.yunduo.unionim;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ImageUtils;

/**
 * Builds a one-time preview card for a product or order inside a given container, with send and
 * close buttons.
 */
@Instrumented
public class SendMessage {
    private OnViewChangeListener mOnViewChangeListener;
    public void productCard(final Context context, final LinearLayout layout, final ProductCard productItem) {
        // Inflates with no parent and adds it by hand; old cards are not removed first, so calling
        // twice stacks two cards.
        final View view = XMLParseInstrumentation.inflate(context, R.layout.item_message_send_product_card_layout, null);
        layout.addView(view);
        layout.setVisibility(View.VISIBLE);

        TextView productName = (TextView) view.findViewById(R.id.product_name);
        TextView productPrice = (TextView) view.findViewById(R.id.product_price);
        ImageView productImg = (ImageView) view.findViewById(R.id.product_image);

        // 设置商品信息
        ImageUtils.setRoundCornerImage(context, productItem.getImageurl(), productImg);
        productName.setText(productItem.getName());
        // Price is currency and market price joined with no separator.
        productPrice.setText(productItem.getCurrency() + productItem.getMarketprice());

        Button sendBtn = (Button) view.findViewById(R.id.send_btn);
        Button closeBtn = (Button) view.findViewById(R.id.close_btn);

        // 发送点击
        sendBtn.setOnClickListener(v -> {
            // The listener is read at click time, so one set after the card is shown is still
            // used.
            if (mOnViewChangeListener!=null){
                mOnViewChangeListener.OnClick(productItem);
            }
            // Send and close both clear the whole container, including any other views in it.
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        });

        // 关闭点击
        closeBtn.setOnClickListener(v -> {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        });
    }

    public void orderCard(final Context context, final LinearLayout layout, final OrderCard orderCard){
        // Orders reuse the product card layout; only the text and image differ.
        final View view = XMLParseInstrumentation.inflate(context, R.layout.item_message_send_product_card_layout, null);
        layout.addView(view);
        layout.setVisibility(View.VISIBLE);

        TextView productName = (TextView) view.findViewById(R.id.product_name);
        TextView productPrice = (TextView) view.findViewById(R.id.product_price);
        ImageView productImg = (ImageView) view.findViewById(R.id.product_image);

        // 设置订单信息
        if (orderCard.getProduct() != null){
            ImageUtils.setRoundCornerImage(context, orderCard.getProduct().getImage(), productImg);
        }
        productName.setText("您可能想咨询该订单");
        productPrice.setText("共"+orderCard.getDetailNum()+"件商品 合计："+orderCard.getOrderPrice());



        Button sendBtn = (Button) view.findViewById(R.id.send_btn);
        Button closeBtn = (Button) view.findViewById(R.id.close_btn);

        // 发送点击
        sendBtn.setOnClickListener(v -> {
            if (mOnViewChangeListener!=null){
                mOnViewChangeListener.OnClick(orderCard);
            }
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        });

        // 关闭点击
        closeBtn.setOnClickListener(v -> {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        });

    }
    public void setViewOnChangeListener(OnViewChangeListener viewChangeListener){
        mOnViewChangeListener=viewChangeListener;
    }
    /**
     * OnClick is overloaded by card type, so a caller must implement both.
     */
    public interface OnViewChangeListener{
        void OnClick(ProductCard productCard);
        void OnClick(OrderCard orderCard);
    }

}
