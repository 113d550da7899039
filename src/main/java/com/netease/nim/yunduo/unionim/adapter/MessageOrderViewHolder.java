/*
 * Fills a chat row that carries an order card. initView hides all body variants, asks the
 * adapter's shared showView whether to show a time header, picks the left or right column from the
 * recipient, and passes that column's head, name and order card views to setItem. setItem parses
 * the message body into an OrderCard and writes product image and name, item count, price, status,
 * order time and order number into the card's child views.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.DateUtil;
import com.dalrevex.im.utils.Logs;

/**
 * @title: 消息卡片
 */
class MessageOrderViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.left_head_img)
    ImageView leftHeadImg;
    @BindView(R.id.form_name_text)
    TextView formNameText;
    @BindView(R.id.left_message_body_text)
    TextView leftMessageBodyText;
    @BindView(R.id.left_message_body_img)
    ImageView leftMessageBodyImg;
    @BindView(R.id.left_message_body_product)
    LinearLayout leftMessageBodyProduct;
    @BindView(R.id.left_message_body_order)
    LinearLayout leftMessageBodyOrder;
    @BindView(R.id.left_message_body_ll)
    LinearLayout leftMessageBodyLl;
    @BindView(R.id.left_ll)
    LinearLayout leftLl;
    @BindView(R.id.right_message_body_text)
    TextView rightMessageBodyText;
    @BindView(R.id.right_message_body_img)
    ImageView rightMessageBodyImg;
    @BindView(R.id.right_message_body_product)
    LinearLayout rightMessageBodyProduct;
    @BindView(R.id.right_message_body_order)
    LinearLayout rightMessageBodyOrder;
    @BindView(R.id.right_message_body_ll)
    LinearLayout rightMessageBodyLl;
    @BindView(R.id.right_head_img)
    ImageView rightHeadImg;
    @BindView(R.id.right_ll)
    LinearLayout rightLl;

    public MessageOrderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void initView(Context mContext, ItemBean item, int position) {

        // Reset is needed because holders are reused across rows; only the order body chosen below
        // is made visible again.
        leftMessageBodyProduct.setVisibility(View.GONE);
        leftMessageBodyOrder.setVisibility(View.GONE);
        rightMessageBodyProduct.setVisibility(View.GONE);
        rightMessageBodyOrder.setVisibility(View.GONE);
        leftMessageBodyText.setVisibility(View.GONE);
        leftMessageBodyImg.setVisibility(View.GONE);
        rightMessageBodyText.setVisibility(View.GONE);
        rightMessageBodyImg.setVisibility(View.GONE);
        if (item.getObject() instanceof MessageDataEntity) {
            MessageDataEntity msgData = (MessageDataEntity) item.getObject();
            if(msgData.getSendTime()!= null){
                // showView both answers and moves the shared showTime, so a row bound within five
                // minutes of the last shown header gets no time, and the same row may show or hide
                // its time when rows are re-bound in another order.
                if(ChatMessageListAdapter.showView(msgData.getSendTime())) {
                    timeText.setText(DateUtil.getTimeString(msgData.getSendTime()));
                    timeText.setVisibility(View.VISIBLE);
                } else {
                    timeText.setVisibility(View.GONE);
                }
            }else{
                timeText.setVisibility(View.GONE);
            }
            // A recipient equal to the logged-in account puts the card in the left column with the
            // nick; otherwise it goes in the right column with no name.
            if (msgData.getToUser().equals(IMSImpl.getAccount())) {//自己发给别人是右边
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);
                setItem(mContext, msgData, leftHeadImg, formNameText, leftMessageBodyOrder);
            } else {
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                // Writes the account's own head URL into the message entity before setItem reads
                // it, so the right column shows the local user's avatar and the entity keeps that
                // value afterwards.
                msgData.setAvatar(IMSImpl.getHeadUrl());
                setItem(mContext, msgData, rightHeadImg, null, rightMessageBodyOrder);
            }
        }
    }

    /**
     * bodyView is the order card container; its children are looked up by id on every bind rather
     * than held in fields.
     */
    private void setItem(Context mContext, MessageDataEntity msgData, ImageView headView,
                         TextView nameView, LinearLayout bodyView) {
        if (nameView != null) {
            nameView.setText(TextUtils.isEmpty(msgData.getNick()) ? "" : msgData.getNick());
        }
        bodyView.setVisibility(View.VISIBLE);
        ImageUtils.setHeadImage(mContext, msgData.getAvatar(), headView);
        ImageView imgMessage = bodyView.findViewById(R.id.product_image);
        TextView txtMesage = bodyView.findViewById(R.id.product_name);
        TextView txtMesage2 = bodyView.findViewById(R.id.order_info);
        TextView txtMesage3 = bodyView.findViewById(R.id.create_time);
        TextView txtMesage4 = bodyView.findViewById(R.id.order_number);
        TextView txtMesage5 = bodyView.findViewById(R.id.create_status);
        TextView txtMesage6 = bodyView.findViewById(R.id.order_info_price);
        // CustomMessageUtil turns the raw message body string into an OrderCard; its status is
        // logged before any field is written.
        OrderCard orderCard = CustomMessageUtil.getOrderCard(msgData.getMessageBody());
        Logs.w("orderCard = " + orderCard.getStatus());
        // With no product, the image is loaded from an empty string and the name cleared, so a
        // reused card does not keep an earlier product.
        if(orderCard.getProduct() != null){
            ImageUtils.setRoundCornerImage(mContext, orderCard.getProduct() == null ? "" : orderCard.getProduct().getImage(), imgMessage);
            txtMesage.setText(TextUtils.isEmpty(orderCard.getProduct().getName()) ? "" : orderCard.getProduct().getName());
        }else{
            ImageUtils.setRoundCornerImage(mContext,"" , imgMessage);
            txtMesage.setText("");
        }
        // Every text falls back to "" when the card value is null or empty; e.g. a detailNum of
        // "3" puts 3 between the count label and its unit, while a missing count leaves nothing
        // there.
        String unit_num = TextUtils.isEmpty(orderCard.getDetailNum()) ? "" : orderCard.getDetailNum();
        String price = TextUtils.isEmpty(orderCard.getOrderPrice()) ? "" : orderCard.getOrderPrice() ;
        String order_status = TextUtils.isEmpty(orderCard.getStatus()) ? "" : orderCard.getStatus();
        txtMesage2.setText(String.format("共计：%s件", unit_num));
        // The price is written exactly as the card holds it, with no label or number formatting.
        txtMesage6.setText(String.format("%s", price));
        txtMesage5.setText(String.format("订单状态：%s", order_status));
        // Order time and order number get the same empty fallback, so each line always shows its
        // label even when the card lacks the value.
        txtMesage3.setText(String.format("下单时间：%s",TextUtils.isEmpty(orderCard.getTime()) ? "" : orderCard.getTime()));
        txtMesage4.setText(String.format("订单号：%s",
                !TextUtils.isEmpty(orderCard.getOrderCode()) ? orderCard.getOrderCode():""));
    }
}
