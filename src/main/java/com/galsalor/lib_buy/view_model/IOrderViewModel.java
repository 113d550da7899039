/*
 * Contract for an order screen's view model. It reads launch extras, fetches a price list, holds
 * the chosen price entry and places the order, and it reports both price and purchase outcomes
 * through LiveData.
 */
package com.galsalor.lib_buy.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_buy.bean.ProductPriceBean;

import java.util.List;
import java.util.Map;

public interface IOrderViewModel {
    void requestBuyNow();

    // 获取传递的参数
    void setIntent(Intent intent);

    // 请求价格列表
    void requestPriceList();

    // 返回价格列表
    MutableLiveData<Map<String, List<ProductPriceBean>>> getPriceListResult();

    //  获取选中的 ProductPriceBean
    ProductPriceBean getProductPriceBean();

    // 保存对应 ProductPriceBean
    void setProductPriceBean(ProductPriceBean productPriceBean);

    // 买了之后的结果
    MutableLiveData getResult();

    // 获取类型 方便区分哪种类型的
    String getStoreType();

    // 获取传递的商店
    String getStore();
}
