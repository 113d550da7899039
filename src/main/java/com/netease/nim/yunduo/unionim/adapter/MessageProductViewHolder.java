/*
 * Binds a product-card chat message into a row that has a left (received) side and a right (sent)
 * side. initView first hides every optional panel and decides whether to show the send time. It
 * then picks the side by comparing the message's recipient with the current account and hands that
 * side's views to setItem. setItem fills the nickname, the avatar and the product card parsed from
 * the message body, and attaches a click that opens the product either as a web page or as the
 * native detail screen.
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
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.DateUtil;
import com.dalrevex.im.utils.Logs;

class MessageProductViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {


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
    @BindView(R.id.left_message_body_ll)
    LinearLayout leftMessageBodyLl;
    @BindView(R.id.left_ll)
    LinearLayout leftLl;
    @BindView(R.id.right_message_body_text)
    TextView rightMessageBodyText;
    @BindView(R.id.right_message_body_img)
    ImageView rightMessageBodyImg;
    @BindView(R.id.right_message_body_ll)
    LinearLayout rightMessageBodyLl;
    @BindView(R.id.right_head_img)
    ImageView rightHeadImg;
    @BindView(R.id.right_ll)
    LinearLayout rightLl;
    @BindView(R.id.left_message_body_product)
    LinearLayout leftMessageBodyProduct;
    @BindView(R.id.left_message_body_order)
    LinearLayout leftMessageBodyOrder;
    @BindView(R.id.right_message_body_product)
    LinearLayout rightMessageBodyProduct;
    @BindView(R.id.right_message_body_order)
    LinearLayout rightMessageBodyOrder;

    public MessageProductViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills every @BindView field from itemView, and it must run before
        // initView, which uses those fields without null checks.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every text, image, product and order panel is hidden first because rows are recycled; a view
     * that last showed another message would otherwise keep its old panel visible beside the
     * product card.
     */
    public void initView(Context mContext, ItemBean itemBean, int position) {
        leftMessageBodyProduct.setVisibility(View.GONE);
        leftMessageBodyOrder.setVisibility(View.GONE);
        rightMessageBodyProduct.setVisibility(View.GONE);
        rightMessageBodyOrder.setVisibility(View.GONE);

        leftMessageBodyText.setVisibility(View.GONE);
        leftMessageBodyImg.setVisibility(View.GONE);
        rightMessageBodyText.setVisibility(View.GONE);
        rightMessageBodyImg.setVisibility(View.GONE);
        if (itemBean.getObject() instanceof MessageDataEntity) {
            MessageDataEntity dataEntity = (MessageDataEntity) itemBean.getObject();

            // A null send time hides the label; otherwise ChatMessageListAdapter.showView decides
            // from the time whether this row shows it, formatted by DateUtil.
            if (dataEntity.getSendTime() != null) {
                if (ChatMessageListAdapter.showView(dataEntity.getSendTime())) {
                    timeText.setText(DateUtil.getTimeString(dataEntity.getSendTime()));
                    timeText.setVisibility(View.VISIBLE);
                } else {
                    timeText.setVisibility(View.GONE);
                }
            } else {
                timeText.setVisibility(View.GONE);
            }
            // getToUser() must not be null. A match with the logged-in account means the message
            // was received, so it goes on the left with the sender's nickname; otherwise it goes
            // on the right with no name label.
            if (dataEntity.getToUser().equals(IMSImpl.getAccount())) {
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);
                setItem(mContext,dataEntity, leftHeadImg, formNameText, leftMessageBodyProduct);
            } else {
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                // The entity's avatar is overwritten with the current user's head image, because
                // setItem reads getAvatar() for the head picture; the change stays on the entity
                // held by the item.
                dataEntity.setAvatar(IMSImpl.getHeadUrl());
                setItem(mContext,dataEntity,rightHeadImg, null, rightMessageBodyProduct);
            }
        }
    }

    /**
     * Passing null for name skips the nickname, and an empty or null nick is shown as an empty
     * string.
     */
    private void setItem(Context mContext,MessageDataEntity dataEntity, ImageView headImg, TextView name, LinearLayout productLl) {
        if (name != null) {
            name.setText(TextUtils.isEmpty(dataEntity.getNick()) ? "" : dataEntity.getNick());
        }
        productLl.setVisibility(View.VISIBLE);

        ImageUtils.setHeadImage(mContext,dataEntity.getAvatar(),headImg);
        ImageView productImage = productLl.findViewById(R.id.product_image);
        TextView productName = productLl.findViewById(R.id.product_name);
        TextView productPrice = productLl.findViewById(R.id.product_price);

        // The card must be non-null, since its name is read right away for the log line.
        ProductCard productCard = CustomMessageUtil.getProductCard(dataEntity.getMessageBody());
        Logs.w("productCard = "+productCard.getName());

        // The product views are looked up inside productLl on each bind and any may be absent, so
        // each is checked before use.
        if (productName != null) {
            productName.setText(productCard.getName());
        }

        if (productPrice != null) {
            // The currency text is joined directly to the market price, e.g. currency "$" and
            // price "12" show as "$12".
            productPrice.setText(productCard.getCurrency()+productCard.getMarketprice());
        }

        if (productImage != null) {
            ImageUtils.setRoundCornerImage(mContext, productCard.getImageurl(), productImage);
        }

        // Without a product id there is nothing to open, so no click listener is set.
        if (productCard.getId() == null) {
            return;
        }
        String productUuid = productCard.getId();
        String orgUuid = productCard.getOrgUuid();
        productLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty orgUuid opens a store product page, built from both ids, in the web
                // view with referer "1"; otherwise the native detail screen opens for productUuid.
                if (orgUuid != null && !orgUuid.isEmpty()) {
                    //进入h5
                    String url = "https://shop.example/api/front/supplierStore/toStoreProduct/" + productUuid + "?orgType=300&orgUuid=" + orgUuid;
                    GoToH5PageUtils.startWithReferer(mContext, url, "1");
                } else {
                    //进入原生
                    ProductDetailActivity.startProductDetailActivity(mContext, productUuid);
                }
            }
        });
    }

}
