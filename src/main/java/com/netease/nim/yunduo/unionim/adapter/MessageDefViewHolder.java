/*
 * Fills a chat row for any item type the adapter has no dedicated holder for. The constructor
 * binds the sixteen view fields through ButterKnife; initView hides every body variant, shows the
 * send time, picks the left or right column from the recipient and hands the chosen views to
 * setItem. setItem shows a fixed format-error text in place of the message content.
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
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.DateUtil;

/**
 * @title: 消息中心 默认 聊天类
 */
class MessageDefViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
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

    public MessageDefViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void initView(Context mContext, ItemBean item, int position) {

        // Holders are recycled, so every body variant is hidden first; otherwise a product, order,
        // text or image body from the previously bound row would stay visible.
        leftMessageBodyProduct.setVisibility(View.GONE);
        leftMessageBodyOrder.setVisibility(View.GONE);
        rightMessageBodyProduct.setVisibility(View.GONE);
        rightMessageBodyOrder.setVisibility(View.GONE);
        leftMessageBodyText.setVisibility(View.GONE);
        leftMessageBodyImg.setVisibility(View.GONE);
        rightMessageBodyText.setVisibility(View.GONE);
        rightMessageBodyImg.setVisibility(View.GONE);
        // Anything that is not a MessageDataEntity leaves the time and both columns as the
        // previous bind left them.
        if (item.getObject() instanceof MessageDataEntity) {
            MessageDataEntity msgData = (MessageDataEntity) item.getObject();
            if(msgData.getSendTime()!= null){
                // Shows a time whenever one exists and does not call
                // ChatMessageListAdapter.showView, so binding this row never moves the shared
                // showTime.
                timeText.setText(DateUtil.getDateTime(msgData.getSendTime()));
                timeText.setVisibility(View.VISIBLE);
            }else{
                timeText.setVisibility(View.GONE);
            }
            // A message whose recipient is the logged-in account goes in the left column with the
            // sender's nick; any other goes in the right column with no name view.
            if (msgData.getToUser().equals(IMSImpl.getAccount())) {//自己发给别人是右边
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);
                final ImageView headView = leftHeadImg, bodyImageView = leftMessageBodyImg;
                final TextView nameView = formNameText, bodyTextView = leftMessageBodyText;
                setItem(mContext, msgData, headView, nameView, bodyTextView, bodyImageView);
            } else {
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                final ImageView headView = rightHeadImg, bodyImageView = rightMessageBodyImg;
                // nameView is null here, which is how setItem knows to skip the nick.
                final TextView nameView = null, bodyTextView = rightMessageBodyText;
                setItem(mContext, msgData, headView, nameView, bodyTextView, bodyImageView);
            }
        }
    }

    /**
     * Writes the nick only when a name view is given, using "" for an empty or null nick, loads
     * the avatar into headView, then shows the body text view with a fixed message and hides the
     * body image view, whatever the message holds.
     */
    private void setItem(Context mContext, MessageDataEntity msgData, ImageView headView, TextView nameView, TextView bodyTextView, ImageView bodyImageView) {
        if (nameView != null)
            nameView.setText(TextUtils.isEmpty(msgData.getNick()) ? "" : msgData.getNick());
        ImageUtils.setHeadImage(mContext, msgData.getAvatar(), headView);
        bodyTextView.setText("数据格式异常，请检查数据格式");
        bodyTextView.setVisibility(View.VISIBLE);
        bodyImageView.setVisibility(View.GONE);
    }
}
