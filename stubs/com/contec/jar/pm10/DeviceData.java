// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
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
