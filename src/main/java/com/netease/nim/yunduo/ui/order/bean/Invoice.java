/*
 * Invoice choices: a personal text and a list of Company title entries with bank, tax code and
 * contact fields. Company is a non-static inner class, so building one in code needs an Invoice
 * instance.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.ArrayList;

public class Invoice {

    /**
     * personal : 购买商品明细
     */

    public String personal;
    public ArrayList<Company> company;

    public class Company {

        public String id;
        public String name;
        public String bankCode;
        public String bankName;
        public String code;
        public String telNumber;
        public String address;
        public String email;
        public String flag;
        public boolean isSelect;
        public String phone;

    }
}
