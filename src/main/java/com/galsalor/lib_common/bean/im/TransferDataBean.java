/*
 * Groups an integer type with three optional parts: supplier info, an order card and a product
 * card. Each part is set on its own, and nothing here ties the type to which parts are filled, so
 * any part may be null when read.
 */
package com.galsalor.lib_common.bean.im;

public class TransferDataBean {
    /**
     * Defaults to 0 when setType is never called.
     */
    private int type;
    /**
     * Written fully qualified, but it names the same class as the short name the accessors use.
     */
    private com.galsalor.lib_common.bean.im.SupplierInfoBean supplierInfo;
    private OrderCard orderInfo;
    private ProductCard productInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SupplierInfoBean getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(SupplierInfoBean supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    public OrderCard getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderCard orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ProductCard getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductCard productInfo) {
        this.productInfo = productInfo;
    }
}
