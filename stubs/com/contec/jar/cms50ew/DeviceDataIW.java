// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the CMS50EW oximeter's command frames and the unpacking of its replies, as the meter stand-in (stubs/stubdevice/BluetoothMeter) sends them.
package com.contec.jar.cms50ew;

/**
 * A continuous-recording record received from the oximeter.
 */
public class DeviceDataIW {
    private String description = "";

    public String getDescription() {
        return description;
    }
}
