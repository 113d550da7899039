package com.netease.nim.yunduo.fragment.shoppingnet;

import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;

import java.util.List;

/**
 * One shop of the cart list reply: the shop (id, flag, icon, name, type), its groups of products
 * and its totals as the server sends them (decimal strings).
 */
public class CartProductListBean2 {
    private String id;
    private String flag;
    private String icon;
    private String name;
    private String type;
    public List<Item> groups;
    public String totalAmt;
    public String discountAmt;
    public String voucherAmt;

    public String getId() {
        return id;
    }

    public String getFlag() {
        return flag;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * A group of the shop: plain products (type DEFAULT), a promotion (PMJ, PYH, PZP, PJJG) or a
     * set (PTC, bought as groupBuyCount sets at groupBuyAmt), with its add-on items. The data_*
     * fields carry the owning shop's values onto the group for the screen.
     */
    public static class Item {
        public String id;
        public String type;
        public String typeName;
        public String groupTitle;
        public String groupSubTitle;
        public String groupBuyAmt;
        public String groupBuyCount;
        public boolean isCheck;
        public List<ProductDetailBean> products;
        public List<ExtraItem> itemList;
        private String data_id;
        private String data_flag;
        private String data_icon;
        private String data_name;
        private String data_type;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getGroupTitle() {
            return groupTitle;
        }

        public String getGroupSubTitle() {
            return groupSubTitle;
        }

        public String getGroupBuyCount() {
            return groupBuyCount;
        }

        public List<ProductDetailBean> getProducts() {
            return products;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public String getData_flag() {
            return data_flag;
        }

        public void setData_flag(String data_flag) {
            this.data_flag = data_flag;
        }

        public String getData_icon() {
            return data_icon;
        }

        public void setData_icon(String data_icon) {
            this.data_icon = data_icon;
        }

        public String getData_name() {
            return data_name;
        }

        public void setData_name(String data_name) {
            this.data_name = data_name;
        }

        public String getData_type() {
            return data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }
    }

    /**
     * An add-on item offered with a group. check is the server's selection state ("1" or "3" are
     * selected); parentId and type are copied from the owning group before display.
     */
    public static class ExtraItem {
        public String id;
        public String parentId;
        public String type;
        public String check;
        public String name;
        public String image;
        public String price;
    }
}
