/*
 * Plain data holder for a warehouse's contact person and address, each paired with a title string
 * kept in its own field; all four are strings that start as null and are read and written only
 * through the accessors.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class WareHouse {
	/**
	 * Title text shown with the contact person; it is set on its own, apart from the contact
	 * value.
	 */
	private String titleContactPerson;
	private String titleAddress;
	private String contactPerson;
	private String address;

	public String getTitleContactPerson() {
		return titleContactPerson;
	}

	public void setTitleContactPerson(String titleContactPerson) {
		this.titleContactPerson = titleContactPerson;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getTitleAddress() {
		return titleAddress;
	}

	public void setTitleAddress(String titleAddress) {
		this.titleAddress = titleAddress;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
