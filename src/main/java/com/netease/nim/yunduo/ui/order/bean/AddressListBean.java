/*
 * Wraps a list of AddressBean that starts empty rather than null.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.ArrayList;

public class AddressListBean {
    public ArrayList<AddressBean> data = new ArrayList<>();
}
