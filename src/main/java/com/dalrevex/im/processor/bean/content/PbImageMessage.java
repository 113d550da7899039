package com.dalrevex.im.processor.bean.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of an image message as stored (JSON): the images, one for a message built from a URL.
 */
public class PbImageMessage {
    private List<PbImageInfo> imageArry;

    public PbImageMessage() {
    }

    public PbImageMessage(String url) {
        imageArry = new ArrayList<>();
        imageArry.add(new PbImageInfo(url));
    }

    public List<PbImageInfo> getImageArry() {
        return imageArry;
    }

    public void setImageArry(List<PbImageInfo> imageArry) {
        this.imageArry = imageArry;
    }
}
