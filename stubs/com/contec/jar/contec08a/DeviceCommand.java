// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
package com.contec.jar.contec08a;

/**
 * Commands to the CONTEC08A blood pressure meter; each is the frame to send.
 */
public class DeviceCommand {
    private static final byte[] NONE = new byte[0];

    public static byte[] correct_time_notice = new byte[0];

    public static byte[] REQUEST_HANDSHAKE() {
        return NONE.clone();
    }

    public static byte[] Correct_Time() {
        return NONE.clone();
    }

    public static byte[] REQUEST_BLOOD_PRESSURE() {
        return NONE.clone();
    }

    public static byte[] DELETE_BP() {
        return NONE.clone();
    }

    public static byte[] REPLAY_CONTEC08A() {
        return NONE.clone();
    }
}
