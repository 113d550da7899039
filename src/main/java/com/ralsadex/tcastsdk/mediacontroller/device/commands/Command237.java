/*
 * Code-237 command with two text fields that default to "0", so an untouched instance sends
 * "237>>0>>0".
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command237 extends DeviceController.Command {
    public Command237() {
        type = 237;
    }

    public String first = "0";
    public String second = "0";

    @Override
    public String serialize() {
        return type + ">>" + first + ">>" + second;
    }
}
