/*
 * Code-235 command carrying one text value, sent as "235>>" plus the value; an unset value becomes
 * the text null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command235 extends DeviceController.Command {
    public Command235() {
        type = 235;
    }

    public String value;

    @Override
    public String serialize() {
        return type + ">>" + value;
    }
}
