/*
 * Renders one chat row whose body is a record message, meaning a title followed by a list of text
 * lines. initView decides whether the time header shows and picks a side: right for the logged-in
 * account, left for everyone else. It then hands that side's avatar, name and record container to
 * setItem, which parses the message body and fills in the title and the joined lines. Both sides
 * are hidden first, so a reused row given an item that is not a MessageDataEntity shows neither
 * side.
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
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.R2;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.utils.DateUtil;

/**
 * Each side has its own avatar and record container, and only one side is made visible per row.
 */
class MessageRecordViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    @BindView(R2.id.time_text)
    TextView timeText;
    @BindView(R2.id.left_head_img)
    ImageView leftHeadImg;
    @BindView(R2.id.form_name_text)
    TextView formNameText;
    @BindView(R2.id.left_message_body_record)
    LinearLayout leftMessageBodyRecord;
    @BindView(R2.id.left_ll)
    LinearLayout leftLl;
    @BindView(R2.id.right_head_img)
    ImageView rightHeadImg;
    @BindView(R2.id.right_message_body_record)
    LinearLayout rightMessageBodyRecord;
    @BindView(R2.id.right_ll)
    LinearLayout rightLl;

    public MessageRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void initView(Context mContext, ItemBean itemBean, int position) {
        // Hiding both sides before the type check clears what this reused holder showed for its
        // previous item.
        leftLl.setVisibility(View.GONE);
        rightLl.setVisibility(View.GONE);
        if (itemBean.getObject() instanceof MessageDataEntity) {
            final MessageDataEntity messageDataEntity = (MessageDataEntity) itemBean.getObject();
            // 设置消息时间
            if (messageDataEntity.getSendTime() != null) {
                // The header shows only when ChatMessageListAdapter.showView accepts the send
                // time, and a null send time hides it.
                if (ChatMessageListAdapter.showView(messageDataEntity.getSendTime())) {
                    timeText.setText(DateUtil.getTimeString(messageDataEntity.getSendTime()));
                    timeText.setVisibility(View.VISIBLE);
                } else {
                    timeText.setVisibility(View.GONE);
                }
            } else {
                timeText.setVisibility(View.GONE);
            }

            // A row counts as the user's own only when myselfId is non-empty and equals the
            // current account, so an empty id falls to the left side.
            if (!TextUtils.isEmpty(messageDataEntity.getMyselfId()) && messageDataEntity.getMyselfId()
                                                                                         .equals(IMSImpl.getAccount())) {
                leftLl.setVisibility(View.GONE);
                rightLl.setVisibility(View.VISIBLE);
                // This writes the current account's head URL into the entity itself, not just into
                // the view, and setItem then loads that avatar.
                messageDataEntity.setAvatar(IMSImpl.getHeadUrl());
                // Passing null for the name view makes setItem skip the nickname on the user's own
                // messages.
                setItem(mContext, messageDataEntity, rightHeadImg, null, rightMessageBodyRecord);
            } else {
                leftLl.setVisibility(View.VISIBLE);
                rightLl.setVisibility(View.GONE);
                setItem(mContext, messageDataEntity, leftHeadImg, formNameText, leftMessageBodyRecord);
            }
        }
    }

    /**
     * Fills one side's views; formNameText may be null, and llRecord must contain the tittle_text
     * and context_text views looked up below.
     */
    private void setItem(final Context mContext, MessageDataEntity messageDataEntity, ImageView headImg,
                         TextView formNameText, LinearLayout llRecord) {
        //设置昵称
        if (formNameText != null) {
            formNameText.setText(
                    TextUtils.isEmpty(messageDataEntity.getNick()) ? "" : messageDataEntity.getNick());
        }

        llRecord.setVisibility(View.VISIBLE);
        ImageUtils.setHeadImage(mContext, messageDataEntity.getAvatar(), headImg);
        TextView recordTitle = llRecord.findViewById(R.id.tittle_text);
        TextView recordText = llRecord.findViewById(R.id.context_text);
        // If the body does not parse to a record message, both title and text show "error".
        PbRecordMessage pbRecordMessage = CustomMessageUtil.getPbRecordMessage(messageDataEntity.getMessageBody());
        if (pbRecordMessage != null) {
            recordTitle.setText(pbRecordMessage.getTitle());
            String result = "";
            // Each record gets a trailing newline and the last one is cut off below, e.g. records
            // ["a","b"] build "a\nb\n" and show "a\nb"; an empty list leaves "".
            for (String record : pbRecordMessage.getRecords()) {
                result += record + "\n";
            }
            recordText.setText(
                    (result.isEmpty()) ? result : result.substring(0, result.length() - 1));
        } else {
            recordTitle.setText("error");
            recordText.setText("error");
        }
    }
}
