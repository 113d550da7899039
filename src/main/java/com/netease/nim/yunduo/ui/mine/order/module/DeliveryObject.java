/*
 * Holds the contact person, telephone and address of one party to a delivery as three strings,
 * with plain accessors and no checks.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * The sender or receiver of a delivery: contact and address.
 */
public class DeliveryObject {
    private String contactPerson;
    private String contactTel;
    /**
     * The address is a single string rather than separate parts.
     */
    private String address;

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
