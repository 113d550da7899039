package com.netease.nim.yunduo.unionim.entity;

/**
 * The union-IM screens' name for the chat message helpers of lib_im (message item types, order
 * and product cards, text and picture bodies, unread counts).
 */
public class CustomMessageUtil extends com.galsalor.lib_im.utils.CustomMessageUtil {
}
