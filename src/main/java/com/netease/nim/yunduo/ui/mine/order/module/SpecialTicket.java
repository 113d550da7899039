/*
 * Plain holder for the seven strings of one special invoice, each read and written through a
 * getter and setter that store the value as given. No field is validated or formatted here, so a
 * tax code, telephone or bank card number is kept exactly as passed to the setter, spaces
 * included.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * A special VAT invoice: how it is issued, company, tax code, address, telephone and bank account.
 */
public class SpecialTicket {
    /**
     * Free text here; this class does not restrict it to any set of values.
     */
    private String issuingMethod;
    private String companyName;
    private String taxCode;
    private String companyAddress;
    private String companyTel;
    private String bankName;
    private String bankcard;

    public String getIssuingMethod() {
        return issuingMethod;
    }

    public void setIssuingMethod(String issuingMethod) {
        this.issuingMethod = issuingMethod;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }
}
