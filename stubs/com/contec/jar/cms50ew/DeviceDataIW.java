// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served; the meters are not rebuilt: empty command frames, no pack decoded).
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
