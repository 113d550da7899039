/*
 * One invoice header option with a label, a value and a list of InvoiceType content entries. All
 * three fields are private, and the class declares no accessors.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.List;

public class InvoiceHeader {

    /**
     * label : 个人
     * value : 个人
     * contentType : [{"label":"购买商品明细","value":"购买商品明细"},{"label":"图书","value":"图书"},{"label":"办公用品","value":"办公用品"}]
     */
    private String label;
    private String value;
    private List<InvoiceType> contentType;

}
