/*
 * Presenter for an order list view: each request method sends one network call and hands the
 * response data, or the fail code and message, to the view. The three older methods post through
 * the shared baseHttpRequest field, which exists only after onCreate, so they must be called
 * between onCreate and onDestroy. The three "New" methods build their own lib_common request on
 * each call and send a GET to one proxy endpoint, choosing the target with a module and real-path
 * map. onDestroy clears both fields, and every callback checks the view for null first, so replies
 * that arrive after it are dropped.
 */
package com.netease.nim.yunduo.ui.mine.order;

import com.alibaba.fastjson.JSONArray;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListPreseenter implements OrderListContract.presenter {

    /**
     * Only requestModuleTitle, requestOrderList and requestMessageCountData use this field; the
     * New methods build their own request object.
     */
    private BaseHttpRequest baseHttpRequest;
    private OrderListContract.view orderListView;

    public OrderListPreseenter(OrderListContract.view orderListView ){
        this.orderListView =orderListView;
    }

    @Override
    public void requestModuleTitle(Map<String, Object> map) {
        // The caller's map is sent as given; nothing is added to it here, unlike
        // requestMessageCountData, which builds its own map.
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/moduleOrderTitle/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String mResult, String code) {
                if (orderListView == null){
                    return;
                }
                // getData() is parsed with fastjson as a JSON array of OrderTitle;
                // requestNewModuleTitle parses the same way, so the view gets one list type from
                // either endpoint.
                List<OrderTitle> moduleTitles = JSONArray.parseArray(responseData.getData(), OrderTitle.class);
                orderListView.moduleTitleData(moduleTitles);
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderListView == null){
                    return;
                }
                orderListView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void requestOrderList(Map<String, Object> map) {

        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/queryMallOrderList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String mResult, String code) {
                if (orderListView == null){
                    return;
                }
                // The data string is passed on unparsed, so the view decodes the order list
                // itself; requestNewOrderList does the same through orderNewListData.
                orderListView.orderListData(responseData.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderListView == null){
                    return;
                }
                orderListView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void requestMessageCountData(String moduleCode) {
        Map<String,Object> map = new HashMap<>();
        // The same moduleCode goes under two keys, e.g. "A1" gives {moduleCode=A1,
        // orderCategory=A1}.
        map.put("moduleCode",moduleCode);
        map.put("orderCategory",moduleCode);

        baseHttpRequest.sendPostData("https://shop.example/api/notice/v0/getOrderNotice/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String mResult, String code) {
                if (orderListView == null){
                    return;
                }
                orderListView.messageCountResult(responseData.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderListView == null){
                    return;
                }
                orderListView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void requestNewModuleTitle(Map<String, String> parmams) {
        // A new request object is made per call and does not depend on onCreate; after onDestroy
        // only the view null checks keep these callbacks quiet.
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String,String> map = new HashMap<>();
        // module and real-path pick the backend path on the shared proxy endpoint; the three New
        // methods differ only in real-path and in which view method gets the result.
        map.put("module","order-center");
        map.put("real-path","/xnOrderMain/moduleOrderTitle");
        request.requestStringGet1("https://shop.example/api/api-proxy/call/app", parmams, map, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData responseData, String mResult, String code) {
                if (orderListView == null){
                    return;
                }
                // Same parsing as requestModuleTitle, so both paths feed moduleTitleData with a
                // List of OrderTitle.
                List<OrderTitle> moduleTitles = JSONArray.parseArray(responseData.getData(), OrderTitle.class);
                orderListView.moduleTitleData(moduleTitles);
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderListView == null){
                    return;
                }
                orderListView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void requestNewOrderList(Map<String, String> parmams) {
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String,String> map = new HashMap<>();
        map.put("module","order-center");
        map.put("real-path","/xnOrderMain/findOrderDetailsList");
        request.requestStringGet1("https://shop.example/api/api-proxy/call/app", parmams, map, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData responseData, String mResult, String code) {
                if (orderListView == null){
                    return;
                }
                orderListView.orderNewListData(responseData.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderListView == null){
                    return;
                }
                orderListView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void requestNewMessageCountData(String moduleCode) {
        Map<String,String> map = new HashMap<>();
        // The moduleCode argument is sent as orderType here, with showLevel fixed to all.
        map.put("orderType",moduleCode);
        map.put("showLevel","all");
        // The customer id is read from the sp_user preferences on every call, so a value stored
        // later is picked up without rebuilding the presenter.
        map.put("customerUuid",SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String,String> head = new HashMap<>();
        head.put("module","order-center");
        head.put("real-path","/xnOrderMain/getModelNotice");
        request.requestStringGet1("https://shop.example/api/api-proxy/call/app", map, head, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData responseData, String mResult, String code) {
                if (orderListView == null){
                    return;
                }
                orderListView.messageCountResult(responseData.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (orderListView == null){
                    return;
                }
                orderListView.requestFail(code,msg);
            }
        });
    }


    @Override
    public void onCreate() {
        // The guard keeps an existing instance if onCreate runs more than once.
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
        // Clearing orderListView turns every pending callback into a no-op through its null check.
        if (orderListView != null){
            orderListView = null;
        }
    }
}
