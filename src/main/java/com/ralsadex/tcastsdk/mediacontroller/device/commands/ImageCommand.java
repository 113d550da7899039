/*
 * Keeps code 133 from TextCommand but serializes an image name after a fixed Image field, so the
 * default is "133>>Image>>0".
 */
package com.ralsadex.tcastsdk.mediacontroller.device.commands;

public final class ImageCommand extends TextCommand {
    public ImageCommand() {
        type = 133;
    }

    public String imageName = "0";

    @Override
    public String serialize() {
        return type + ">>Image>>" + imageName;
    }
}
