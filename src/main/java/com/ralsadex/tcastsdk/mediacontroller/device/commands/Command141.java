/*
 * Code-141 command without an argument; serialize always returns "141>>", leaving the trailing
 * field empty.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command141 extends DeviceController.Command {
    public Command141() {
        type = 141;
    }
    @Override
    public String serialize() {
        return type + ">>";
    }
}
