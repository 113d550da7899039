package com.belraria.common.entity;

import java.io.Serializable;

/**
 * Order card shown to customer service, parsed from the order's card JSON and saved under
 * "sp_customer_card" with isFrom 2.
 */
public class OrderCard implements Serializable {
    private int detailNum;
    private String orderPrice;
    private Product product;
    /** 1 for a product card, 2 for an order card. */
    private int isFrom;

    /**
     * The order's first product, whose image the card shows.
     */
    public static class Product implements Serializable {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public int getDetailNum() {
        return detailNum;
    }

    public void setDetailNum(int detailNum) {
        this.detailNum = detailNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(int isFrom) {
        this.isFrom = isFrom;
    }
}
