/*
 * Drives the shopping cart screen. Each request method builds a parameter map, sends it through
 * one shared BasePostRequest with an anonymous callback, and turns the reply into a call on the
 * CartContract view. onCreate must run before most request methods, because they use the request
 * object without a null check, and onDestroy clears it again. Replies are parsed with GsonUtil,
 * Gson or fastjson depending on the method. The server code "200" counts as success only in the
 * methods that check it, and failures are logged, shown as a toast, or handed to the view as a
 * false flag, which varies per method.
 */
package com.netease.nim.yunduo.fragment.shoppingnet;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.gson.Gson;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.HomeModel;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartPresenter implements CartContract.presenter {
    /**
     * Prefix put in front of every log line from this presenter so its messages can be filtered
     * together.
     */
    private final String TAG = "CartPresenter-";
    /**
     * Compared with TextUtils.equals, which also tolerates a null code; only the add-to-cart,
     * cart-list, collect and recommend callbacks look at the code at all.
     */
    private final String CODE_SUCCEED = "200";
    private CartModel model;
    /**
     * The callbacks that guard this field skip the view update when it is null; it is set once in
     * the constructor and never cleared here.
     */
    private CartContract.view mView;
    /**
     * Created in onCreate and cleared in onDestroy; only requestAccountProduct (which checks) and
     * requestControlSettings (which recreates it) survive it being null, the rest dereference it
     * directly.
     */
    private BasePostRequest basePostRequest;
    private HomeModel homeModel;

    public CartPresenter(CartContract.view mView) {
        model = new CartModel();
        this.mView = mView;

    }

    @Override
    public void onCreate() {
        // Lazy creation means a second onCreate keeps the existing instance instead of replacing
        // it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    /**
     * Drops the model and request object but leaves mView set, so replies already in flight can
     * still reach the view.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model = null;
        }

        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    /**
     * Asks for the settlement target of one store. The view always gets shopId and flag back
     * unchanged, so it can match a reply to the store and flag it asked about.
     */
    @Override
    public void requestAccountProduct(final String shopId, String type, final String flag) {
        Map<String, String> subParam = new HashMap<>();
        subParam.put("storeId", shopId);
        subParam.put("storeType", type);
        subParam.put("flag", flag);

        // If onCreate has not run or onDestroy already ran, nothing is sent and the view receives
        // no callback at all.
        if (basePostRequest != null) {
            basePostRequest.requestString("https://mall.example/api/products/shop/v0/getSettlementUrl/app", subParam,
                    new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String resultStr, String msg, String code) {
                            LogUtil.e(TAG, "结算成功:" + code + ",result:" + resultStr);
                            // The success path does not check the code, so any reply the request
                            // layer treats as success is parsed into a ShopUrlBean.
                            ShopUrlBean bean = GsonUtil.changeGsonToBean(resultStr, ShopUrlBean.class);
                            if (mView != null) {
                                mView.onAccountProductDataBack(shopId, flag, bean);
                            }
                        }

                        @Override
                        public void requestFail(String msgs, String code) {
                            LogUtil.e(TAG, "结算失败:" + code + ",msg:" + msgs);
                            // A fresh empty bean rather than null, so the view can read the bean
                            // without a null check on failure.
                            if (mView != null)
                                mView.onAccountProductDataBack(shopId, flag, new ShopUrlBean());
                        }
                    });
        }
    }

    /**
     * The map holds Object values because the accessory and promotion lists go in as lists, and it
     * is sent with requestPost rather than requestString, unlike the other calls here.
     */
    @Override
    public void requestAddCartOrBuy(String customerUid, String product, String division, String quick, String buyCount,
                                    String type, ArrayList<RequestAccessory> accessory,
                                    ArrayList<RequestPromotions> promotions, String groupId) {
        Map<String, Object> subParam = new HashMap<>();
        // All seven scalar fields depend on customerUid, not on their own values. With customerUid
        // "" the body holds at most accessory and promotions. With customerUid "u1" all seven keys
        // go in, even when a value such as groupId is null.
        if (!TextUtils.isEmpty(customerUid)) {
            subParam.put("customerUuid", customerUid);
        }
        if (!TextUtils.isEmpty(customerUid)) {
            subParam.put("product", product);
        }
        if (!TextUtils.isEmpty(customerUid)) {
            subParam.put("division", division);
        }
        if (!TextUtils.isEmpty(customerUid)) {
            subParam.put("isQuick", quick);
        }
        if (!TextUtils.isEmpty(customerUid)) {
            subParam.put("buyCount", buyCount);
        }
        if (!TextUtils.isEmpty(customerUid)) {
            subParam.put("type", type);
        }
        if (!TextUtils.isEmpty(customerUid)) {
            subParam.put("groupId", groupId);
        }
        // The lists are added whenever they are non-null, including when they are empty.
        if (accessory != null) {
            subParam.put("accessory", accessory);
        }
        if (promotions != null) {
            subParam.put("promotions", promotions);
        }

        basePostRequest.requestPost("https://mall.example/api//interface/front/productData/H5/details/addOrBuyProducts/app", subParam,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultStr, String msg, String code) {
                        // Only code "200" counts as success. A reply with code "500" goes to the
                        // view as false together with the server message.
                        if (TextUtils.equals(CODE_SUCCEED, code)) {
                            if (mView != null)
                                mView.onAddToCartResultBack(true, code, msg);

                        } else {
                            if (mView != null)
                                mView.onAddToCartResultBack(false, code, msg);

                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        if (mView != null)
                            mView.onAddToCartResultBack(false, code, msg);

                    }
                });
    }

    /**
     * Loads the customer's cart for the given flag and hands the parsed groups to the view, or a
     * failure message.
     */
    @Override
    public void requestCartList(String customerUuid, final String flag) {

        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("customerUuid", customerUuid);
        requestParam.put("flag", flag);

        basePostRequest.shopCartRequest("https://mall.example/api/products/shop/v0/getProducts/app", requestParam,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultStr, String msg, String code) {
                        LogUtil.e(TAG, " 购物车列表返回:" + code + ", result:" + resultStr);

                        // There are three outcomes: a non-empty body with code "200" that parses
                        // to at least one item is shown, an empty list is reported with an empty
                        // message, and an empty body or other code is reported with the server
                        // message.
                        if (StringUtil.isNotNull(resultStr)) {
                            if (TextUtils.equals(CODE_SUCCEED, code)) {
                                List<CartProductListBean2> categoryBean =
                                        GsonUtil.changeGsonToList(resultStr, CartProductListBean2.class);

                                // A parse that yields null or an empty list falls to
                                // getCartListFail("") so the view can show its empty state.
                                if (mView != null && categoryBean != null && categoryBean.size() > 0) {
                                    mView.onCartProductDataBack(categoryBean);
                                } else {
                                    mView.getCartListFail("");
                                }
                            } else {
                                if (mView != null)
                                    mView.getCartListFail(msg);
                            }
                        } else {

                            if (mView != null)
                                mView.getCartListFail(msg);

                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "获取购物车数据失败:" + code + ", msg:" + msg);

                        // On a transport failure the view gets a fixed network-error message, not
                        // the server's msg, which is only logged.
                        if (mView != null)
                            mView.getCartListFail("网络不给力,稍后请重试!");

                    }
                });
    }

    /**
     * Only productUuid, customerUuid and groupId are sent. The image URL, price and name are
     * passed straight back to the view with the parsed options so it can build the option picker.
     */
    @Override
    public void requestGetBugOptions(String groupId, String productUuid, String imgurl,
                                     String price, String name, String customerUuid) {
        Map<String, String> requestParamsMap = new HashMap<>();
        requestParamsMap.put("productUuid", productUuid);
        requestParamsMap.put("customerUuid", customerUuid);
        requestParamsMap.put("groupId", groupId);
        basePostRequest.requestString("https://mall.example/api//interface/front/productData/H5/details/getBuyOptions/app",
                requestParamsMap, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultstr, String msg, String code) {
                        // An empty body, like any failure, produces no callback, so the view must
                        // not wait for a reply here.
                        if (resultstr != null && !resultstr.isEmpty()) {
                            Gson gson = new Gson();
                            // This method parses with a plain Gson instance instead of GsonUtil.
                            ProductBuyOption result = gson.fromJson(resultstr, ProductBuyOption.class);
                            mView.productBuyOptions(groupId, productUuid, imgurl, price, name, result);
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                    }
                });
    }

    /**
     * Sends the customer, item id, product ids and type, then reports any reply the request layer
     * calls a success as true, whatever its code.
     */
    @Override
    public void requestSelectJIAJIAGOUItem(String customerUuid, String id, String productIds, String type) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("customerUuid", customerUuid);
        paramsMap.put("id", id);
        paramsMap.put("productIds", productIds);
        paramsMap.put("type", type);
        basePostRequest.requestString("https://mall.example/api/products/shop/v0/saveUserPromotionRel/app",
                paramsMap,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultStr, String msg, String code) {
                        mView.onSelectedProductResultBack(true, msg);
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.onSelectedProductResultBack(false, msg);
                    }
                });
    }

    /**
     * Mirrors the select call against a different endpoint. Both report through
     * onSelectedProductResultBack, so the view cannot tell from the callback which of the two
     * finished.
     */
    @Override
    public void requestUnselectJIAJIAGOUItem(String customerUuid, String id, String productIds, String type) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("customerUuid", customerUuid);
        paramsMap.put("id", id);
        paramsMap.put("productIds", productIds);
        paramsMap.put("type", type);
        basePostRequest.requestString("https://mall.example/api/products/shop/v0//delUserPromotionRel/app",
                paramsMap,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultStr, String msg, String code) {
                        mView.onSelectedProductResultBack(true, msg);
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.onSelectedProductResultBack(false, msg);
                    }
                });
    }

    /**
     * Sends the checked group ids. The view hears back only on a non-empty body or on failure.
     */
    @Override
    public void requestSelectedProduct(String groupIds) {
        Map<String, String> subParam = new HashMap<>();
        subParam.put("groupIds", groupIds);

        basePostRequest.requestString("https://mall.example/api/products/shop/v0/checkedDetails/app", subParam,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultparam, String msg, String code) {
                        LogUtil.e(TAG, "购物车选中成功返回:" + code + ", msg:" + msg);

                        // An empty body shows the generic network-error toast and skips the view
                        // callback, so the view's checked state is not confirmed.
                        if (TextUtils.isEmpty(resultparam)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (mView != null)
                                mView.onSelectedProductResultBack(true, "");
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "购物车选中失败:" + code + ", msg:" + msg);
                        if (mView != null)
                            mView.onSelectedProductResultBack(false, msg);

                    }
                });
    }

    /**
     * Moves the given groups into favorites, with favoriteType fixed at "1" and the second
     * argument sent as orgUuids.
     */
    @Override
    public void requestCollectProduct(String groupids, String josonstr) {
        String ids = groupids;
        String orgUuids = josonstr;
        // With no ids the method returns before sending anything, and the view gets no callback.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        Map<String, String> subParam = new HashMap<>();
        subParam.put("ids", ids);
        subParam.put("orgUuids", orgUuids);
        subParam.put("favoriteType", "1");

        basePostRequest.requestString("https://mall.example/api/products/shop/v0/moveToCollection/app", subParam,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultparam, String msg, String code) {
                        LogUtil.e(TAG, "收藏商品成功:" + code + ", msg:" + msg);

                        // An empty body only toasts. Otherwise code "200" reports true and any
                        // other code reports false, both with the server message.
                        if (TextUtils.isEmpty(resultparam)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (TextUtils.equals(CODE_SUCCEED, code)) {
                                if (mView != null)
                                    mView.onCollectProductDataBack(true, msg);
                            } else {
                                if (mView != null)
                                    mView.onCollectProductDataBack(false, msg);
                            }


                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "收藏商品失败:" + code + ", msg:" + msg);
                        if (mView != null)
                            mView.onCollectProductDataBack(false, msg);

                    }
                });
    }

    /**
     * Deletes the given cart groups. An empty id string returns early with no request and no
     * callback.
     */
    @Override
    public void requestDeleteProduct(String groupIds) {
        if (TextUtils.isEmpty(groupIds)) {
            return;
        }
        Map<String, String> subParam = new HashMap<>();
        subParam.put("groupIds", groupIds);

        basePostRequest.requestString("https://mall.example/api/products/shop/v0/deleteProducts/app", subParam,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultparam, String msg, String code) {
                        LogUtil.e(TAG, "删除商品成功:" + code + ", msg:" + msg);

                        // A success with an empty body is treated like a network problem and only
                        // toasts, so the view keeps its rows.
                        if (TextUtils.isEmpty(resultparam)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (mView != null)
                                mView.onDeleteProductDataBack(true, msg);

                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "删除商品失败:" + code + ", msg:" + msg);
                        if (mView != null)
                            mView.onDeleteProductDataBack(false, msg);
                    }
                });

    }

    /**
     * productIds is never sent to the server. It and the other two values are kept only so the
     * callback can echo them, letting the view update the right row.
     */
    @Override
    public void requestProductNumberChange(String groupIdsS, String productIdsS, String
            buyCountsS) {
        final String groupIds = groupIdsS;
        final String productIds = productIdsS;
        final String buyCounts = buyCountsS;
        Map<String, String> subParam = new HashMap<>();
        // The keys are the singular groupId and quantity, even though the arguments are passed on
        // unchanged.
        subParam.put("groupId", groupIds);
        subParam.put("quantity", buyCounts);

        basePostRequest.requestString("https://mall.example/api/products/shop/v0/detailQuantity/app", subParam,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultparam, String msg, String code) {
                        LogUtil.e(TAG, "改变数量成功:" + code + ", msg:" + msg);

                        if (TextUtils.isEmpty(resultparam)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (mView != null)
                                mView.onRequestProductNumberChange(groupIds, productIds, buyCounts, true, msg);

                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "改变数量失败:" + code + ", msg:" + msg);
                        if (mView != null)
                            mView.onRequestProductNumberChange(groupIds, productIds, buyCounts, false, msg);

                    }
                });


    }

    /**
     * Sends carNumber as groupBuyCount and echoes it to the view, so the view can apply the count
     * it asked for once the reply confirms it.
     */
    @Override
    public void requestSetNumberChange(String customerUid, String id, String groupIds, String productIds, String carNumber) {
        Map<String, String> subParam = new HashMap<>();
        subParam.put("customerUuid", customerUid);

        subParam.put("id", id);
        subParam.put("groupIds", groupIds);
        subParam.put("productIds", productIds);
        subParam.put("groupBuyCount", carNumber);

        basePostRequest.requestString("https://mall.example/api/products/shop/v0/updQuantity/app", subParam,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String resultparam, String msg, String code) {
                        LogUtil.e(TAG, "改变数量成功:" + code + ", msg:" + msg);

                        // An empty body toasts and gives no callback, so the view cannot tell this
                        // apart from a reply that never came.
                        if (TextUtils.isEmpty(resultparam)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (mView != null)
                                mView.onSetNumberChange(true, msg, carNumber);
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "改变数量失败:" + code + ", msg:" + msg);

                        if (mView != null)
                            mView.onSetNumberChange(false, msg, carNumber);

                    }
                });

    }

    /**
     * Unlike the other requests, this one creates the request object itself, so it also works
     * before onCreate or after onDestroy. It posts an empty parameter map.
     */
    @Override
    public void requestControlSettings() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
        Map<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://mall.example/api//index/v0/toIndex/app",
                map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String s1, String s2, String s3) {
                        LogUtil.e(TAG, "requestControlSettings成功:" + s3 + ", msg:" + s2);

                        try {
                            // The view is checked before parsing so a missing view skips the work.
                            if (mView == null) {
                                return;
                            }
                            // Reads the callDoctor array and calls the view with returnUrl for
                            // each entry whose name matches the fixed label, ignoring case. Two
                            // matching entries mean two callbacks, and none means no callback.
                            JSONObject jsonObject = JSON.parseObject(s1);
                            JSONArray jsonArray = jsonObject.getJSONArray("callDoctor");
                            if (jsonArray != null) {
                                if (jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                                        if ("服务工程师".equalsIgnoreCase(jsonObjectChild.getString("name"))) {
                                            if (mView != null) {
                                                mView.onControlSettingsDataBack(jsonObjectChild.getString("returnUrl"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Malformed JSON, a null body or a missing object all end here, so the
                            // view simply gets no URL.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestFail(String s1, String s2) {
                        // Failure is only logged, and the view is never told.
                        LogUtil.e(TAG, "requestControlSettings失败:" + s2 + ", msg:" + s1);
                    }
                });
    }

    /**
     * Fetches the recommended products under a fixed key, shows them, and caches them locally
     * under "shopcart_recommend_product".
     */
    @Override
    public void requestRecommendGoods() {
        if (homeModel == null) {
            homeModel = new HomeModel();
        }

        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("key", "app.index.updatedDailyAd");

        basePostRequest.requestString("https://mall.example/api/products/shop/v0/getRecommendedsForYou/app", mapParam,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String s, String msg, String s2) {
                        if (mView == null) {
                            return;
                        }

                        // Both a "200" code and a non-empty body are needed. A "500" code or an
                        // empty body falls to the else branch.
                        if (s2.equals("200") && StringUtil.isNotNull(s)) {
                            try {
                                List<SearchProductBean> productBeans =
                                        GsonUtil.changeGsonToList(s, SearchProductBean.class);

                                mView.onRecommendGoodsBack(productBeans);

                                // The cache is written after the view callback, so an exception
                                // from either skips the cache write, and the catch swallows it
                                // silently.
                                LocalCacheUtils.saveCacheData("shopcart_recommend_product", productBeans);
                            } catch (Exception e) {

                            }
                        } else {
                            // Recommendation failure reuses the cart-list failure callback with
                            // its own fixed message.
                            mView.getCartListFail("获取推荐商品失败！");
                        }
                    }

                    @Override
                    public void requestFail(String s, String s2) {
                        if (mView == null) {
                            return;
                        }
                        // On a transport failure the view is not notified; the failure message is
                        // shown directly as a toast.
                        ToastUtils.showLong(AppGlobals.getsApplication(), s);
                    }
                });
    }
}
