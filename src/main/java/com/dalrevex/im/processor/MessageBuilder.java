/*
 * Converts between local message and conversation records and protobuf frames in both directions.
 * On the outgoing side, createMessage and the welcome helpers fill a MessageDataEntity from
 * SendBaseInfo and store its body as JSON, then hand it to the MessageProcessor singleton. The
 * getProtoBufMessageBuilderBy* methods wrap such data, a read receipt or a conversation query into
 * a Msg builder tagged with a message id. On the incoming side, getMessageByProtobuf branches on
 * that id, decodes the payload and updates the message and user tables through DaoUtilsStore. It
 * then dispatches CEventCenter events, so the database is the state that both directions share.
 */
package com.dalrevex.im.processor;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.constants.SendFlag;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;
import com.dalrevex.im.processor.bean.content.PbImageInfo;
import com.dalrevex.im.processor.bean.content.PbImageMessage;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.processor.bean.content.PbTextMessage;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.protobuf.MessageTypeUtil;
import com.dalrevex.im.utils.Logs;

import java.util.List;
import java.util.UUID;

/**
 * Every member is static and the class has no fields. Each method works only from its arguments,
 * IMSImpl.getAccount(), the DAO store and the processor singleton.
 */
@Instrumented
public class MessageBuilder {

    /**
     * Builds a text message from sendBaseInfo and sends it immediately under the CLT_WELCOME_CHAT
     * message id. Unlike createMessage, it returns nothing, never writes the entity to the message
     * table and never sets a send flag. A null sendBaseInfo drops the call silently.
     */
    public static void getProtoBufMessageBuilderByWelcome(SendBaseInfo sendBaseInfo, String text) {
        if (sendBaseInfo == null) {
            return;
        }

        MessageDataEntity messageDataEntity = new MessageDataEntity();
        messageDataEntity.setMessageType(MessageType.MessageContentType.TEXT.getMsgContentType());
        PbTextMessage pbTextMessage = new PbTextMessage();
        pbTextMessage.setText(text);
        // The body is the JSON form of PbTextMessage, because getProtoBufMessageBuilderByMessage
        // parses it back into PbTextMessage to read the text for TEXT and CUSTOM types.
        messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(pbTextMessage));
        messageDataEntity.setConversationId(sendBaseInfo.getConversationId());
        messageDataEntity.setConversationType(sendBaseInfo.getMsgConversationType());
        messageDataEntity.setOtherId(sendBaseInfo.getOtherId());
        messageDataEntity.setOtherRole(sendBaseInfo.getOtherRole());
        messageDataEntity.setMyselfRole(sendBaseInfo.getMyselfRole());
        messageDataEntity.setMyselfId(IMSImpl.getAccount());
        messageDataEntity.setGroupId(sendBaseInfo.getGroupId());
        messageDataEntity.setCustSvcTeamId(sendBaseInfo.getCustSvcTeamId());
        // The status-report branch of getMessageByProtobuf finds a sent message by calling
        // queryById with the local id echoed by the server. No row is stored on this path, so a
        // report for a welcome message finds nothing.
        messageDataEntity.setLocalId(UUID.randomUUID().toString());
        messageDataEntity.setLocalSendTime(System.currentTimeMillis());

