/*
 * Presenter for the order detail screen: each request posts to a fixed endpoint and forwards the
 * result to the view, mostly as the raw data string, with the detail and pickup-point queries
 * parsed by fastjson first. All but one request use a shared BaseHttpRequest that exists only
 * between onCreate and onDestroy. requestNewOrderDetails instead creates its own lib_common
 * request object on every call, sends a GET through a proxy endpoint and parses with Gson. Every
 * callback first checks that the view has not been cleared by onDestroy, so late responses are
 * dropped.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.GsonUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.NewOrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderMyselfAddressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailPresenter implements OrderDetailContract.presenter {

    /**
     * Cleared in onDestroy; each callback tests it before delivering a result.
     */
    private OrderDetailContract.view orderDetailView;
    /**
     * Created in onCreate and nulled in onDestroy; every request except requestNewOrderDetails
     * depends on it.
     */
    private BaseHttpRequest baseHttpRequest;
    public OrderDetailPresenter(OrderDetailContract.view orderDetailView){
        this.orderDetailView = orderDetailView;
    }

    @Override
    public void requestOrderDetails(Map<String, Object> map) {
        String url = "https://api.mall.example/api/user/center/v0/queryMallOrderDetails/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                orderDetailView.orderDetailsData(JSONObject.parseObject(responseData.getData(), OrderDetail.class));
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /**
     * The response data is a JSON array whose items are themselves JSON array strings of pickup
     * points, and these are flattened into one list.
     */
    @Override
    public void requestGetSelfs(Map<String, Object> map) {
        String url = "https://api.mall.example/api/user/order/v0/getSelfs/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                // For example, data ["[{a},{b}]","[{c}]"] gives two strings here, which parse
                // below into three beans.
                List<String> datas = JSONObject.parseArray(responseData.getData(), String.class);
                List<OrderMyselfAddressBean> myselfAddressBeans = new ArrayList<>();
                // With no entries the loop is skipped and an empty list, not null, is still sent
                // to the view.
                if (datas != null && datas.size() > 0){
                    for (String info : datas){
                        // Each string is parsed on its own and appended, so points keep their
                        // order across the inner arrays.
                        myselfAddressBeans.addAll(JSONObject.parseArray(info, OrderMyselfAddressBean.class));
                    }
                }
                orderDetailView.orderGetSelfs(myselfAddressBeans);
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /**
     * Builds the map itself, with the order number under "orderUuid".
     */
    @Override
    public void requestOrderInfo(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderUuid", orderNo);

        String url = "https://api.mall.example/api/yunxin/kefu/v0/getOrderInfo/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                orderDetailView.orderInfoData(responseData.getData());
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /**
     * The caller supplies all parameters; the view gets the unparsed data string.
     */
    @Override
    public void requestReceived(Map<String, Object> map) {
        String url = "https://api.mall.example/api/user/center/v0/received/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                orderDetailView.receivedData(responseData.getData());
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /**
     * Same pattern as requestReceived; only the endpoint and the view callback differ.
     */
    @Override
    public void requestKefuInfo(Map<String, Object> map) {
        String url = "https://api.mall.example/api/yunxin/kefu/v0/getToKefuPageInfo/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                orderDetailView.kefuData(responseData.getData());
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /** 最新订单详情 */
    @Override
    public void requestNewOrderDetails(Map<String, String> map) {
        // This local variable shadows the field with a different class, so this call works without
        // onCreate and is unaffected by onDestroy.
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        // Second map naming the target module and path for the proxy endpoint; how
        // requestStringGet1 sends it, apart from the caller's map, is decided there.
        Map<String, String> strMaps = new HashMap<>();
        strMaps.put("module", "order-center");
        strMaps.put("real-path", "/xnOrderMain/queryByOrderNoXnOrder");
        // Passes the caller's map as given, alongside the module and path map.
        baseHttpRequest.requestStringGet1("https://api.mall.example/api/api-proxy/call/app", map, strMaps,  new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                // Parsed with Gson via GsonUtil rather than fastjson, then passed to the view
                // without a null check.
                NewOrderDetail newOrderDetail = GsonUtil.changeGsonToBean(responseData.getData(), NewOrderDetail.class);
                orderDetailView.orderNewDetailsData(newOrderDetail);
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /**
     * Makes the helper only if absent, so repeated calls reuse one instance.
     */
    @Override
    public void onCreate() {
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * After this, the shared helper is gone and the view is cleared, so pending callbacks return
     * early.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if (orderDetailView != null){
            orderDetailView = null;
        }
    }

}
