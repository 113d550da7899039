/*
 * Maps integer message codes to named constants and back. The outer enum lists message kinds such
 * as handshake, heartbeat, kick-out, chat and read reports. Three nested enums cover client
 * platform, conversation kind and content kind. Each enum keeps its code in one field set by its
 * constructor and offers a static valueOf(int) that scans values() in declaration order and
 * returns null when nothing matches, so callers must check for null before switching on the
 * result.
 */
package com.dalrevex.im.protobuf;

/**
 * 消息类型
 */
public enum MessageType {
    /**
     * 握手相关
     */
    CLT_HANDSHAKE(11001),

    /**
     * 服务器；握手回复或推送消息；
     */
    HANDSHAKE(11002),

    /**
     *  回复心跳消息；
     */
    HEARTBEAT(10002),

    /**
     * 客户端发送的 心跳消息；
     */
    CLT_HEARTBEAT(10001),

    /**
     * Every code in this enum is distinct, which keeps valueOf(int) unambiguous; a new constant
     * reusing a code would never be returned, since the scan stops at the first match in
     * declaration order. The declaration order does not follow the numbers, so look constants up
     * by code, not by position.
     */
    KICK_OUT(10004),

    CLT_MSG_SENT_STATUS_REPORT(12001),
    SERVER_MSG_SENT_STATUS_REPORT(12002),
    SINGLE_CHAT(12004),
    CLT_MSG_SENT_SUCCESS(12003),
    GROUP_CHAT(3001),
    CLT_MORE_SUCCESS_CHAT(12005),
    MORE_CHAT(12006),
    CLT_CONVERSATION_CHAT(12007),
    SVR_USER_INFO_CHAT(12008),
    CLT_READ_CHAT(12011),
    CLT_OTHER_READ_CHAT(12012),
    CLT_WELCOME_CHAT(12009),
    CLT_DEL_CHAT(12014);

    private int msgType;

    MessageType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * Overloads the built-in valueOf(String) with a numeric lookup: valueOf(3001) gives
     * GROUP_CHAT, and an unlisted code such as 12010 gives null rather than an exception.
     */
    public static MessageType valueOf(int msgType) {
        for (MessageType t : MessageType.values()) {
            if (t.getMsgType() == msgType) {
                return t;
            }
        }
        return null;
    }


    /**
     * 平台类型
     */
    public enum  MessageClientType {
        /**
         * pc端
         */
        TABLE(1),
        /**
         * 安卓
         */
        ANDROID(3),
        /**
         * iOS
         */
        IOS(2),
        /**
         * 微信端
         */
        WEB(4);

        private int msgClientType;

        MessageClientType(int msgClientType) {
            this.msgClientType = msgClientType;
        }

        public int getMsgClientType() {
            return msgClientType;
        }

        /**
         * Each platform holds its own code; returns null for a code no constant carries.
         */
        public static MessageClientType valueOf(int msgClientType) {
            for (MessageClientType t : MessageClientType.values()) {
                if (t.getMsgClientType() == msgClientType) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * 会话类型
     */
    public enum  MessageConversationType {
        /**
         * 单聊
         */
        SINGLE(1),
        /**
         * 群聊
         */
        GROUP(2),
        /**
         * 讨论组
         */
        TEAM(3);

        private int msgConversationType;

        MessageConversationType(int msgConversationType) {
            this.msgConversationType = msgConversationType;
        }

        public int getMsgConversationType() {
            return msgConversationType;
        }

        public static MessageConversationType valueOf(int msgConversationType) {
            // Codes 1 to 3 map to SINGLE, GROUP and TEAM; any other number yields null.
            for (MessageConversationType t : MessageConversationType.values()) {
                if (t.getMsgConversationType() == msgConversationType) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * 消息内容类型
     */
    public enum  MessageContentType {
        /**
         * 文本消息
         */
        TEXT(1),
        /**
         * 位置信息
         */
        LOCATION(2),
        /**
         * 表情消息
         */
        FACE(3),
        /**
         * 自定义消息
         */
        CUSTOM(4),
        /**
         * 语音消息
         */
        SOUND(5),
        /**
         * 图片消息
         */
        IMAGE(6),
        /**
         * 文件消息
         */
        FILE(7),
        /**
         * 视频消息
         */
        VIDEO(8),
        /**
         * 录像消息
         */
        RECORD(9);

        private int msgContentType;

        MessageContentType(int msgContentType) {
            this.msgContentType = msgContentType;
        }

        public int getMsgContentType() {
            return msgContentType;
        }

        public static MessageContentType valueOf(int msgContentType) {
            // Codes run from 1 to 9 without gaps, one per constant, so 0 or 10 yields null.
            for (MessageContentType t : MessageContentType.values()) {
                if (t.getMsgContentType() == msgContentType) {
                    return t;
                }
            }
            return null;
        }
    }

}
