/*
 * Mirrors the order-confirmation response as plain public fields, with one nested inner class for
 * each sub-object. A consumer reads confirmInfo, priceInfo and the per-store storeList together to
 * build one checkout. Every amount, count and flag is held as a String exactly as received, so
 * callers must parse a value before doing arithmetic or boolean tests on it. All nested types are
 * non-static inner classes, and only purchaseCopy is private, reached through its getter and
 * setter.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmData {

    /**
     * Order-level totals and the flags for address need and fixed quantity.
     */
    public ConfirmInfo confirmInfo;
    /**
     * Price breakdown for the whole order. Its fields are strings such as "135", so subtracting
     * the voucher or coupon means parsing each one first.
     */
    public PriceInfo priceInfo;
    /**
     * One entry per store in the order, each with its own products, delivery method, invoice
     * choice and remark.
     */
    public ArrayList<Store> storeList;
    /**
     * Items that could not be priced. Each one keeps its own name, image, price and error text, so
     * it can be listed apart from storeList.
     */
    public ArrayList<FailedOrders> failedOrders;
    /**
     * A message plus buttons, each button pairing a display text with a target string.
     */
    public RedirectInfo redirectInfo;
    public DefaultPaymode defaultPaymode;
    /**
     * The chosen instalment option as a name and an id string.
     */
    public Instalment instalment;
    /**
     * Voucher issuer details; the voucher amount obtVchAmt is text like the other amounts.
     */
    public VchIssuer vchIssuer;
    /**
     * The only private field; it is reached through getPurchaseCopy and setPurchaseCopy.
     */
    private String purchaseCopy;

    public String getPurchaseCopy() {
        return purchaseCopy;
    }

    public void setPurchaseCopy(String purchaseCopy) {
        this.purchaseCopy = purchaseCopy;
    }

    public class VchIssuer{
        public String id;
        public String realName;
        public String organization;
        public String obtVchKey;
        public String obtVchAmt;
        public String obtVchCode;
    }

    public class DefaultPaymode {
        /**
         * value : px_os2
         * label : 积分卡
         */
        public String value;
        public String label;
    }

    /**
     * status and errorMsg are separate strings. In the example above, errorMsg puts a code and a
     * colon in front of the description text, so description is the field to show when only the
     * message is wanted.
     */
    public class FailedOrders {

        /**
         * productNum : 1
         * label : 拼团人数过多，只剩0人团
         * description : 结算计价失败,为当前用户拼团不可用
         * productName : 啊啊啊
         * productUuid : 30445E5C6A194A69A8BDAA140C9ECA79
         * productImg :
         * status : 88080
         * errorMsg : 6980:结算计价失败,为当前用户拼团不可用
         * price : 0.5
         */
        public String productNum;
        public String label;
        public String description;
        public String productName;
        public String productUuid;
        public String productImg;
        public String status;
        public String errorMsg;
        public String price;
    }

    public class ConfirmInfo {

        /**
         * orderCategory : 0
         * needAddress : true
         * fixedQuantity : true
         * payAmt : 133
         * totalNum : 0.100000001
         */
        public String orderCategory;
        /**
         * A flag held as text, so it is tested by comparing strings.
         */
        public String needAddress;
        public String fixedQuantity;
        public String payAmt;
        /**
         * Kept as text; parsing it to a float would drop the trailing digits of a value like
         * 0.100000001, which a float rounds to 0.1.
         */
        public String totalNum;
    }

    public class PriceInfo {

        /**
         * productPrice : 135
         * freight : 0
         * voucher : 1
         * coupon : 0
         * cutPrice : 1
         * enableModifyVoucher : false
         */

        public String productPrice;
        public String freight;
        public String voucher;
        public String coupon;
        public String cutPrice;
        /**
         * A flag held as text, "false" in the example above, so it must be compared as a string or
         * parsed before use as a boolean.
         */
        public String enableModifyVoucher;
    }

    public class Store {

        /**
         * sellerId : 0
         * storeUuid : 3E7
         * storeIcon : string
         * productInfo : {"productList":[{"productNum":"5","productUuid":"6CEF96161FCB49EE8FA7BB702FEDE5E1","productImg":"0b901916f3704ef7bedd127f7ecb42f4","productName":"16129_V宝逗趣","specifications":[{"name":"浅紫,S","uuid":"32fb0c1b-51c6-4b9f-abe1-8b4d03d3f6bb"}],"price":"1.7"},{"productNum":"15","productUuid":"F4974EB0A020445886377E178CE22499","productImg":"cfc74dc3a7c848ecaa968449673b5755","productName":"sku_56564","specifications":[{"name":"默认规格","uuid":""},{"name":"浅紫","uuid":""},{"name":"S","uuid":""}],"price":"55.64"}],"deliveryMethod":{"value":"immeDelivery","label":"立即配送"},"freight":"0","invoiceInfo":{"defaultValue":"0","defaultLabel":"不开发票","invoiceTypes":[{"value":"0","label":"不开发票"}],"currentInvoiceValue":{"value":"0","label":"不开发票"}},"remark":"","subjoinList":[],"selfList":[],"discountPrice":"69.34","totalPrice":"57.34"}
         */

        public String sellerId;
        public String storeUuid;
        public String storeIcon;
        public String storeName;
        /**
         * All of the store's goods and its per-store choices: freight, remark, delivery method and
         * invoice.
         */
        public ProductInfo productInfo;

        public class ProductInfo {


            /**
             * deliveryMethod : {"value":"immeDelivery","label":"立即配送"}
             * freight : 0
             * invoiceInfo : {"defaultValue":"0","defaultLabel":"不开发票","invoiceTypes":[{"value":"0","label":"不开发票"}],"currentInvoiceValue":{"value":"0","label":"不开发票"}}
             * remark :
             * discountPrice : 69.34
             * totalPrice : 57.34
             */

            public String freight;
            public String remark;
            public DeliveryMethod deliveryMethod;
            /**
             * Reuses this package's InvoiceInfo type, so each store carries its own invoice choice
             * rather than one per order.
             */
            public InvoiceInfo invoiceInfo;
            public ArrayList<Product> productList;
            /**
             * Can arrive as an empty list, as in the example above, so code must not assume it has
             * entries.
             */
            public ArrayList<Subjoin> subjoinList;
            /**
             * Also empty in the example above. Each entry holds a name, phone, code, address and
             * coordinates.
             */
            public ArrayList<Self> selfList;

            public class Product {
                /**
                 * productNum : 5
                 * productUuid : 6CEF96161FCB49EE8FA7BB702FEDE5E1
                 * productImg : 0b901916f3704ef7bedd127f7ecb42f4
                 * productName : 16129_V宝逗趣
                 * specifications : [{"name":"浅紫,S","uuid":"32fb0c1b-51c6-4b9f-abe1-8b4d03d3f6bb"}]
                 * price : 1.7
                 */
                public String productNum;
                public String productUuid;
                public String productImg;
                public String productName;
                /**
                 * The unit price as text, for example "1.7" or "55.64" above, so it is parsed
                 * before being multiplied by productNum.
                 */
                public String price;
                public ServerItem serverItem;
                /**
                 * The example above shows that one product can list several specification entries,
                 * some with an empty uuid.
                 */
                public ArrayList<Specifications> specifications;
                /**
                 * TAG and ServerItem have the same id and name shape but are separate types.
                 */
                public ArrayList<TAG> tags;
                public String description;
                public String label;

                public class Specifications {
                    /**
                     * name : 浅紫,S
                     * uuid : 32fb0c1b-51c6-4b9f-abe1-8b4d03d3f6bb
                     */

                    public String name;
                    public String uuid;
                }

                public class TAG {
                    /**
                     * id : 1
                     * name : 摄影
                     */

                    public String id;
                    public String name;
                }

                public class ServerItem {
                    /**
                     * id : 1
                     * name : 摄影
                     */
                    public String id;
                    public String name;
                }
            }

            /**
             * The delivery choice as a value code plus a display label.
             */
            public class DeliveryMethod {
                /**
                 * value : immeDelivery
                 * label : 立即配送
                 */

                public String value;
                public String label;
            }

            /**
             * An extra line item with a name and a count as text.
             */
            public class Subjoin {
                public String itemName;
                public String itemNum;
            }

            /**
             * A location entry with its name, phone, code, address and coordinates.
             */
            public class Self {
                /**
                 * code : 32fb0c1b-51c6-4b9f-abe1-8b4d03d3f6bb
                 */

                public String name;
                public String phone;
                public String code;
                public String address;
                /**
                 * The coordinates are strings, so they are parsed before any numeric or map use.
                 */
                public String latitude;
                public String longitude;
            }
        }
    }

    public class RedirectInfo {
        public String message;
        public List<Button> buttons;
    }

    /**
     * One action in redirectInfo, with display text and a target string.
     */
    public class Button {
        public String text;
        public String target;
    }

    public class Params {
        public String orderId;
    }

    /**
     * An instalment choice; in the example above, the id "no" stands for the one-time payment
     * option.
     */
    public class Instalment {
        /**
         * instalmentName : 不参与分期，还款一次性支付
         * instalmentId : no
         */
        public String instalmentName;
        public String instalmentId;

    }
}
