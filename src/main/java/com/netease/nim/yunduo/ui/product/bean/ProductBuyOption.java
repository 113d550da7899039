/*
 * Describes the purchase options for a product: a top-level division string and a list of
 * accessory groups, each with display fields and a list of items whose price and checked state are
 * kept as strings. Both nested types are Serializable inner classes, so they serialize together
 * with the enclosing object.
 */
package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductBuyOption implements Serializable {

    public ArrayList<Acccessory> accessory;

    public String division;


    public class Acccessory implements Serializable{

        public String image;

        public String type;

        public ArrayList<Item> items;

        public String division;

        public String itemName;

        public String style;

    }


    public class Item  implements Serializable {

        public String image;
        public String price;
        public String productId;
        public String isChecked;
        public String name;
    }

}
