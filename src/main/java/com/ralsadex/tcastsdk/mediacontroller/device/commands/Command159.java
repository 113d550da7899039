/*
 * Code-159 command with two text fields that are empty by default, giving "159>>>>"; sendCommand
 * sends packets of this code encrypted.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command159 extends DeviceController.Command {
    public Command159() {
        type = 159;
    }

    public String first = "";
    public String second = "";

    @Override
    public String serialize() {
        return type + ">>" + first + ">>" + second;
    }
}
