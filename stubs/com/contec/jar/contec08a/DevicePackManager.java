// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): unpacks the CONTEC08A blood pressure meter's reply frames, as the meter stand-in (stubs/stubdevice/BluetoothMeter) sends them.
package com.contec.jar.contec08a;

import java.util.Arrays;

/**
 * Unpacks the meter's replies. A reply frame is a start byte 0xE1, the reply type ('@' asks for
 * the handshake, 'H' acknowledges the last command, '0' asks for the time, 'F' carries records)
 * and, for 'F', the number of records and 11 bytes per record (systolic high and low byte,
 * diastolic, pulse, mean, year - 2000, month, day, hour, minute, second). arrangeMessage returns
 * the reply type, 0 for none; the records of an 'F' frame go to mDeviceData.
 */
public class DevicePackManager {
    public static final byte START = (byte) 0xE1;
    public static final int RECORD = 11;
    public static int Flag_User;
    public DeviceData mDeviceData = new DeviceData();

    public byte arrangeMessage(byte[] buffer, int length, int type) {
        if (length < 2 || buffer[0] != START) {
            return 0;
        }
        byte kind = buffer[1];
        switch (kind) {
            case '@':
            case 'H':
            case '0':
                return kind;
            case 'F':
                if (length < 3) {
                    return 0;
                }
                int count = buffer[2] & 0xFF;
                if (length < 3 + count * RECORD) {
                    return 0;
                }
                mDeviceData.mData_blood.clear();
                for (int i = 0; i < count; i++) {
                    mDeviceData.mData_blood.add(Arrays.copyOfRange(buffer, 3 + i * RECORD, 3 + (i + 1) * RECORD));
                }
                return kind;
            default:
                return 0;
        }
    }
}
