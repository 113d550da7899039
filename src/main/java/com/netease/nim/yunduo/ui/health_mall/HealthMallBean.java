/*
 * Holds one hot product of the mall. It is filled only through the nested Builder, since the
 * fields have getters and no setters, and it is Serializable so it can be passed between screens
 * as one object.
 */
package com.netease.nim.yunduo.ui.health_mall;

import java.io.Serializable;

/**
 * A hot product of the health mall: uuid, name, price and picture.
 */
public class HealthMallBean implements Serializable {

    private String id;
    private String name;
    /**
     * Price kept as text as given, and nothing here parses or formats it.
     */
    private String price;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public static class Builder {
        /**
         * Each builder owns exactly one bean. Reusing a builder after builder() keeps changing
         * that same object rather than making a new one.
         */
        private final HealthMallBean bean = new HealthMallBean();

        public Builder id(String id) {
            bean.id = id;
            return this;
        }

        public Builder name(String name) {
            bean.name = name;
            return this;
        }

        public Builder price(String price) {
            bean.price = price;
            return this;
        }

        public Builder imgUrl(String imgUrl) {
            bean.imgUrl = imgUrl;
            return this;
        }

        public HealthMallBean builder() {
            return bean;
        }
    }
}
