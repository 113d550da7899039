package com.welvilio.sdk.util;

import android.util.Base64;

public final class EncodeUtil {
    private EncodeUtil() {
    }

    /**
     * Base64 text of the bytes; flags are android.util.Base64 flags (0 = DEFAULT).
     */
    public static String encode(byte[] data, int flags) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, flags);
    }
}
