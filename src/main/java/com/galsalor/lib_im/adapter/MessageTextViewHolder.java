/*
 * Renders a chat row whose body is either text or a picture, placed on the right for the logged-in
 * account and on the left for others. initView hides every body view, decides the time header and
 * the side, and then setItem fills the nickname, the avatar and the body chosen by message type.
 * Tapping a picture opens it full-size through ImageZoom. Nothing in this class makes the product
 * and order containers visible; they are only hidden.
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
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.liji.imagezoom.util.ImageZoom;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

class MessageTextViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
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

    public MessageTextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * itemCount is used only to force the time header at one position near the end of the list.
     */
    public void initView(Context mContext, ItemBean itemBean, int position, int itemCount) {
        // All eight body views start hidden because the holder is reused and setItem turns on only
        // the one it needs.
        leftMessageBodyProduct.setVisibility(View.GONE);
        leftMessageBodyOrder.setVisibility(View.GONE);
        rightMessageBodyProduct.setVisibility(View.GONE);
        rightMessageBodyOrder.setVisibility(View.GONE);
        leftMessageBodyText.setVisibility(View.GONE);
        leftMessageBodyImg.setVisibility(View.GONE);
        rightMessageBodyText.setVisibility(View.GONE);
        rightMessageBodyImg.setVisibility(View.GONE);
        if (itemBean.getObject() instanceof MessageDataEntity) {
            final MessageDataEntity messageDataEntity = (MessageDataEntity) itemBean.getObject();
            // 设置消息时间
            if (messageDataEntity.getSendTime() != null) {
                // The header shows when showView accepts the send time or when this is the
                // second-to-last position, e.g. itemCount 10 forces it at position 8.
                if (ChatMessageListAdapter.showView(messageDataEntity.getSendTime()) || position == (itemCount - 2)) {
                    timeText.setText(DateUtil.getTimeString(messageDataEntity.getSendTime()));
                    timeText.setVisibility(View.VISIBLE);
                } else {
                    timeText.setVisibility(View.GONE);
                }
            } else {
                timeText.setVisibility(View.GONE);
            }

            // A message is the user's own only when myselfId is non-empty and equals the current
            // account.
            if (!TextUtils.isEmpty(messageDataEntity.getMyselfId()) && messageDataEntity.getMyselfId()
                                                                                         .equals(IMSImpl.getAccount())) {
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                // Passing null for the name view means the user's own messages show no nickname.
                setItem(mContext, messageDataEntity, rightHeadImg, null, rightMessageBodyText, rightMessageBodyImg);
            } else {
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);
                setItem(mContext, messageDataEntity, leftHeadImg, formNameText, leftMessageBodyText, leftMessageBodyImg);
            }
        }
    }

    /**
     * Fills one side's views; formNameText may be null. A message type other than 1 or 6 leaves
     * both the text and the picture hidden.
     */
    private void setItem(final Context mContext, MessageDataEntity messageDataEntity, ImageView headImg,
                         TextView formNameText, TextView messageBodyText, ImageView messageImg) {
        //设置昵称
        if (formNameText != null) {
            formNameText.setText(
                    TextUtils.isEmpty(messageDataEntity.getNick()) ? "" : messageDataEntity.getNick());
        }
        //设置头像
        if (!TextUtils.isEmpty(messageDataEntity.getMyselfId()) && messageDataEntity.getMyselfId()
                                                                                     .equals(IMSImpl.getAccount())) {
            ImageUtils.setHeadImage(mContext, IMSImpl.getHeadUrl(), headImg);
        } else {
            ImageUtils.setHeadImage(mContext, messageDataEntity.getAvatar(), headImg);
        }

        // Type 1 reads text from the body and type 6 reads a picture URL; there is no default
        // branch.
        int messageType = messageDataEntity.getMessageType();
        switch (messageType) {
            case 1:
                String msgText = CustomMessageUtil.getText(messageDataEntity.getMessageBody());
                // A null or empty text is shown as an empty string.
                messageBodyText.setText(TextUtils.isEmpty(msgText) ? "" : msgText);
                //显示文本
                messageBodyText.setVisibility(View.VISIBLE);
                messageImg.setVisibility(View.GONE);
                break;
            case 6:
                final String picUrl = CustomMessageUtil.getPicUrl(messageDataEntity.getMessageBody());
                ImageUtils.setRoundCorner4Image(mContext, picUrl, messageImg);
                messageBodyText.setVisibility(View.GONE);
                messageImg.setVisibility(View.VISIBLE);
                // The listener is set again on every bind so it captures this item's picUrl;
                // ImageZoom receives a one-item list and starts at index 0.
                messageImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<String> path_list = new ArrayList<String>();
                        path_list.add(picUrl);
                        ImageZoom.show(mContext, 0, path_list);

                    }
                });
                break;
        }
    }
}
