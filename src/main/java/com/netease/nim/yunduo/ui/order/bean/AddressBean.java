/*
 * A saved receiver address with contact details, region codes, address text and coordinates as
 * strings. It is Serializable, so it can be passed whole.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public String uuid = "";
    public String receiverName = "";
    public String receiverTel = "";
    public String label = "";
    public String provinceCode = "";
    public String cityCode = "";
    public String regionCode = "";
    public String streetCode = "";
    public String address = "";
    public String area = "";
    public String fullAddress = "";
    public String longitude = "";
    public String latitude = "";
    /**
     * Kept as text, not a boolean, so it is tested by comparing strings.
     */
    public String isDefault = "";
    /**
     * A local selection flag that starts false, separate from the string fields.
     */
    public boolean isSelect = false;
}
