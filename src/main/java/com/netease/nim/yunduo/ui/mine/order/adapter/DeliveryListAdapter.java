/*
 * Lists delivery records, each row showing its code, status label, a nested list of products and,
 * for return-type orders, a row of action buttons. Every bind builds a fresh
 * DeliveryProductInfoAdapter for that record's products, passing orderType through, and for the
 * returnGoods and return types a fresh ExchangeButtonAdapter. Button clicks open the exchange
 * screen, the return-goods screen or a web page depending on the button code, each given the
 * record's id. Button views are reset to hidden before the type switch, so only the return branch
 * can show them.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryExchangeActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryProductInfo;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class DeliveryListAdapter extends RecyclerView.Adapter<DeliveryListAdapter.OrderListViewHolder> {

    private final Context mContext;

    private List<DeliveryData> deliveryDataList;
    /**
     * Chooses which button branch runs; it is used in a string switch, so a null value would make
     * the first bind throw a NullPointerException.
     */
    private String orderType;

    public DeliveryListAdapter(Context mContext, List<DeliveryData> deliveryDataList, String orderType) {
        this.mContext = mContext;
        this.deliveryDataList = deliveryDataList;
        this.orderType = orderType;
    }

    @NonNull
    @Override
    // 创建 ViewHolder
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.delivery_list_item, null);
        return new OrderListViewHolder(view);
    }

    // 为子项加载数据
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {
        holder.codeLabel.setText(deliveryDataList.get(position).getCode());
        holder.statusLabel.setText(deliveryDataList.get(position).getStatusLabel());
        List<DeliveryProductInfo> deliveryProductInfo = deliveryDataList.get(position).getProductInfo();
        // A record without a product list gets no inner adapter, so the nested list renders empty
        // instead of keeping a recycled row's products.
        if (deliveryProductInfo != null) {
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            // A new inner adapter per bind keeps each row tied to its own record's products and
            // the shared order type.
            DeliveryProductInfoAdapter deliveryProductInfoAdapter = new DeliveryProductInfoAdapter(mContext, deliveryProductInfo, orderType);
            holder.productInfoRecyclerView.setAdapter(deliveryProductInfoAdapter);
            deliveryProductInfoAdapter.notifyDataSetChanged();
        } else {
            holder.productInfoRecyclerView.setAdapter(null);
        }

        List<OrderButton> orderButtonList = deliveryDataList.get(position).getButtons();
        // Resetting here means a recycled row never keeps another record's buttons; the received
        // type and any unlisted type leave them hidden.
        holder.buttonContainer.setVisibility(View.GONE);
        holder.buttonRecycler.setAdapter(null);
        switch (orderType) {
            // Received deliveries show no row buttons; receipt is offered per product by the inner
            // adapter's button instead.
            case "received":
                //已收货类型
                break;
            case "returnGoods":
            case "return":
                //退换货类型
                if (orderButtonList != null && orderButtonList.size() != 0) {
                    holder.buttonContainer.setVisibility(View.VISIBLE);
                    List<OrderButton> buttonList = new ArrayList<>();
                    //排除查看物流和收货按钮
                    for (OrderButton button : orderButtonList) {
                        // Codes are compared by calling equals on the button's code, so every
                        // button of a return record needs a non-null code.
                        if (!button.getCode().equals("checkLogistics") && !button.getCode().equals("received")) {
                            buttonList.add(button);
                        }
                    }
                    if (buttonList.size() > 0) {
                        holder.buttonRecycler.setVisibility(View.VISIBLE);
                        // One column per remaining button puts them all on one line, so three
                        // buttons give a span count of three; the size check above keeps the count
                        // at least 1, which GridLayoutManager requires.
                        holder.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, buttonList.size()));
                        ExchangeButtonAdapter buttonAdapter = new ExchangeButtonAdapter(mContext, buttonList);
                        holder.buttonRecycler.setAdapter(buttonAdapter);
                        buttonAdapter.notifyDataSetChanged();
                        buttonAdapter.setOnItemClickListener(new ExchangeButtonAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int positionChild) {
                                // positionChild indexes the filtered buttonList, not the record's
                                // original list, so it matches the buttons actually shown.
                                switch (buttonList.get(positionChild).getCode()) {
                                    case "exchange":
                                        Intent intent = new Intent(mContext, DeliveryExchangeActivity.class);
                                        // order_id carries the delivery record's id, read at click
                                        // time using the outer row's position.
                                        intent.putExtra("order_id", deliveryDataList.get(position).getId());
                                        mContext.startActivity(intent);
                                        break;
                                    case "returnGoods":
                                        Intent goodsIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                                        goodsIntent.putExtra("order_id", deliveryDataList.get(position).getId());
                                        mContext.startActivity(goodsIntent);
                                        break;
                                    default:
                                        // Any other code opens a web page whose address is a fixed
                                        // base followed by the button's relative url.
                                        String url = "https://mall.example/api/" + buttonList.get(positionChild).getUrl();
                                        GoToH5PageUtils.startWithReferer(mContext, url, "1");
                                        break;
                                }
                            }
                        });
                    } else {
                        holder.buttonRecycler.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return deliveryDataList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {

        TextView codeLabel;
        TextView statusLabel;
        RecyclerView productInfoRecyclerView;
        RecyclerView buttonRecycler;
        RelativeLayout buttonContainer;

        public OrderListViewHolder(View view) {
            super(view);
            codeLabel = (TextView)view.findViewById(R.id.code_label);
            statusLabel = (TextView) view.findViewById(R.id.status_label);
            productInfoRecyclerView = (RecyclerView) view.findViewById(R.id.product_info);
            buttonRecycler = (RecyclerView) view.findViewById(R.id.button_recycler);
            buttonContainer = (RelativeLayout) view.findViewById(R.id.button_container);
        }
    }
}
