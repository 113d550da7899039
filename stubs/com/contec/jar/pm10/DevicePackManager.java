// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
package com.contec.jar.pm10;

/**
 * Unpacks the recorder's replies; arrangeMessage returns the pack, whose first byte is its type
 * (0 for none).
 */
public class DevicePackManager {
    public int mCount;
    public DeviceData mDeviceData = new DeviceData();

    public byte[] arrangeMessage(byte[] buffer, int length) {
        return new byte[]{0};
    }
}
