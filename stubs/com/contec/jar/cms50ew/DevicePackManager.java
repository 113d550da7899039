// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the CMS50EW oximeter's command frames and the unpacking of its replies, as the meter stand-in (stubs/stubdevice/BluetoothMeter) sends them.
package com.contec.jar.cms50ew;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Unpacks the oximeter's replies. A reply frame is its type byte and the reply's bytes: -79 asks
 * for the PI type request, -78 for the time, 33/34 acknowledge the time; 14 carries the PI type
 * (1: spot readings); 10 the number of records; 24 the number of records that follow and 8 bytes
 * per spot record (year - 2000, month, day, hour, minute, second, SpO2, pulse).
 * arrangeMessage returns the reply type, 0 for none; the records of a 24 reply go to mDeviceData.
 */
public class DevicePackManager {
    public static final int RECORD = 8;
    public int mPI;
    public int mDataCount;
    public DeviceData mDeviceData = new DeviceData();
    public ArrayList<DeviceDataIW> mDeviceDataIWs = new ArrayList<DeviceDataIW>();

    public byte arrangeMessage(byte[] buffer, int length) {
        if (length < 1) {
            return 0;
        }
        byte type = buffer[0];
        switch (type) {
            case -79:
            case -78:
            case 33:
            case 34:
            case 18:
            case 8:
                return type;
            case 14:
                if (length < 2) {
                    return 0;
                }
                mPI = buffer[1];
                return type;
            case 10:
                if (length < 2) {
                    return 0;
                }
                mDataCount = buffer[1] & 0xFF;
                return type;
            case 24:
                if (length < 2 || length < 2 + (buffer[1] & 0xFF) * RECORD) {
                    return 0;
                }
                for (int i = 0; i < (buffer[1] & 0xFF); i++) {
                    mDeviceData.valueList.add(Arrays.copyOfRange(buffer, 2 + i * RECORD, 2 + (i + 1) * RECORD));
                }
                return type;
            default:
                return 0;
        }
    }

    /** Marks the argument bytes of a command frame (high bit set), as the oximeter expects them. */
    public static void doPack(byte[] data) {
        for (int i = 1; i < data.length; i++) {
            data[i] |= (byte) 0x80;
        }
    }
}
