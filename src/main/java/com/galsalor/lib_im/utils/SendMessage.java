/*
 * Builds outgoing chat messages and shows a pending product or order card above the input. Each
 * send method passes a content type, a body string and the shared sendBaseInfo to MessageBuilder,
 * so setSendBaseInfo must be called before any send. Cards and transfer payloads are serialized to
 * JSON with fastjson and sent as custom messages. productCard and orderCard inflate a preview into
 * the given container and hand the chosen card to the registered OnViewChangeListener when its
 * send button is tapped. getRecodeMsg packs a list of messages into record JSON, which
 * sendRecordMsg then sends.
 */
package com.galsalor.lib_im.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_common.bean.im.TransferDataBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.R;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.MessageBuilder;
import com.dalrevex.im.processor.SendBaseInfo;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.protobuf.MessageType;

import java.util.List;

/**
 * 发送消息的
 */
@Instrumented
public class SendMessage {
    /**
     * Conversation and role data passed to every MessageBuilder call; sendReadMsg reads the role
     * and the conversation id from it.
     */
    private SendBaseInfo sendBaseInfo;
    /**
     * Receives the card the user chose to send; when it is null, tapping send only dismisses the
     * card.
     */
    private OnViewChangeListener mOnViewChangeListener;

    public SendBaseInfo getSendBaseInfo() {
        return sendBaseInfo;
    }

    public void setSendBaseInfo(SendBaseInfo sendBaseInfo) {
        this.sendBaseInfo = sendBaseInfo;
    }

    /**
     * 发送商品卡片
     * @param context 上下文
     * @param ll 承载卡片的布局
     * @param item 发送的商品信息
     */
    @SuppressLint("SetTextI18n")
    public void productCard(Context context, LinearLayout ll, ProductCard item) {
        // Inflated without a parent and then added, so the container holds this card until send or
        // close clears it.
        View view = XMLParseInstrumentation.inflate(context, R.layout.item_message_send_product_card_layout, null);
        ll.addView(view);
        ll.setVisibility(View.VISIBLE);

        TextView product_name = view.findViewById(R.id.product_name);
        TextView product_price = view.findViewById(R.id.product_price);
        ImageView product_image = view.findViewById(R.id.product_image);
        ImageUtils.setRoundCornerImage(context,item.getImageurl(),product_image);
        product_name.setText(item.getName());
        // Currency and market price are joined with no separator; for example, a currency of "¥"
        // and a price of 12.5 show as "¥12.5".
        product_price.setText(item.getCurrency()+item.getMarketprice());

         Button mSend_btn = view.findViewById(R.id.send_btn);
         Button mClose_btn = view.findViewById(R.id.close_btn);
         // Sending notifies the listener first, then removes the card and hides the container.
         mSend_btn.setOnClickListener(v -> {
             if(mOnViewChangeListener!=null){
                 mOnViewChangeListener.OnClick(item);
             }
             ll.removeAllViews();
             ll.setVisibility(View.GONE);
         });
         mClose_btn.setOnClickListener(v -> {
             ll.removeAllViews();
             ll.setVisibility(View.GONE);
         });
    }
    /**
     * 发送订单卡片
     * @param context 上下文
     * @param ll 承载卡片的布局
     * @param item 发送的订单信息
     */
    @SuppressLint("SetTextI18n")
    public void orderCard(Context context, LinearLayout ll, OrderCard item) {
        // Reuses the product card layout: the name field shows a fixed prompt and the price field
        // shows the item count and the order total.
        View view = XMLParseInstrumentation.inflate(context, R.layout.item_message_send_product_card_layout, null);
        ll.addView(view);
        ll.setVisibility(View.VISIBLE);

        TextView product_name = view.findViewById(R.id.product_name);
        TextView product_price = view.findViewById(R.id.product_price);
        ImageView product_image = view.findViewById(R.id.product_image);
        // The image is loaded only when the order carries a product; otherwise the image view
        // keeps its layout default.
        if(item.getProduct()!=null){
            ImageUtils.setRoundCornerImage(context,item.getProduct().getImage(),product_image);
        }
        product_name.setText("您可能想咨询该订单");
        product_price.setText("共"+item.getDetailNum() + "件商品"+" 合计："+item.getOrderPrice());

        Button mSend_btn = view.findViewById(R.id.send_btn);
        Button mClose_btn = view.findViewById(R.id.close_btn);
        mSend_btn.setOnClickListener(v -> {
            if(mOnViewChangeListener!=null){
                mOnViewChangeListener.OnClick(item);
            }
            ll.removeAllViews();
            ll.setVisibility(View.GONE);
        });
        // Like the product card, close clears and hides the container.
        mClose_btn.setOnClickListener(v -> {
            ll.removeAllViews();
            ll.setVisibility(View.GONE);
        });
    }

    public void setViewOnChangeListener(OnViewChangeListener mOnViewChangeListener){
        this.mOnViewChangeListener = mOnViewChangeListener;
    }

    /**
     * The two overloads let the send buttons dispatch by the card's static type, with productCard
     * calling the ProductCard one and orderCard calling the OrderCard one.
     */
    public interface OnViewChangeListener{
        void OnClick(ProductCard item);
        void OnClick(OrderCard item);
    }

