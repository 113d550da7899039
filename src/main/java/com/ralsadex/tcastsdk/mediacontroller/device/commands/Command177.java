/*
 * Code-177 command without an argument; serialize always returns "177>>", leaving the trailing
 * field empty.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command177 extends DeviceController.Command {
    public Command177() {
        type = 177;
    }
    @Override
    public String serialize() {
        return type + ">>";
    }
}
