/*
 * Binds one chat row that shows a product card, on the right-hand side for messages whose own id
 * matches the signed-in account and on the left-hand side otherwise. initView hides all eight body
 * views so a recycled row starts blank, sets the timestamp header, then passes the chosen side's
 * head image, optional name view and product container to setItem. setItem parses the body into a
 * ProductCard and fills its name, price and image. When the card carries an id, setItem also makes
 * the container open the product: a store page through startWithReferer when an org id is present,
 * or the product detail screen otherwise.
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
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.R2;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.DateUtil;

class MessageProductViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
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
    @BindView(R2.id.left_message_body_product)
    LinearLayout leftMessageBodyProduct ;
    @BindView(R2.id.left_message_body_order)
    LinearLayout leftMessageBodyOrder ;
    @BindView(R2.id.right_message_body_product) LinearLayout rightMessageBodyProduct ;
    @BindView(R2.id.right_message_body_order) LinearLayout rightMessageBodyOrder ;
    public MessageProductViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Only a MessageDataEntity object is rendered; any other object leaves every body hidden and
     * leaves the header and side layouts untouched.
     */
    @Override
    public void initView(Context mContext, ItemBean itemBean, int position) {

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

            // On the outgoing side, the entity's avatar is replaced with IMSImpl.getHeadUrl()
            // before setItem loads it, and a null name view means no sender name is written.
            if(!TextUtils.isEmpty(messageDataEntity.getMyselfId()) && messageDataEntity.getMyselfId().equals(IMSImpl.getAccount())){
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                messageDataEntity.setAvatar(IMSImpl.getHeadUrl());
                setItem(mContext, messageDataEntity, rightHeadImg, null,rightMessageBodyProduct);
            }else{
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);

                setItem(mContext, messageDataEntity, leftHeadImg, formNameText,leftMessageBodyProduct);
            }

        }

    }

    /**
     * 左、右设置商品布局
     * @param mContext
     * @param messageDataEntity
     * @param descImg
     * @param userNameText
     * @param messageBodyPro
     */
    private void setItem(Context mContext, MessageDataEntity messageDataEntity, ImageView descImg, TextView userNameText, LinearLayout messageBodyPro) {

        if(userNameText !=null){
            userNameText.setText(TextUtils.isEmpty(messageDataEntity.getNick())?"":messageDataEntity.getNick());
        }

        messageBodyPro.setVisibility(View.VISIBLE);
        ImageUtils.setHeadImage(mContext,messageDataEntity.getAvatar(),descImg);

        // Each child is looked up inside messageBodyPro and null-checked below, so a container
        // layout without one of these views simply skips that field.
        ImageView product_image = messageBodyPro.findViewById(R.id.product_image);
        TextView product_name = messageBodyPro.findViewById(R.id.product_name);
        TextView product_price = messageBodyPro.findViewById(R.id.product_price);

        ProductCard productCard= CustomMessageUtil.getProductCard(messageDataEntity.getMessageBody());
        if(product_name !=null){
            product_name.setText(productCard.getName());
        }
        if(product_price !=null){
            // The price is plain concatenation with no separator; for example, currency "¥" and
            // market price "12.50" display as "¥12.50".
            product_price.setText(productCard.getCurrency()+productCard.getMarketprice());
        }
        if(product_image !=null){
            ImageUtils.setRoundCornerImage(mContext,productCard.getImageurl(),product_image);
        }
        // Without a product id, this call attaches no click handler.
        if(productCard.getId() ==null){
            return;
        }

        // The ids are copied into final locals so the anonymous listener can capture them. A tap
        // therefore opens the product of the message bound when the listener was set.
        final String productUuid = productCard.getId();
        final String orgUuid = productCard.getOrgUuid();
        messageBodyPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty org id builds a store address from the fixed base, the product id,
                // orgType 300 and the org id, then opens it through IMainService.startWithReferer
                // with "1" as the last argument. A null or empty org id instead opens the detail
                // screen with an empty first string and the product id.
                if (orgUuid != null && !orgUuid.isEmpty()) {

                    StringBuilder builder = new StringBuilder();
                    builder.append("https://store.example/api/front/supplierStore/toStoreProduct/");
                    builder.append(productUuid);
                    builder.append("?orgType=");
                    builder.append("300&orgUuid=");
                    builder.append(orgUuid);
                    // The service is looked up from JGServiceFactory on every click rather than
                    // being held by the holder.
                    JGServiceFactory.getInstance().getService(IMainService.class).startWithReferer(mContext, builder.toString(), "1");
                } else {
                    JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(mContext, "", productUuid);
                }
            }
        });

    }
}
