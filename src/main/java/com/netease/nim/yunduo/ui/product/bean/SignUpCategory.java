/*
 * Holds one sign-up choice: a title, an enrollment type, a checked flag, a self flag, a real name
 * and a customer uuid. Each value has a plain getter and setter with no validation, so strings
 * stay null and flags stay false until they are set.
 */
package com.netease.nim.yunduo.ui.product.bean;

public class SignUpCategory {

    private String titleName;

    private String enrollmentType;

    private boolean ischecked;

    private boolean isSelf;

    private String realName;

    private String customerUuid;

    /**
     * The boolean accessors use the is/set prefixes, so isSelf and setSelf map to a property named
     * self, and isIschecked and setIschecked map to one named ischecked.
     */
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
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

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getEnrollmentType() {
        return enrollmentType;
    }

    public void setEnrollmentType(String enrollmentType) {
        this.enrollmentType = enrollmentType;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
