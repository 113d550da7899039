/*
 * Runs incoming and outgoing IM traffic on background threads through one process-wide instance.
 * receiveMsg looks up a handler in MessageHandlerFactory by the message's id and passes the
 * message to it. Each sendMsg overload builds a protobuf message, through MessageBuilder or from
 * the given builder, and hands it to IMSClientBootstrap. No overload queues or retries: while the
 * client is not active, the message is logged and dropped. Every call returns at once, so handler
 * results reach callers only through the events the handlers dispatch.
 */
package com.dalrevex.im.processor;

import android.util.Log;

import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.AppMessage;
import com.dalrevex.im.processor.handler.IMessageHandler;
import com.dalrevex.im.processor.handler.MessageHandlerFactory;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

/**
 *  消息处理器
 */
public class MessageProcessor implements IMessageProcessor {

    private MessageProcessor() {
    }

    public static IMessageProcessor getInstance() {
        return MessageProcessorInstance.INSTANCE;
    }

    private static final String TAG = "MessageProcessor";

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and the JVM's class
     * initialization makes that creation happen once even when several threads call at the same
     * time.
     */
    private static class MessageProcessorInstance {
        private static final IMessageProcessor INSTANCE = new MessageProcessor();
    }

    /**
     * 接收消息入口
     * 根据接收到的消息类型，从工厂中选择具体的MessageHandler来执行
     *
     * @param message
     */
    @Override
    public void receiveMsg(final AppMessage message) {
        // Handling runs on a pool thread, so the caller returns before the handler finishes. Any
        // exception from the lookup or the handler is caught and logged here instead of escaping
        // into the pool.
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // getMessageId is the lookup key; a value with no registered handler yields
                    // null.
                    IMessageHandler handler = MessageHandlerFactory.getHandlerByMsgType(message.getMessageId());
                    if (handler != null) {
                        handler.execute(message);
                    } else {
                        Logs.w("未找到消息处理handler，msgType=" + message.getMessageId());
                    }
                } catch (Exception e) {
                    Logs.w("消息处理出错，reason=" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void sendMsg(final MessageDataEntity message) {

        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // isActive is checked when the task runs on the pool thread, not at call time, so
                // a connection change in between decides whether the message goes out.
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(
                            MessageBuilder.getProtoBufMessageBuilderByMessage(message).build()
                    );
                } else {
                    Logs.e("发送消息失败");
                }
            }
        });
    }

    /**
     * The builder is captured by reference and built only when the task runs, so changes the
     * caller makes after this call can end up in the sent message.
     */
    @Override
    public void sendMsg(final MessageProtobuf.Msg.Builder message) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(message.build());
                } else {
                    Logs.e(TAG + " 发送消息失败");
                }
            }
        });
    }

    @Override
    public void sendMsg(final String userId) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(
                            MessageBuilder.getProtoBufMessageBuilderByUserId(userId).build()
                    );
                } else {
                    Log.e(TAG, "发送消息失败");
                }
            }
        });
    }

    @Override
    public void sendMsg(final String myselfRole, final String conversationId, final String lastSequenceId) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(
                            MessageBuilder.getProtoBufMessageBuilderByRead(myselfRole, conversationId, lastSequenceId).build()
                    );
                } else {
                    Log.e(TAG, "发送消息失败");
                }
            }
        });
    }
}
