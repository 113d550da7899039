/*
 * Declares two callbacks that hand either a ProductPromoteInfo or a ProductActivityBean to whoever
 * implements the interface.
 */
package com.netease.nim.yunduo.ui.product;

import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;

public interface DialogCallback {
    void onPromteInfoUpdate(ProductPromoteInfo productPromoteInfo);

    void onPromteInfoUpdate2(ProductActivityBean productActivityBean);
}
