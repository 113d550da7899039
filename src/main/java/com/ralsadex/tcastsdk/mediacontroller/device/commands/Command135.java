/*
 * Builds a code-135 command with no argument, so it always serializes to "135>>" with an empty
 * field.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command135 extends DeviceController.Command {
    public Command135() {
        type = 135;
    }
    @Override
    public String serialize() {
        return type + ">>";
    }
}
