/*
 * Code-138 command without an argument; serialize always returns "138>>", leaving the trailing
 * field empty.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command138 extends DeviceController.Command {
    public Command138() {
        type = 138;
    }

    @Override
    public String serialize() {
        return type + ">>";
    }
}
