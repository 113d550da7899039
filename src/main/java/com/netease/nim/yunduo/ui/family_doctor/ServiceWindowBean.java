/*
 * Describes one service window as mutable data. The constructor takes all five values in order,
 * and each getter or setter reads or replaces one of them without checks.
 */
package com.netease.nim.yunduo.ui.family_doctor;

/**
 * One service window of the family doctor page: icon resource, service name, unit price, the customer-service IM account and the service id.
 */
public class ServiceWindowBean {
    private int imgRes;
    private String serviceName;
    /**
     * Price kept as display text, and no number is parsed from it here.
     */
    private String unitPrice;
    /**
     * The IM account of customer service for this window, stored as given. An empty or null value
     * is not caught here.
     */
    private String nimAccount;
    private String serviceId;

    /**
     * Four of the five arguments are Strings, in the order name, price, account, id, so a swapped
     * pair compiles without complaint.
     */
    public ServiceWindowBean(int imgRes, String serviceName, String unitPrice, String nimAccount, String serviceId) {
        this.imgRes = imgRes;
        this.serviceName = serviceName;
        this.unitPrice = unitPrice;
        this.nimAccount = nimAccount;
        this.serviceId = serviceId;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getNimAccount() {
        return nimAccount;
    }

    public void setNimAccount(String nimAccount) {
        this.nimAccount = nimAccount;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
