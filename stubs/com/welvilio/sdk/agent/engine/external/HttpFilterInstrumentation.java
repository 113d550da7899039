// Stand-in for the outside monitoring agent's URLConnection filter: hands the connection back as is.
package com.welvilio.sdk.agent.engine.external;

import java.net.URLConnection;

public final class HttpFilterInstrumentation {
    private HttpFilterInstrumentation() {
    }

    public static URLConnection openConnectionFilter(URLConnection connection) {
        return connection;
    }
}
