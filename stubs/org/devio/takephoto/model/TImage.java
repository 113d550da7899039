// Stand-in for TakePhoto's TImage (org.devio.takephoto, not served): one picked picture.
package org.devio.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {
    public enum FromType { CAMERA, OTHER }

    private String originalPath;
    private String compressPath;
    private FromType fromType;

    public static TImage of(String path, FromType fromType) {
        TImage image = new TImage();
        image.originalPath = path;
        image.fromType = fromType;
        return image;
    }

    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }

    /** The compressed copy when one was made, else the original. */
    public String getCompressPath() { return compressPath != null ? compressPath : originalPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    public FromType getFromType() { return fromType; }
}
