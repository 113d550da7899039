// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the CONTEC08A blood pressure meter's command frames, as the meter stand-in (stubs/stubdevice/BluetoothMeter) reads them.
package com.contec.jar.contec08a;

/**
 * Commands to the CONTEC08A blood pressure meter; each is the frame to send: a start byte 0xE0,
 * the command byte and its payload.
 */
public class DeviceCommand {
    public static final byte START = (byte) 0xE0;
    public static final byte HANDSHAKE = 0x01;
    public static final byte TIME_NOTICE = 0x02;
    public static final byte TIME = 0x03;
    public static final byte REQUEST_BP = 0x04;
    public static final byte DELETE = 0x05;
    public static final byte REPLY = 0x06;

    public static byte[] correct_time_notice = {START, TIME_NOTICE};

    public static byte[] REQUEST_HANDSHAKE() {
        return new byte[]{START, HANDSHAKE};
    }

    /** The phone's clock: year - 2000, month, day, hour, minute, second. */
    public static byte[] Correct_Time() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return new byte[]{START, TIME, (byte) (c.get(java.util.Calendar.YEAR) - 2000), (byte) (c.get(java.util.Calendar.MONTH) + 1),
                (byte) c.get(java.util.Calendar.DAY_OF_MONTH), (byte) c.get(java.util.Calendar.HOUR_OF_DAY),
                (byte) c.get(java.util.Calendar.MINUTE), (byte) c.get(java.util.Calendar.SECOND)};
    }

    public static byte[] REQUEST_BLOOD_PRESSURE() {
        return new byte[]{START, REQUEST_BP};
    }

    public static byte[] DELETE_BP() {
        return new byte[]{START, DELETE};
    }

    public static byte[] REPLAY_CONTEC08A() {
        return new byte[]{START, REPLY};
    }
}
