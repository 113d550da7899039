/*
 * Code-239 command with a fixed argument; it always serializes to "239>>1" and has no settable
 * fields.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command239 extends DeviceController.Command {
    public Command239() {
        type = 239;
    }

    @Override
    public String serialize() {
        return type + ">>1";
    }
}
