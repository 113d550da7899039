/*
 * Turns the order screen's requests into HTTP calls and passes each reply's data string, or the
 * failure code and message, back to the view. The mall list, delivery records and cancel use one
 * shared BaseHttpRequest, which onCreate must create first. The virtual list and delete build a
 * new lib_common request on each call and reach the order-center module through a proxy, with the
 * target path named in headers. onDestroy drops the client and the view, and any callbacks that
 * arrive afterwards return without effect.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.HashMap;
import java.util.Map;

public class OrderPreseenter implements OrderContract.presenter {
    /**
     * Created only by onCreate and nulled by onDestroy; requestOrderList, requestReceived and
     * cancelOrder use it directly, so they need onCreate first.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Nulled by onDestroy; each callback checks it, so replies that arrive after teardown are
     * dropped.
     */
    private OrderContract.view orderView;

    public OrderPreseenter(OrderContract.view view) {
        this.orderView = view;
    }

    @Override
    public void requestOrderList(Map<String, Object> parames) {
        baseHttpRequest.sendPostData("https://mall.example/api/user/center/v0/queryMallOrderList/app", parames, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.orderListData(data.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(code, msg);
            }
        });
    }

    @Override
    public void requestReceived(Map<String, Object> parames) {
        baseHttpRequest.sendPostData("https://mall.example/api/user/center/v0/received/app", parames, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.receivedData(data.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(code, msg);
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", orderId);
        baseHttpRequest.sendPostData("https://mall.example/api/user/center/v0/cancelOrder/app", maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.cancelOrderData(data.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(code, msg);
            }
        });
    }


    @Override
    public void requestNewOrderList(Map<String, String> params) {
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headMaps = new HashMap<>();
        headMaps.put("module", "order-center");
        headMaps.put("real-path", "/xnOrderMain/findOrderDetailsList");
        request.requestStringGet1("https://mall.example/api/api-proxy/call/app", params, headMaps, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.orderNewListData(data.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(code, msg);
            }
        });
    }

    @Override
    public void deteleOrder(String orderId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("orderId", orderId);
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headMaps = new HashMap<>();
        headMaps.put("module", "order-center");
        headMaps.put("real-path", "/xnOrderMain/logicalDeleteXnOrder");
        request.requestString1("https://mall.example/api/api-proxy/call/app", maps, headMaps, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String code, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.deteleOrderData(data.getData());
            }

            @Override
            public void requestFail(String errorCode, String msg) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(errorCode, msg);
            }
        });
    }


    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (orderView != null) {
            orderView = null;
        }
    }
}
