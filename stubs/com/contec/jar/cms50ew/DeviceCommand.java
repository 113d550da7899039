// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
package com.contec.jar.cms50ew;

/**
 * Commands to the CMS50EW oximeter; each returns the frame to send.
 */
public class DeviceCommand {
    private static final byte[] NONE = new byte[0];

    public static byte[] REQUEST_PI_TYPE() {
        return NONE.clone();
    }

    public static byte[] SET_TIME() {
        return NONE.clone();
    }

    public static byte[] REQUEST_DATA(int index, boolean withPi) {
        return NONE.clone();
    }

    public static byte[] REQUEST_DATA_COUNT() {
        return NONE.clone();
    }

    public static byte[] REQUEST_DATA_LEN(int index) {
        return NONE.clone();
    }

    public static byte[] REQUEST_DATA_DATE(int index) {
        return NONE.clone();
    }

    public static byte[] DELETE_DATA(int index, boolean all) {
        return NONE.clone();
    }
}
