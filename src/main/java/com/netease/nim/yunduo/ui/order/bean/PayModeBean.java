/*
 * One payment mode: a value, a display label and a selected flag that PayModeAdapter reads to
 * choose the row background.
 */
package com.netease.nim.yunduo.ui.order.bean;

public class PayModeBean {
    public String value;
    public String label;
    public boolean isSelect;
}
