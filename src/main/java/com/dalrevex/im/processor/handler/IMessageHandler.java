package com.dalrevex.im.processor.handler;

import com.dalrevex.im.processor.bean.AppMessage;

/**
 * 消息处理类
 */
public interface IMessageHandler {

    /**
     * 消息处理
     *
     * @param message           待处理消息
     */
    void execute(AppMessage message);
}
