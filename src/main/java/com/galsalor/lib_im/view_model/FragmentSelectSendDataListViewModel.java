/*
 * Loads pages of order or product cards for a pick-and-send list, and sends a chosen card into the
 * chat. requestData maps the type label to one of four endpoints. Each list result is posted as a
 * single-entry map on the inherited result LiveData, keyed "success", "success2" or "fail". The
 * two send methods fetch the customer-service list for a card, attach it to the card, and
 * broadcast the card through CEventCenter, where SelectSendDataPopupWindow hears it and closes.
 * Each list request reads pageNum and pageSize at the moment it is called.
 */
package com.galsalor.lib_im.view_model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.dalrevex.im.event.CEventCenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentSelectSendDataListViewModel extends BaseViewModel {

    /**
     * Page index sent with each list request. It starts at 0 and changes only through setPageNum,
     * so callers must advance it before calling requestData again.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    /**
     * Type label chosen by the caller. The empty default matches no case in requestData, so no
     * request is made until setType is called with a known label.
     */
    private String type = "";
    protected MutableLiveData<Map<String, OrderCard>> sendOrderData = new MutableLiveData<>();
    protected MutableLiveData<Map<String, ProductCard>> sendProductData = new MutableLiveData<>();
    private BaseHttpRequest baseHttpRequest;
    private OrderCard orderCard;
    private ProductCard productCard;

    public FragmentSelectSendDataListViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public MutableLiveData<Map<String, OrderCard>> getSendOrderData() {
        return sendOrderData;
    }

    public MutableLiveData<Map<String, ProductCard>> getSendProductData() {
        return sendProductData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void requestData() {
        // 0代表订单 1代表浏览 2代表收藏 3代表购物车
        int flag = -1;
        // Example: type "我的收藏" sets flag 2 and requests the favorites endpoint. An unmatched label
        // leaves flag at -1, and the second switch then does nothing. A null type throws
        // NullPointerException from the String switch.
        switch (type) {
            case "我的订单":
                flag = 0;
                break;
            case "我的浏览":
                flag = 1;
                break;
            case "我的收藏":
                flag = 2;
                break;
            case "购物车":
                flag = 3;
                break;
        }
        switch (flag) {
            case 0:
                // Only the order case parses OrderCard items. The other three cases share
                // requestGetProduct because all of them return ProductCard lists.
                requestGetProductOrder("https://shop.example/api/cs/service/v0/getProductOrder/app");
                break;
            case 1:
                requestGetProduct("https://shop.example/api/cs/service/v0/getHistoryBrowsing/app");
                break;
            case 2:
                requestGetProduct("https://shop.example/api/cs/service/v0/getFavorites/app");
                break;
            case 3:
                requestGetProduct("https://shop.example/api/cs/service/v0/getShoppingCart/app");
                break;
        }
    }

    public void requestGetProductOrder(String url) {
        Map<String, Object> param = new HashMap<>();
        // Both paging values are sent as strings; for example, pageNum 2 and pageSize 20 become
        // "2" and "20".
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        baseHttpRequest.sendPostData(url, param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String, List<OrderCard>> map = new HashMap<>();
                // Only code "0" counts as success. Any other code posts {"fail": null}, the same
                // map that requestFail posts, so observers see one failure shape.
                if (code.equals("0")) {
                    map.put("success", JSONObject.parseArray(data.getData(), OrderCard.class));
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<OrderCard>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    public void requestGetProduct(String url) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        baseHttpRequest.sendPostData(url, param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String, List<ProductCard>> map = new HashMap<>();
                if (code.equals("0")) {
                    // The key "success2" lets observers of the shared result LiveData tell a
                    // product list apart from an order list, which uses "success".
                    map.put("success2", JSONObject.parseArray(data.getData(), ProductCard.class));
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<ProductCard>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    /**
     * Looks up the customer-service list for the order by its id, stores it on the passed card,
     * then broadcasts "chat_send_order" with that card. On a non-zero code or a failed request
     * nothing is dispatched, so listeners never receive the card.
     */
    public void requestSendOrderData(OrderCard orderCard) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderUuid", orderCard.getOrderId());
        baseHttpRequest.sendPostData("https://shop.example/api/cs/service/v0/getAllOrderCustSvc/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String, List<AllCustSvcBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    List<AllCustSvcBean> okDataList = JSONObject.parseArray(data.getData(), AllCustSvcBean.class);
                    orderCard.setAllCustSvc(okDataList);
                    // Listeners receive the updated card as obj, with both codes set to 0.
                    // SelectSendDataPopupWindow dismisses itself on this topic.
                    CEventCenter.dispatchEvent("chat_send_order", 0, 0, orderCard);
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Same flow as requestSendOrderData, but keyed by the product id and broadcast as
     * "chat_send_product".
     */
    public void requestSendProductData(ProductCard productCard) {
        Map<String, Object> param = new HashMap<>();
        param.put("productUuid", productCard.getId());
        baseHttpRequest.sendPostData("https://shop.example/api/cs/service/v0/getAllProductCustSvc/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String, List<AllCustSvcBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    List<AllCustSvcBean> okDataList = JSONObject.parseArray(data.getData(), AllCustSvcBean.class);
                    productCard.setAllCustSvc(okDataList);
                    CEventCenter.dispatchEvent("chat_send_product", 0, 0, productCard);
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
}