    /**
     * 发送文本消息
     * @param msg 文本内容
     */
    public MessageDataEntity sendMsg(String msg) {
        return MessageBuilder.createMessage(MessageType.MessageContentType.TEXT.getMsgContentType(), msg, sendBaseInfo);
    }

    /**
     * 发送图片消息
     * @param msg 图片Url
     */
    public MessageDataEntity sendPicMsg(String msg) {
        return MessageBuilder.createMessage(MessageType.MessageContentType.IMAGE.getMsgContentType(), msg, sendBaseInfo);
    }

    /**
     * 发送已读消息
     * @param messageId 已读消息最后一条Id
     */
    public void sendReadMsg(String messageId) {
        // Marks messages read up to messageId in the current conversation; unlike the other send
        // methods, it returns nothing.
        MessageBuilder.createReadMessage(sendBaseInfo.getMyselfRole(),sendBaseInfo.getConversationId(),messageId);
    }

    /**
     * 发送商品卡片消息
     * @param msg 商品实体类
     */
    public MessageDataEntity sendMsg(ProductCard msg) {
        // The whole card bean is serialized as the content of a custom message.
        String content = JSONObject.toJSONString(msg);
        return MessageBuilder.createMessage(MessageType.MessageContentType.CUSTOM.getMsgContentType(), content, sendBaseInfo);
    }
    /**
     * 发送订单卡片消息
     * @param msg 订单实体类
     */
    public MessageDataEntity sendMsg(OrderCard msg) {
        String content = JSONObject.toJSONString(msg);
        return MessageBuilder.createMessage(MessageType.MessageContentType.CUSTOM.getMsgContentType(), content, sendBaseInfo);
    }

    /**
     * 发送转接自定义消息
     * @param messageDataEntity 与用户聊天中的消息实体
     * @param supplierInfo 需要转接的供应商
     */
    public MessageDataEntity sendCustomMsg(MessageDataEntity messageDataEntity, SupplierInfoBean supplierInfo) {
        // Wraps the supplier together with the original card so the receiving side can read them
        // under "supplierInfo", "productInfo" and "orderInfo" through the CustomMessageUtil
        // getters.
        TransferDataBean transferDataBean = new TransferDataBean();
        transferDataBean.setSupplierInfo(supplierInfo);
        // Inner type 1 (product card) becomes transfer type 101 and type 2 (order card) becomes
        // 102; any other type sends only the supplier and leaves the type unset.
        switch (CustomMessageUtil.getCustomType(messageDataEntity.getMessageBody())){
            case 1:
                transferDataBean.setType(101);
                transferDataBean.setProductInfo(CustomMessageUtil.getProductCard(messageDataEntity.getMessageBody()));
                break;
            case 2:
                transferDataBean.setType(102);
                transferDataBean.setOrderInfo(CustomMessageUtil.getOrderCard(messageDataEntity.getMessageBody()));
                break;
        }
        String content = JSONObject.toJSONString(transferDataBean);
        return MessageBuilder.createMessage(MessageType.MessageContentType.CUSTOM.getMsgContentType(), content, sendBaseInfo);
    }

    public String getRecodeMsg(List<MessageDataEntity> messageDataEntityList, String title) {
        // A null list gives null; an empty list still yields a record with the title and no ids or
        // previews.
        if(messageDataEntityList == null){
            return null;
        }
        PbRecordMessage  recordMessage = new PbRecordMessage();
        recordMessage.setTitle(title);
        for(int i = 0 ;i < messageDataEntityList.size() ;i++){
            // Every message adds its sequence id, but only the first two add a "nick:summary"
            // preview line; for example, five messages give five ids and two previews.
            recordMessage.getIds().add(String.valueOf(messageDataEntityList.get(i).getSequenceId()));
            if(i < 2){
                recordMessage.getRecords().add(String.format("%s:%s", messageDataEntityList.get(i).getNick(), getSimpleDes(messageDataEntityList.get(i))));
            }
        }
        // Serializes through the instrumented fastjson wrapper.
        return   FastJsonInstrumentation.toJSONString(recordMessage);
    }

    /**
     * 发送记录的自定义消息
     * @param recordJson 聊天记录内容
     */
    public  MessageDataEntity sendRecordMsg(String recordJson) {
        return MessageBuilder.createMessage(MessageType.MessageContentType.RECORD.getMsgContentType(), recordJson, sendBaseInfo);
    }


    private String getSimpleDes(MessageDataEntity messageEntity){
        // The summary is chosen by the item type that CustomMessageUtil.getMessageItem computes,
        // so custom messages match the combined values such as 401 or 502. Plain text returns the
        // message text, and any unlisted type returns an empty string.
        switch (CustomMessageUtil.getMessageItem(messageEntity).getItem_type()){
            case 6:
                return "[图片]";
            case 1:
                return CustomMessageUtil.getText(messageEntity.getMessageBody());
            case 9:
                return "[聊天记录]";
            case 401:
                return "[商品]";
            case 402:
                return "[订单]";
            case 501:
                return "[商品转接]";
            case 502:
                return "[订单转接]";
        }
        return "";
    }

}
