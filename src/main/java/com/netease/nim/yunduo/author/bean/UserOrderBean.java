/*
 * Serializable bean holding a single private orderNo string and no accessors.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class UserOrderBean implements Serializable {
    /**
     *   "orderNo": "1111",
     */
    private String orderNo;



}
