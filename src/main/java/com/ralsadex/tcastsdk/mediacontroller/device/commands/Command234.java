/*
 * Builds a code-234 command with no argument, serialized as "234>>" with an empty trailing field.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command234 extends DeviceController.Command {
    public Command234() {
        type = 234;
    }

    @Override
    public String serialize() {
        return type + ">>";
    }
}
