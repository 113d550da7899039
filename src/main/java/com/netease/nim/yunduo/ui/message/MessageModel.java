/*
 * Builds the fixed list of eight message categories, each a label paired with an icon resource,
 * for the message screen.
 */
package com.netease.nim.yunduo.ui.message;

import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

public class MessageModel implements MessageListContract.model{
    /**
     * One list is reused across calls, so every caller receives the same instance and sees it
     * refilled by later calls.
     */
    private List<MessageBean> messageList=new ArrayList<>();
    @Override
    public List<MessageBean> getMessageList(){
        // Clearing first keeps repeated calls from growing the list beyond eight entries.
        if (!messageList.isEmpty()){
            messageList.clear();
        }
        MessageBean message1=new MessageBean("系统通知", R.mipmap.icon_message_system);
        MessageBean message2=new MessageBean("待办事项", R.mipmap.icon_message_upcoming);
        MessageBean message3=new MessageBean("物流通知", R.mipmap.icon_message_logistics);
        MessageBean message4=new MessageBean("绑定邀请", R.mipmap.icon_message_binds);
        MessageBean message5=new MessageBean("保健团邀请", R.mipmap.icon_message_cares);
        MessageBean message6=new MessageBean("医嘱建议", R.mipmap.icon_message_advies);
        MessageBean message7=new MessageBean("会话通知", R.mipmap.icon_message_s);
        MessageBean message8=new MessageBean("客服消息", R.mipmap.icon_message_s);

        // Insertion order sets display order: message3 goes in before message2, so the logistics
        // entry precedes the upcoming entry.
        messageList.add(message1);
        messageList.add(message3);
        messageList.add(message2);
        messageList.add(message4);
        messageList.add(message5);
        messageList.add(message6);
        messageList.add(message7);
        messageList.add(message8);



        return messageList;
    }
}
