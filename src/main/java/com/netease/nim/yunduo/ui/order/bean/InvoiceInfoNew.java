/*
 * A smaller invoice-choice shape: a default label and value, plus an InvoiceTypes inner class
 * whose headers each list ContentType entries. Unlike InvoiceInfo, it has no issuing methods,
 * detail info or current value.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceInfoNew {

    /**
     * defaultLabel : 个人
     * defaultValue : 个人
     */

    public String defaultLabel;
    public String defaultValue;


    public class InvoiceTypes {
        /**
         * hasVat : 1
         * label : 个人
         * value : 个人
         * headers : [{"label":"个人","value":"个人","contentType":[{"label":"购买商品明细","value":"购买商品明细"},{"label":"图书","value":"图书"},{"label":"办公用品","value":"办公用品"}]}]
         */
        public String hasVat;
        public String label;
        public String value;
        /**
         * A local selection flag that does not appear in the example above and starts false.
         */
        public boolean isSelect;
        public ArrayList<Header> headers;

        /**
         * A header choice with its label, value and list of content types.
         */
        public class Header {
            /**
             * label : 个人
             * value : 个人
             * contentType : [{"label":"购买商品明细","value":"购买商品明细"},{"label":"图书","value":"图书"},{"label":"办公用品","value":"办公用品"}]
             */
            public String label;
            public String value;
            public List<ContentType> contentType;

            public class ContentType {
                /**
                 * label : 购买商品明细
                 * value : 购买商品明细
                 */

                public String label;
                public String value;
            }
        }
    }
}
