/*
 * Holds display data for one product in a delivery record: image, name and intro strings, a
 * received string and four int quantities. received is a String rather than a count or flag, so
 * its format is set by whatever fills it and is not checked here. The int quantities read as 0
 * when no setter has run.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * 发货单商品信息
 */

public class DeliveryProductInfo {
    private String deliveryMain;
    private String productImage;
    private String productName;
    private String productIntro;
    private String received;
    private int tradeQty;   //交易数量
    private int aRetQty;    //退货中
    private int aXchgQty;   //换货中
    private int awrQty;     //在途数量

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

    public String getReceived() {
        return received;
    }

    public void setReceived(String received) {
        this.received = received;
    }


    public int getTradeQty() {
        return tradeQty;
    }

    public void setTradeQty(int tradeQty) {
        this.tradeQty = tradeQty;
    }

    /**
     * getaRetQty and getaXchgQty keep the field's lowercase second letter, so bean introspection
     * sees them as properties aRetQty and aXchgQty.
     */
    public int getaRetQty() {
        return aRetQty;
    }

    public void setaRetQty(int aRetQty) {
        this.aRetQty = aRetQty;
    }

    public int getaXchgQty() {
        return aXchgQty;
    }

    public void setaXchgQty(int aXchgQty) {
        this.aXchgQty = aXchgQty;
    }

    public int getAwrQty() {
        return awrQty;
    }

    public void setAwrQty(int awrQty) {
        this.awrQty = awrQty;
    }
}
