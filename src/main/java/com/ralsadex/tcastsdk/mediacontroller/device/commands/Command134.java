/*
 * Code-134 command carrying one text value, sent as "134>>" plus the value; an unset value becomes
 * the text null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command134 extends DeviceController.Command {
    public Command134() {
        type = 134;
    }

    public String value;

    @Override
    public String serialize() {
        return type + ">>" + value;
    }
}
