package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * A general invoice: how it is issued (ELECTRONIC or PAPER), its title and tax code.
 */
public class GeneralTicket {
    private String issuingMethod;
    private String title;
    private String taxCode;

    public String getIssuingMethod() {
        return issuingMethod;
    }

    public void setIssuingMethod(String issuingMethod) {
        this.issuingMethod = issuingMethod;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
