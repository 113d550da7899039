/*
 * Drives a product detail screen: onCreate builds a ProductDetailModel, and each request method
 * gives the model a callback that parses the JSON reply with org.json, fastjson or Gson and passes
 * the result to a ProductDetailContract.View method. A Handler runs two timed loops, the
 * visit-record heartbeat and a rolling title that is first fetched 300 ms after product data
 * arrives and then every 60 seconds; onDestroy stops both. Replies also fill shared state that
 * later calls read: the ProductDetailBean used for collect, cart, buy and SKU work, the comment
 * and news paging counters, the news section id and title, and the group uuid used for tag
 * switching. onCreate must run first, since model is null until then.
 */
package com.netease.nim.yunduo.ui.product;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.GsonInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.google.gson.Gson;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.author.bean.product.ProductDetailBean;
import com.netease.nim.yunduo.author.bean.product.RecommendNewsBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.author.bean.product.TagName;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.comment.bean.CommentList;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;
import com.netease.nim.yunduo.ui.product.bean.SignUpCategory;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailPresenter implements ProductDetailContract.Presenter {

    /**
     * Prefix for the LogUtil.e messages that report failed requests in this class.
     */
    private final String TAG = "ProductDetailPresenter->";
    /**
     * Created only in onCreate. Methods that check it for null do nothing before then, while the
     * others call it directly.
     */
    private ProductDetailContract.Model model;
    private ProductDetailContract.View view;
    /**
     * Set from a "200" product data reply. The domestic-purchase, collect, add-to-cart and buy-now
     * methods do nothing while it is null, and getProductSku returns "".
     */
    private ProductDetailBean productDetailBean;
    //接口请求成功的code
    private String succeedCode = "200";
    /**
     * Page index sent with the next recommended-news request. It starts at 1 and advances after
     * every "200" reply, even one that brings no items.
     */
    private int newsPage = 1;
    /**
     * Label of the "news" summary found by requestProductIntroduce. Both the introduce reply and
     * the recommend-product reply pass it to onProductRecommendDataBack, and it is "" until a news
     * entry arrives.
     */
    private String recommendTitle = "";
    /**
     * Set to the summary name inside the "news" branch, so once filled it always reads "news". It
     * is "" until then, and a later reply without a news entry keeps the old value.
     */
    private String newsRecommendId = "";
    /**
     * Every news item from every page loaded so far. It is created on the first
     * requestRecommendNewsData call, and requestRecommendNewsDataMore hands it to the view whole.
     */
    private List<NewsDetailBean> newsDetailBeans;
    /**
     * Replaced by each "200" recommend-product reply; it starts as an empty bean.
     */
    private ProdRecommendProductBean prodRecommendProductBean = new ProdRecommendProductBean();
    /**
     * Comments gathered over every page loaded for oldCommentTag. The first page's bean is kept,
     * and later pages are appended to its list.
     */
    private ProdCommentBean commentBean;
    /**
     * Whether the last comment page came back full, with 10 or more items. A failed request reuses
     * the previous value unchanged.
     */
    private boolean hasMore;
    /**
     * Tag whose pages commentBean holds; a call with a different tag restarts paging.
     */
    private String oldCommentTag;
    /**
     * Count of comment pages loaded for the current tag; the next request asks for this count plus
     * one.
     */
    private int totalCommentPage;
    /**
     * SKU number of the last loaded product. The rolling-title loop rereads it before each 60
     * second reschedule, so a newly loaded product takes over the loop.
     */
    private String skuNo;


    /**
     * Group uuid from the base product info reply. requestGetTagsProductUuid sends it, so that
     * call sends "" if made before the reply arrives.
     */
    private String groupUuid = "";

    //添加访问记录的uuid
    private String uuid = "";
    //心跳间隔时间
    private int unitTime = 10;
    // 访问记录接口心跳的消息 ID
    private final int MSG_ID_REQUEST_VISIT = 11;
    // 获取滚动标题数据的 ID
    private final int MSG_ID_REQUEST_ROLLING_TITLE = 1001;
    /**
     * Carries the raw rolling-title JSON from the request callback back to the handler, which
     * updates the view and schedules the next fetch.
     */
    private final int MSG_ID_ROLLING_TITLE_DATA_BACK = 1002;

    /**
     * 60 * 1000 = 60000 ms, the pause between one rolling-title reply and the next fetch.
     */
    private final int ROLLING_TITLE_DELAY_TIME = 60 * 1000;
    private int currentCommentPage = 0;
    /**
     * Base count for news paging: each request asks for 10 * 2 = 20 items, and the first 10 / 2 =
     * 5 are shown.
     */
    private final int REQUEST_NUMBER = 10;

    /**
     * Static, so every presenter shares this pair and each "200" product data reply overwrites it.
     * Other classes reading it get the values of the most recently loaded product.
     */
    public static String dealerUuid;
    public static String storeUuid;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the presenter, and handleMessage runs there. It serves the visit heartbeat and both
     * rolling-title steps. onDestroy clears and nulls it, which is why every sender checks it for
     * null first.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ID_REQUEST_VISIT:
                    updVisitHistoryHeartbeat();
                    break;
                case MSG_ID_REQUEST_ROLLING_TITLE:
                    // The SKU travels in msg.obj, and a null object leaves it empty. An empty SKU
                    // sends no request, so no reply message arrives and the rolling-title loop
                    // ends.
                    String skuNo = "";
                    if (msg.obj != null) {
                        skuNo = msg.obj.toString();
                    }
                    // Copied into an effectively final local because the anonymous Runnable below
                    // captures it.
                    String finalSkuno = skuNo;
                    // The model request starts from a new worker thread. Its reply returns to this
                    // handler as MSG_ID_ROLLING_TITLE_DATA_BACK, so the view is updated on the
                    // handler's thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(finalSkuno)) {
                                requestRollingTitleData(finalSkuno);
                            }
                        }
                    }).start();
                    break;
                case MSG_ID_ROLLING_TITLE_DATA_BACK:
                    String message = msg.obj.toString();
                    String userImg = "";
                    String comment = "";
                    // optString returns "" for a missing key, so these defaults ("", "", "1")
                    // survive only when the text fails to parse as JSON. The view is still called
                    // with them.
                    String showType = "1";
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        userImg = jsonObject.optString("userImg");
                        comment = jsonObject.optString("comment");
                        showType = jsonObject.optString("showType");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (view != null) {
                        view.onRollingTitleDataBack(userImg, comment, showType);
                    }

                    // The next fetch is scheduled here, only after data has come back, so each
                    // loop has one request in flight at a time. A non-"200" reply or a failed
                    // request sends no data message, and the loop stops. The SKU comes from the
                    // field, not from this message.
                    Message message1 = Message.obtain();
                    message1.what = MSG_ID_REQUEST_ROLLING_TITLE;
                    message1.obj = ProductDetailPresenter.this.skuNo;
                    handler.sendMessageDelayed(message1, ROLLING_TITLE_DELAY_TIME);
                    break;
            }
        }
    };

    /**
     * Stores only the view; model stays null until onCreate.
     */
    public ProductDetailPresenter(ProductDetailContract.View view) {
        this.view = view;
    }

    /**
     * Creates the model and at once asks for the cart quantity and the total message count, so the
     * view receives onCartGoodsCountDataBack and onAllMessageDataBack without further calls.
     */
    @Override
    public void onCreate() {
        model = new ProductDetailModel();
        //请求购物车数量
        requestShopQuantity();
        requestAllMessageCountData();
    }

    /**
     * The channel methods hand their work to the model without a null check, so onCreate must have
     * run first.
     */
    @Override
    public void setChannel(String allianceId, String deviceId) {
        model.setChannel(allianceId, deviceId);
    }

    @Override
    public void setChannel(AnalysisShareBean analysisShareBean) {
        model.setChannel(analysisShareBean);
    }

    @Override
    public AnalysisShareBean getChannel() {
        return model.getChannel();
    }

    /**
     * Works in two steps. It fetches share info for the uuid with share type "2", then on a "200"
     * reply passes the parsed bean to requestGenetePostPhoto, which builds the poster. A failed or
     * non-"200" first step only logs, and the view hears nothing.
     */
    @Override
    public void requestShareByPhoto(String uuid) {
        if (model != null) {
            model.getShareInfoData(uuid, "2", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        ShareInfoBean bean = GsonUtil.changeGsonToBean(result, ShareInfoBean.class);
                        requestGenetePostPhoto(bean);
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "生产海报数据失败:" + errorCode + ",msg:" + errorMsg);
                }
            });
        }
    }

    /**
     * 返回直播状态
     *
     * @param productUuid string 商品uuid
     * @param streamUuid  string 直播流uuid
     */
    @Override
    public void requestLiveStatus(String productUuid, String streamUuid) {
        // The view gets the "status" string through onBookTagBack only when the reply is non-null
        // JSON holding that key. A parse error or a failed request leaves the view untouched.
        if (model != null) {
            model.requestLiveStatus(productUuid, streamUuid, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    Log.w("ftx","result = " + result);
                    if (view != null && result != null) {
                        try {
                            JSONObject mObject = new JSONObject(result);
                            if (mObject.has("status")) {
                                String status = mObject.getString("status");
                                Log.w("ftx","status = " + status);
                                view.onBookTagBack(status);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {

                }
            });
        }
    }

    /**
     * 请求生成海报图片，成功后回调海报数据
     */
    private void requestGenetePostPhoto(ShareInfoBean shareInfoBean) {
        // The progress dialog opened here is dismissed in both callbacks. On success it is
        // dismissed before parsing, so a reply without "posterImgPath" still closes it; that case
        // throws JSONException, which is printed, and the view is not called. On success the view
        // gets the share bean's title, text and URL together with the poster path.
        if (model != null) {
            ProgressDialogHelper.show(AppGlobals.getsApplication());
            model.requestPostPhoto(shareInfoBean.getProductUuid(), shareInfoBean.getToUrl(), "productPosterShare", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    try {
                        ProgressDialogHelper.dismissDialog();
                        JSONObject jsonObject = new JSONObject(result);
                        String posterImgPath = jsonObject.getString("posterImgPath");

                        if (view != null) {
                            view.onSharePostDataBack(shareInfoBean.getTitleText(), shareInfoBean.getTitleCon(), shareInfoBean.getToUrl(), posterImgPath);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "生成海报数据失败:" + errorCode);
                    // A failure closes the dialog and shows the server's message as a short toast,
                    // using the application context.
                    ProgressDialogHelper.dismissDialog();
                    ToastUtils.showShort(AppGlobals.getsApplication(), errorMsg);
                }
            });
        }
    }

    @Override
    public void requestShareInfoData(String productUuid, String shareType) {
        // Passes the parsed ShareInfoBean to onShareInfoDataBack only on code "200". Other codes
        // and failures are dropped without notice.
        if (model != null) {
            model.getShareInfoData(productUuid, shareType, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        ShareInfoBean shareInfoBean = GsonUtil.changeGsonToBean(result, ShareInfoBean.class);
                        if (view != null) {
                            view.onShareInfoDataBack(shareInfoBean);
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {

                }
            });
        }
    }

    /**
     * 获取所有的消息数量
     */
    private void requestAllMessageCountData() {
        // On a "200" reply the view always gets a count: the "num" field, or 0 when the reply
        // cannot be parsed or lacks that field.
        if (model != null) {
            model.requestAllMessageCount(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        int number = 0;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            number = jsonObject.getInt("num");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (view != null) {
                            view.onAllMessageDataBack(number);
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "获取消息数量失败:" + errorCode + ",msg:" + errorMsg);
                }
            });
        }
    }

    /**
     * 获取商品滚动标题
     */
    private void requestRollingTitleData(String skuNo) {
        // Called from the handler's worker thread. Only a "200" reply posts a
        // MSG_ID_ROLLING_TITLE_DATA_BACK message, and the handler schedules the next fetch when
        // that message arrives, so any other outcome ends the rolling-title loop.
        if (model != null) {
            model.requestRollingMessage(skuNo, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        Message msg1 = Message.obtain();
                        msg1.what = MSG_ID_ROLLING_TITLE_DATA_BACK;
                        msg1.obj = result;
                        // handler is null after onDestroy, so a reply that arrives later is
                        // dropped.
                        if (handler != null) handler.sendMessage(msg1);
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "获取滚动标题失败:" + errorCode + ",msg:" + errorMsg);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 请求购物车中商品数量
     */
    private void requestShopQuantity() {
        // On "200" it reads "quantity" from the reply. A missing key throws JSONException, which
        // is printed, and the count shown stays as it was. A failed request reports 0 to the view
        // instead.
        if (model != null) {
            model.requestShopQuantity(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(result);
                            if (view != null) {
                                view.onCartGoodsCountDataBack(jsonObject.getInt("quantity"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "获取购物车里面商品数量失败:" + errorMsg);
                    if (view != null) {
                        view.onCartGoodsCountDataBack(0);
                    }
                }
            });
        }
    }

    /**
     * 添加访问记录
     */
    @Override
    public void createVisitHistory(String pageId, String alliance, String deviceid) {
        // Registers a visit record with the fixed values source "APP", device "Android" and page
        // type "PRODUCT". The reply may set the record uuid and override unitTime, and the first
        // heartbeat then runs unitTime seconds later: 15000 ms if the server sends 15, or 10000 ms
        // by default. Calls model without a null check.
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageId", pageId);
        params.put("source", "APP");
        params.put("device", "Android");
        params.put("pageType", "PRODUCT");
        params.put("channelType", alliance);
        params.put("channelId", deviceid);
        model.createVisitHistory(params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                com.alibaba.fastjson.JSONObject mJsonObject = com.alibaba.fastjson.JSONObject.parseObject(result);
                if (mJsonObject.containsKey("uuid")) {
                    uuid = mJsonObject.getString("uuid");
                }
                if (mJsonObject.containsKey("unitTime")) {
                    unitTime = mJsonObject.getInteger("unitTime");
                }
                // This starts the heartbeat loop; updVisitHistoryHeartbeat keeps it going.
                if (handler != null) handler.sendEmptyMessageDelayed(MSG_ID_REQUEST_VISIT, unitTime * 1000);
            }

            // A failure schedules nothing, so no heartbeat loop starts.
            @Override
            public void requestFail(String errorMsg, String errorCode) {
            }
        });
    }

    /**
     * 访问记录心跳
     */
    @Override
    public void updVisitHistoryHeartbeat() {
        // Sends the uuid saved by createVisitHistory with the current interval. A success
        // schedules the next heartbeat unitTime seconds later, so the heartbeat repeats until
        // onDestroy nulls the handler. The handler also calls this method directly.
        HashMap<String, String> mUpVisitHistoryHeartbeat = new HashMap<>();
        mUpVisitHistoryHeartbeat.put("uuid", uuid);
        mUpVisitHistoryHeartbeat.put("unitTime", unitTime + "");
        model.updVisitHistoryHeartbeat(mUpVisitHistoryHeartbeat, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (handler != null) handler.sendEmptyMessageDelayed(MSG_ID_REQUEST_VISIT, unitTime * 1000);
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                // A failure reschedules only when its error code is "200"; any other code ends the
                // heartbeat loop.
                if (errorCode.equals("200")) {
                    if (handler != null) handler.sendEmptyMessageDelayed(MSG_ID_REQUEST_VISIT, unitTime * 1000);
                }
            }
        });
    }

    @Override
    public void requestPosition() {
        // Only a "200" reply with non-empty text is forwarded. The literal "true" gives true, and
        // any other text gives false.
        if (model != null) {
            model.requestPosition(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        if (view != null && !TextUtils.isEmpty(result)) {
                            boolean bool = result.equals("true");
                            view.minePosition(bool);
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                }
            });
        }
    }

    @Override
    public void requestProductPreviewImages(String productUuid) {
        model.requestProductPreviewImages(productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                String videoUrl = null;
                String coverImg = null;
                if (result == null || result.isEmpty()) {
                    view.productPreviewImagesData(null, videoUrl, coverImg);
                    return;
                }
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(result);
                String previewImages = object.getString("previewImages");
                List<ProdBannerBean> list = JSONArray.parseArray(previewImages, ProdBannerBean.class);
                if (list != null) {
                    // Looping over a copy lets the loop remove and insert items in list without a
                    // ConcurrentModificationException.
                    for (ProdBannerBean prodBannerBean : new ArrayList<>(list)) {
                        int previewType = prodBannerBean.getPreviewType();
                        switch (previewType) {
                            // Type 1 entries stay in the list untouched, and entries of any type
                            // not listed in the switch are kept as well.
                            case 1:
                                break;
                            case 2:
                                // Only a type-2 entry whose transcode status is "FINISH" supplies
                                // the video URL and cover. If several entries qualify, the last
                                // one wins.
                                if (prodBannerBean.getTranscodeStatus().equals("FINISH")) {
                                    videoUrl = prodBannerBean.getVideoUrl();
                                    coverImg = prodBannerBean.getVideoCoverImage();
                                    // The removal is followed by an insertion at index 0. A list
                                    // of [image A, video V] becomes [A] and then [A, A], while a
                                    // lone [V] becomes [] and then [V] again.
                                    list.remove(prodBannerBean);
                                    list.add(0, list.isEmpty() ? prodBannerBean : list.get(0));
                                }
                                break;
                        }
                    }
                    view.productPreviewImagesData(list, videoUrl, coverImg);
                } else {
                    view.productPreviewImagesData(null, videoUrl, coverImg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
            }
        });
    }

    @Override
    public void requestBaseProductInfo(String productId) {
        model.requestBaseProductInfo(productId, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                BaseProductInfo baseProductInfo = FastJsonInstrumentation.parseObject(result, BaseProductInfo.class);
                // The group uuid is stored and the second- and third-level tags are requested only
                // when it is present. requestGetTagsProductUuid later reads the stored value.
                if (baseProductInfo != null && baseProductInfo.getProductData() != null && baseProductInfo.getProductData().getGroupUuid() != null) {
                    groupUuid = baseProductInfo.getProductData().getGroupUuid();
                    requestGetSecondThirdTags(baseProductInfo.getProductData().getGroupUuid(), productId);
                }

                // The calls below use baseProductInfo and its productData without null checks, so
                // they depend on the reply containing both.
                view.onLiveInfoDataBack(baseProductInfo);
                view.onBuyDataBack(baseProductInfo.getBuyCount());
                view.onIssueNo(baseProductInfo.getProductData().getIssueNo());
                view.onPriceDataBack(baseProductInfo.getProductData().getPriceData(), baseProductInfo.getPromotions());
                view.onAuthorInfoBack(baseProductInfo);
                // Type "xn02" also gets experienceReading, and then the NFT branch below as well.
                if ("xn02".equals(baseProductInfo.getProductData().getDetailType())) {
                    view.experienceReading(baseProductInfo);
                }
                List<TagName> productTags = baseProductInfo.getProductData().getProductNameTags();
                if (productTags != null && productTags.size() != 0) {
                    // The name line carries the text of the first name tag, or "" when there are
                    // no tags. The second argument is always "".
                    view.onProductInfoBack(baseProductInfo.getProductData().getProductName(), "", baseProductInfo.getProductData().getBrandTips(), baseProductInfo.getProductData().getPublicationType(), productTags.get(0).getTagName());
                } else {
                    view.onProductInfoBack(baseProductInfo.getProductData().getProductName(), "", baseProductInfo.getProductData().getBrandTips(), baseProductInfo.getProductData().getPublicationType(), "");
                }


                // "xn01", "xn02" and "xn03" go to the NFT section, "ed01" to the education
                // section, and any other non-empty type to the normal one. A null or empty type
                // reaches none of the three.
                if (!TextUtils.isEmpty(baseProductInfo.getProductData().getDetailType())) {
                    switch (baseProductInfo.getProductData().getDetailType()) {
                        case "xn01":
                        case "xn02":
                        case "xn03":
                            view.onNFTInfo(baseProductInfo);
                            break;
                        case "ed01":
                            view.onEDUInfo(baseProductInfo);
                            break;
                        default:
                            view.onNormalInfo(baseProductInfo);
                    }
                }
                view.onBookTagBack(baseProductInfo);
                view.onState(baseProductInfo.getProductData().getState(), baseProductInfo.getProductData().getStateInfo());
            }

            @Override
            public void requestFail(String message, String errorCode) {

            }
        });
    }

    @Override
    public void requestGetSecondThirdTags(String groupUuid, String productUuid) {
        model.requestGetSecondThirdTags(groupUuid, productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                List<ProductTagsBean> proSelectTagsBean = JSON.parseArray(result, ProductTagsBean.class);
                if (view != null && proSelectTagsBean != null && proSelectTagsBean.size() > 0) {
                    view.onProductTags(proSelectTagsBean);
                }
            }

            @Override
            public void requestFail(String message, String errorCode) {

            }
        });
    }

    @Override
    public void requestGetTagsProductUuid(String tagsUuid) {
        model.requestGetTagsProductUuid(groupUuid, tagsUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                BaseProductInfo baseProductInfo = FastJsonInstrumentation.parseObject(result, BaseProductInfo.class);
                view.onProductSelectTags(baseProductInfo);
                view.onLiveInfoDataBack(baseProductInfo);
                view.onBuyDataBack(baseProductInfo.getBuyCount());
                view.onIssueNo(baseProductInfo.getProductData().getIssueNo());
                view.onPriceDataBack(baseProductInfo.getProductData().getPriceData(), baseProductInfo.getPromotions());
                view.onAuthorInfoBack(baseProductInfo);
                List<TagName> productTags = baseProductInfo.getProductData().getProductNameTags();
                if (productTags != null && productTags.size() != 0) {
                    view.onProductInfoBack(baseProductInfo.getProductData().getProductName(), "", baseProductInfo.getProductData().getBrandTips(), baseProductInfo.getProductData().getPublicationType(), productTags.get(0).getTagName());
                } else {
                    view.onProductInfoBack(baseProductInfo.getProductData().getProductName(), "", baseProductInfo.getProductData().getBrandTips(), baseProductInfo.getProductData().getPublicationType(), "");
                }

                // Unlike requestBaseProductInfo this matches substrings: a type containing "xn0"
                // gets the NFT section and one containing "ed0" gets the education section. A type
                // with neither gets no section call at all, not the normal one.
                String detailType = baseProductInfo.getProductData().getDetailType();
                if (detailType != null && detailType.contains("xn0")) {
                    view.onNFTInfo(baseProductInfo);
                }
                if (detailType != null && detailType.contains("ed0")) {
                    view.onEDUInfo(baseProductInfo);
                }
                view.onBookTagBack(baseProductInfo);
                view.onState(baseProductInfo.getProductData().getState(), baseProductInfo.getProductData().getStateInfo());
            }

            @Override
            public void requestFail(String message, String errorCode) {
                view.onRequestFailed(errorCode, message);
            }
        });
    }

    @Override
    public void requestPersonInfoData() {
        model.requestPersonInfoData(new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                if (view != null) {
                    PersonInfo personInfo = GsonUtil.changeGsonToBean(result, PersonInfo.class);
                    if (personInfo.getIsCertification() != null && personInfo.getIsCertification().equals("true")) {
                        view.onAuthentication(true);
                    } else {
                        view.onAuthentication(false);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }


    @Override
    public void requestProductPromoteInfo(String sku, String productId, String buyCount, String productType, String mUrl) {
        model.requestProductPromoteInfo(sku, productId, buyCount, productType, mUrl, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson gson = new Gson();
                ProductPromoteInfo promoteInfo = GsonInstrumentation.fromJson(gson, result, ProductPromoteInfo.class);
                view.onPromteInfoUpdate(promoteInfo);
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    /**
     * Makes the same request and parses it the same way as requestProductPromoteInfo, but sends
     * the result to the caller's DialogCallback instead of the view, so a dialog can refresh
     * itself.
     */
    public void requestDialogProductPromoteInfo(String sku, String productId, String buyCount, String productType, String mUrl, DialogCallback dialogCallback) {
        model.requestProductPromoteInfo(sku, productId, buyCount, productType, mUrl, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson gson = new Gson();
                ProductPromoteInfo promoteInfo = GsonInstrumentation.fromJson(gson, result, ProductPromoteInfo.class);
                dialogCallback.onPromteInfoUpdate(promoteInfo);
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    /**
     * 商品介绍
     */
    @Override
    public void requestProductIntroduce(String productUuid) {

        // Reads the "summaries" array and routes each entry by its name. After the loop the view
        // gets the news section id and title with a null product list. It then gets the whole
        // summaries list for the title bar, including entries that no branch handled.
        model.requestProductIntroduce(productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(result);
                String summaries = object.getString("summaries");
                List<ProdSummariesBean> summariesBeans = JSONArray.parseArray(summaries, ProdSummariesBean.class);
                ProdSummariesBean bean;
                for (int i = 0; i < summariesBeans.size(); i++) {
                    bean = summariesBeans.get(i);
                    if (bean != null) {
                        // "detail" is forwarded even when its groups are empty, while "research",
                        // "technology" and "brand" are forwarded only when they have groups.
                        // "specifications" and "comment" are skipped here.
                        if (TextUtils.equals("detail", bean.getName())) {
                            view.onProductDetailDataBack(bean.getName(), bean.getLabel(), bean.getGroups());
                            //创作故事
                        } else if (TextUtils.equals("research", bean.getName())) {
                            if (bean.getGroups() != null && bean.getGroups().size() > 0) {
                                view.onProductStoryDataBack(bean.getName(), bean.getLabel(), bean.getGroups());
                            }
                            //科学技术故事
                        } else if (TextUtils.equals("technology", bean.getName())) {
                            if (bean.getGroups() != null && bean.getGroups().size() > 0) {
                                view.onTechStoryDataBack(bean.getName(), bean.getLabel(), bean.getGroups());
                            }
                            //品牌故事
                        } else if (TextUtils.equals("brand", bean.getName())) {
                            if (bean.getGroups() != null && bean.getGroups().size() > 0) {
                                view.onBrandStoryDataBack(bean.getName(), bean.getLabel(), bean.getGroups());
                            }
                            //规格信息
                        } else if (TextUtils.equals("specifications", bean.getName())) {
                            //评论
                        } else if (TextUtils.equals("comment", bean.getName())) {
                            //推荐
                        } else if (TextUtils.equals("news", bean.getName())) {
                            newsRecommendId = bean.getName();
                            recommendTitle = bean.getLabel();
                        }
                    }
                }
                // The null list sends the section heading first. requestProductRecommendData later
                // sends the products with the same id and title.
                view.onProductRecommendDataBack(newsRecommendId, recommendTitle, null);
                //刷新titlesBar
                view.onTitleBarDataBack(summariesBeans);
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    /**
     * 促销活动
     */
    @Override
    public void requestgetPromotions(String isQuick, String productUuid, String buyCount) {

        // Parses the activity bean with Gson and passes it to productActivities. Empty replies and
        // failures are ignored.
        model.requestgetPromotions(isQuick, productUuid, buyCount, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson gson = new Gson();
                ProductActivityBean productActivityBean = GsonInstrumentation.fromJson(gson, result, ProductActivityBean.class);
                view.productActivities(productActivityBean);
            }

            @Override
            public void requestFail(String message, String errorCode) {
            }
        });
    }

    /**
     * Makes the same request as requestgetPromotions, but sends the parsed bean to the
     * DialogCallback's onPromteInfoUpdate2 instead of the view.
     */
    public void requestDialoggetPromotions(String isQuick, String productUuid, String buyCount, DialogCallback dialogCallback) {

        model.requestgetPromotions(isQuick, productUuid, buyCount, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson gson = new Gson();
                ProductActivityBean productActivityBean = GsonInstrumentation.fromJson(gson, result, ProductActivityBean.class);
                dialogCallback.onPromteInfoUpdate2(productActivityBean);
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }
    /**
     * 购买选项
     */
    @Override
    public void requestGetBugOptions(String buyCount, String productUuid) {
        // Parses the buy options with Gson and passes them to productBuyOptions. Empty replies and
        // failures are ignored.
        model.requestGetBugOptions( buyCount, productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson gson = new Gson();
                ProductBuyOption productBuyOption = GsonInstrumentation.fromJson(gson, result, ProductBuyOption.class);
                view.productBuyOptions(productBuyOption);
            }

            @Override
            public void requestFail(String message, String errorCode) {

            }
        });
    }

    /**
     * 商品收藏状态
     */
    @Override
    public void requestProductIsCollect(String productUuid) {
        // An "isCollection" of "1" reports collected, and any other value reports not collected; a
        // reply without the key is ignored. The answer goes only to the view and does not update
        // productDetailBean, which requestAddToCollection reads.
        model.requestProductIsCollect(productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                com.alibaba.fastjson.JSONObject object = JSON.parseObject(result);
                if(object.containsKey("isCollection")){
                    view.productIsCollectData(TextUtils.equals("1", object.getString("isCollection")));
                }
            }

            @Override
            public void requestFail(String message, String errorCode) {

            }
        });
    }

    /**
     * 浏览历史
     */
    @Override
    public void saveHistoryProduct(String productUuid) {
        // Records the product in browsing history. Both callbacks are empty, so the outcome is
        // never reported.
        model.saveHistoryProduct(productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
            }

            @Override
            public void requestFail(String message, String errorCode) {

            }
        });
    }

    /**
     * 购买详情-商品卡片信息
     */
    @Override
    public void requestProductCardInfo(Map<String, String> params) {
        // Passes the raw reply string to the view without parsing it, leaving parsing to the view;
        // failures are ignored.
        model.requestProductCardInfo(params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                view.productCardInfoData(result);
            }

            @Override
            public void requestFail(String message, String errorCode) {

            }
        });
    }

    /**
     * 请求客服信息
     */
    @Override
    public void requestKefuInfo(Map<String, String> params) {
        // The customer-service reply also reaches the view as raw text, and failures are ignored.
        model.requestKefuInfo(params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                view.onKefuInfoData(result);
            }

            @Override
            public void requestFail(String message, String errorCode) {
            }
        });
    }

    /**
     * 获取商品详情信息
     */
    @Override
    public void requestProductData(String productId, String alliance, String deviceid) {
        // On "200" it caches the product bean, copies its dealer and store uuids into the static
        // fields and asks the view for its SKU. It then schedules the first rolling-title fetch
        // 300 ms later with the product's SKU. Code "601" reports the product as unavailable with
        // the server message, and other codes do nothing.
        if (model != null) {
            model.getProductData(productId, alliance, deviceid, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        productDetailBean = GsonUtil.changeGsonToBean(result, ProductDetailBean.class);
                        dealerUuid = productDetailBean.getDealerUuid();
                        storeUuid = productDetailBean.getStoreUuid();
                        if (view != null) {
                            view.getProductSku();
                        }

                        Message msg1 = Message.obtain();
                        msg1.what = MSG_ID_REQUEST_ROLLING_TITLE;
                        // Also stored in the field, so each rescheduled rolling-title fetch
                        // follows this product.
                        skuNo = productDetailBean.getSkuNo();
                        msg1.obj = skuNo;
                        if (handler != null) handler.sendMessageDelayed(msg1, 300);

                    } else if (TextUtils.equals("601", code)) {
                        if (view != null) {
                            view.onProductUnavailable(msg);
                        }
                    }

                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "获取商品详情失败:" + errorMsg);
                    if (view != null) {
                        view.onRequestFailed(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void requestProductComment(String productUuid, String oldCommentTag) {
        if (model != null) {
            model.requestProductComment(oldCommentTag, productUuid, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    CommentList commentList = GsonUtil.changeGsonToBean(result, CommentList.class);
                    if (view != null) {
                        view.onProductCommentDataBack(commentList, commentList.comments);
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "商品评价的tag返回失败:" + errorMsg + ",code:" + errorCode);
                }
            });
        }
    }

    @Override
    public void requestProdDomesticPurchaseData() {
        if (productDetailBean != null && view != null) {
            view.onProdDomesticPurchaseDataBack(productDetailBean.getServices());
        }
    }

    @Override
    public void requestAllCommentData(String productUuid, String oldCommentTag) {
        if (model == null) {
            return;
        }
        // Another tag starts again from page 1; the same tag loads its next page onto the list.
        if (commentBean == null || !TextUtils.equals(this.oldCommentTag, oldCommentTag)) {
            this.oldCommentTag = oldCommentTag;
            totalCommentPage = 0;
            commentBean = null;
        }
        // Example: the first call for a tag asks for page 1 with size 10. A reply of 10 items sets
        // hasMore and makes totalCommentPage 1, so the next call asks for page 2. A reply of 4
        // items then clears hasMore, and the view holds 14 comments.
        final int page = totalCommentPage + 1;
        final int size = 10;
        model.getProductCommentDetail(productUuid, oldCommentTag, size, page, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                ProdCommentBean bean = GsonUtil.changeGsonToBean(result, ProdCommentBean.class);
                // A null bean or a null comment list ends paging without advancing the page, and
                // the view gets whatever was gathered before.
                if (bean == null || bean.getComment() == null) {
                    hasMore = false;
                } else {
                    totalCommentPage = page;
                    hasMore = bean.getComment().size() >= size;
                    // The first page's bean becomes the store for later pages, which are appended
                    // to its comment list in place.
                    if (commentBean == null || commentBean.getComment() == null) {
                        commentBean = bean;
                    } else {
                        commentBean.getComment().addAll(bean.getComment());
                    }
                }
                if (view != null) {
                    view.onAllCommentDataBack(commentBean, hasMore);
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                // A failure hands the view null, with hasMore unchanged from the last success.
                if (view != null) {
                    view.onAllCommentDataBack(null, hasMore);
                }
            }
        });
    }

    @Override
    public void requestProductCommentTag(String uuid) {
        if (model != null) {
            model.getProductCommentTag(uuid, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    ProdCommentBean prodCommentBean = GsonUtil.changeGsonToBean(result, ProdCommentBean.class);
                    if (view != null) {
                        view.onCommentTagDataBack(prodCommentBean.getTotal(), prodCommentBean.getClassifications());
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "商品评价的tag返回失败:" + errorMsg + ",code:" + errorCode);
                }
            });
        }
    }

    @Override
    public void requestCommentBriefData(String productUuid) {
        if (model != null) {
            model.getProductCommentDetail(productUuid, "", 2, 1,
                    new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String result, String msg, String code) {
                            ProdCommentBean prodCommentBean = GsonUtil.changeGsonToBean(result, ProdCommentBean.class);
                            if (view != null) {
                                view.onCommentBriefDataBack(prodCommentBean.getComment());
                            }
                        }

                        @Override
                        public void requestFail(String errorMsg, String errorCode) {
                            LogUtil.e(TAG, "--->获取2条商品评价失败:" + errorMsg + ", code:" + errorCode);
                        }
                    });
        }
    }

    @Override
    public void requestCommentUseful(String sid, String tag) {
        if (model != null) {
            model.requestCommentUseful(sid, tag, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        if (view != null) {
                            view.onCommentUsefulResultBack(true, msg);
                        }
                    } else {
                        if (view != null) {
                            view.onCommentUsefulResultBack(false, msg);
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    if (view != null) {
                        view.onCommentUsefulResultBack(false, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void requestRecommendNewsData(String productUuid) {
        if (newsDetailBeans == null) {
            newsDetailBeans = new ArrayList<NewsDetailBean>();
        }
        if (model != null) {
            model.getRecommendNews(productUuid, REQUEST_NUMBER * 2, newsPage, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        RecommendNewsBean recommendNewsBean = GsonUtil.changeGsonToBean(result, RecommendNewsBean.class);
                        // Every item of the page is stored before slicing, so
                        // requestRecommendNewsDataMore later shows the items already displayed
                        // together with the rest.
                        newsDetailBeans.addAll(recommendNewsBean.getRecommendedNews());
                        int defaultNum = 0;
                        if (recommendNewsBean.getRecommendedNews().size() >= (REQUEST_NUMBER / 2)) {
                            defaultNum = REQUEST_NUMBER / 2;
                        } else {
                            defaultNum = recommendNewsBean.getRecommendedNews().size();
                        }
                        // subList returns a view of the reply list. Its bounds stay valid because
                        // defaultNum never exceeds the list size.
                        List<NewsDetailBean> defaultItemList = recommendNewsBean.getRecommendedNews().subList(0, defaultNum);
                        if (defaultItemList.size() > 0) {
                            if (view != null) {
                                view.onRecommendNewsDataBack(defaultItemList, recommendNewsBean.getRecommendedNews().size() > REQUEST_NUMBER / 2);
                            }
                        }
                        newsPage++;
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "--->获取推荐新闻失败:" + errorMsg + ", code:" + errorCode);
                }
            });
        }
    }

    @Override
    public void requestRecommendNewsDataMore(String productUuid) {
        // Makes no request: it gives the view every news item gathered so far, with the more flag
        // false. The list is null if requestRecommendNewsData was never called.
        if (view != null) {
            view.onRecommendNewsDataBack(newsDetailBeans, false);
        }
    }

    @Override
    public void requestProductRankData(String productUuid) {
        if (model != null) {
            model.getProductRank(productUuid, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        try {
                            JSONObject object = new JSONObject(result);
                            JSONObject productRankObject = object.getJSONObject("productRank");
                            String title = productRankObject.optString("title", "");
                            String content = productRankObject.optString("content", "");
                            if (view != null) {
                                view.onProductRankDataBack(title, content);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "获取排行接口数据失败了:" + errorCode + ",msg:" + errorMsg);
                }
            });
        }
    }

    @Override
    public void requestProductRecommendData(String productUuid) {
        if (model != null) {
            model.getProductRecommend(productUuid, 20, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    LogUtil.e(TAG, "-------------------------商品推荐接口数据返回了:" + result);
                    if (TextUtils.equals(succeedCode, code)) {
                        prodRecommendProductBean = GsonUtil.changeGsonToBean(result, ProdRecommendProductBean.class);
                        if (prodRecommendProductBean.getRecommendProducts().size() > 0) {
                            if (view != null) {
                                view.onProductRecommendDataBack(newsRecommendId, recommendTitle, prodRecommendProductBean.getRecommendProducts());
                            }
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "--商品推荐接口数据失败了:" + errorCode + ",msg:" + errorMsg);
                }
            });
        }
    }

    @Override
    public void requestAddToCollection(String productUuid) {
        if (model != null && productDetailBean != null) {
            String isCollection = productDetailBean.getIsCollection();
            model.requestAddToCollection(productUuid, isCollection, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        // Computed from the value captured before the request and not read again,
                        // so the stored flag always flips relative to the state that was sent.
                        boolean newCollectionState = !TextUtils.equals("1", isCollection);
                        productDetailBean.setIsCollection(newCollectionState ? "1" : "0");
                        if (view != null) {
                            // The first argument is false on success and true on a non-"200" code
                            // or a failure. In the error cases the unchanged state is reported.
                            view.onAddToCollectionResultBack(false, newCollectionState, msg);
                        }
                    } else {
                        if (view != null) {
                            view.onAddToCollectionResultBack(true, TextUtils.equals("1", isCollection), msg);
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    if (view != null) {
                        view.onAddToCollectionResultBack(true, TextUtils.equals("1", isCollection), errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void requestAddToCart(String amount) {
        if (model != null && productDetailBean != null) {
            model.requestAddOrBuy(amount, getProductSku(), false, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //更新一下购物车数量
                        requestShopQuantity();
                        if (view != null) {
                            view.onAddToCartResultBack(true, code, msg);
                        }
                    } else {
                        if (view != null) {
                            view.onAddToCartResultBack(false, code, msg);
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "加入购物车失败:" + errorCode + ",msg:" + errorMsg);
                    if (view != null) {
                        view.onAddToCartResultBack(false, errorCode, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void requestAddCartOrBuy(String buyCount, String productType, String isAccessory, String isQuick, String mUrl, String remark, ArrayList<RequestAccessory> accessories, ArrayList<RequestPromotions> promotions, String productPromotions) {
        model.requestAddCartOrBuy(buyCount, productType, isAccessory, isQuick, mUrl, remark, accessories, promotions, productPromotions, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (TextUtils.equals(succeedCode, code)) {
                    if ("true".equals(isQuick)) {
                        if (view != null) {
                            view.onBuyNowResultBack(true, code, msg);
                        }
                    } else {
                        //更新一下购物车数量
                        requestShopQuantity();
                        if (view != null) {
                            view.onAddToCartResultBack(true, code, msg);
                        }
                    }
                } else {
                    if ("true".equals(isQuick)) {
                        if (view != null) {
                            view.onBuyNowResultBack(false, code, msg);
                        }
                    } else {
                        if (view != null) {
                            view.onAddToCartResultBack(false, code, msg);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                if ("true".equals(isQuick)) {
                    if (view != null) {
                        view.onBuyNowResultBack(false, errorCode, errorMsg);
                    }
                } else {
                    if (view != null) {
                        view.onAddToCartResultBack(false, errorCode, errorMsg);
                    }
                }
            }
        });
    }

    @Override
    public void requestVirtualGoodsMetaverse(String skuNo) {
        model.requestVirtualGoodsMetaverse(skuNo, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // The list is parsed before the code is checked, and it reaches the view whatever
                // the code, since both branches make the same call. Only requestFail skips it.
                List<VirtualGoodsMetaverse> result = JSON.parseArray(data, VirtualGoodsMetaverse.class);

                if (TextUtils.equals(succeedCode, code)) {
                    if (view != null) {
                        view.virtualGoodsMetaverseData(result);
                    }
                } else {
                    if (view != null) {
                        view.virtualGoodsMetaverseData(result);
                    }
                }
            }


            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    @Override
    public void requestFamilyBindUser() {
        model.requestFamilyBindUser(new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Takes the "binderinfos" field as text so an empty array "[]" can be told apart
                // from a filled one.
                String content = JSON.parseObject(data).get("binderinfos").toString();

                FamilyBindInfoBean familyBindInfoBean = FastJsonInstrumentation.parseObject(data, FamilyBindInfoBean.class);
                List<FamilyBindInfo> familyBindInfoLists;
                if (StringUtil.isNotNull(content)) {
                    // In both branches the resulting list holds exactly one entry: the
                    // self-registration item with the customer uuid from the "sp_user"
                    // preferences. The parsed list is cleared before that entry is added, and the
                    // new list replaces the bean's list only when the content passes
                    // StringUtil.isNotNull.
                    if (content.equals("[]")) {
                        familyBindInfoLists = new ArrayList<>();
                        familyBindInfoLists.add(new FamilyBindInfo("为自己报名", SPUtils.getInstance("sp_user").getString("sp_customerUuid"), true));
                    } else {
                        familyBindInfoLists = GsonUtil.changeGsonToList(content, FamilyBindInfo.class);
                        familyBindInfoLists.clear();
                        familyBindInfoLists.add(0, new FamilyBindInfo("为自己报名", SPUtils.getInstance("sp_user").getString("sp_customerUuid"), true));
                    }
                    familyBindInfoBean.setLists(familyBindInfoLists);
                }
                // The bean reaches the view whatever the code, since both branches make the same
                // call.
                if (TextUtils.equals(succeedCode, code)) {
                    if (view != null) {
                        view.familyBindUserData(familyBindInfoBean);
                    }
                } else {
                    if (view != null) {
                        view.familyBindUserData(familyBindInfoBean);
                    }
                }
            }


            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    @Override
    public void requestSelfRealName() {
        model.requestSelfRealName(new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (TextUtils.equals(succeedCode, code)) {
                    PersonInfo personInfo = com.alibaba.fastjson.JSONObject.parseObject(data, PersonInfo.class);
                    if (view != null) {
                        view.selfRealNameData(personInfo);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    @Override
    public void requestReportList(String type) {
        model.requestReportList(type, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if ("200".equals(code)) {
                    if (view != null) {
                        List<SignUpCategory> signUpCategoryList = com.alibaba.fastjson.JSONObject.parseArray(data, SignUpCategory.class);
                        view.reportListData(signUpCategoryList);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    @Override
    public void requestCourseAreaProvinceList(String first, String second) {
        model.requestCourseAreaProvinceList(first, second,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (succeedCode.equals(code)) {
                    List<CourseArea> list = JSON.parseArray(result, CourseArea.class);
                    if (view != null) {
                        view.courseAreaProvinceList(list);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    @Override
    public void saveRegisteredResidence(String memberUuid, CourseArea courseArea) {
        model.saveRegisteredResidence(memberUuid, courseArea,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (succeedCode.equals(code)) {
                    if (view != null) {
                        view.saveRegisteredResidenceData(code);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });

    }

    /**
     * 立即购买
     */
    @Override
    public void requestBuyNow(String amount) {
        // Makes the same model call as requestAddToCart, with the buy-now flag set. Before
        // reporting, a "200" reply clears "sp_inviterId" through the lib_common SPUtils, a
        // different class from the SPUtils imported above. Does nothing before product data is
        // cached.
        if (model != null && productDetailBean != null) {
            model.requestAddOrBuy(amount, getProductSku(), true, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //立即购买成功自动清空邀请人
                        com.galsalor.lib_common.utils.SPUtils.getInstance("sp_user").put("sp_inviterId","");
                        if (view != null) {
                            view.onBuyNowResultBack(true, code, msg);
                        }
                    } else {
                        if (view != null) {
                            view.onBuyNowResultBack(false, code, msg);
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String errorCode) {
                    LogUtil.e(TAG, "立即购买失败:" + errorCode + ",msg:" + errorMsg);
                    if (view != null) {
                        view.onBuyNowResultBack(false, errorCode, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * 取出sku编号，带"-"时取其后的部分
     */
    private String getProductSku() {
        // Only the second piece of the split is kept, so "A-B" gives "B" and "A-B-C" also gives
        // "B". A SKU without "-" comes back whole, and a missing bean or an empty SKU gives "".
        if (productDetailBean != null) {
            String goodsNo = productDetailBean.getSkuNo();
            if (!TextUtils.isEmpty(goodsNo)) {
                if (goodsNo.contains("-")) {
                    goodsNo = goodsNo.split("-")[1];
                }
                return goodsNo;
            }
        }
        return "";
    }

}
