// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
package com.contec.jar.cms50ew;

import java.util.ArrayList;

/**
 * Unpacks the oximeter's replies; arrangeMessage returns the reply type, 0 for none.
 */
public class DevicePackManager {
    public int mPI;
    public int mDataCount;
    public DeviceData mDeviceData = new DeviceData();
    public ArrayList<DeviceDataIW> mDeviceDataIWs = new ArrayList<DeviceDataIW>();

    public byte arrangeMessage(byte[] buffer, int length) {
        return 0;
    }

    public static void doPack(byte[] data) {
    }
}
