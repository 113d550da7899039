// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the PM10 ECG recorder's command frames and the unpacking of its replies, as the meter stand-in (stubs/stubdevice/BluetoothMeter) sends them.
package com.contec.jar.pm10;

/**
 * The record the recorder last sent: its time, pulse, result bytes and raw case data.
 */
public class DeviceData {
    public int mYear;
    public int mMonth;
    public int mDay;
    public int mHour;
    public int mMin;
    public int mSec;
    public int Plus;
    public byte[] mResult = new byte[1];
    public byte[] CaseData = new byte[0];
}
