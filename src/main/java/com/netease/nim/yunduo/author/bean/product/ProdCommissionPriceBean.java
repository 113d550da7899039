/*
 * A commission price entry, as the sample above shows: a display name, a price text with its
 * separator, and minimum and maximum income amounts, all kept as strings with plain accessors.
 */
package com.netease.nim.yunduo.author.bean.product;

public class ProdCommissionPriceBean {
    /**
     * "commission":{"commissionMaxIncomeAmt":12500.0,"price":"2-2","separator":"-","commissionMinIncomeAmt":1250.0,"name":"佣金"}
     */

    private String commissionMaxIncomeAmt;
    /**
     * Nothing here splits price on separator; with the sample values, price "2-2" and separator
     * "-", splitting gives the two parts "2" and "2".
     */
    private String separator;
    /**
     * The sample carries the amounts as numbers while these fields are strings, so their exact
     * text depends on the parser.
     */
    private String commissionMinIncomeAmt;
    private String name;
    private String price;

    public String getCommissionMaxIncomeAmt() {
        return commissionMaxIncomeAmt;
    }

    public void setCommissionMaxIncomeAmt(String commissionMaxIncomeAmt) {
        this.commissionMaxIncomeAmt = commissionMaxIncomeAmt;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public String getCommissionMinIncomeAmt() {
        return commissionMinIncomeAmt;
    }

    public void setCommissionMinIncomeAmt(String commissionMinIncomeAmt) {
        this.commissionMinIncomeAmt = commissionMinIncomeAmt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
