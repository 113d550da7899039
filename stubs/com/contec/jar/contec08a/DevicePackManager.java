// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
package com.contec.jar.contec08a;

/**
 * Unpacks the meter's replies; arrangeMessage returns the reply type, 0 for none.
 */
public class DevicePackManager {
    public static int Flag_User;
    public DeviceData mDeviceData = new DeviceData();

    public byte arrangeMessage(byte[] buffer, int length, int type) {
        return 0;
    }
}
