/*
 * Sends free text under code 133 as "133>>" plus the text, so a null text goes out as "133>>null";
 * ImageCommand reuses the code.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public class TextCommand extends DeviceController.Command {
    public TextCommand() {
        type = 133;
    }

    public String text;

    @Override
    public String serialize() {
        return type + ">>" + text;
    }
}
