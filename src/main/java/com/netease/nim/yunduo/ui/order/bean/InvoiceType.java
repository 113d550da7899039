package com.netease.nim.yunduo.ui.order.bean;

/**
 * One invoice content type of an invoice header: its label and value.
 */
public class InvoiceType {

    private String label;
    private String value;
}
