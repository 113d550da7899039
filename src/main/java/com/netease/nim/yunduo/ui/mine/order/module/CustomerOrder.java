/*
 * Describes one product entry of the kind held in the productInfo lists of OutBoundData and
 * ToDeliveryData: identifiers, image, name and intro strings, six per-state int quantities and a
 * float deal price. All the quantities and dealAmt are primitives, so an unset value reads as 0
 * rather than null and cannot be told apart from a real zero.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class CustomerOrder {
    private String productId;
    private String deliveryMain;
    private String productImage;
    private String productName;
    private String productIntro;
    private int tradeQty;   //交易数量
    private int awrQty;     //在途数量
    private int aRetQty;    //退货中
    private int aXchgQty;   //换货中
    private int recvQty;    //已收货
    private int deliveQty;  //已配货
    /**
     * dealAmt is a binary float, so decimal prices are stored approximately; for example, 0.1f is
     * held as about 0.100000001.
     */
    private float dealAmt;  //成交价


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDeliveryMain() {
        return deliveryMain;
    }

    public void setDeliveryMain(String deliveryMain) {
        this.deliveryMain = deliveryMain;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductIntro() {
        return productIntro;
    }

    public void setProductIntro(String productIntro) {
        this.productIntro = productIntro;
    }

    public int getTradeQty() {
        return tradeQty;
    }

    public void setTradeQty(int tradeQty) {
        this.tradeQty = tradeQty;
    }

    public int getAwrQty() {
        return awrQty;
    }

    public void setAwrQty(int awrQty) {
        this.awrQty = awrQty;
    }

    /**
     * The getter keeps the field's lowercase second letter. JavaBeans introspection maps
     * getaRetQty to property aRetQty, whereas getARetQty would map to ARetQty, so renaming it
     * changes the property name that bean-based tools see.
     */
    public int getaRetQty() {
        return aRetQty;
    }

    public void setaRetQty(int aRetQty) {
        this.aRetQty = aRetQty;
    }

    /**
     * Named like getaRetQty, with the same effect on the bean property name aXchgQty.
     */
    public int getaXchgQty() {
        return aXchgQty;
    }

    public void setaXchgQty(int aXchgQty) {
        this.aXchgQty = aXchgQty;
    }

    public int getRecvQty() {
        return recvQty;
    }

    public void setRecvQty(int recvQty) {
        this.recvQty = recvQty;
    }

    public int getDeliveQty() {
        return deliveQty;
    }

    public void setDeliveQty(int deliveQty) {
        this.deliveQty = deliveQty;
    }

    public float getDealAmt() {
        return dealAmt;
    }

    public void setDealAmt(float dealAmt) {
        this.dealAmt = dealAmt;
    }
}
