/*
 * Holds one parsed address: the name and mobile, code/name pairs for province, city, country and
 * street, and the area and detail text. Every field starts as "".
 */
package com.netease.nim.yunduo.ui.order.bean;

public class AddressAnaylze {
    public String name = "";
    public String mobile = "";
    public String provinceCode = "";
    public String province = "";
    public String cityCode = "";
    public String city = "";
    public String countryCode = "";
    public String country = "";
    public String streetCode = "";
    public String street = "";
    public String area = "";
    public String address = "";
}
