// Stand-in for TakePhoto's TResult (org.devio.takephoto, not served): the pictures of one pick.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() { return images; }

    public TImage getImage() { return images == null || images.isEmpty() ? null : images.get(0); }
}
