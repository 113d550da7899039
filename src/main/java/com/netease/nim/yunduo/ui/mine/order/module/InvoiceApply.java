/*
 * Holds an invoice application's details as independent String fields: company name, tax code,
 * bank, bank code, address and telephone; a four-level area given as code and name pairs; a free
 * address; and a check state with a URL. No method validates, trims or relates any value, and each
 * field stays null until its setter runs.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * 申请增值税发票信息
 */

public class InvoiceApply {

    /**
     * Each company field has a twin ending in Default. The two are stored independently, and no
     * getter falls back to the Default value when the other is null or empty.
     */
    private String companyName;
    private String companyNameDefault;
    private String taxCode;
    private String taxCodeDefault;
    private String companyBank;
    private String companyBankDefault;
    private String companyBankCode;
    private String companyBankCodeDefault;
    private String companyAddress;
    private String companyAddressDefault;
    private String companyTel;
    private String companyTelDefault;
    /**
     * The area is split into province, city, district and street, each with a code field and a
     * name field. Setting a code does not update its name, so a caller that changes a region must
     * set both to keep them in step.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String streetCode;
    private String streetName;
    /**
     * areaNameDefault is the only Default field with neither a non-default twin nor a code field;
     * address and addressDefault stand beside the four area levels as free strings.
     */
    private String address;
    private String addressDefault;
    private String areaNameDefault;
    /**
     * checkState and checkUrl are plain strings; nothing here interprets the state or builds the
     * URL.
     */
    private String checkState;
    private String checkUrl;


    /**
     * The four area-code accessors come first; like every pair below, each only reads or replaces
     * its own field.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNameDefault() {
        return companyNameDefault;
    }

    public void setCompanyNameDefault(String companyNameDefault) {
        this.companyNameDefault = companyNameDefault;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCodeDefault() {
        return taxCodeDefault;
    }

    public void setTaxCodeDefault(String taxCodeDefault) {
        this.taxCodeDefault = taxCodeDefault;
    }

    public String getCompanyBank() {
        return companyBank;
    }

    public void setCompanyBank(String companyBank) {
        this.companyBank = companyBank;
    }

    public String getCompanyBankDefault() {
        return companyBankDefault;
    }

    public void setCompanyBankDefault(String companyBankDefault) {
        this.companyBankDefault = companyBankDefault;
    }

    public String getCompanyBankCode() {
        return companyBankCode;
    }

    public void setCompanyBankCode(String companyBankCode) {
        this.companyBankCode = companyBankCode;
    }

    public String getCompanyBankCodeDefault() {
        return companyBankCodeDefault;
    }

    public void setCompanyBankCodeDefault(String companyBankCodeDefault) {
        this.companyBankCodeDefault = companyBankCodeDefault;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyAddressDefault() {
        return companyAddressDefault;
    }

    public void setCompanyAddressDefault(String companyAddressDefault) {
        this.companyAddressDefault = companyAddressDefault;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCompanyTelDefault() {
        return companyTelDefault;
    }

    public void setCompanyTelDefault(String companyTelDefault) {
        this.companyTelDefault = companyTelDefault;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAreaNameDefault() {
        return areaNameDefault;
    }

    public void setAreaNameDefault(String areaNameDefault) {
        this.areaNameDefault = areaNameDefault;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDefault() {
        return addressDefault;
    }

    public void setAddressDefault(String addressDefault) {
        this.addressDefault = addressDefault;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

}
