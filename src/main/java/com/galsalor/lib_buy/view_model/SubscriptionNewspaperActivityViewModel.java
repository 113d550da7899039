/*
 * Drives the subscription screen. setIntent reads the column's ids from the launching Intent, and
 * for a non-"0" pay type it also fetches the author. Four request methods post to endpoints under
 * API and publish a one-entry map on their own LiveData. The key "success" carries the parsed
 * data, and "fail" means a non-success code or a failed request. A response counts as a success
 * only when its code is "200" or "0". The author response may also overwrite authorName and
 * titleImg.
 */
package com.galsalor.lib_buy.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_buy.bean.AuthorBean;
import com.galsalor.lib_buy.bean.ElectroniceBean;
import com.galsalor.lib_buy.bean.OrderBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subscription screen: the plans of a newspaper / author / special-topic column (pay type "0",
 * "1", "2"), the user's earlier orders, the column's author, and placing the subscription order.
 */
public class SubscriptionNewspaperActivityViewModel extends BaseViewModel<List<ElectroniceBean>> implements ISubscriptionNewspaperViewModel {
    /**
     * Each endpoint name below is appended to this base path.
     */
    private static final String API = "https://api.shop.example/api/subscription/v0/";

    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private final MutableLiveData<Map<String, List<OrderBean>>> historyOrder = new MutableLiveData<>();
    private final MutableLiveData<Map<String, AuthorBean>> authorBean = new MutableLiveData<>();
    private final MutableLiveData<Map<String, String>> orderSubscriptionResult = new MutableLiveData<>();

    /**
     * String state starts empty and payType starts at "0", so the getters never return null, even
     * before setIntent runs.
     */
    private String orderTitle = "";
    private String goodId = "";
    private String orderId = "";
    private String payType = "0";
    private String articleId = "";
    private String titleImg = "";
    private String authorName = "";
    private boolean visibleSingle;

    @Override
    public void setIntent(Intent intent) {
        orderTitle = nonNull(intent.getStringExtra("orderTitle"));
        goodId = nonNull(intent.getStringExtra("goodId"));
        orderId = nonNull(intent.getStringExtra("orderId"));
        // An empty or missing payType falls back to "0", just like the default.
        payType = TextUtils.isEmpty(intent.getStringExtra("payType")) ? "0" : intent.getStringExtra("payType");
        articleId = nonNull(intent.getStringExtra("articleId"));
        // The extra key is spelled "tittleImg"; a sender using another spelling leaves titleImg
        // empty.
        titleImg = nonNull(intent.getStringExtra("tittleImg"));
        authorName = nonNull(intent.getStringExtra("authorName"));
        visibleSingle = intent.getBooleanExtra("isVisibleSingle", false);
        // Only pay types other than "0" have an author to show, so the author request starts here
        // as soon as the ids are known.
        if (!"0".equals(payType)) {
            requestAuthorBase();
        }
    }

    /**
     * Turns a missing extra or argument into "", so no request parameter or getter value is null.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void requestSubscriptionPrice() {
        // Plans are looked up by the same goodsId and payType pair that the history request uses.
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodId);
        params.put("payType", payType);
        baseHttpRequest.requestString(API + "priceList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<ElectroniceBean>> map = new HashMap<>();
                if ("200".equals(code) || "0".equals(code)) {
                    // On success the data string is parsed as a JSON list of ElectroniceBean, and
                    // the list goes into the inherited result LiveData.
                    map.put("success", GsonUtil.changeGsonToList(data.getData(), ElectroniceBean.class));
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<ElectroniceBean>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    @Override
    public void requestHistoryOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodId);
        params.put("payType", payType);
        baseHttpRequest.requestString(API + "historyOrder/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<OrderBean>> map = new HashMap<>();
                if ("200".equals(code) || "0".equals(code)) {
                    // Parsed the same way as the price list, but into OrderBean entries, and
                    // published on historyOrder.
                    map.put("success", GsonUtil.changeGsonToList(data.getData(), OrderBean.class));
                } else {
                    map.put("fail", null);
                }
                historyOrder.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<OrderBean>> map = new HashMap<>();
                map.put("fail", null);
                historyOrder.setValue(map);
            }
        });
    }

    @Override
    public void requestAuthorBase() {
        Map<String, String> params = new HashMap<>();
        // The author endpoint takes the column id under the key "uuid", not "goodsId".
        params.put("uuid", goodId);
        params.put("payType", payType);
        baseHttpRequest.requestString(API + "authorBase/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, AuthorBean> map = new HashMap<>();
                // An error code yields a null bean, and so does a null parse result; both end in
                // "fail".
                AuthorBean bean = ("200".equals(code) || "0".equals(code)) ? GsonUtil.changeGsonToBean(data.getData(), AuthorBean.class) : null;
                if (bean != null) {
                    // Only non-empty values replace the Intent's author name and image, so an
                    // author without a picture keeps the title image from the Intent.
                    if (!TextUtils.isEmpty(bean.getName())) {
                        authorName = bean.getName();
                    }
                    if (!TextUtils.isEmpty(bean.getHeadImg())) {
                        titleImg = bean.getHeadImg();
                    }
                    map.put("success", bean);
                } else {
                    map.put("fail", null);
                }
                authorBean.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, AuthorBean> map = new HashMap<>();
                map.put("fail", null);
                authorBean.setValue(map);
            }
        });
    }

    /**
     * Places the order for the chosen plan; the order id comes back under "success".
     */
    @Override
    public void requestOrderSubscription(String channel, String channelId, String channelType) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodId);
        params.put("payType", payType);
        params.put("articleId", articleId);
        // The arguments map to price, count and dateType in that order; a null argument is sent as
        // "".
        params.put("price", nonNull(channel));
        params.put("count", nonNull(channelId));
        params.put("dateType", nonNull(channelType));
        baseHttpRequest.requestString(API + "createOrder/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, String> map = new HashMap<>();
                // A success code with empty data still counts as a failure, because there is no
                // order id to go on with.
                if (("200".equals(code) || "0".equals(code)) && !TextUtils.isEmpty(data.getData())) {
                    map.put("success", data.getData());
                } else {
                    // The "fail" value carries the server message, so an observer can show it;
                    // unlike the other requests, it may be non-null.
                    map.put("fail", msg);
                }
                orderSubscriptionResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("fail", msg);
                orderSubscriptionResult.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData<Map<String, List<OrderBean>>> getHistoryOrder() {
        return historyOrder;
    }

    @Override
    public MutableLiveData<Map<String, AuthorBean>> getAuthorBean() {
        return authorBean;
    }

    @Override
    public MutableLiveData getOrderSubscriptionResult() {
        return orderSubscriptionResult;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getTitleImg() {
        return titleImg;
    }

    @Override
    public String getOrderTitle() {
        return orderTitle;
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public String getGoodId() {
        return goodId;
    }

    @Override
    public String getPayType() {
        return payType;
    }

    @Override
    public boolean isVisibleSingle() {
        return visibleSingle;
    }
}
