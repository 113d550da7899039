/*
 * Holds a list of promotions whose text, price, count and flag values are all kept as strings, so
 * any arithmetic on them needs parsing first. Each promotion carries a list of product items and
 * an item group that splits its entries into two lists, p and c. Every type is Serializable, so
 * the whole tree can go through Java serialization. The nested types are inner, non-static
 * classes, so each instance keeps a reference to its enclosing object, and creating one by hand
 * needs that object, as in bean.new ProductActivity().
 */
package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductActivityBean implements Serializable {


    public ArrayList<ProductActivity> promotions;

    public class ProductActivity implements Serializable{

        public String pid;

        public String type;

        public String groupSubTitle;

        public String addPrice;

        public String voucherPrice;

        public String name;

        public String viewIGFlg;

        public String desc;

        public String discountAmt;

        public String groupTitle;

        public String price;

        public String ptype;

        public String ids;

        public String ptypeName;

        public String typeName;

        public ArrayList<ProductItem> productItems;

        public ItemGroup itemGroup;


        /**
         * Keeps the p and c entry lists side by side, each paired by name prefix with its own
         * price and flag strings (pt/pv/pg for p, ct/cv/cg for c), plus a style string.
         */
        public class ItemGroup implements Serializable{

            public String style;

            public String pgFlg;

            public String ctPrice;

            public String cgFlg;

            public String pvPrice;

            public ArrayList<P> p;

            public ArrayList<C> c;

            public String cvPrice;

            public String ptPrice;

        }

        /**
         * P, C and ProductItem declare the same eight string fields but are separate types, so an
         * entry of one cannot be put into a list of another without copying it field by field.
         */
        public class P implements Serializable{

            public String division;

            public String price;

            public String pid;

            public String check;

            public String id;

            public String image;

            public String name;

            public String count;

        }

        public class C implements Serializable{

            public String division;

            public String price;

            public String pid;

            public String check;

            public String id;

            public String image;

            public String name;

            public String count;

        }

        public class ProductItem implements Serializable{

            public String division;

            public String price;

            public String pid;

            public String check;

            public String id;

            public String image;

            public String name;

            public String count;

        }

    }
}
