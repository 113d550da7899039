/*
 * Shows a one-off "send this card" prompt in a customer-chat screen, built from a JSON card stored
 * in shared preferences. initCard reads the stored string and uses its isFrom field to pick the
 * product or order builder. Each builder inflates its own layout into the caller's LinearLayout,
 * fills it from the same JSON parsed into an entity, and makes the container visible. Tapping
 * either button hides the container; the send button also broadcasts the card type.
 */
package com.belraria.common.customer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.belraria.common.R;
import com.belraria.common.entity.OrderCard;
import com.belraria.common.entity.ProductCard;
import com.belraria.common.utils.ImageUtils;
import com.belraria.common.utils.MySpUtils;

@Instrumented
public class SendMessage {

    /**
     * Does nothing when the preference is missing or empty, when the JSON has no isFrom key, or
     * when isFrom is neither 1 nor 2. For example, {"isFrom":2,...} goes to orderCard; the two
     * values match CustomAttachmentType's constants.
     */
    public void initCard(Context context, LinearLayout ll) {
        String cardStr = MySpUtils.getPrefString(context, "sp_customer_card", "");
        if (cardStr != null && !cardStr.isEmpty()) {
            JSONObject obj = JSON.parseObject(cardStr);
            if (obj.containsKey("isFrom")) {
                int isFrom = obj.getIntValue("isFrom");
                switch (isFrom) {
                    case 1://产品卡片
                        productCard(context, ll, cardStr);
                        break;
                    case 2://订单卡片
                        orderCard(context, ll, cardStr);
                        break;
                }
            }
        }
    }

    private void productCard(Context context, LinearLayout ll, String cardStr) {
        View view = XMLParseInstrumentation.inflate(context, R.layout.nim_customer_product_card_layout, null);
        // Each call appends a new child to ll without removing earlier ones, so ll holds one card
        // view per call.
        ll.addView(view);
        ll.setVisibility(View.VISIBLE);
        // The whole stored JSON, isFrom included, is mapped onto ProductCard, so the card's fields
        // sit at the top level of that object.
        ProductCard productCard = JSONObject.parseObject(cardStr, ProductCard.class);
        TextView name = view.findViewById(R.id.product_name);
        TextView price = view.findViewById(R.id.product_price);
        ImageView image = view.findViewById(R.id.product_image);
        ImageUtils.setRoundCornerImage(context, productCard.getImageurl(), image);
        name.setText(productCard.getName());
        // Plain string concatenation: currency "¥" and market price 99 give "¥99".
        price.setText(productCard.getCurrency() + productCard.getMarketprice());
        Button send_btn = view.findViewById(R.id.send_btn);
        Button close_btn = view.findViewById(R.id.close_btn);
        send_btn.setOnClickListener(v -> {
            // The broadcast carries only the card type; the card data itself stays in the
            // preference.
            Intent intentUser = new Intent("android.intent.action.CUSTOMER_MESSAGE");
            intentUser.putExtra("card_type", CustomAttachmentType.PRODUCT_CARD);
            context.sendBroadcast(intentUser);
            ll.setVisibility(View.GONE);
        });
        close_btn.setOnClickListener(v -> ll.setVisibility(View.GONE));
    }

    private void orderCard(Context context, LinearLayout ll, String cardStr) {
        View view = XMLParseInstrumentation.inflate(context, R.layout.nim_customer_order_card_layout, null);
        ll.addView(view);
        ll.setVisibility(View.VISIBLE);
        OrderCard orderCard = JSONObject.parseObject(cardStr, OrderCard.class);
        TextView name = view.findViewById(R.id.product_name);
        TextView price = view.findViewById(R.id.product_price);
        ImageView image = view.findViewById(R.id.product_image);
        // The image is loaded only when the order has a product; otherwise the image view keeps
        // whatever the layout gives it.
        if (orderCard.getProduct() != null) {
            ImageUtils.setRoundCornerImage(context, orderCard.getProduct().getImage(), image);
        }
        name.setText("您可能想咨询该订单");
        // For example, detailNum 3 and orderPrice 120 give "共3件商品 合计：120".
        price.setText("共" + orderCard.getDetailNum() + "件商品 合计：" + orderCard.getOrderPrice());
        Button send_btn = view.findViewById(R.id.send_btn);
        Button close_btn = view.findViewById(R.id.close_btn);
        send_btn.setOnClickListener(v -> {
            Intent intentUser = new Intent("android.intent.action.CUSTOMER_MESSAGE");
            intentUser.putExtra("card_type", CustomAttachmentType.ORDER_CARD);
            context.sendBroadcast(intentUser);
            ll.setVisibility(View.GONE);
        });
        close_btn.setOnClickListener(v -> ll.setVisibility(View.GONE));
    }
}
