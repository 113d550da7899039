/*
 * Template base for handlers: execute forwards straight to action, which each subclass implements.
 */
package com.dalrevex.im.processor.handler;

import com.dalrevex.im.processor.bean.AppMessage;

/**
 * 抽象消息处理类，抽象了执行方法的模板
 */
public abstract class AbstractMessageHandler implements IMessageHandler {

    /**
     * Adds no checks, so a null message reaches action unchanged.
     */
    @Override
    public void execute(AppMessage message) {
        action(message);
    }

    /**
     * 处理action逻辑
     *
     * @param message
     */
    protected abstract void action(AppMessage message);
}
