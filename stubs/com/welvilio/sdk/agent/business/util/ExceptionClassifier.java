// Stand-in for the outside monitoring agent's network-failure classifier: names the phase an exception belongs to.
package com.welvilio.sdk.agent.business.util;

import com.welvilio.sdk.packet.PacketData;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public final class ExceptionClassifier {
    /** Phases: 1 DNS, 2 connect, 3 SSL, 4 request/response. */
    public static final int PROCESS_DNS = 1;
    public static final int PROCESS_CONNECT = 2;
    public static final int PROCESS_SSL = 3;
    public static final int PROCESS_TRANSFER = 4;

    private ExceptionClassifier() {
    }

    public static void classify(Throwable t, PacketData data) {
        if (t instanceof UnknownHostException) {
            data.occurrentProcess = PROCESS_DNS;
        } else if (t instanceof ConnectException) {
            data.occurrentProcess = PROCESS_CONNECT;
        } else if (t instanceof SSLException) {
            data.occurrentProcess = PROCESS_SSL;
        } else {
            data.occurrentProcess = PROCESS_TRANSFER;
        }
    }
}
