// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
package com.contec.jar.cms50ew;

import java.util.ArrayList;
import java.util.List;

/**
 * Spot readings received from the oximeter, one byte array per record.
 */
public class DeviceData {
    public List<byte[]> valueList = new ArrayList<byte[]>();
}
