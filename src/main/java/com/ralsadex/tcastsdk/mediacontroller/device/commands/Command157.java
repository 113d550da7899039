/*
 * Code-157 command carrying one text value, sent as "157>>" plus the value; an unset value becomes
 * the text null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command157 extends DeviceController.Command {
    public Command157() {
        type = 157;
    }

    public String value;

    @Override
    public String serialize() {
        return type + ">>" + value;
    }
}
