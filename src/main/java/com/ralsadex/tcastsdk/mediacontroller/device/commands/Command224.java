/*
 * Code-224 command joining eight public text parts after the code with ">>", which gives nine
 * separators. Parts "a" through "h" yield "224>>a>>b>>c>>d>>e>>f>>g>>h", and any unset part
 * appears as null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command224 extends DeviceController.Command {
    public Command224() {
        type = 224;
    }

    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
    public String part7;
    public String part8;

    @Override
    public String serialize() {
        return type + ">>" + part1 + ">>" + part2 + ">>" + part3 + ">>" + part4 + ">>" + part5 + ">>" + part6 + ">>" + part7 + ">>" + part8;
    }
}
