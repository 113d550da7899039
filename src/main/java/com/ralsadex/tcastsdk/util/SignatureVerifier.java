/*
 * verify accepts data only when its UTF-8 bytes, passed through
 * TvAppsController.MediaUtils.encryptAes with the key's bytes and then Base64-encoded, equal one
 * of the HASHES strings.
 */
package com.ralsadex.tcastsdk.util;

import com.ralsadex.tcastsdk.mediacontroller.TvAppsController;

/**
 * 验证发起方的信息是否是合法的
 */
public final class SignatureVerifier {

    private static final String[] HASHES = {
            "7GxpGz0o3gmNiLGIN/eJjjAK+KaHGv1+0dWqdM2R+c4=",
            "JyuRPGXY5UnBJOFas4dTToHeXUE+9j4nkAGA0cFg6Zw=",
            "kNqUQ9BGfH/DDwTah+LwVWKeNdwLlQpFXiSH44x7Ds0=",
            "9dO68XoOvQrY6U7TZF8fli05a0KvSE2DXFKeh2Kn1nA=",
            "RjFFngQJfk0tNz7siDnwTS4Mia3tFsRSpmxOGJ7cBfU=",
            "0yeOe+Io3Z/ur+6hMes8jMenQtxzJWumUugb8q2WjHg=",
            "Y/tyJhFM7q3bijdBaULgMHIKpT5hZhDNcFr+khpp6WA=",
            "1bBv8SPTcV2GV+CSOfFcsNxWkPTQYllBsH6rjLejDZg=",
            "WKZWWgROLcfffBABFv5P3bdWZ/9bKomOvv/BCStxY2s=",
            "QYCgqr6baBNf1fySRbbMmQ==",
    };

    public static boolean verify(String data, String key) {
        boolean success = false;
        // Any exception is swallowed and leaves the result false. This covers a null data or key,
        // and a null result from encryptAes: encode then returns null, and the equals call throws.
        try {
            String dataHash = Base64Codec.encode(TvAppsController.MediaUtils.encryptAes(
                    data.getBytes("utf-8"), key.getBytes()));
            for (String s : HASHES) {
                if (dataHash.equals(s)) {
                    success = true;
                    break;
                }
            }
        } catch (Exception ignore) {
        }
        return success;
    }

}
