/*
 * Loads the price options for a newspaper product and places a quick order for the option the user
 * picks. setIntent must run first, because it fills the product, publication, channel and store
 * fields that both requests read. requestPriceList posts a map keyed "success" with the parsed
 * list, or "fail", to productPriceList. The screen stores its pick with setProductPriceBean, and
 * requestBuyNow uses that pick, chaining two HTTP calls and posting "success" or "fail" to the
 * inherited result. In that map the key alone carries the outcome, and the value is null.
 */
package com.galsalor.lib_buy.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_buy.bean.BuyBean;
import com.galsalor.lib_buy.bean.ProductOrderInfo;
import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderNewspaperActivityViewModel extends BaseViewModel<BuyBean> implements IOrderViewModel {

    /**
     * Sent as productUuid in both the price and buy requests.
     */
    private String productId;
    // 选择的类型
    private String publicationType;
    // 价格列表
    private MutableLiveData<Map<String, List<ProductPriceBean>>> productPriceList = new MutableLiveData<>();

    /**
     * Stays null until the screen picks an entry; requestBuyNow stops with a toast while it is
     * null.
     */
    private ProductPriceBean productPriceBean;

    // 传递过来的参数
    private String channelType = "DEFAULT";
    private String channelId = "";
    private String store = "";
    private String storeType = "";
    private String sharedId = "";


    /**
     * One request helper per view model instance, shared by every call below.
     */
    private BaseHttpRequest baseHttpRequest;

    private final boolean IS_DEV = false;

    public OrderNewspaperActivityViewModel() {
        super();
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }


    @Override
    public void requestBuyNow() {
        final Map<String, String> param = new HashMap<>();
        if (productPriceBean == null) {
            ToastUtil.showToast("请选择购买类型");
            return;
        }
        param.put("productUuid", productId);
        // The empty-string concatenation sends the period count as text, so 12 becomes "12".
        param.put("numberPeriods", productPriceBean.getNumberPeriods() + "");

        final Map<String, String> headers = new HashMap<>();

        headers.put("module", "order-center");
        headers.put("real-path", "ProductMainDescription/findShoppingCartList");
        // The token is read from the sp_user preferences on every call rather than cached.
        headers.put("token", SPUtils.getInstance("sp_user").getString("sp_tokenId"));

        // This runs in two steps. The proxy call first turns the product into order infos; then
        // batchAddOrBuyProducts places the order. If this step returns a non-200 code or an empty
        // list, nothing is posted to result. If it fails, a toast is shown and fail is posted.
        baseHttpRequest.requestStringGet1("https://api.shop.example/api/api-proxy/call/app", param, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("200")) {
                    // 去拿到 ProductOrderInfo
                    final List<ProductOrderInfo> productOrderInfos = GsonUtil.changeGsonToList(responseData.getData(), ProductOrderInfo.class);

                    if (productOrderInfos == null || productOrderInfos.size() == 0) {
                        return;
                    }

                    // 开始请求购买
                    final Map<String, String> orderParams = new HashMap<>();

                    // Joins the product ids with commas, so ids A, B and C become "A,B,C", with no
                    // leading comma.
                    StringBuffer sbProduct = new StringBuffer();
                    for (int i = 0; i < productOrderInfos.size(); i++){
                        if (i==0){
                            sbProduct.append(productOrderInfos.get(i).getProductUuid());
                        }else {
                            sbProduct.append(",");
                            sbProduct.append(productOrderInfos.get(i).getProductUuid());
                        }
                    }

                    orderParams.put("products", sbProduct.toString());
                    orderParams.put("buyCounts", "1");
                    // The dealer of the first order info is used for the whole batch.
                    orderParams.put("division", productOrderInfos.get(0).getDealerUuid());
                    orderParams.put("isQuick", String.valueOf(true));
                    // setIntent stores null for a missing extra, so a null or empty channelType
                    // falls back to "DEFAULT" and a null or empty channelId to "".
                    orderParams.put("channelType", TextUtils.isEmpty(channelType) ? "DEFAULT" : channelType);
                    orderParams.put("channelId", TextUtils.isEmpty(channelId) ? "" : channelId);
                    // The share id comes from the stored inviter id, not from the sharedId field.
                    final String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
                    orderParams.put("shareId", TextUtils.isEmpty(shareId)? "" : shareId);

                    // Store fields are sent only when storeType is non-empty, and store then falls
                    // back to "".
                    if (!TextUtils.isEmpty(storeType)){
                        orderParams.put("store", TextUtils.isEmpty(store) ? "" : store);
                        orderParams.put("storeType", storeType);
                    }

                    // This call sends no headers, unlike the proxy call.
                    baseHttpRequest.requestString("https://api.shop.example/api/products/shop/v0/batchAddOrBuyProducts/app", orderParams, new BaseHttpRequest.HttpCallBackData() {
                        @Override
                        public void requestSuccess(ResponseData responseData1, String msg1, String code1) {
                            Map<String, BuyBean> map = new HashMap<>();
                            if (code1.equals("200")) {
                                // Null data or a literal "[]" counts as failure even with code
                                // 200, and it also clears the stored inviter id, so later orders
                                // send an empty shareId.
                                if (responseData1.getData() == null || responseData1.getData().equals("[]")) {
                                    SPUtils.getInstance("sp_user").put("sp_inviterId", "");
                                    map.put("fail", null);
                                    result.setValue(map);
                                    return;
                                }
                                map.put("success", null);
                            } else {
                                map.put("fail", null);
                            }
                            result.setValue(map);
                        }

                        @Override
                        public void requestFail(String msg1, String code1) {
                            ToastUtil.showToast(msg1);
                        }
                    });

                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtil.showToast(msg);
                Map<String, BuyBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });

    }

    // 获取传递的参数
    @Override
    public void setIntent(Intent intent) {
        // Each missing extra becomes null and overwrites the field's default, such as "DEFAULT" or
        // "".
        productId = intent.getStringExtra("productId");
        publicationType = intent.getStringExtra("publicationType");
        channelId = intent.getStringExtra("channelId");
        channelType = intent.getStringExtra("channelType");
        store = intent.getStringExtra("store");
        storeType = intent.getStringExtra("storeType");
        sharedId = intent.getStringExtra("sharedId");
    }

    @Override
    public void requestPriceList() {
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> params = new HashMap<>();

        // Both values go out exactly as setIntent left them, which may be null.
        params.put("publicationType", publicationType);
        params.put("productUuid", productId);
        params.put("source", "android");
        headers.put("module", "order-center");
        headers.put("real-path", "/NewspaperonSetting/findNewspaperonList");

        headers.put("token", SPUtils.getInstance("sp_user").getString("sp_tokenId"));

        baseHttpRequest.requestStringGet1("https://api.shop.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<ProductPriceBean>> listMap = new HashMap<>();
                if (code.equals("200")) {
                    final List<ProductPriceBean> productPriceBeans = GsonUtil.changeGsonToList(responseData.getData(), ProductPriceBean.class);
                    // The "success" value is whatever the parser returns.
                    listMap.put("success", productPriceBeans);
                } else {
                    listMap.put("fail", null);
                }

                // A fresh map is posted for every reply, so observers are notified for each
                // response.
                productPriceList.setValue(listMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<ProductPriceBean>> listMap = new HashMap<>();
                // A transport failure posts the same "fail" shape as a non-200 code.
                listMap.put("fail", null);
                productPriceList.setValue(listMap);
            }
        });
    }

    @Override
    public MutableLiveData<Map<String, List<ProductPriceBean>>> getPriceListResult() {
        // Returns the same LiveData on every call, holding the latest reply.
        return productPriceList;
    }

    @Override
    public ProductPriceBean getProductPriceBean() {
        return productPriceBean;
    }

    @Override
    public void setProductPriceBean(ProductPriceBean productPriceBean) {
        this.productPriceBean = productPriceBean;
    }

    @Override
    public String getStoreType() {
        return storeType;
    }

    @Override
    public String getStore() {
        return store;
    }
}
