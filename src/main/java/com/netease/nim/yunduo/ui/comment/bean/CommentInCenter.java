/*
 * Models a comment-center response as a list of orders. Each order carries store details and a
 * list of products, and each product carries action buttons with an id, a state and a name. The
 * nested classes are inner rather than static, so each instance is bound to an enclosing
 * CommentInCenter, and code outside the class must build them with the outer.new syntax.
 */
package com.netease.nim.yunduo.ui.comment.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentInCenter implements Serializable {

    public ArrayList<CenterComment> list = new ArrayList<>();

    public class CenterComment implements Serializable {

        public String orderId;
        public String storeName;
        public String storeId;
        public String storeIcon;
        public ArrayList<ProductInfo> productInfo = new ArrayList<>();
    }

    public class ProductInfo implements Serializable {

        public String productUuid;
        public String productImage;
        public String productName;
        public String productIntro;
        public ArrayList<CommentListButton> buttons = new ArrayList<>();
    }

    public class CommentListButton implements Serializable {

        public String id;
        public String state;
        public String name;
    }
}