        MessageProtobuf.Msg.Builder builder = MessageBuilder.getProtoBufMessageBuilderByMessage(messageDataEntity, MessageType.CLT_WELCOME_CHAT.getMsgType());
        MessageProcessor.getInstance().sendMsg(builder);
    }

    /**
     * Sends a welcome text only when the first entry of list is at least ten minutes old, or when
     * list is null or empty. A null sendBaseInfo or empty text sends nothing.
     */
    public static void createOneMessage(SendBaseInfo sendBaseInfo, List<MessageDataEntity> list, String text) {
        if (sendBaseInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (list != null && list.size() > 0) {
            // The window is 1000 * 60 * 10 = 600000 ms. If the first entry was sent 540000 ms ago,
            // 540000 < 600000 and the call returns. At 660000 ms the check fails and the welcome
            // is sent.
            if (System.currentTimeMillis() - list.get(0).getLocalSendTime() < (1000 * 60 * 10)) {
                return;
            }
        }

        getProtoBufMessageBuilderByWelcome(sendBaseInfo, text);
    }

    /**
     * Only forwards to the processor's three-String sendMsg overload; no entity is created or
     * stored here.
     */
    public static void createReadMessage(String myselfRole, String conversationId, String lastSequenceId) {
        IMessageProcessor messageProcessor = MessageProcessor.getInstance();
        messageProcessor.sendMsg(myselfRole, conversationId, lastSequenceId);
    }

    /**
     * Builds an outgoing message, stores it and then sends it, returning the stored entity or null
     * when sendBaseInfo is null. Writing before sending means a row with this local id already
     * exists when the server's status report arrives and is looked up by that id.
     */
    public static MessageDataEntity createMessage(int messageType, String contentBody, SendBaseInfo sendBaseInfo) {
        if (sendBaseInfo == null) {
            return null;
        }
        MessageDataEntity messageDataEntity = new MessageDataEntity();
        messageDataEntity.setMessageType(messageType);
        // Content types other than IMAGE, RECORD, TEXT and CUSTOM match no case and leave
        // messageBody unset.
        MessageType.MessageContentType contentType = MessageType.MessageContentType.valueOf(messageType);
        switch (contentType) {
            case IMAGE:
                // contentBody goes into the same PbImageMessage constructor that the receive path
                // feeds with an image URL. getPicUrl later reads the first imageArry entry back
                // out of this JSON.
                messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(new PbImageMessage(contentBody)));
                break;
            case RECORD:
                // RECORD bodies are stored unchanged, so the caller must pass JSON shaped like
                // PbRecordMessage. getRecord parses it and iterates its ids and records lists.
                messageDataEntity.setMessageBody(contentBody);
                break;
            case TEXT:
            case CUSTOM:
                PbTextMessage pbTextMessage = new PbTextMessage();
                pbTextMessage.setText(contentBody);
                messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(pbTextMessage));
                break;
        }

        messageDataEntity.setConversationId(sendBaseInfo.getConversationId());
        messageDataEntity.setConversationType(sendBaseInfo.getMsgConversationType());
        messageDataEntity.setOtherId(sendBaseInfo.getOtherId());
        messageDataEntity.setOtherRole(sendBaseInfo.getOtherRole());
        messageDataEntity.setMyselfRole(sendBaseInfo.getMyselfRole());
        messageDataEntity.setMyselfId(IMSImpl.getAccount());
        messageDataEntity.setGroupId(sendBaseInfo.getGroupId());
        messageDataEntity.setCustSvcTeamId(sendBaseInfo.getCustSvcTeamId());
        messageDataEntity.setLocalId(UUID.randomUUID().toString());
        messageDataEntity.setLocalSendTime(System.currentTimeMillis());
        // SEND_FLAG_IMG is set for every content type. The status-report branch of
        // getMessageByProtobuf later overwrites it with SEND_FLAG_SUCCESS or SEND_FLAG_FAIL.
        messageDataEntity.setSendFlag(SendFlag.SEND_FLAG_IMG.getSendFlag());

        Logs.w("send message messageDataEntity = " + messageDataEntity.toString());
        DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(messageDataEntity);
        IMessageProcessor messageProcessor = MessageProcessor.getInstance();
        messageProcessor.sendMsg(messageDataEntity);

        return messageDataEntity;
    }

    /**
     * 获取会话信息
     *
     * @param conversationId
     * @return
     */
    public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByUserId(String conversationId) {
        // Returns a builder whose only contents are the CLT_CONVERSATION_CHAT message id and a
        // GetConversationClt payload holding the id. Nothing is sent here, and a null
        // conversationId makes the generated protobuf setter throw NullPointerException.
        MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();
        msgBuilder.setMessageId(MessageType.CLT_CONVERSATION_CHAT.getMsgType());
        MessageProtobuf.GetConversationClt.Builder getConversationClt = MessageProtobuf.GetConversationClt.newBuilder();
        getConversationClt.setConversationId(conversationId);
        msgBuilder.setPayload(getConversationClt.build().toByteString());

        return msgBuilder;
    }

    /**
     * 已读消息
     *
     * @param myselfRole
     * @param conversationId
     * @param lastSequenceId
     * @return
     */
    public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByRead(String myselfRole ,String conversationId, String lastSequenceId) {
        // The three strings go into a LookOverMessageClt that is serialized as the payload of a
        // CLT_READ_CHAT frame. Generated protobuf string setters throw NullPointerException on
        // null, so every argument must be non-null.
        MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();
        msgBuilder.setMessageId(MessageType.CLT_READ_CHAT.getMsgType());
        MessageProtobuf.LookOverMessageClt.Builder lookOverMessageClt = MessageProtobuf.LookOverMessageClt.newBuilder();
        lookOverMessageClt.setMyselfRole(myselfRole);
        lookOverMessageClt.setConversationId(conversationId);
        lookOverMessageClt.setLastSequenceId(lastSequenceId);

        msgBuilder.setPayload(lookOverMessageClt.build().toByteString());

        return msgBuilder;
    }

    /**
     * 发送 聊天消息
     *
     * @param messageDataEntity
     * @return
     */
    public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByMessage(MessageDataEntity messageDataEntity) {
        // Plain chat sends use CLT_MSG_SENT_STATUS_REPORT as the outer message id. The welcome
        // path uses the two-argument overload to substitute CLT_WELCOME_CHAT.
        return getProtoBufMessageBuilderByMessage(messageDataEntity, MessageType.CLT_MSG_SENT_STATUS_REPORT.getMsgType());
    }

    /**
     * 发送 聊天消息
     *
     * @param messageDataEntity
     * @param messageType
     * @return
     */
    public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByMessage(MessageDataEntity messageDataEntity, int messageType) {
        // Produces two nested layers. The SendClt holds the message metadata plus messageBody,
        // which is itself a serialized content protobuf, and the outer Msg carries messageType as
        // its id and the SendClt bytes as its payload.
        Logs.w("message = " + messageDataEntity.toString());
        MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();
        MessageProtobuf.SendClt.Builder send = MessageProtobuf.SendClt.newBuilder();

        MessageType.MessageContentType contentType = MessageType.MessageContentType.valueOf(messageDataEntity.getMessageType());

        // The body is parsed as PbTextMessage for every content type, although only the TEXT and
        // CUSTOM branches read the result.
        PbTextMessage pbTextMessage = FastJsonInstrumentation.parseObject(messageDataEntity.getMessageBody(), PbTextMessage.class);
        switch (contentType) {
            case IMAGE:
                MessageProtobuf.PbImageMessage.Builder imageMsg = MessageProtobuf.PbImageMessage.newBuilder();
                MessageProtobuf.PbImageInfo.Builder pic = MessageProtobuf.PbImageInfo.newBuilder();
                // Only the first image URL is sent, and getPicUrl yields an empty string when the
                // stored JSON holds no images.
                pic.setUrl(getPicUrl(messageDataEntity.getMessageBody()));
                imageMsg.addImageArry(pic.build());
                send.setMessageBody(imageMsg.build().toByteString());
                break;
            case RECORD:
                send.setMessageBody(getRecord(messageDataEntity.getMessageBody()).build().toByteString());
                break;
            case TEXT:
            case CUSTOM:
                MessageProtobuf.PbTextMessage.Builder text = MessageProtobuf.PbTextMessage.newBuilder();
                text.setText(pbTextMessage.getText());
                send.setMessageBody(text.build().toByteString());
                break;
        }

        send.setLocalId(messageDataEntity.getLocalId());
        send.setLocalSendTime(messageDataEntity.getLocalSendTime());
        send.setConversationId(messageDataEntity.getConversationId());
        send.setConversationType(messageDataEntity.getConversationType());
        send.setMessageType(messageDataEntity.getMessageType());
        send.setOtherId(messageDataEntity.getOtherId());
        send.setOtherRole(messageDataEntity.getOtherRole());
        send.setMyselfRole(messageDataEntity.getMyselfRole());
        send.setGroupId(messageDataEntity.getGroupId());
        send.setCustSvcTeamId(messageDataEntity.getCustSvcTeamId());

        // The payload is a snapshot of the built SendClt bytes, so any change made to send after
        // this point would not reach the frame.
        msgBuilder.setMessageId(messageType);
        msgBuilder.setPayload(send.build().toByteString());
        return msgBuilder;
    }

    /**
     * Decodes an incoming frame by its message id and returns an AppMessage whose id is always
     * set. Its payload is set only by the chat branch, the status-report branch when the local row
     * exists, and the conversation-info branch. A parse failure prints the stack trace and leaves
     * the payload unset, and unknown ids are only logged.
     */
    public static AppMessage getMessageByProtobuf(MessageProtobuf.Msg protobufMessage) {
        AppMessage appMessage = new AppMessage();
        int messageType = protobufMessage.getMessageId();
        appMessage.setMessageId(messageType);

        // For single and group chat, the received message is converted to an entity and the
        // matching conversation row is updated. The message itself is stored whether or not that
        // conversation row exists.
        if (messageType == MessageType.SINGLE_CHAT.getMsgType()
                || messageType == MessageType.MORE_CHAT.getMsgType()) {
            try {
                MessageProtobuf.ReceiveSvr receiveSvr = MessageTypeUtil.getReceiveSvr(protobufMessage);
                MessageDataEntity messageDataEntity = getMessageDataEntity(receiveSvr);

                // 更新用户信息
                UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(receiveSvr.getConversationId());
                // When no conversation row exists yet, the conversation is requested through the
                // processor's single-String sendMsg. The SVR_USER_INFO_CHAT branch below is the
                // one that creates a missing row.
                if (userDataEntity == null) {
                    IMessageProcessor messageProcessor = MessageProcessor.getInstance();
                    messageProcessor.sendMsg(receiveSvr.getConversationId());
                } else {
                    userDataEntity.setSequenceId(receiveSvr.getSequenceId());
                    // Unread is counted only for single chat; for example, a count of 2 becomes 3.
                    // Group messages update the sequence id, time and last message without
                    // touching unread.
                    if (messageType == MessageType.SINGLE_CHAT.getMsgType()) {
                        userDataEntity.setUnread(userDataEntity.getUnread() + 1);
                    }
                    userDataEntity.setLocalSendTime(receiveSvr.getLocalSendTime());
                    // lastMessage holds the whole received entity as JSON, not just its text.
                    userDataEntity.setLastMessage(FastJsonInstrumentation.toJSONString(messageDataEntity));
                    Log.w("ftx", "收到消息更新用户信息 userDataEntity = " + userDataEntity.toString());
                    DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                    CEventCenter.dispatchEvent("chat_update_temp", 0, 0, "");
                }

                DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(messageDataEntity);
                appMessage.setPayload(messageDataEntity);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        } else if (messageType == MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType()) {
            try {
                MessageProtobuf.SendSvr sendSvr = MessageTypeUtil.getSendSvr(protobufMessage);
                // 更新用户信息
                MessageDataEntity messageDataEntity = DaoUtilsStore.getInstance().getMessageDaoUtils().queryById(sendSvr.getLocalId());
                if (messageDataEntity != null) {
                    messageDataEntity.setSendTime(sendSvr.getSendTime());
                    messageDataEntity.setLocalId(sendSvr.getLocalId());
                    // A successful report marks the message SEND_FLAG_SUCCESS and a failed one
                    // SEND_FLAG_FAIL. Either flag replaces the SEND_FLAG_IMG set by createMessage.
                    messageDataEntity.setSendFlag(sendSvr.getSuccess() ? SendFlag.SEND_FLAG_SUCCESS.getSendFlag() : SendFlag.SEND_FLAG_FAIL.getSendFlag());
                    messageDataEntity.setMessageId(sendSvr.getMessageId());
                    messageDataEntity.setConversationType(sendSvr.getConversationType());
                    messageDataEntity.setSequenceId(sendSvr.getSequenceId());
                    messageDataEntity.setConversationId(sendSvr.getConversationId());

                    // For one's own sent message, the conversation row takes the new sequence id
                    // and last message, but its unread count is left alone.
                    UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(sendSvr.getConversationId());
                    if (userDataEntity != null) {
                        userDataEntity.setSequenceId(messageDataEntity.getSequenceId());
                        userDataEntity.setLastMessage(FastJsonInstrumentation.toJSONString(messageDataEntity));
                        DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                        CEventCenter.dispatchEvent("chat_update_temp", 0, 0, "");
                    }

                    DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(messageDataEntity);
                    appMessage.setPayload(messageDataEntity);
                }

            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        } else if (messageType == MessageType.SVR_USER_INFO_CHAT.getMsgType()) {
            Log.w("ftx", "更新 会话信息 messageType = " + messageType);
            try {
                MessageProtobuf.GetConversationSvr getConversationSvr = MessageTypeUtil.getGetConversationSvr(protobufMessage);
                Log.w("ftx", "protobufMessage GetConversationSvr sendSvr() " + getConversationSvr.toString());

                // 更新用户信息
                UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(getConversationSvr.getConversationId());

                // If the response has no lastMessage, the protobuf getter returns the default
                // instance, and its default fields are what fill localSendTime and lastMessage.
                MessageProtobuf.ReceiveSvr receiveSvr = getConversationSvr.getLastMessage();
                if (userDataEntity == null) {
                    userDataEntity = new UserDataEntity();
                    userDataEntity.setMyselfId(getConversationSvr.getMyselfId());
                    userDataEntity.setMyselfRole(getConversationSvr.getMyselfRole());
                    userDataEntity.setOtherId(getConversationSvr.getOtherId());
                    userDataEntity.setOtherRole(getConversationSvr.getOtherRole());
                    userDataEntity.setUnread(getConversationSvr.getUnread());
                    userDataEntity.setFriendship(getConversationSvr.getFriendship());
                    userDataEntity.setCustSvcTeamId(getConversationSvr.getCustSvcTeamId());
                    userDataEntity.setConversationType(getConversationSvr.getConversationType());
                    userDataEntity.setConversationId(getConversationSvr.getConversationId());
                    userDataEntity.setRead(getConversationSvr.getRead());
                    userDataEntity.setNick(getConversationSvr.getNick());
                    userDataEntity.setAvatar(getConversationSvr.getAvatar());
                    userDataEntity.setUpdated(getConversationSvr.getUpdated());
                    userDataEntity.setLastSequenceId(getConversationSvr.getLastSequenceId());
                    userDataEntity.setReadSequenceId(getConversationSvr.getReadSequenceId());
                    userDataEntity.setLocalSendTime(receiveSvr.getLocalSendTime());
                    // The entity built from the last message is only serialized into the
                    // conversation row; it is not written to the message table.
                    userDataEntity.setLastMessage(FastJsonInstrumentation.toJSONString(getMessageDataEntity(receiveSvr)));

                    Log.w("ftx", "收到消息更新用户信息 userDataEntity = " + userDataEntity.toString());
                    DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                    // Unlike chat_update_temp, which carries an empty string, this event carries
                    // the conversation id.
                    CEventCenter.dispatchEvent("chat_user_info_message", 0, 0, getConversationSvr.getConversationId());
                }

                appMessage.setPayload(getConversationSvr);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        } else if (messageType == MessageType.CLT_DEL_CHAT.getMsgType()) {
            try {
                MessageProtobuf.DeleteConversationSvr deleteConversationSvr = MessageTypeUtil.getDeleteConversationSvr(protobufMessage);
                UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(deleteConversationSvr.getConversationId());
                if (userDataEntity != null) {
                    DaoUtilsStore.getInstance().getUserDaoUtils().delete(userDataEntity);
                    CEventCenter.dispatchEvent("chat_update_temp", 0, 0, "");
                    CEventCenter.dispatchEvent("chat_del_conversation", 0, 0, deleteConversationSvr.getConversationId());
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        } else if (messageType == MessageType.CLT_OTHER_READ_CHAT.getMsgType()) {
            try {
                MessageProtobuf.LookOverMessageSvr logoverMssgeSvr = MessageTypeUtil.getLookOverMessageSvr(protobufMessage);
                UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(logoverMssgeSvr.getConversationId());
                if (userDataEntity != null) {
                    userDataEntity.setUnread(0);
                    DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                    CEventCenter.dispatchEvent("chat_update_temp", 0, 0, "");
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        } else {
            // Unhandled ids are logged and return an AppMessage with only the message id set.
            Logs.w("未处理的消息 protobufMessage.getMessageId() = " + protobufMessage.getMessageId());
        }

        return appMessage;
    }

    /**
     * Copies the received metadata and re-encodes the content as the same JSON shapes the send
     * path stores. Decoding errors from RECORD and IMAGE propagate to the caller. A TEXT or CUSTOM
     * decoding error is caught inside the method, and the entity is returned with no body.
     */
    private static MessageDataEntity getMessageDataEntity(MessageProtobuf.ReceiveSvr receiveSvr) throws InvalidProtocolBufferException {
        Log.w("ftx", "protobufMessage receiveSvr() " + receiveSvr.toString());

        MessageDataEntity messageDataEntity = new MessageDataEntity();
        messageDataEntity.setLocalId(receiveSvr.getLocalId());
        messageDataEntity.setMessageId(receiveSvr.getMessageId());
        messageDataEntity.setConversationType(receiveSvr.getConversationType());
        messageDataEntity.setSequenceId(receiveSvr.getSequenceId());
        messageDataEntity.setConversationId(receiveSvr.getConversationId());
        messageDataEntity.setMessageType(receiveSvr.getMessageType());
        messageDataEntity.setSendTime(receiveSvr.getSendTime());
        messageDataEntity.setNick(receiveSvr.getNick());
        messageDataEntity.setAvatar(receiveSvr.getAvatar());
        messageDataEntity.setOtherId(receiveSvr.getOtherId());
        messageDataEntity.setOtherRole(receiveSvr.getOtherRole());
        messageDataEntity.setMyselfRole(receiveSvr.getMyselfRole());
        messageDataEntity.setMyselfId(receiveSvr.getMyselfId());
        messageDataEntity.setGroupId(receiveSvr.getGroupId());
        messageDataEntity.setCustSvcTeamId(receiveSvr.getCustSvcTeamId());
        messageDataEntity.setLocalSendTime(receiveSvr.getLocalSendTime());

        com.dalrevex.im.protobuf.MessageType.MessageContentType contentType = com.dalrevex.im.protobuf.MessageType.MessageContentType.valueOf(receiveSvr.getMessageType());

        switch (contentType) {
            case RECORD:
                // The title, ids and records are copied into the JSON form that getRecord reads
                // back when the message is resent.
                MessageProtobuf.PbRecordMessage pbRecordMessage = MessageTypeUtil.getPbRecordMessage(receiveSvr);
                PbRecordMessage record = new PbRecordMessage();
                record.setTitle(pbRecordMessage.getTitle());
                record.setIds(pbRecordMessage.getIdsList());
                record.setRecords(pbRecordMessage.getRecordsList());
                messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(record));
                break;
            case IMAGE:
                //获取图片消息体
                MessageProtobuf.PbImageMessage pbImageMessage = MessageTypeUtil.getPbImageMessage(receiveSvr);
                //获取单条信息 这里默认数组中只有一个元素
                MessageProtobuf.PbImageInfo imageInfo = MessageTypeUtil.getPbImageInfo(pbImageMessage);
                // The URL is wrapped with the same constructor createMessage uses, so getPicUrl
                // can read it from imageArry[0].
                PbImageMessage pbImageMessageData = new PbImageMessage(imageInfo.getUrl());
                messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(pbImageMessageData));
                break;
            case TEXT:
            case CUSTOM:
                // Catching the error here means a text message whose content fails to decode is
                // still returned, and the chat branch stores it without a body.
                try {
                    MessageProtobuf.PbTextMessage pbTextMessage = MessageTypeUtil.getPbTextMessage(receiveSvr);
                    PbTextMessage myPbTextMessage = new PbTextMessage(pbTextMessage.getText());
                    messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(myPbTextMessage));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                break;
        }

        return messageDataEntity;
    }

    /**
     * Returns the URL of the first image in the JSON body. The result is an empty string when the
     * parse yields null, imageArry is null, or imageArry has 0 elements.
     */
    private static String getPicUrl(String body) {
        PbImageMessage pbImageMessage = JSONObject.parseObject(body, PbImageMessage.class);
        if (pbImageMessage == null) {
            return "";
        }
        if (pbImageMessage.getImageArry() == null) {
            return "";
        }
        if (pbImageMessage.getImageArry().size() < 1) {
            return "";
        }
        PbImageInfo imageInfo = pbImageMessage.getImageArry().get(0);
        return imageInfo.getUrl();
    }

    /**
     * Rebuilds the record protobuf from its stored JSON, copying the title and then every id and
     * record in list order. The body must parse to a PbRecordMessage with non-null ids and records
     * lists, because both are iterated without checks.
     */
    private static MessageProtobuf.PbRecordMessage.Builder getRecord(String body) {
        MessageProtobuf.PbRecordMessage.Builder pbRecordMessageBuilder = MessageProtobuf.PbRecordMessage.newBuilder();

        PbRecordMessage pbRecordMessage = JSONObject.parseObject(body, PbRecordMessage.class);
        pbRecordMessageBuilder.setTitle(pbRecordMessage.getTitle());
        for (String id : pbRecordMessage.getIds()) {
            pbRecordMessageBuilder.addIds(id);
        }

        for (String record : pbRecordMessage.getRecords()) {
            pbRecordMessageBuilder.addRecords(record);
        }
        return pbRecordMessageBuilder;
    }

}
