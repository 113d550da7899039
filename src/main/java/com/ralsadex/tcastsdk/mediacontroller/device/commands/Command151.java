/*
 * Code-151 command with two integers, sent as three fields: first 3 and second 4 give "151>>3>>4",
 * and both default to 0.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command151 extends DeviceController.Command {
    public Command151() {
        type = 151;
    }

    public int first;
    public int second;

    @Override
    public String serialize() {
        String s = first + ">>" + second;
        return type + ">>" + s;
    }
}
