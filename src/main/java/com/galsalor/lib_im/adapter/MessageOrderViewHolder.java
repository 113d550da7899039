/*
 * Binds one chat row that shows an order card, putting it on the right-hand side when the
 * message's own id matches the signed-in account and on the left-hand side otherwise. initView
 * first hides every product, order, text and image body on both sides, because a recycled row may
 * still show views from the message it held before. It then sets the timestamp header and passes
 * the chosen side's head image, name view and order container to setItem. setItem parses the
 * message body into an OrderCard and fills the card's labelled fields, turning each missing value
 * into an empty string.
 */
package com.galsalor.lib_im.adapter;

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
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.R2;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.DateUtil;
import com.dalrevex.im.utils.Logs;

/**
 * ButterKnife.bind in the constructor fills these fields through the matching generated binding
 * class, so they can be used only once construction has finished.
 */
class MessageOrderViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
   @BindView(R2.id.time_text)TextView timeText;
    @BindView(R2.id.left_head_img) ImageView leftHeadImg;
    @BindView(R2.id.form_name_text)TextView formNameText;
    @BindView(R2.id.left_message_body_text) TextView leftMessageBodyText;
    @BindView(R2.id.left_message_body_img) ImageView leftMessageBodyImg;
    @BindView(R2.id.left_message_body_ll) LinearLayout leftMessageBodyLl;
    @BindView(R2.id.left_ll) LinearLayout leftLl;
    @BindView(R2.id.right_message_body_text) TextView rightMessageBodyText;
    @BindView(R2.id.right_message_body_img) ImageView rightMessageBodyImg;
    @BindView(R2.id.right_message_body_ll) LinearLayout rightMessageBodyLl;
    @BindView(R2.id.right_head_img) ImageView rightHeadImg;
    @BindView(R2.id.right_ll) LinearLayout rightLl;
   @BindView(R2.id.left_message_body_product) LinearLayout leftMessageBodyProduct ;
    @BindView(R2.id.left_message_body_order) LinearLayout leftMessageBodyOrder ;
    @BindView(R2.id.right_message_body_product) LinearLayout rightMessageBodyProduct ;
    @BindView(R2.id.right_message_body_order) LinearLayout rightMessageBodyOrder ;
    public MessageOrderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Runs on every bind of this holder. The ItemBean's object is used only when it is a
     * MessageDataEntity; any other object leaves all eight bodies hidden and leaves the time
     * header and both side layouts as they were.
     */
    @Override
    public void initView(Context mContext, ItemBean itemBean, int position) {
        // All eight body views start hidden, and only the one container handed to setItem is made
        // visible again, so exactly one order card shows in the row.
        leftMessageBodyProduct.setVisibility(View.GONE);
        leftMessageBodyOrder.setVisibility(View.GONE);
        rightMessageBodyProduct.setVisibility(View.GONE);
        rightMessageBodyOrder.setVisibility(View.GONE);

        leftMessageBodyText.setVisibility(View.GONE);
        leftMessageBodyImg.setVisibility(View.GONE);
        rightMessageBodyText.setVisibility(View.GONE);
        rightMessageBodyImg.setVisibility(View.GONE);

        if(itemBean.getObject() instanceof MessageDataEntity){
            MessageDataEntity messageDataEntity=(MessageDataEntity)itemBean.getObject();
            // A null send time hides the header. Otherwise ChatMessageListAdapter.showView decides
            // whether this time is printed, and DateUtil formats it.
            if(messageDataEntity.getSendTime() !=null){
                if(ChatMessageListAdapter.showView(messageDataEntity.getSendTime())){
                    timeText.setText(DateUtil.getTimeString( messageDataEntity.getSendTime()));
                    timeText.setVisibility(View.VISIBLE);
                }else{
                    timeText.setVisibility(View.GONE);
                }
            }else{
                timeText.setVisibility(View.GONE);
            }

            // A non-empty own id equal to IMSImpl.getAccount() places the row on the right; a null
            // or empty id, or one for another account, falls to the left branch. For outgoing rows
            // the entity's avatar is overwritten with the current account's head URL before
            // setItem reads it. No name view is passed on that side, so the sender name is written
            // only on incoming rows.
            if(!TextUtils.isEmpty(messageDataEntity.getMyselfId()) && messageDataEntity.getMyselfId().equals(IMSImpl.getAccount())){
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                messageDataEntity.setAvatar(IMSImpl.getHeadUrl());
                setItem(mContext, messageDataEntity, rightHeadImg, null, rightMessageBodyOrder);
            }else{
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);
                setItem(mContext, messageDataEntity, leftHeadImg, formNameText, leftMessageBodyOrder);
            }

        }

    }

    /**
     * 左、右设置订单布局
     * @param mContext
     * @param messageDataEntity
     * @param ivhead
     * @param name
     * @param ll
     */
    private void setItem(Context mContext, MessageDataEntity messageDataEntity, ImageView ivhead, TextView name, LinearLayout ll) {
        if(name !=null){
            name.setText(TextUtils.isEmpty(messageDataEntity.getNick())?"":messageDataEntity.getNick());
        }

        // The card's children are looked up inside ll rather than through bound fields, so the
        // same code serves both sides. ll must therefore contain product_image, product_name and
        // the five order text views.
        ll.setVisibility(View.VISIBLE);
        ImageUtils.setHeadImage(mContext,messageDataEntity.getAvatar(),ivhead);
        ImageView product_image = ll.findViewById(R.id.product_image);
        TextView product_name = ll.findViewById(R.id.product_name);
        TextView order_info = ll.findViewById(R.id.order_info);
        TextView order_info_price = ll.findViewById(R.id.order_info_price);
        TextView create_time = ll.findViewById(R.id.create_time);
        TextView create_status = ll.findViewById(R.id.create_status);
        TextView order_number = ll.findViewById(R.id.order_number);
        // The parsed card is used directly below, so this relies on getOrderCard returning a card
        // object for every body it is given.
        OrderCard orderCard= CustomMessageUtil.getOrderCard(messageDataEntity.getMessageBody());
        Logs.w("orderCard = "+orderCard.getStatus());
        // With no product, the image loader still receives an empty URL and the name is cleared,
        // so a recycled card does not keep the previous product's picture or name.
        if(orderCard.getProduct() !=null){
            ImageUtils.setRoundCornerImage(mContext,orderCard.getProduct()==null ? "" :orderCard.getProduct().getImage(),product_image);
            product_name.setText(TextUtils.isEmpty(orderCard.getProduct().getName())?"":orderCard.getProduct().getName());
        }else{
            ImageUtils.setRoundCornerImage(mContext,"",product_image);
            product_name.setText("");
        }
        // Each field falls back to an empty string before formatting. For example, a detailNum of
        // "3" replaces %s in the count label with 3, while null leaves the label with nothing in
        // its place.
        String detailNum=TextUtils.isEmpty(orderCard.getDetailNum())? "" : orderCard.getDetailNum();
        String orderPrice=TextUtils.isEmpty(orderCard.getOrderPrice())? "" : orderCard.getOrderPrice();
        String status = TextUtils.isEmpty(orderCard.getStatus())? "" : orderCard.getStatus();
        order_info.setText(String.format("共计：%s件",detailNum));
        order_info_price.setText(String.format("%s",orderPrice));
        create_status.setText(String.format("订单状态：%s",status));
        create_time.setText(String.format("下单时间：%s",TextUtils.isEmpty(orderCard.getTime())? "" : orderCard.getTime()));
        order_number.setText(String.format("订单号：%s",TextUtils.isEmpty(orderCard.getOrderCode())? "" : orderCard.getOrderCode()));
    }
}
