/*
 * Code-229 command joining two integers and a text: 1, 2 and "x" give "229>>1>>2>>x"; the integers
 * default to 0.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command229 extends DeviceController.Command {
    public Command229() {
        type = 229;
    }

    public int firstValue;
    public int secondValue;
    public String text;

    @Override
    public String serialize() {
        return type + ">>" + firstValue + ">>" + secondValue + ">>" + text;
    }
}
