/*
 * Holds a reply's code, data and message strings plus one promotion with group titles and a
 * product id; unlike the Serializable beans beside it, it cannot go through Java serialization.
 */
package com.netease.nim.yunduo.ui.product.bean;

public class ProductPromoteInfo {

    public String code;
    public String data;
    public String message;

    public Promote promotion;

    public class Promote{
        public String groupSubTitle;
        public String groupTitle;
        public String pid;

    }

}
