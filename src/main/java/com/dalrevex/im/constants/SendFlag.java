package com.dalrevex.im.constants;

/**
 * Send state of an outgoing message: pending until the server's status report says success or
 * failure.
 */
public enum SendFlag {
    SEND_FLAG_IMG(0),
    SEND_FLAG_SUCCESS(1),
    SEND_FLAG_FAIL(2);

    private int sendFlag;

    SendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public int getSendFlag() {
        return sendFlag;
    }
}
