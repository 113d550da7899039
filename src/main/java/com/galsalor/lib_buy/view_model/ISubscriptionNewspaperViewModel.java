/*
 * Contract for a newspaper subscription screen's view model. It takes the launch intent and
 * exposes order and author details. It requests history orders, author info, subscription prices
 * and the subscription order itself. Each result is published as LiveData, mostly as a map from a
 * string key to its payload.
 */
package com.galsalor.lib_buy.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_buy.bean.AuthorBean;
import com.galsalor.lib_buy.bean.ElectroniceBean;
import com.galsalor.lib_buy.bean.OrderBean;

import java.util.List;
import java.util.Map;

public interface ISubscriptionNewspaperViewModel {

    String getOrderId();
    String getTitleImg();
    String getOrderTitle();
    String getAuthorName();
    void setIntent(Intent intent);
    void requestHistoryOrder();
    void requestAuthorBase();
    void requestSubscriptionPrice();
    void requestOrderSubscription(String channel,String channelId,String channelType);

    MutableLiveData<Map<String,List<OrderBean>>> getHistoryOrder();
    MutableLiveData<Map<String,List<ElectroniceBean>>> getResult();
    MutableLiveData<Map<String, AuthorBean>> getAuthorBean();
    MutableLiveData getOrderSubscriptionResult();

    String getGoodId();
    String getPayType();

    boolean isVisibleSingle();
}
