/*
 * Region codes plus area and address text for one location, each defaulting to "".
 */
package com.netease.nim.yunduo.ui.order.bean;

public class AddressCodeBean {

    public String provinceCode = "";
    public String cityCode = "";
    public String regionCode = "";
    public String streetCode = "";
    public String address = "";
    public String area = "";

}
