/*
 * Bottom share sheet for a product, coupon, article, poster or web page: doBusiness reads the
 * link, texts, image, an action code and an optional JSON of parameters from the launching intent,
 * then shows the buttons that fit the action. Clicks either share straight through UmengShareUtils
 * or ShareAction, or ask UmSharePresenter for server data. That reply comes back through
 * getPostInfo or getProductInfo, which open the poster screen or share the returned product link.
 * The action code set in doBusiness decides both which buttons appear and what each button does in
 * onClick, and jsonObject carries productUuid and toUrl to the presenter requests.
 */
package com.netease.nim.yunduo.ui.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.UrlUtil;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.galsalor.lib_shared.utils.umshare.WeiBoShareUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

/**
 * 商品分享
 */
public class UmShareCommodityInfoActivity extends BaseActivity implements View.OnClickListener, UmShareContract.View {

    @BindView(R.id.ll_friendcircle)
    LinearLayout ll_friendcircle;
    @BindView(R.id.ll_friend)
    LinearLayout ll_friend;
    @BindView(R.id.ll_qqfriend)
    LinearLayout ll_qqfriend;
    @BindView(R.id.ll_qqspace)
    LinearLayout ll_qqspace;
    @BindView(R.id.ll_sina)
    LinearLayout ll_sina;
    @BindView(R.id.tv_cancel)
    TextView mTv_cancel;
    @BindView(R.id.ll_kong)
    LinearLayout ll_kong;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.share_hb)
    LinearLayout share_hb;
    @BindView(R.id.tv_share)
    TextView tvShare;


    /**
     * Parsed from the paramStr extra and left null when that extra is empty; its productUuid and
     * toUrl keys feed the presenter requests and the poster screen.
     */
    private JSONObject jsonObject = null;
    private String title = "";
    private String content = "";
    /**
     * Default link, the same one doBusiness falls back to when the url extra is missing.
     */
    private String url = "http://demo.example/qcms/view/t/detail?id=3830367";
    private String imageUrl = "";
    private String action = "";

    /**
     * Created in doBusiness with this activity as its view, so its replies are expected through
     * getPostInfo and getProductInfo.
     */
    private UmSharePresenter presenter;

    @Override
    public void doBusiness(Context mContext) {
        // Listener for the QQ, Qzone and Weibo buttons: it maps the Umeng platform name to the
        // channel type given to sharedChannel, e.g. WEIXIN_CIRCLE becomes MOMENTS, and any other
        // platform, such as QQ, is reported with an empty type.
        onResultListener = new UmengShareUtils.OnResultListener() {
            @Override
            public void onResult(String platform) {
                String type = "";
                if (platform.equals("WEIXIN_CIRCLE")) {
                    type = "MOMENTS";
                } else if (platform.equals("WEIXIN")) {
                    type = "FRIENDS";
                } else if (platform.equals("SINA")) {
                    type = "WEIBO";
                }
                // Reads the url field when the callback fires, so it uses the link taken from the
                // intent below, prefixed with CommonNet.SHARE_URL, and passes that to
                // UrlUtil.getUrl with the key id.
                UmengShareUtils.sharedChannel(UrlUtil.getUrl(CommonNet.SHARE_URL + url, "id"), type);
            }
        };
        presenter = new UmSharePresenter(this);
        presenter.onCreate();

        // A missing url extra falls back to the field's default and title and content fall back to
        // empty strings, while imageUrl may stay null.
        url = getIntent().getStringExtra("url");
        if (StringUtil.isNull(url)) {
            url = "http://demo.example/qcms/view/t/detail?id=3830367";
        }
        title = getIntent().getStringExtra("title");
        if (StringUtil.isNull(title)) {
            title = "";
        }
        content = getIntent().getStringExtra("content");
        if (StringUtil.isNull(content)) {
            content = "";
        }
        imageUrl = getIntent().getStringExtra("imageUrl");
        action = getIntent().getStringExtra("action");//1. 优惠券分享，2. 新版商品信息详情页分享，3.新版商城首页海报分享，4.新版文章详情分享，5.新版网页分享
        // Callers that give no text action (the page's toMyShare1, the video page) share a web page.
        if (action == null) {
            action = "5";
        }
        String paramStr = getIntent().getStringExtra("paramStr");
        if (!StringUtil.isEmpty(paramStr)) {
            // Parsed only when paramStr is non-empty; otherwise jsonObject keeps its null start
            // value.
            jsonObject = JSONObject.parseObject(paramStr);
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width and is
        // as tall as its content.
        getWindow().setLayout(-1, -2);
        // Alpha 80 out of 255 leaves the background about 31 percent opaque.
        rl_layout.getBackground().setAlpha(80);

        // Every button goes through onClick; ll_kong closes the sheet just like cancel.
        ll_friendcircle.setOnClickListener(this);
        ll_friend.setOnClickListener(this);
        ll_qqfriend.setOnClickListener(this);
        ll_qqspace.setOnClickListener(this);
        ll_sina.setOnClickListener(this);
        ll_kong.setOnClickListener(this);
        mTv_cancel.setOnClickListener(this);
        share_hb.setOnClickListener(this);

        // This only makes buttons visible: any not named for the action keep the visibility the
        // layout gives them, and an action outside 1 to 5 changes nothing. Action 1 also replaces
        // the tip text.
        switch (action) {
            case "1"://优惠券
                tvShare.setText("代金券24小时内领取有效");
                ll_friend.setVisibility(View.VISIBLE);
                break;
            case "2"://新版 商品详情页
                ll_friend.setVisibility(View.VISIBLE);
                ll_friendcircle.setVisibility(View.VISIBLE);
                share_hb.setVisibility(View.VISIBLE);
                break;
            case "3"://新版 商城首页海报
                ll_friend.setVisibility(View.VISIBLE);
                ll_friendcircle.setVisibility(View.VISIBLE);
                share_hb.setVisibility(View.VISIBLE);
                break;
            case "4"://新版文章详情
                ll_friend.setVisibility(View.VISIBLE);
                ll_friendcircle.setVisibility(View.VISIBLE);
                break;
            case "5"://新版网页分享
                ll_sina.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 分享的回掉
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result to UMShareAPI lets Umeng complete the share it started and call
        // the listener given to it.
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A Weibo result is handled only when WeiBoShareUtils holds an API object; only completion
        // closes the sheet, while cancel and error leave it open.
        if (WeiBoShareUtils.getInstance().getWbapi() != null) {
            WeiBoShareUtils.getInstance().getWbapi().doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    Log.e("WeiboShare", "onComplete");
                    finish();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(UiError error) {

                }
            });
        }
    }

    /**
     * Set in doBusiness and used by the QQ, Qzone and Weibo buttons; the WeChat buttons and
     * getProductInfo use their own handling.
     */
    UmengShareUtils.OnResultListener onResultListener;

    @Override
    public void onClick(View v) {
        // The enter and end calls bracket the whole click, so each case breaks out of the switch
        // instead of returning.
        MethodInfo.onClickEventEnter(v, this);
        int nId = v.getId();
        switch (nId) {
            // For actions 2 to 4 this asks the presenter for product data with the JSON's
            // productUuid and toUrl. Action 3 uses the newProductShare key and actions 2 and 4 use
            // productShare. The share itself happens later in getProductInfo with WEIXIN_CIRCLE;
            // actions 1 and 5 do nothing.
            case R.id.ll_friendcircle://微信朋友圈
                switch (action) {
                    case "1"://优惠券
                        break;

                    case "2"://新版 商品详情页
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "productShare", SHARE_MEDIA.WEIXIN_CIRCLE, BrowserActivity.mContext);
                        break;

                    case "3"://新版 商城首页海报
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "newProductShare", SHARE_MEDIA.WEIXIN_CIRCLE, BrowserActivity.mContext);
                        break;

                    case "4"://新版文章详情
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "productShare", SHARE_MEDIA.WEIXIN_CIRCLE, BrowserActivity.mContext);
                        break;

                    case "5"://网页分享
                        break;

                }
                break;
            // Same requests as the Moments button but for WEIXIN, except that a coupon (action 1)
            // is shared at once by couponShare.
            case R.id.ll_friend://微信好友
                switch (action) {
                    case "1"://优惠券
                        couponShare();
                        break;

                    case "2"://新版 商品详情页
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "productShare", SHARE_MEDIA.WEIXIN, BrowserActivity.mContext);
                        break;

                    case "3"://新版 商城首页海报
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "newProductShare", SHARE_MEDIA.WEIXIN, BrowserActivity.mContext);
                        break;

                    case "4"://新版文章详情
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "productShare", SHARE_MEDIA.WEIXIN, BrowserActivity.mContext);
                        break;

                    case "5"://网页分享
                        break;

                }
                break;

            case R.id.ll_qqfriend://QQ好友
                // Only the QQ friend share prefixes url with CommonNet.SHARE_URL; Qzone and Weibo
                // pass url as it is.
                UmengShareUtils.shareWeb(this, CommonNet.SHARE_URL + url, title, content, imageUrl, R.mipmap.icon_logo, SHARE_MEDIA.QQ, onResultListener);

                break;
            case R.id.ll_qqspace://QQ空间
                UmengShareUtils.shareWeb(this, url, title, content, imageUrl, R.mipmap.icon_logo, SHARE_MEDIA.QZONE, onResultListener);

                break;
            case R.id.ll_sina://新浪微博
                UmengShareUtils.shareWeb(this, url, title, content, imageUrl, R.mipmap.icon_logo, SHARE_MEDIA.SINA, onResultListener);

                break;

            case R.id.ll_kong:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.share_hb:
                // Without paramStr there is no productUuid or toUrl to send, so the user is asked
                // to retry.
                if (jsonObject == null) {
                    ToastUtils.showShort(mContext, "生成海报失败，请重试！");
                    break;
                }
                //  "toUrl": "",  "productUuid": "",
                if (action.equals("2")) {
                    // Action 2 asks for productPosterShare and action 3 for newProductShare, and
                    // the reply opens the poster screen in getPostInfo; for other actions the
                    // button does nothing.
                    presenter.getPostInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "productPosterShare", BrowserActivity.mContext);
                } else if (action.equals("3")) {
                    presenter.getPostInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "newProductShare", BrowserActivity.mContext);
                }
                break;
        }
        MethodInfo.onClickEventEnd();
    }


    /**
     * Shares the coupon link straight to WeChat friends without the presenter: the card uses url,
     * title and content, with the app logo as thumbnail when StringUtil.isNull reports imageUrl
     * missing.
     */
    private void couponShare() {
        UMWeb web = new UMWeb(url);
        web.setTitle(title); // 标题
        web.setDescription(content);// 描述

        if (StringUtil.isNull(imageUrl)) {
            web.setThumb(new UMImage(UmShareCommodityInfoActivity.this, R.mipmap.icon_logo)); // 缩略图
        } else {
            web.setThumb(new UMImage(UmShareCommodityInfoActivity.this, imageUrl)); // 缩略图
        }

        // The platform is fixed to WEIXIN, yet onResult still checks for WEIXIN_FAVORITE and shows
        // a different toast for it.
        new ShareAction(UmShareCommodityInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // The server is told about the coupon as soon as the share starts, not
                        // when it succeeds. The number is the cashCouponNo query parameter of url:
                        // a link ending in ?cashCouponNo=ABC gives ABC, and a link without it
                        // gives null.
                        String couponNo = Uri.parse(url).getQueryParameter("cashCouponNo");
                        updateCashCoupon(couponNo);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        if (platform.name().equals("WEIXIN_FAVORITE")) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "收藏成功");
                            finish();
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "分享成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // With a throwable the error is only logged, the toast shows only when
                        // none is given, and in both cases the sheet stays open.
                        if (t != null) {
                            Log.d("throw", "throw:" + t.getMessage());
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "分享失败");
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "分享取消");
                        finish();
                    }
                }).share();
    }


    /**
     * 分享代金券时，通知接口
     *
     * @param couponNo
     */
    private void updateCashCoupon(String couponNo) {
        // Posts the coupon number with fixed source and device fields. On success it sends a local
        // countRefresh broadcast and closes the sheet, and a failure is ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("cashCouponNo", couponNo);
        map.put("source", "APP");
        map.put("device", "Android");

        new BasePostRequest().requestString("https://api.example/api/appcustomer/updateCashCoupon", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String message, String errorCode, String data) {
                Intent intent = new Intent("countRefresh");
                LocalBroadcastManager.getInstance(AppGlobals.getsApplication()).sendBroadcast(intent);
                finish();
            }

            @Override
            public void requestFail(String message, String errorCode) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public int bindLayout() {
        // Layout the base activity inflates for this sheet.
        return R.layout.activity_account_commodityshare;
    }


    @Override
    public void onDestroyView() {

    }


    @Override
    public void getPostInfo(JSONObject object) {
        // Expects "posterImgPath" in the reply; the poster screen gets the share's title, text and
        // link to share the poster with, and is asked to show its tip.
        Intent intent = new Intent(mContext, Poster2ShareActivity.class);
        intent.putExtra("posterUrl", object.getString("posterImgPath"));
        intent.putExtra("tittle", title);
        intent.putExtra("con", content);
        intent.putExtra("toUrl", jsonObject.getString("toUrl"));
        intent.putExtra("showTip", true);
        startActivity(intent);
        // The sheet closes once the poster screen has been started.
        finish();
    }

    @Override
    public void getProductInfo(JSONObject object, SHARE_MEDIA share_media) {
        System.out.println("---------------------productUrl:" + object.getString("productUrl"));
        String productUrl = "";
        // An absent productUrl leaves the shared link empty.
        if (object.containsKey("productUrl")) {
            productUrl = object.getString("productUrl");
        }
        // the product url is shared as the link
        String finalUrl = productUrl;
        // finalUrl is a separate copy because productUrl is reassigned above, and the anonymous
        // listener can capture only effectively final locals.
        UmengShareUtils.shareWeb(UmShareCommodityInfoActivity.this,
                finalUrl,
                title,
                content,
                imageUrl,
                R.mipmap.icon_logo,
                share_media,
                new UmengShareUtils.OnResultListener() {
                    @Override
                    public void onResult(String platform) {
                        String type = "";
                        if (platform.equals("WEIXIN_CIRCLE")) {
                            type = "MOMENTS";
                        } else if (platform.equals("WEIXIN")) {
                            type = "FRIENDS";
                        } else if (platform.equals("SINA")) {
                            type = "WEIBO";
                        }
                        // Here the channel report passes the shared link itself and the key
                        // recommendCustomerUuid to UrlUtil.getUrl, unlike the field listener,
                        // which uses the prefixed url and id.
                        UmengShareUtils.sharedChannel(UrlUtil.getUrl(finalUrl, "recommendCustomerUuid"), type);
                    }
                });
        // The sheet closes right after the share is handed to UmengShareUtils, without waiting for
        // the listener.
        finish();
    }
}
