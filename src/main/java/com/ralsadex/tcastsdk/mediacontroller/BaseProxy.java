package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

/**
 * A feature of the connected TV (remote control, player, apps); TCLDeviceManager hands each
 * registered proxy the controller of the device that connects or disconnects.
 */
public abstract class BaseProxy {
    protected DeviceController device;
    protected DeviceController deviceController;

    public void onDeviceConnected(DeviceController device) {
        this.device = device;
        this.deviceController = device;
    }

    public void onDeviceDisconnected(DeviceController device) {
        if (this.device == device) {
            this.device = null;
        }
    }
}
