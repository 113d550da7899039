/*
 * Code-160 command joining two text fields: "a" and "b" give "160>>a>>b", and an unset field
 * becomes the text null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command160 extends DeviceController.Command {
    public Command160() {
        type = 160;
    }

    public String first;
    public String second;

    @Override
    public String serialize() {
        return type + ">>" + first + ">>" + second;
    }
}
