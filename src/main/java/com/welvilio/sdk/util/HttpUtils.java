package com.welvilio.sdk.util;

import android.os.SystemClock;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

public final class HttpUtils {
    private HttpUtils() {
    }

    /**
     * Response headers as text, one "name: value" line per header.
     */
    public static final class HeaderRecord {
        public String text;
    }

    /**
     * "key:value" pairs joined by "\n".
     */
    public static String headersToString(Map<String, Object> headers) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * Milliseconds the host name took to resolve; -1 when it could not be resolved.
     */
    public static int getDnsTime(String host) {
        long start = SystemClock.uptimeMillis();
        try {
            InetAddress.getAllByName(host);
        } catch (Exception e) {
            return -1;
        }
        return (int) (SystemClock.uptimeMillis() - start);
    }

    /**
     * The status line (null key) is left out; values of one header are joined by ",".
     */
    public static HeaderRecord parseHeaders(Map<String, List<String>> headerFields) {
        HeaderRecord record = new HeaderRecord();
        if (headerFields == null) {
            return record;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(entry.getKey()).append(": ");
            boolean first = true;
            for (String value : entry.getValue()) {
                if (!first) {
                    sb.append(',');
                }
                sb.append(value);
                first = false;
            }
        }
        record.text = sb.toString();
        return record;
    }
}
