/*
 * Code-223 command whose single value is set only through setValue and sent as "223>>" plus that
 * value; without a setValue call it is the text null.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command223 extends DeviceController.Command {
    public Command223() {
        type = 223;
    }

    private String value;

    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public String serialize() {
        return type + ">>" + value;
    }
}
