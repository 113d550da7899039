// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
package com.contec.jar.pm10;

/**
 * Commands to the PM10 ECG recorder; each returns the frame to send.
 */
public class DeviceCommand {
    private static final byte[] NONE = new byte[0];

    public static byte[] GET_DATA_INFO(int type, int index) {
        return NONE.clone();
    }

    public static byte[] GET_DATA(int index) {
        return NONE.clone();
    }

    public static byte[] DELETE_DATA(int type, int index) {
        return NONE.clone();
    }
}
