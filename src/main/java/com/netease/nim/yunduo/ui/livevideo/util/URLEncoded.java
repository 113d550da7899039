package com.netease.nim.yunduo.ui.livevideo.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * URL-decodes the push address that the server sends encoded.
 */
public class URLEncoded {

    /** The text decoded as UTF-8; text that is not validly encoded comes back unchanged. */
    public static String toURLDecoded(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
