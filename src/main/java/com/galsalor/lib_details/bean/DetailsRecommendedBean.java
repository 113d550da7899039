/*
 * Holds five text fields for one recommended item exactly as given. Nothing here parses or checks
 * them, and each is null until its setter runs.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;

/**
 * An article recommended under the one being read.
 */
public class DetailsRecommendedBean implements Serializable {
    private String id;
    private String title;
    private String image;
    /**
     * Kept as a String, as is subscriptionAlreadyFlag, so any test of either compares text, not a
     * number or a boolean.
     */
    private String charge;
    private String subscriptionAlreadyFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }
}
