/*
 * Builds a code-176 command with no argument, so it always serializes to "176>>" with an empty
 * field.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command176 extends DeviceController.Command {
    public Command176() {
        type = 176;
    }
    @Override
    public String serialize() {
        return type + ">>";
    }
}
