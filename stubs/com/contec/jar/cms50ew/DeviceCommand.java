// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the CMS50EW oximeter's command frames and the unpacking of its replies, as the meter stand-in (stubs/stubdevice/BluetoothMeter) sends them.
package com.contec.jar.cms50ew;

/**
 * Commands to the CMS50EW oximeter; each returns the frame to send: the command byte, then its
 * arguments (doPack marks the argument bytes; the oximeter reads them with or without the mark).
 */
public class DeviceCommand {
    public static final byte PI_TYPE = 0x11;
    public static final byte TIME = 0x12;
    public static final byte DATA = 0x13;
    public static final byte DATA_COUNT = 0x14;
    public static final byte DATA_LEN = 0x15;
    public static final byte DATA_DATE = 0x16;
    public static final byte DELETE = 0x17;

    public static byte[] REQUEST_PI_TYPE() {
        return new byte[]{PI_TYPE};
    }

    public static byte[] SET_TIME() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return new byte[]{TIME, (byte) (c.get(java.util.Calendar.YEAR) - 2000), (byte) (c.get(java.util.Calendar.MONTH) + 1),
                (byte) c.get(java.util.Calendar.DAY_OF_MONTH), (byte) c.get(java.util.Calendar.HOUR_OF_DAY),
                (byte) c.get(java.util.Calendar.MINUTE), (byte) c.get(java.util.Calendar.SECOND)};
    }

    public static byte[] REQUEST_DATA(int index, boolean withPi) {
        return new byte[]{DATA, (byte) index, (byte) (withPi ? 1 : 0)};
    }

    public static byte[] REQUEST_DATA_COUNT() {
        return new byte[]{DATA_COUNT};
    }

    public static byte[] REQUEST_DATA_LEN(int index) {
        return new byte[]{DATA_LEN, (byte) index};
    }

    public static byte[] REQUEST_DATA_DATE(int index) {
        return new byte[]{DATA_DATE, (byte) index};
    }

    public static byte[] DELETE_DATA(int index, boolean all) {
        return new byte[]{DELETE, (byte) index, (byte) (all ? 1 : 0)};
    }
}
