/*
 * Builds a code-139 command with no argument, serialized as "139>>" with an empty trailing field.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command139 extends DeviceController.Command {
    public Command139() {
        type = 139;
    }

    @Override
    public String serialize() {
        return type + ">>";
    }
}
