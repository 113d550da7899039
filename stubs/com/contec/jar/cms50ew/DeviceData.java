// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the CMS50EW oximeter's command frames and the unpacking of its replies, as the meter stand-in (stubs/stubdevice/BluetoothMeter) sends them.
package com.contec.jar.cms50ew;

import java.util.ArrayList;
import java.util.List;

/**
 * Spot readings received from the oximeter, one byte array per record.
 */
public class DeviceData {
    public List<byte[]> valueList = new ArrayList<byte[]>();
}
