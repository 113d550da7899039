/*
 * Describes an order's invoice choices as a tree of invoice types. Each type holds headers and
 * issuing methods: headers carry content types and a DetailInfo, and issuing methods carry a
 * ReceiveInfo with contact fields. defaultLabel and defaultValue name the preset choice, and
 * currentInvoiceValue holds the filled-in choice as an InvoiceHead. Every nested type is a
 * non-static inner class, so building one in code needs an instance of the class around it.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceInfo {

    /**
     * defaultLabel : 公司
     * defaultValue : 公司
     */


    public String defaultLabel;
    public String defaultValue;
    /**
     * Reuses InvoiceHead, so the chosen header's company, tax, contact and issuing fields arrive
     * in one Serializable object.
     */
    public InvoiceHead currentInvoiceValue;
    /**
     * One entry per invoice type; the isSelect flag on each entry marks the chosen type.
     */
    public ArrayList<InvoiceTypes> invoiceTypes;


    public class InvoiceTypes {
        /**
         * hasVat : 1
         * label : 个人
         * value : 个人
         * issuingMethods : [{"label":"邮寄","value":"邮寄","receiveInfo":{"email":"","phone":"","receiverAddress":"","receiverAddressId":"","receiverName":"","receiverTel":""}},{"label":"邮箱","value":"邮箱","receiveInfo":{"email":"","phone":"","receiverAddress":"","receiverAddressId":"","receiverName":"","receiverTel":""}},{"label":"自助打印","value":"自助打印","receiveInfo":{"email":"","phone":"","receiverAddress":"","receiverAddressId":"","receiverName":"","receiverTel":""}}]
         * isSelect : true
         */
        public String hasVat;
        public String label;
        public String value;
        /**
         * Local selection state. As a primitive it starts false, while the String fields start
         * null.
         */
        public boolean isSelect;
        public ArrayList<Header> headers;
        public ArrayList<IssuingMethod> issuingMethods;

        /**
         * One header choice under a type; its content types list what the invoice can show for
         * that header.
         */
        public class Header {
            /**
             * type : 个人
             * label : 个人
             * value : 个人
             * contentType : ["购买商品明细"]
             */
            public String label;
            public String value;
            public List<ContentType> contentType;
            /**
             * Name, tax code, address and bank details that belong to this header, kept apart from
             * its label and value.
             */
            public DetailInfo detailInfo;

            public class ContentType {
                /**
                 * label : 购买商品明细
                 * value : 购买商品明细
                 */
                public String label;
                public String value;
            }

            public class DetailInfo {

                public String realName;
                public String id;
                public String companyName;
                public String taxCode;
                public String companyAddress;
                public String companyTel;
                public String companyBank;
                public String companyBankCode;
            }
        }

        /**
         * One way of issuing the invoice, with a label and value plus the receiving contact data
         * it uses.
         */
        public class IssuingMethod {
            /**
             * label : 邮寄
             * value : 邮寄
             * receiveInfo : {"email":"","phone":"","receiverAddress":"","receiverAddressId":"","receiverName":"","receiverTel":""}
             */

            public String label;
            public String value;
            /**
             * Contact data for this issuing method. In the example above, every field is an empty
             * string, so blank values must be checked as well as null.
             */
            public ReceiveInfo receiveInfo;

            public class ReceiveInfo {

                public String email;
                public String phone;
                public String receiverAddress;
                public String receiverAddressId;
                public String receiverName;
                public String receiverTel;
            }
        }
    }
}
