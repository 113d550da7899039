// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the PM10 ECG recorder's command frames and the unpacking of its replies, as the meter stand-in (stubs/stubdevice/BluetoothMeter) sends them.
package com.contec.jar.pm10;

import java.util.Arrays;

/**
 * Unpacks the recorder's replies. A reply frame is its type byte and the reply's bytes: -14 the
 * recorder's 7 info bytes; -32 the number of records; -31 a record's summary (year - 2000, month,
 * day, hour, minute, second, pulse, result); -1 a record's case (its time as in -31, then the case
 * data). arrangeMessage returns the pack, whose first byte is its type (0 for none).
 */
public class DevicePackManager {
    public int mCount;
    public DeviceData mDeviceData = new DeviceData();

    public byte[] arrangeMessage(byte[] buffer, int length) {
        if (length < 1) {
            return new byte[]{0};
        }
        byte[] pack = Arrays.copyOf(buffer, Math.max(length, 8));
        switch (pack[0]) {
            case -14:
                return pack;
            case -32:
                mCount = pack[1] & 0xFF;
                return pack;
            case -31:
                if (length < 9) {
                    return new byte[]{0};
                }
                time(pack);
                mDeviceData.Plus = pack[7] & 0xFF;
                mDeviceData.mResult = new byte[]{pack[8]};
                return pack;
            case -1:
                if (length < 7) {
                    return new byte[]{0};
                }
                time(pack);
                mDeviceData.CaseData = Arrays.copyOfRange(buffer, 7, length);
                return pack;
            default:
                return new byte[]{0};
        }
    }

    private void time(byte[] pack) {
        mDeviceData.mYear = (pack[1] & 0xFF) + 2000;
        mDeviceData.mMonth = pack[2];
        mDeviceData.mDay = pack[3];
        mDeviceData.mHour = pack[4];
        mDeviceData.mMin = pack[5];
        mDeviceData.mSec = pack[6];
    }
}
