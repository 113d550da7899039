/*
 * Builds a code-129 command with no argument, serialized as "129>>" with an empty trailing field.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command129 extends DeviceController.Command {
    public Command129() {
        type = 129;
    }
    @Override
    public String serialize() {
        return type + ">>";
    }
}
