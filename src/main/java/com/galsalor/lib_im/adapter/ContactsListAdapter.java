package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.galsalor.lib_im.widget.BadgeView;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.processor.bean.content.PbTextMessage;
import com.dalrevex.im.utils.DateUtil;

/**
 * Adapter for the contact list; type 0 is a contact row, -1 an empty-state row, and -2 a plain
 * no-data row that is never bound.
 */
@Instrumented
public class ContactsListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ContactsListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Type -2 has no branch, so it keeps whatever the layout shows by itself.
        if (getItemViewType(position) == 0) {
            ((TempUserHolder) holder).initView(bean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(bean, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        // Any type other than -1, -2 or 0 leaves viewHolder null, which breaks the @NonNull
        // contract of onCreateViewHolder.
        if (viewType == -1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            viewHolder = new EmptyViewHolder(view);
        } else if (viewType == -2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            viewHolder = new BaseRecyclerViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_contacts_list, parent, false);
            viewHolder = new TempUserHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Instrumented
    class TempUserHolder extends BaseRecyclerViewHolder {

        ImageView headImg;
        BadgeView redFlag;
        TextView timeText;
        TextView messageText;
        TextView nameText;

        public TempUserHolder(View view) {
            super(view);
            headImg = view.findViewById(R.id.head_img);
            redFlag = view.findViewById(R.id.red_flag);
            timeText = view.findViewById(R.id.time_text);
            messageText = view.findViewById(R.id.message_text);
            nameText = view.findViewById(R.id.name_text);
        }

        private void initView(ItemBean bean, int position) {
            // Rows whose object is not a UserDataEntity are left unbound, so a recycled holder
            // keeps the previous contact's text.
            if (bean.getObject() instanceof UserDataEntity) {
                UserDataEntity userDataEntity = (UserDataEntity) bean.getObject();
                // With no last message, timeText and messageText are not reset and can show a
                // recycled row's values.
                if (userDataEntity.getLastMessage() != null) {
                    MessageDataEntity messageDataEntity = FastJsonInstrumentation.parseObject(userDataEntity.getLastMessage(), MessageDataEntity.class);
                    String dateText = DateUtil.getTimeString(messageDataEntity.getSendTime());
                    timeText.setText(TextUtils.isEmpty(dateText) ? "" : dateText);
                    // The preview type comes from the same classification the chat list uses, so
                    // the labels below follow the chat view types.
                    int item_type = CustomMessageUtil.getMessageItem(messageDataEntity).getItem_type();
                    // Only type 1 is parsed as text; types not listed, including 10 and the
                    // default, leave messageText unchanged.
                    if (item_type == 1) {
                        PbTextMessage pbTextMessage = FastJsonInstrumentation.parseObject(messageDataEntity.getMessageBody(), PbTextMessage.class);
                        messageText.setText(TextUtils.isEmpty(pbTextMessage.getText()) ? "" : pbTextMessage.getText());
                    } else if (item_type == 402) {
                        messageText.setText("[订单]");
                    } else if (item_type == 401) {
                        messageText.setText("[商品]");
                    } else if (item_type == 501) {
                        messageText.setText("[商品转接]");
                    } else if (item_type == 502) {
                        messageText.setText("[订单转接]");
                    } else if (item_type == 6) {
                        messageText.setText("[图片]");
                    } else if (item_type == 9) {
                        messageText.setText("[聊天记录]");
                    }
                }
                nameText.setText(!TextUtils.isEmpty(userDataEntity.getNick()) ? userDataEntity.getNick() : "");
                ImageUtils.setHeadImage(mContext, userDataEntity.getAvatar(), headImg);
                // The badge is hidden at zero unread but the count is still set, so it is correct
                // when it is shown again.
                redFlag.setVisibility(userDataEntity.getUnread() == 0 ? View.GONE : View.VISIBLE);
                redFlag.setBadgeCount(userDataEntity.getUnread());
            }
        }
    }

    class EmptyViewHolder extends BaseRecyclerViewHolder {

        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            tvTips = view.findViewById(R.id.tv_tips);
        }

        public void initView(ItemBean bean, int position) {
            tvTips.setText("暂无数据");
        }
    }

}
