package com.welvilio.sdk.common.onlineTools;

/**
 * Result of a native ping; the native library fills it in.
 */
public class PingResultBean {
}
