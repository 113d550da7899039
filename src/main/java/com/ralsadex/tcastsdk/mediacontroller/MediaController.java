package com.ralsadex.tcastsdk.mediacontroller;

/**
 * This phone as the controlling side of a TV connection: the id it announces when it joins.
 */
public class MediaController {
    public final String deviceId;

    public MediaController(String deviceId) {
        this.deviceId = deviceId;
    }
}
