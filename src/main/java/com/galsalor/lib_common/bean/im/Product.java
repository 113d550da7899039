/*
 * Holds one product line as four string fields. The fields imageurl and image are separate picture
 * values, and each getter returns only its own field.
 */
package com.galsalor.lib_common.bean.im;

import java.io.Serializable;

/**
 * A product line of an order or product card.
 */
public class Product implements Serializable {
    private String id;
    private String name;
    /**
     * Read through getImageurl, while the field below is read through getImage; neither falls back
     * to the other.
     */
    private String imageurl;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
