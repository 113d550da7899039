/*
 * Sends a request to the connected device to play an online video, through one shared lazily
 * created proxy; the call is only sent when a device is present, connected and the device
 * manager's package check flag is set.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.device.commands.Command224;

public class TCLOnlineVideoPlayerProxy extends BaseProxy {

    private TCLOnlineVideoPlayerProxy() {

    }

    private static TCLOnlineVideoPlayerProxy instance = null;
    /**
     * Empty array used only as the monitor for creating the instance.
     */
    private static final byte[] lock = new byte[0];

    public static TCLOnlineVideoPlayerProxy getInstance() {
        if (null == instance) {
            // The second null check inside the lock keeps threads that waited on it from creating
            // another instance.
            synchronized (lock) {
                if (null == instance) {
                    instance = new TCLOnlineVideoPlayerProxy();
                }
            }
        }
        return instance;
    }

    public void playOnlineVideo(String videoId) {
        // If any condition fails, the call returns without sending anything and without signalling
        // failure.
        if (device != null && device.isConnected() && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            Command224 cmd = new Command224();
            cmd.part1 = "2";
            cmd.part2 = "TENCENT";
            cmd.part3 = "https://cdn.example/multimedia/qqlive_tv.apk";
            cmd.part4 = "com.ktcp.video";
            cmd.part5 = "";
            cmd.part6 = "com.tencent.qqlivetv.open";
            // Only this field comes from the caller; every other field is fixed.
            cmd.part7 = videoId;
            cmd.part8 = "9";
            device.sendCommand(cmd);
        }
    }
}
