/*
 * Builds a code-142 command with no argument, serialized as "142>>" with an empty trailing field.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command142 extends DeviceController.Command {
    public Command142() {
        type = 142;
    }
    @Override
    public String serialize() {
        return type + ">>";
    }
}
