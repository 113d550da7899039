/*
 * Fallback row holder for messages whose type the adapter does not map to a specific holder. It
 * first resets every optional body view. For a MessageDataEntity payload it shows the send time
 * and places the message on the left when it is addressed to the logged-in account, otherwise on
 * the right. Both sides end in setItem, which fills the avatar and, on the left, the nickname, and
 * always shows a fixed notice that the data format is invalid instead of the message content.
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
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.R2;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.DateUtil;

class MessageDefViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    /**
     * ButterKnife.bind in the constructor fills these fields by id, so every one of these ids must
     * exist in the inflated layout.
     */
    @BindView(R2.id.time_text)
    TextView timeText;
    @BindView(R2.id.left_head_img)
    ImageView leftHeadImg;
    @BindView(R2.id.form_name_text)
    TextView formNameText;
    @BindView(R2.id.left_message_body_text)
    TextView leftMessageBodyText;
    @BindView(R2.id.left_message_body_img)
    ImageView leftMessageBodyImg;
    @BindView(R2.id.left_message_body_ll)
    LinearLayout leftMessageBodyLl;
    @BindView(R2.id.left_ll)
    LinearLayout leftLl;
    @BindView(R2.id.right_message_body_text)
    TextView rightMessageBodyText;
    @BindView(R2.id.right_message_body_img)
    ImageView rightMessageBodyImg;
    @BindView(R2.id.right_message_body_ll)
    LinearLayout rightMessageBodyLl;
    @BindView(R2.id.right_head_img)
    ImageView rightHeadImg;
    @BindView(R2.id.right_ll)
    LinearLayout rightLl;
    @BindView(R2.id.left_message_body_product)
    LinearLayout leftMessageBodyProduct;
    @BindView(R2.id.left_message_body_order)
    LinearLayout leftMessageBodyOrder;
    @BindView(R2.id.right_message_body_product)
    LinearLayout rightMessageBodyProduct;
    @BindView(R2.id.right_message_body_order)
    LinearLayout rightMessageBodyOrder;

    public MessageDefViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void initView(Context context, ItemBean bean, int position) {
        // Holders are recycled, so all product, order, text and image bodies are hidden first;
        // only setItem shows a text body again.
        leftMessageBodyProduct.setVisibility(View.GONE);
        leftMessageBodyOrder.setVisibility(View.GONE);
        rightMessageBodyProduct.setVisibility(View.GONE);
        rightMessageBodyOrder.setVisibility(View.GONE);
        leftMessageBodyText.setVisibility(View.GONE);
        leftMessageBodyImg.setVisibility(View.GONE);
        rightMessageBodyText.setVisibility(View.GONE);
        rightMessageBodyImg.setVisibility(View.GONE);
        // Any other payload type leaves the time and both sides as the previous bind left them.
        if (bean.getObject() instanceof MessageDataEntity) {
            MessageDataEntity entity = (MessageDataEntity) bean.getObject();
            if (entity.getSendTime() != null) {
                timeText.setText(DateUtil.getDateTime(entity.getSendTime()));
                timeText.setVisibility(View.VISIBLE);
            } else {
                timeText.setVisibility(View.GONE);
            }
            // A null toUser counts as not addressed to this account, so the message goes to the
            // right side.
            if (entity.getToUser() != null && entity.getToUser().equals(IMSImpl.getAccount())) {
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);
                setItem(context, entity, leftHeadImg, formNameText, leftMessageBodyText, leftMessageBodyImg);
            } else {
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                // Passing null for the name view skips the nickname on the right side.
                setItem(context, entity, rightHeadImg, null, rightMessageBodyText, rightMessageBodyImg);
            }
        }
    }

    private void setItem(Context context, MessageDataEntity entity, ImageView headView, TextView nameView, TextView bodyTextView, ImageView bodyImageView) {
        if (nameView != null) {
            // A null or empty nick becomes an empty string, so a name left from an earlier bind is
            // cleared.
            nameView.setText(TextUtils.isEmpty(entity.getNick()) ? "" : entity.getNick());
        }
        ImageUtils.setHeadImage(context, entity.getAvatar(), headView);
        bodyTextView.setText("数据格式异常，请检查数据格式");
        bodyTextView.setVisibility(View.VISIBLE);
        bodyImageView.setVisibility(View.GONE);
    }

}
