/*
 * Code-132 command carrying one text value, sent as "132>>" plus the value; an unset value becomes
 * the text null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command132 extends DeviceController.Command {
    public Command132() {
        type = 132;
    }

    public String value;

    @Override
    public String serialize() {
        return type + ">>" + value;
    }
}
