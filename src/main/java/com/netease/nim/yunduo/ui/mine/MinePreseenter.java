/*
 * Loads the data for the user's personal-centre screen and hands each result to the view. Most
 * requests go through a BaseHttpRequest, which onCreate() creates, so they must not be called
 * before onCreate() or after onDestroy(), or the field is null and a NullPointerException follows.
 * The report count instead uses a BasePostRequest made at construction and never cleared. Each
 * success callback parses the response payload with fastjson or Gson into a model and passes it to
 * the view. After onDestroy() clears the view, late callbacks see null and drop their results.
 */
package com.netease.nim.yunduo.ui.mine;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
import com.netease.nim.yunduo.ui.mine.model.CollectBrowse;
import com.netease.nim.yunduo.ui.mine.model.Components;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePreseenter implements MineContract.presenter {
    /**
     * Receiver of all results and failures; nulled in onDestroy(), so every callback checks it
     * before use.
     */
    private MineContract.view mineView;
    /**
     * Created lazily in onCreate() rather than at construction; all request methods except
     * requestReportCount depend on it.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Built when the presenter is constructed and not cleared in onDestroy(), so
     * requestReportCount works regardless of lifecycle calls.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();

    public MinePreseenter(MineContract.view mineView) {
        this.mineView = mineView;
    }

    @Override
    public void onCreate() {
        // The guard keeps one request object across repeated onCreate() calls instead of replacing
        // it.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping both references lets pending callbacks find mineView null and return without
        // touching a destroyed screen.
        if(baseHttpRequest !=null){
            baseHttpRequest = null;
        }
        if(mineView !=null){
            mineView = null;
        }
    }

    /**
     * 请求接口数据
     *
     * @param parms
     */
    @Override
    public void requestComponentsData(Map<String, Object> parms) {
        // The caller's parameter map is sent unchanged as the request body.
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/components/app", parms, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String info, String code) {
                if (mineView == null) {
                    return;
                }
                // The whole payload string is parsed as a single Components object.
                mineView.componentsResult(JSONObject.parseObject(data.getData(), Components.class));
            }

            @Override
            public void requestFail(String info, String code) {
                if (mineView != null) {
                    mineView.requestFail(info, code);
                }
            }


        });

    }

    /**
     * 请求用户信息
     */
    @Override
    public void requestPersonInfoData() {
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/getPersonInfo/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String info, String code) {
                // An absent response or payload ends the callback without any view call, so the
                // view gets neither a result nor a failure.
                if (data == null || data.getData() == null) {
                    return;
                }
                if (null != mineView) {
                    mineView.personInfoResult(JSONObject.parseObject(data.getData(), PersonInfo.class));
                }
            }

            @Override
            public void requestFail(String info, String code) {

                if (mineView != null) {
                    mineView.requestFail(info, code);
                }
            }
        });
    }

    @Override
    public void requestReportCount(String customerUuid, String type,String pageKey) {
        Map<String, String> param = new HashMap<>();
        param.put("pageKey", pageKey);
        param.put("isFindSys", "1");
        param.put("firstCustomerUuid", customerUuid);
        param.put("customerType", type);

        basePostRequest.requestString("https://shop.example/api/appinteface/innerMessageNew/getNoticeCountByPageKeyForReport", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String resultData, String code, String info) {
                if (null != mineView) {
                    // The type argument is passed back with the count, so the view can tell which
                    // customer type the result belongs to.
                    mineView.setReportCount(resultData,type);
                }
            }

            @Override
            public void requestFail(String info, String code) {

            }
        });
    }


    /**
     * 收藏、浏览
     */
    @Override
    public void requestCollectBrowseData() {
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/jgCountCollectBrowse/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mineView == null) {
                    return;
                }
                mineView.collectBrowseResult(JSONObject.parseObject(data.getData(), CollectBrowse.class));
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mineView != null) {
                    mineView.requestFail(msg, code);
                }
            }
        });
    }

    /**
     * 物流
     */
    @Override
    public void requestLogisticsInfoData() {
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/getLogisticsInfo/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mineView == null) {
                    return;
                }
                // The payload is expected to be a JSON array and is parsed into a list of
                // LogisticsModel.
                mineView.logisticsInfoResult(JSON.parseArray(data.getData(), LogisticsModel.class));
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mineView != null) {
                    mineView.requestFail(msg, code);
                }
            }
        });
    }

    /**
     * 商品
     */
    @Override
    public void requestRecommondProductsData() {
        Map<String, Object> param = new HashMap<>();
        // Asks for a single page of at most 100 recommended products; there is no paging beyond
        // the first page.
        param.put("pageNum", 1);
        param.put("pageSize", 100);
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/recommondProducts/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mineView == null) {
                    return;
                }

                // Nothing reaches the view unless code is exactly "0" and the payload is neither
                // empty nor the literal "[]"; for example, code "0" with payload "[]" returns here
                // silently.
                if (!code.equals("0") || TextUtils.isEmpty(data.getData()) || data.getData().equals("[]")) {
                    return;
                }
                // The payload is an object whose "list" field holds the products; that field's
                // string is parsed with Gson into SearchProductBean items.
                JSONObject jsonObject = JSONObject.parseObject(data.getData());
                List<SearchProductBean> productList = GsonUtil.changeGsonToList(jsonObject.getString("list"), SearchProductBean.class);
                if (productList != null) {
                    mineView.recommondProductsResult(productList);
                    // The list is stored under the key "mine_recommend_product" only after the
                    // view has received it, and only when parsing produced a non-null list.
                    LocalCacheUtils.saveCacheData("mine_recommend_product", productList);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mineView != null) {
                    mineView.requestFail(msg, code);
                }
            }
        });
    }

    /**
     * 消息推送数量
     */
    @Override
    public void requestMessageCountData(String showLevel) {
        Map<String, Object> param = new HashMap<>();
        // The showLevel string is the only parameter sent for the notice count.
        param.put("showLevel", showLevel);
        baseHttpRequest.sendPostData("https://shop.example/api/notice/v0/getModelNotice/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mineView == null) {
                    return;
                }
                // The payload string goes to the view unparsed; interpreting the count is left to
                // the view.
                mineView.messageCountResult(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mineView != null) {
                    mineView.requestFail(msg, code);
                }
            }
        });
    }

    @Override
    public void requestRefreshWalletData() {
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/refreshMyWalletList/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mineView == null) {
                    return;
                }
                // A null or empty payload returns without any view call; otherwise the payload is
                // parsed as a JSON array of ChildOrder.
                if (data.getData() == null || data.getData().isEmpty()) {
                    return;
                }
                List<ChildOrder> childOrders = JSON.parseArray(data.getData(), ChildOrder.class);
                mineView.refreshWalletResult(childOrders);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mineView != null) {
                    mineView.requestFail(msg, code);
                }
            }
        });
    }


}
