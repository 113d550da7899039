/*
 * Presenter for the shopping-cart screen. Each request method builds a small string map of form
 * parameters, posts it through the shared BasePostRequest, and turns the asynchronous success or
 * failure callback into a call on the CartContract view. The request helper is created in
 * onCreate, or lazily in requestControlSettings, and cleared in onDestroy. Every callback that
 * notifies the view first checks mView for null. Several callbacks treat an empty response body as
 * a network problem and show a toast instead of calling the view.
 */
package com.netease.nim.yunduo.ui.cart;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.author.bean.cart.CartProductListBean;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.HomeModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartPresenter implements CartContract.presenter {

    private final String TAG = "CartPresenter-";
    /**
     * Status code that requestCartList compares against the server's code to decide between
     * delivering the list and reporting failure.
     */
    private final String CODE_SUCCEED ="200";

    private CartModel model;
    private CartContract.view mView;
    /**
     * Created by onCreate and set to null by onDestroy. requestCartList, requestSelectedProduct,
     * requestCollectProduct, requestDeleteProduct, requestProductNumberChange and
     * requestRecommendGoods call it without a null check, so they need onCreate to have run and
     * onDestroy not yet.
     */
    private BasePostRequest basePostRequest;
    private HomeModel homeModel;

    /**
     * Only the view and the model are set here; the request helper waits for onCreate.
     */
    public CartPresenter(CartContract.view mView) {
        this.model = new CartModel();
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    /**
     * Only model and the request helper are cleared; mView is kept, so callbacks that arrive later
     * still pass their mView checks.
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
     * Fetches the settlement data for one store. storeId and flag are echoed back to the view so
     * it can match the reply to its request. On failure the view still gets a callback, with an
     * empty ShopUrlBean, so it must tell success from failure by the bean's content.
     */
    @Override
    public void requestAccountProduct(String storeId, String storeType, String flag) {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("storeType", storeType);
        map.put("flag", flag);
        // Unlike the other cart requests, this one skips silently when the helper is null instead
        // of dereferencing it.
        if (basePostRequest != null) {
            basePostRequest.requestString("https://api.shopmall.example/api/products/shop/v0/getSettlementUrl/app", map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    LogUtil.e(TAG, "结算成功:"+code+",result:"+response);
                    // The body is parsed into ShopUrlBean whatever the returned code is.
                    ShopUrlBean shopUrlBean = GsonUtil.changeGsonToBean(response, ShopUrlBean.class);
                    if (mView!=null){
                        mView.onAccountProductDataBack(storeId,flag,shopUrlBean);
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "结算失败:"+code+",msg:"+msg);
                    if (mView!=null){
                        mView.onAccountProductDataBack(storeId,flag,new ShopUrlBean());
                    }
                }
            });
        }
    }

    /**
     * Loads the cart with no parameters and passes it to the view grouped as CartProductListBean
     * entries.
     */
    @Override
    public void requestCartList() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.shopCartRequest("https://api.shopmall.example/api/products/shop/v0/getProducts/app", map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String response, String msg, String code) {
                        LogUtil.e(TAG, " 购物车列表返回:"+code+", result:"+response);
                        // When StringUtil.isNotNull rejects the body, the view gets the server
                        // message as a failure, before any code check.
                        if(!StringUtil.isNotNull(response)){
                            if (mView!=null){
                                mView.getCartListFail(msg);
                            }
                            return;
                        }
                        if (TextUtils.equals(CODE_SUCCEED,code)){
                            List<CartProductListBean> cartProductListBeans = GsonUtil.changeGsonToList(response, CartProductListBean.class);
                            // Copies each group's id onto every product in it as orgUuid. For
                            // example, a group with id "g1" and two products leaves both products
                            // with orgUuid "g1", so a single product carries its group id without
                            // the list around it.
                            for (CartProductListBean cartProductListBeanItem : cartProductListBeans) {
                                List<ProductDetailBean> products = cartProductListBeanItem.getProducts();
                                for (ProductDetailBean productDetailBean : products) {
                                    productDetailBean.setOrgUuid(cartProductListBeanItem.getId());
                                }
                            }
                            if (mView!=null){
                                mView.onCartProductDataBack(cartProductListBeans);
                            }
                        }else {
                            if (mView!=null){
                                mView.getCartListFail(msg);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "获取购物车数据失败:" + code + ", msg:" + msg);
                        if (mView!=null){
                            // On a transport failure the view gets a fixed retry message rather
                            // than the server message.
                            mView.getCartListFail("网络不给力,稍后请重试!");
                        }
                    }
                });
    }

    /**
     * Sends the chosen group ids as one string. Unlike requestDeleteProduct, there is no empty
     * check, so an empty string is still posted.
     */
    @Override
    public void requestSelectedProduct(String groupIds) {
        Map<String, String> map = new HashMap<>();
        map.put("groupIds", groupIds);
        basePostRequest.requestString("https://api.shopmall.example/api/products/shop/v0/checkedDetails/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                LogUtil.e(TAG, "购物车选中成功返回:"+code+", msg:"+msg);
                // With an empty body the user only sees a toast; the view gets no callback at all.
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                // Any non-empty body counts as success, whatever the code, and an empty message is
                // passed.
                if (mView!=null){
                    mView.onSelectedProductResultBack(true,"");
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                LogUtil.e(TAG, "购物车选中失败:"+code+", msg:"+msg);
                if (mView!=null){
                    mView.onSelectedProductResultBack(false,msg);
                }
            }
        });
    }

    /**
     * Moves products to the favorites with favoriteType fixed to "1". Empty ids return at once,
     * with no request and no view callback. orgUuids is sent as given, even if empty.
     */
    @Override
    public void requestCollectProduct(String ids, String orgUuids) {
        if (TextUtils.isEmpty(ids)){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        map.put("orgUuids", orgUuids);
        map.put("favoriteType", "1");
        basePostRequest.requestString("https://api.shopmall.example/api/products/shop/v0/moveToCollection/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                LogUtil.e(TAG, "收藏商品成功:"+code+", msg:"+msg);
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                // Here the code decides the result. A non-empty body with a code other than "200"
                // reports false together with the server message.
                if (TextUtils.equals("200",code)){
                    if (mView!=null){
                        mView.onCollectProductDataBack(true,msg);
                    }
                }else {
                    if (mView!=null){
                        mView.onCollectProductDataBack(false,msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                LogUtil.e(TAG, "收藏商品失败:"+code+", msg:"+msg);
                if (mView!=null){
                    mView.onCollectProductDataBack(false,msg);
                }
            }
        });
    }

    /**
     * Deletes the given groups. As in requestCollectProduct, an empty argument ends the call with
     * no request and no callback.
     */
    @Override
    public void requestDeleteProduct(String groupIds) {
        if (TextUtils.isEmpty(groupIds)){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("groupIds", groupIds);
        basePostRequest.requestString("https://api.shopmall.example/api/products/shop/v0/deleteProducts/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                LogUtil.e(TAG, "删除商品成功:"+code+", msg:"+msg);
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                // Success is reported for any non-empty body, without looking at the code.
                if (mView!=null){
                    mView.onDeleteProductDataBack(true,msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                LogUtil.e(TAG, "删除商品失败:"+code+", msg:"+msg);
                if (mView!=null){
                    mView.onDeleteProductDataBack(false,msg);
                }
            }
        });
    }

    /**
     * Sends the new quantity as a string; no range or format check happens here, so validation is
     * left to the caller or server.
     */
    @Override
    public void requestProductNumberChange(String groupId, String quantity) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("quantity", quantity);
        basePostRequest.requestString("https://api.shopmall.example/api/products/shop/v0/detailQuantity/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                LogUtil.e(TAG, "改变数量成功:"+code+", msg:"+msg);
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                if (mView!=null){
                    mView.onRequestProductNumberChange(true,msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                LogUtil.e(TAG, "改变数量失败:"+code+", msg:"+msg);
                if (mView!=null){
                    mView.onRequestProductNumberChange(false,msg);
                }
            }
        });
    }

    /**
     * The helper is created here if missing, so this request also works before onCreate or after
     * onDestroy.
     */
    @Override
    public void requestControlSettings(){
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
        Map<String ,String > map =new HashMap<>();
        basePostRequest.requestString("https://api.shopmall.example/api//index/v0/toIndex/app", map, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String response, String msg, String code) {
                LogUtil.e(TAG, "requestControlSettings成功:"+code+", msg:"+msg);

                try {
                    // With no view attached the body is not even parsed.
                    if(mView==null) return;
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray callDoctor = jsonObject.getJSONArray("callDoctor");
                    // The whole array is scanned, and each entry whose name matches the fixed
                    // label, ignoring case, triggers a callback with its returnUrl. Two matches
                    // therefore produce two calls, and no match produces none.
                    if(callDoctor!=null&& callDoctor.size()>0){
                        for (int i = 0; i < callDoctor.size(); i++) {
                            JSONObject doctorItem = callDoctor.getJSONObject(i);
                            if("服务工程师".equalsIgnoreCase(doctorItem.getString("name"))){
                                if(mView!=null){
                                    mView.onControlSettingsDataBack(doctorItem.getString("returnUrl"));
                                }

                            }
                        }

                    }
                }catch (Exception e){
                    // A body that is not a JSON object, or any other parse error, is only printed;
                    // the view is not told.
                    e.printStackTrace();
                }


            }

            @Override
            public void requestFail(String msg, String code) {
                // Failure is only logged, so the view keeps whatever it showed before.
                LogUtil.e(TAG, "requestControlSettings失败:"+code+", msg:"+msg);

            }
        });


    }

    //为你推荐每日焦点数据
    @Override
    public void requestRecommendGoods() {

        if (homeModel == null) {
            homeModel = new HomeModel();
        }
        Map<String ,String > map =new HashMap<>();
        // The request carries one fixed key parameter naming the daily ad entry.
        map.put("key","app.index.updatedDailyAd");
        basePostRequest.requestString("https://api.shopmall.example/api/products/shop/v0/getRecommendedsForYou/app", map, new BasePostRequest.CallBackString() {


            @Override
            public void requestSuccess(String response, String msg, String code) {
                if(mView==null) return;

                // Both a "200" code and a non-null body are required. Otherwise the view is told
                // through getCartListFail, the same callback the cart list uses, with a fixed
                // message.
                if (code.equals("200") && StringUtil.isNotNull(response)) {
                    try {


                        // The view gets the list before it is cached, so a caching error does not
                        // stop delivery. Any exception in this block is swallowed without a
                        // callback.
                        List<SearchProductBean> searchProductList = GsonUtil.changeGsonToList(response, SearchProductBean.class);
                        mView.onRecommendGoodsBack(searchProductList);

                        // 缓存数据
                        LocalCacheUtils.saveCacheData("shopcart_recommend_product", searchProductList);

                    } catch (Exception e) {

                    }
                }else{
                    mView.getCartListFail("获取推荐商品失败！");
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if(mView==null) return;
                // On transport failure the server message is shown as a toast and the view is not
                // called.
                ToastUtils.showLong(AppGlobals.getsApplication(),msg);

            }
        });

    }
}
