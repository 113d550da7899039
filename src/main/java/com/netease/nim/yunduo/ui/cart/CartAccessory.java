package com.netease.nim.yunduo.ui.cart;

import java.io.Serializable;

/**
 * An accessory bought together with a cart product: its name, unit price and count.
 */
public class CartAccessory implements Serializable {

    public String name;
    public String price;
    public String count;
}
