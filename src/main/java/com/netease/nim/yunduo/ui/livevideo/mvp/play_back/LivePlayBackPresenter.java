/*
 * Drives the live replay screen. initInfo copies the launching Intent's extras into a start info
 * bean held by the model and hands that bean to the view. Each request method posts to the server
 * through BaseHttpRequest. On code "0" it stores the parsed data in the model and passes it to the
 * view; otherwise it reports the message via onError. initInfo must run first, since the other
 * methods read getStartInfo() without a null check.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.play_back;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.VideoReplayActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class LivePlayBackPresenter extends BasePresenter implements LivePlayBackContract.presenter {
    protected BaseHttpRequest baseHttpRequest;
    private LivePlayBackContract.view mView;
    private LivePlayBackModel mModel;
    private Context context;
    private int state = ITEM;
    private final static String pageSize = "20";
    public final static int ITEM = 0;
    public final static int CART = 1;
    public final static int BUY = 2;

    /**
     * The model is built before onCreate is called, so onCreate only has to create the
     * BaseHttpRequest; the view is kept until onDestroy.
     */
    public LivePlayBackPresenter(LivePlayBackContract.view view) {
        mModel = new LivePlayBackModel();
        mView = view;
        onCreate();
    }

    @Override
    public void onCreate() {
        // The null checks let onCreate run again after onDestroy and rebuild the model and request
        // object without replacing ones that already exist.
        if (mModel == null) mModel = new LivePlayBackModel();
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) baseHttpRequest = null;
        // Pending callbacks check for these nulls and return, so a response that arrives after
        // destroy never reaches the view.
        if (mView != null) mView = null;
        if (mModel != null) mModel = null;
    }

    @Override
    public void initInfo(Intent intent) {
        // A missing extra comes back as null and is carried along as is; string concatenation
        // turns it into the text "null" in the URLs, e.g. liveRoomId=null.
        String id = intent.getStringExtra("id");
        String liveId = intent.getStringExtra("liveId");
        String paybackId = intent.getStringExtra("playbackId");
        String authorId = intent.getStringExtra("authorId");
        String thumbnailUrl = intent.getStringExtra("thumbnailUrl");
        String title = intent.getStringExtra("title");
        String token = intent.getStringExtra("token");
        String fileId = intent.getStringExtra("fileId");
        String productId = intent.getStringExtra("productId");
        String userType = intent.getStringExtra("userType");
        int haveProduct = intent.getIntExtra("haveProduct",0);

        // This must run before the lines below, because it creates the bean that every following
        // getStartInfo() call changes.
        mModel.setStartInfo(id, authorId, thumbnailUrl, title, token, haveProduct);
        mModel.getStartInfo().setUserSmallId(SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        // Both page addresses embed the token and live room id as query parameters. The product
        // list page also carries userType and fixed flags; userType "2" yields
        // userType=2&liveState=0.
        String web_url = "https://h5.shop.example/live/liveProductList?token=" + mModel.getStartInfo().getToken() + "&liveRoomId=" + liveId +
                "&userType=" + userType + "&liveState=0&sourceType=live&backPopup=true";
        String setUrl = "https://h5.shop.example/live/liveSet?token=" + mModel.getStartInfo().getToken() + "&liveRoomId=" + liveId;
        mModel.getStartInfo().setProductUrl(web_url);
        mModel.getStartInfo().setSetUrl(setUrl);
        mModel.getStartInfo().setLiveId(liveId);
        mModel.getStartInfo().setFileId(fileId);
        mModel.getStartInfo().setProductId(productId);
        mModel.getStartInfo().setPlaybackId(paybackId);
        mView.initView(mModel.getStartInfo());
    }

    /**
     * Posts the live id and product id from the start info. On code "0" it parses the data into
     * the model and shows the popup only when parsing produced a bean.
     */
    @Override
    public void requestProduct() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfo().getLiveId());
        params.put("productUuid", mModel.getStartInfo().getProductId());
        baseHttpRequest.sendPostData("https://api.shop.example/api/CTerminalStudio/v0/popupWindowDetails/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // The response may arrive after onDestroy; returning here avoids touching the
                // nulled view or model.
                if (mView == null || mModel == null) return;
                if (code.equals("0")) {
                    mModel.setProduct(data.getData());
                    if (mModel.getProductData() != null)
                        mView.showProduct(mModel.getProductData());
                } else
                    mView.onError(msg);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * The replay to delete is taken from the start info's playback id. On success the returned
     * data is logged and the view is told through showDelete.
     */
    @Override
    public void requestDelete(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveReplayId", mModel.getStartInfo().getPlaybackId());
        baseHttpRequest.sendPostData("https://api.shop.example/api/media/v0/deleteReplay/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mView == null || mModel == null) return;
                if (code.equals("0")) {
                    LogUtil.d("result = " + data.getData());
                    mView.showDelete();
                } else
                    mView.onError(msg);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Opens the product page only when a popup response has been parsed and holds a product;
     * before requestProduct succeeds it does nothing.
     */
    @Override
    public void goProductDetail(Context context) {
        if (mModel != null && mModel.getProductData() != null && mModel.getProductData().getProduct() != null) {
            ProductDetailActivity.startProductDetailActivity(context, mModel.getProductData().getProduct().getProductUuid());
        }
    }

    /**
     * Passes the author, live and file ids from the start info to VideoReplayActivity, under the
     * same extra keys initInfo read them from.
     */
    @Override
    public void goVideoReplay(Context context) {
        Intent intent = new Intent(context, VideoReplayActivity.class);
        intent.putExtra("authorId", mModel.getStartInfo().getAuthorId());
        intent.putExtra("liveId", mModel.getStartInfo().getLiveId());
        intent.putExtra("fileId", mModel.getStartInfo().getFileId());
        context.startActivity(intent);
    }

    public String getPlaybackId() {
        return mModel.getStartInfo().getPlaybackId();
    }

    /**
     * Shows the product list page built in initInfo, unlike showProduct(LivePopupBean), which is
     * fed by requestProduct.
     */
    @Override
    public void showProduct() {
        mView.showProduct(mModel.getStartInfo().getProductUrl());
    }

    /**
     * Requests share data for the stored playback id; the response JSON replaces the model's
     * shared info before it goes to setShowShare.
     */
    @Override
    public void requestShare(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfo().getPlaybackId());
        baseHttpRequest.sendPostData("https://api.shop.example/api/CTerminalStudio/v1/toVideoShare/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mView == null || mModel == null) return;
                if (code.equals("0")) {
                    mModel.setSharedInfo(data.getData());
                    mView.setShowShare(mModel.getSharedInfo());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }

    /**
     * Works like requestShare but also sends toUrl and reports through setShowSharePoster; both
     * share requests write the same model field, so the latest response wins.
     */
    @Override
    public void requestSharePoster(String id, String toUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfo().getPlaybackId());
        params.put("toUrl", toUrl);
        baseHttpRequest.sendPostData("https://api.shop.example/api/CTerminalStudio/v0/doAppVideoShare/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mView == null || mModel == null) return;
                if (code.equals("0")) {
                    mModel.setSharedInfo(data.getData());
                    mView.setShowSharePoster(mModel.getSharedInfo());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView == null) return;
                mView.onError(msg);
            }
        });
    }
}
