/*
 * Code-182 command carrying one text value, sent as "182>>" plus the value; an unset value becomes
 * the text null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command182 extends DeviceController.Command {
    public Command182() {
        type = 182;
    }

    public String value;

    @Override
    public String serialize() {
        return type + ">>" + value;
    }
}
