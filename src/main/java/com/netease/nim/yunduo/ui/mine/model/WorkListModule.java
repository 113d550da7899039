/*
 * Holds one work-list entry as a Serializable bean with plain accessors and no toString or other
 * logic. The entry has organize type and name, position name, work user type, link, image URL and
 * work user id strings, plus an int quantity and a current-account flag.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

public class WorkListModule implements Serializable {
    /**
     * quantity defaults to 0 when it is never set, so zero and absent look the same.
     */
    private int quantity;
    private String organizeType;
    private String positionName;
    private String workUserType;
    private String workLink;
    private String organizeName;


    /**
     * The boolean field is named isCurrentAccount, while its accessors are isCurrentAccount() and
     * setCurrentAccount(). By JavaBeans rules the property is therefore currentAccount, so tools
     * that bind by field name see a different name from tools that bind by accessor.
     */
    private boolean isCurrentAccount;
    private String imageUrl;
    private String workUserId;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getOrganizeType() {
        return organizeType;
    }

    public void setOrganizeType(String organizeType) {
        this.organizeType = organizeType;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getWorkUserType() {
        return workUserType;
    }

    public void setWorkUserType(String workUserType) {
        this.workUserType = workUserType;
    }

    public String getWorkLink() {
        return workLink;
    }

    public void setWorkLink(String workLink) {
        this.workLink = workLink;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public boolean isCurrentAccount() {
        return isCurrentAccount;
    }

    public void setCurrentAccount(boolean currentAccount) {
        isCurrentAccount = currentAccount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWorkUserId() {
        return workUserId;
    }

    public void setWorkUserId(String workUserId) {
        this.workUserId = workUserId;
    }
}
