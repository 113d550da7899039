/*
 * Code-236 command with three text fields that default to "0", so an untouched instance sends
 * "236>>0>>0>>0".
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command236 extends DeviceController.Command {
    public Command236() {
        type = 236;
    }

    public String first = "0";
    public String second = "0";
    public String third = "0";

    @Override
    public String serialize() {
        return type + ">>" + first + ">>" + second + ">>" + third;
    }
}
