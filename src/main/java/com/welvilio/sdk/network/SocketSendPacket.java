/*
 * Bridges network calls into method tracing and carries the measurements of one send. The static
 * beginTrace and endTrace overloads pass MethodInfo the call name, the fixed value 1, the target
 * address as text and an action string. Each begin overload has a matching end overload with the
 * same parameter types. Instances are records of a byte count plus start and end times in
 * milliseconds, with no setters.
 */
package com.welvilio.sdk.network;

import com.welvilio.sdk.agent.engine.external.MethodInfo;

import java.net.URI;
import java.net.URL;

public class SocketSendPacket {

    private int sendByte;
    private long sendStartTimeMs;
    private long sendEndTimeMs;

    public static void beginTrace(final String openName, final URI uri,
                                  final String action) {

        // A null URI skips tracing instead of failing in toString; the URL overloads below do the
        // same.
        if (null != uri) {
            MethodInfo.beforeMethod(openName, 1,
                    uri.toString(), action);
        }
    }

    public static void beginTrace(final String openName, final URL url,
                                  final String action) {

        if (null != url) {
            MethodInfo.beforeMethod(openName, 1,
                    url.toString(), action);
        }
    }

    /**
     * Unlike the URI and URL overloads, this one has no null check and forwards the string exactly
     * as given.
     */
    public static void beginTrace(String openName, String url, String action) {
        MethodInfo.beforeMethod(openName, 1,
                url, action);
    }

    public static void endTrace(final String openName, final URI uri,
                                final String action) {

        if (null != uri) {
            MethodInfo.afterMethod(openName, 1, uri.toString(), action);
        }
    }

    public static void endTrace(final String openName, final URL url,
                                final String action) {

        if (null != url) {
            MethodInfo.afterMethod(openName, 1, url.toString(), action);
        }
    }

    public static void endTrace(String openName, String url, String action) {
        MethodInfo.afterMethod(openName, 1, url, action);
    }

    /**
     * Leaves the byte count and both times at zero.
     */
    public SocketSendPacket() {

    }

    public SocketSendPacket(int sendByte, long sendStartTimeMs, long sendEndTimeMs) {
        this.sendByte = sendByte;
        this.sendStartTimeMs = sendStartTimeMs;
        this.sendEndTimeMs = sendEndTimeMs;
    }

    public int getSendByte() {
        return sendByte;
    }


    public long getSendStartTimeMs() {
        return sendStartTimeMs;
    }


    public long getSendEndTimeMs() {
        return sendEndTimeMs;
    }

    @Override
    public String toString() {
        // The label reads SocketSendPacketData rather than the class name, so a log search must
        // use that text.
        return "SocketSendPacketData{" +
                "sendByte=" + sendByte +
                ", sendStartTimeMs=" + sendStartTimeMs +
                ", sendEndTimeMs=" + sendEndTimeMs +
                '}';
    }
}
