/*
 * Serializable entry for one family member bound to the account: display name, real name, customer
 * UUID, a self flag and a checked flag that holds selection state. Three constructors cover name
 * only, name with UUID, and name with UUID and checked state. Any field a constructor omits keeps
 * its Java default, null for strings and false for booleans. realName and isSelf can only be set
 * through their setters.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class FamilyBindInfo implements Serializable {

    private boolean isSelf;

    private String bindName;

    private String realName;

    private String customerUuid;

    /**
     * Selection flag, changed with setIschecked. It is false unless it was passed to the
     * three-argument constructor.
     */
    private boolean ischecked;

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public FamilyBindInfo(String bindName, String customerUuid) {
        this.bindName = bindName;
        this.customerUuid = customerUuid;
    }

    public FamilyBindInfo(String bindName, String customerUuid , boolean ischecked) {
        this.bindName = bindName;
        this.customerUuid = customerUuid;
        this.ischecked = ischecked;
    }

    public FamilyBindInfo(String bindName) {
        this.bindName = bindName;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getBindName() {
        return bindName;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }
}
