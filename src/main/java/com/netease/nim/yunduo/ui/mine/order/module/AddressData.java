/*
 * Mutable bean with no logic: each field has a plain getter and setter and no checks. Every field
 * is null until set, so anything that reads it must handle absent values.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * The address of an order to be changed: titles, label, contact and address.
 */
public class AddressData {
    /**
     * Title text kept apart from the label below.
     */
    private String title;
    private String label;
    private String contactPerson;
    private String contactTel;
    /**
     * Full address kept as one string, not split into province or street parts here.
     */
    private String address;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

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
