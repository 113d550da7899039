// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the PM10 ECG recorder's command frames and the unpacking of its replies, as the meter stand-in (stubs/stubdevice/BluetoothMeter) sends them.
package com.contec.jar.pm10;

/**
 * Commands to the PM10 ECG recorder; each returns the frame to send: the command byte, then its
 * arguments.
 */
public class DeviceCommand {
    public static final byte DATA_INFO = 0x21;
    public static final byte DATA = 0x22;
    public static final byte DELETE = 0x23;

    public static byte[] GET_DATA_INFO(int type, int index) {
        return new byte[]{DATA_INFO, (byte) type, (byte) index};
    }

    public static byte[] GET_DATA(int index) {
        return new byte[]{DATA, (byte) index};
    }

    public static byte[] DELETE_DATA(int type, int index) {
        return new byte[]{DELETE, (byte) type, (byte) index};
    }
}
