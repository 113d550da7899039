/*
 * Holds one cart line item: product identity, group, price figures, quantity, selection state and
 * stock and shelf status, plus public accessory, spec and count fields that are read and written
 * directly. Every amount and count is a String, so any arithmetic must parse it first. clone
 * returns a field-by-field copy of the item.
 */
package com.netease.nim.yunduo.author.bean.cart;

import com.netease.nim.yunduo.ui.cart.CartAccessory;

import java.util.ArrayList;

public class ProductDetailBean implements Cloneable {
    private String orgUuid;
    //商品id
    private String productId;
    //商品分组id
    private String groupId;
    /**
     * Price, voucher and reduction amounts are not format-checked here; a value that will not
     * parse fails only where a caller converts it.
     */
    private String price;
    // 商品数量
    private String quantity;
    // 商品是否选中
    private boolean isChecked;
    // 商品名
    private String productName;
    private String productImage;
    private String voucherPrice;
    private String reducePrice;
    private String stockState;
    private String shelvesState;

    /**
     * Public and mutable, and starts null. A copy made by clone refers to this same list, so
     * adding or removing accessories through either object shows on both.
     */
    public ArrayList<CartAccessory> accessory;
    public String spec;
    public String suitCnt;
    public String unitCnt;

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    /**
     * Object.clone copies each field's value as it stands, so reassigning a String on the copy
     * leaves the original untouched while the accessory list stays shared. Because the class
     * implements Cloneable, CloneNotSupportedException is not thrown here. Being protected, this
     * method can be called only from this package or from subclasses.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(String reducePrice) {
        this.reducePrice = reducePrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getShelvesState() {
        return shelvesState;
    }

    public void setShelvesState(String shelvesState) {
        this.shelvesState = shelvesState;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Writes the isChecked field; a new item starts unchecked because a boolean field defaults to
     * false.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getStockState() {
        return stockState;
    }

    public void setStockState(String stockState) {
        this.stockState = stockState;
    }
}
