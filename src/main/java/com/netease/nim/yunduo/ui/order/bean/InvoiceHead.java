package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * Serializable invoice title. All values, ids and type codes included, are strings, as in the
 * sample above.
 */
public class InvoiceHead implements Serializable {

    /**
     * id : 1
     * label : 个人
     * type : 1
     * header : 个人
     * companyName :
     * taxCode :
     * realName :
     * companyAddress :
     * companyTel :
     * companyBank :
     * companyBankCode :
     * email :
     * phone :
     * issuingMethod : 2
     * recvAddressId : 28
     */

    public String id;
    public String label;
    public String type;
    public String header;
    public String companyName;
    public String taxCode;
    public String realName;
    public String companyAddress;
    public String companyTel;
    public String companyBank;
    public String companyBankCode;
    public String email;
    public String phone;
    public String issuingMethod;
    public String recvAddressId;
}
