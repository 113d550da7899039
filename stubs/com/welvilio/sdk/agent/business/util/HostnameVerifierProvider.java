// Stand-in for the outside monitoring agent's hostname verifier source: the platform default verifier.
package com.welvilio.sdk.agent.business.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public final class HostnameVerifierProvider {
    private static final HostnameVerifierProvider INSTANCE = new HostnameVerifierProvider();

    private HostnameVerifierProvider() {
    }

    public static HostnameVerifierProvider getInstance() {
        return INSTANCE;
    }

    public HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
