/*
 * Code-149 command carrying one text value, sent as "149>>" plus the value; an unset value becomes
 * the text null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command149 extends DeviceController.Command {
    public Command149() {
        type = 149;
    }

    public String value;

    @Override
    public String serialize() {
        return type + ">>" + value;
    }
}
