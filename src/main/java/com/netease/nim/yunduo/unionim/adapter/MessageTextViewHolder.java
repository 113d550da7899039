/*
 * Binds a text or picture chat message into a row with a received (left) side and a sent (right)
 * side. initView hides all optional panels, decides whether the send time is shown, and chooses
 * the side by comparing the recipient with the logged-in account. It then passes that side's
 * avatar, name, text and image views to setItem. setItem sets the nickname and avatar, then
 * switches on the message type to fill either the text bubble or a rounded image that opens a zoom
 * viewer when tapped.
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
import com.galsalor.lib_common.utils.ImageUtils;
import com.liji.imagezoom.util.ImageZoom;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本消息 ViewHolder
 */
class MessageTextViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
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

    public MessageTextViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind must run here so the @BindView fields are set before initView reads
        // them.
        ButterKnife.bind(this, itemView);
    }


    /**
     * size is only used to force the time label on one row.
     */
    public void initView(Context mContext, ItemBean itemBean, int position, int size) {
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

            if (dataEntity.getSendTime() != null) {
                // The time shows when showView accepts the send time or when the row is second to
                // last; with size 10, position 8 always shows its time. A null send time hides the
                // label.
                if (ChatMessageListAdapter.showView(dataEntity.getSendTime())||position == (size - 2)) {
                    timeText.setText(DateUtil.getTimeString(dataEntity.getSendTime()));
                    timeText.setVisibility(View.VISIBLE);
                } else {
                    timeText.setVisibility(View.GONE);
                }
            } else {
                timeText.setVisibility(View.GONE);
            }
            if (dataEntity.getToUser().equals(IMSImpl.getAccount())) {//如果是接收的消息
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);
                setItem(mContext, dataEntity, leftHeadImg, formNameText, leftMessageBodyText, leftMessageBodyImg);
            } else {
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                // Sent messages pass null for the name, so no nickname is set on that side.
                setItem(mContext, dataEntity, rightHeadImg, null, rightMessageBodyText, rightMessageBodyImg);
            }
        }
    }

    private void setItem(Context mContext, MessageDataEntity dataEntity, ImageView headImg, TextView name, TextView text, ImageView img) {
        if (name != null) {
            name.setText(TextUtils.isEmpty(dataEntity.getNick()) ? "" : dataEntity.getNick());
        }
        // This is the same recipient test as in initView, and it picks the avatar: the message's
        // own avatar for received messages and the current user's head image for sent ones. Unlike
        // the product row, the entity is not modified.
        if (dataEntity.getToUser().equals(IMSImpl.getAccount())) {
            ImageUtils.setHeadImage(mContext, dataEntity.getAvatar(), headImg);
        } else {
            ImageUtils.setHeadImage(mContext, IMSImpl.getHeadUrl(), headImg);
        }
        // Types other than 1 and 6 match no case, so the text and image views stay hidden as
        // initView left them and the bubble shows no body.
        switch (dataEntity.getMessageType()) {
            case 1://文字消息
                String content = CustomMessageUtil.getText(dataEntity.getMessageBody());
                // A null or empty extracted text is shown as an empty string.
                text.setText(TextUtils.isEmpty(content) ? "" : content);
                text.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                break;
            case 6://图片消息
                String messagePic = CustomMessageUtil.getPicUrl(dataEntity.getMessageBody());
                ImageUtils.setRoundCorner4Image(mContext, messagePic, img);
                text.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                // Tapping opens ImageZoom on a one-element list holding this message's picture,
                // starting at index 0; the listener is replaced each time a picture message is
                // bound.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> urlList = new ArrayList<>();
                        urlList.add(messagePic);
                        ImageZoom.show(mContext, 0, urlList);
                    }
                });

                break;
        }
    }
}
