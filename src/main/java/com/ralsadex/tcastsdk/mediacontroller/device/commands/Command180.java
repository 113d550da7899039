/*
 * Code-180 command with one text value that defaults to "1", so an untouched instance sends
 * "180>>1".
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command180 extends DeviceController.Command {
    public Command180() {
        type = 180;
    }

    public String value = "1";

    @Override
    public String serialize() {
        return type + ">>" + value;
    }
}
