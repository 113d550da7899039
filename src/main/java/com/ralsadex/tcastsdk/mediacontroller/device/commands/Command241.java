/*
 * Code-241 command with one private value set through setValue and sent as "241>>" plus that
 * value. getCode returns 241 from the shared type field.
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public final class Command241 extends DeviceController.Command {
    public Command241() {
        type = 241;
    }

    private String value;

    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public String serialize() {
        return type + ">>" + value;
    }

    public int getCode() {
        return type;
    }
}
