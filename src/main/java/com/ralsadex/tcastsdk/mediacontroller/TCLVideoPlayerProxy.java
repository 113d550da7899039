package com.ralsadex.tcastsdk.mediacontroller;

/**
 * Proxy of the TV's video player; registered with TCLDeviceManager so that it follows the
 * connected device.
 */
public class TCLVideoPlayerProxy extends BaseProxy {
    private static TCLVideoPlayerProxy instance;

    private TCLVideoPlayerProxy() {
    }

    public static synchronized TCLVideoPlayerProxy getInstance() {
        if (instance == null) {
            instance = new TCLVideoPlayerProxy();
        }
        return instance;
    }
}
