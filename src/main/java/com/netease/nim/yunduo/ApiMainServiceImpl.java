/*
 * Exposes this app's screens, device data, cached switches and page URLs through the shared
 * main-service interface, so other modules can use them without depending on these classes. Most
 * methods hand their arguments straight to a static starter on the target activity or utility, and
 * a few build the Intent and Bundle themselves. The two playback lookups post an id to the server,
 * parse the returned data into a bean, wrap it in a one-element list and open a swipeable player
 * at index 0. The class has no fields: any state it needs comes from app-wide statics and shared
 * preferences, and three methods have empty bodies.
 */
package com.netease.nim.yunduo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.cart.CartBannerHolder;
import com.netease.nim.yunduo.ui.cart.CartRecommendProductHolder;
import com.netease.nim.yunduo.ui.cart.EmptyHolder;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionFullFragment;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoListFragment;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.DetailProtocoPrivacyActivity;
import com.netease.nim.yunduo.ui.register.VerifyIdentityActivity;
import com.netease.nim.yunduo.ui.search.SearchListActivity;
import com.netease.nim.yunduo.ui.welcome.AdLoadingActivity;
import com.netease.nim.yunduo.utils.GotoProductUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApiMainServiceImpl implements IMainService {

    @Override
    public void nimInit(BaseApp baseApp) {

    }

    @Override
    public void startSingleMessage(Context context, String message, String from) {

    }

    /**
     * Each argument goes under a fixed string key that the player screen reads back. The context
     * should be an Activity, because no new-task flag is added here or in the other starters.
     */
    @Override
    public void startPlayVideo(Context context, String pusherId, String roomId, String fileId, String memberCount, String titleName, String praise, String isPraise) {
        Bundle bundle = new Bundle();
        bundle.putString("pusher_id", pusherId);             // 主播
        bundle.putString("room_id", roomId);                 // 视频号
        bundle.putString("file_id", fileId);
        // Concatenating with "" turns a null count into the text "null" instead of a missing
        // extra. A non-null string passes through unchanged.
        bundle.putString("member_count", "" + memberCount);  // 在线人数
        bundle.putString("title_name", titleName);           // 视频名称
        bundle.putString("praise", praise);                  // 点赞数
        bundle.putString("isPraise", isPraise);              // 是否已点赞
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    public void startPlayVideo(Context context, String shiftFileId) {
        // Uses "0" as the source and an empty source id, so the video is still looked up by its id
        // on the server before anything opens.
        startPlayVideo(context, shiftFileId, "0", "");
    }

    @Override
    public void startPlayVideo(Context mContext, String id, String from, String fromId) {
        // Returns at once, and the screen opens later in the callback. Nothing is shown if the
        // request fails, the code is not "0", or the data doesn't parse, because requestFail is
        // empty.
        BaseHttpRequest httpRequest = new BaseHttpRequest();

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        httpRequest.sendPostData("https://new.shop.example/api/CTerminalStudio/v0/getVideoDataById/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String errMsg, String errCode) {

                // Only an error code of "0" counts as success, and every other code is dropped
                // without feedback.
                if (errCode.equals("0")) {
                    // 操作成功
                    VideoInfoBean video = GsonUtil.changeGsonToBean(response.getData(), VideoInfoBean.class);
                    if (video == null) {
                        return;
                    }

                    // 添加来源信息
                    video.setFrom(from);
                    // The caller's source values are copied onto the parsed bean, so the slide
                    // screen receives them with the video.
                    video.setFromId(fromId);

                    List<VideoInfoBean> list = new ArrayList<>();
                    list.add(video);

                    // LIST holds the single fetched item, POSITION 0 selects it and PAGE_NUM is
                    // -1. startPlayLive sends the same three keys with the same values.
                    Bundle mBundle = new Bundle();
                    // The cast works because ArrayList is Serializable, and its elements are
                    // serialized with it when the extras are parcelled.
                    mBundle.putSerializable("LIST", (Serializable) list);
                    mBundle.putInt("POSITION", 0);
                    mBundle.putInt("PAGE_NUM", -1);
                    Intent intent = new Intent(mContext, VideoSlideActivity.class);
                    intent.putExtras(mBundle);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void requestFail(String errMsg, String errCode) {
            }
        });
    }

    @Override
    public void startAdLoadingActivity(Context context) {
        AdLoadingActivity.startAdLoadingActivity(context);
    }

    @Override
    public void startPlayLive(Context mContext, String id) {
        // Follows the same request-and-open flow as the video lookup, but uses the live endpoint,
        // parses a live bean, sets no source fields and opens the live slide screen.
        BaseHttpRequest httpRequest = new BaseHttpRequest();

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        httpRequest.sendPostData("https://new.shop.example/api/CTerminalStudio/v0/getLiveDataById/app", params, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData response, String errMsg, String errCode) {

                if (errCode.equals("0")) {
                    // 操作成功
                    VideoLiveInfoBean video = GsonUtil.changeGsonToBean(response.getData(), VideoLiveInfoBean.class);
                    if (video == null) {
                        return;
                    }

                    List<VideoLiveInfoBean> list = new ArrayList<>();
                    list.add(video);

                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("LIST", (Serializable) list);
                    mBundle.putInt("POSITION", 0);
                    mBundle.putInt("PAGE_NUM", -1);

                    Intent intent = new Intent(mContext, MoveSmoothActivity.class);
                    intent.putExtras(mBundle);
                    mContext.startActivity(intent);
                }

            }

            @Override
            public void requestFail(String errMsg, String errCode) {
            }
        });

    }


    @Override
    public void registerHelper() {

    }

    @Override
    public String getMacAddress() {
        return MyDeviceUtils.getMacAddress();
    }

    @Override
    public String getSwitch(String key) {
        return LocalCacheUtils.getSwitchModel(key);
    }

    @Override
    public void goUserLogin() {
        // Posts a login request event with flag true and an empty message on the default bus. This
        // method opens no screen, so whatever subscriber handles CommonEvent.EVENT_TO_LOGIN does
        // that.
        EventBus.getDefault().post(new MessageEventEntity(true, "",
                CommonEvent.EVENT_TO_LOGIN));
    }

    @Override
    public void startWithReferer(Context context, String url, String title) {
        GoToH5PageUtils.startWithReferer(context, url, title);
    }

    @Override
    public void startUrlToOpenDetail(Context context, String url) {
        // A URL containing "liveId=" is treated as a live room and played by id, and any other
        // URL, including null, is handed to the product opener. For example,
        // "x?liveId=42&referer=1" becomes "x?liveId=42", and the text after the last "=" gives
        // "42".
        if (url != null && url.contains("liveId=")) {
            // The referer suffix has to be removed first. Otherwise the last "=" would belong to
            // it and the id would come out as "1".
            if (url.contains("&referer=1")) {
                url = url.replace("&referer=1", "");
            }
            startPlayLive(context, url.substring(url.lastIndexOf("=") + 1));
        } else {
            GotoProductUtils.toOpen(context, url);
        }

    }

    @Override
    public void startProductDetailActivity(Context context, String skuId, String productNo) {
        ProductDetailActivity.startProductDetailActivity(context, skuId, productNo);
    }

    @Override
    public void startProductDetailActivity(Context context, String skuId, String productNo, String sessionId, String sourceType) {
        ProductDetailActivity.startProductDetailActivity(context, skuId, productNo, sessionId, sourceType);
    }

    @Override
    public Fragment getFragment(String path, Bundle bundle) {
        try {
            // The path must be a fully qualified Fragment class with a public no-arg constructor.
            // Any reflection failure returns null, so callers must handle null. The bundle
            // argument is set as the fragment's arguments.
            Class clazz = Class.forName(path);
            Fragment fragment = (Fragment) clazz.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (ClassNotFoundException | IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public RecyclerView.Adapter getSuperRcvAdapter(List dataArray, Activity mActivity) {
        // The adapter maps view types to holders: -1 gives the empty holder, 1 gives the banner
        // holder, and every other type gives a recommended-product holder built with the base
        // adapter's inflate helper.
        return new SuperRcvAdapter(dataArray, mActivity) {
            @Override
            public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                if (viewType == -1) {
                    // Inflating with a null parent means the item root's XML layout parameters are
                    // not applied against the list.
                    View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.item_empty, null, false);
                    return new EmptyHolder(emptyView);
                }else if(viewType == 1){
                    return new CartBannerHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_newspaper_banner, null, false));
                }
                else {
                    return new CartRecommendProductHolder(mActivity, CartRecommendProductHolder.ITEM_TYPE.CLASS_SELECE,
                            inflate(R.layout.item_img_desc_text), 2);
                }
            }

        };
    }

    @Override
    public Activity getCurrActivity() {
        // Reads the activity stored statically on App, because this service keeps no reference of
        // its own.
        return App.currActivity;
    }

    @Override
    public void startActivity(Class activity, Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        // The caller's bundle becomes the intent's extras unchanged, and its keys must match what
        // the target activity reads.
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void startSearchActivity(Context mContext, String keyword, String source, String entrance) {
        SearchListActivity.startActivity(mContext, keyword, source, entrance);
    }

    @Override
    public String getOrderUrl(String uuId) {
        // The key is the current time in milliseconds, so each call produces a different query
        // string. The uuid is appended without encoding.
        return "https://h5.shop.example/order/check?isQuick=true&source=app&from=detail&key=" + System.currentTimeMillis()
                + "&customerUuid=" + uuId;
    }

    @Override
    public void gotoH5(Context context, String url, String title) {
        // Null or empty URLs open nothing. A URL with no "from" gets from=1 with the right
        // separator: "page?id=3" becomes "page?id=3&from=1", and "page" becomes "page?from=1".
        if (TextUtils.isEmpty(url)) return;
        StringBuffer sb = new StringBuffer();
        sb.append(url);
        // This is a plain substring test, so any occurrence of "from", such as "fromId=", leaves
        // the URL untouched.
        if (url.contains("from")) {
            // 不处理
        } else {
            if (url.contains("?")) {
                sb.append("&from=1");
            } else {
                sb.append("?from=1");
            }
        }
        GoToH5PageUtils.startIsFromBrowser(context, sb.toString(), title, true);
    }

    @Override
    public void startProductCategoryActivity(Activity context, String sessionId, String title, String sourceType) {
        ProductCategoryActivity.startProductCategoryActivity(context, sessionId, title, sourceType);
    }

    @Override
    public void startOrderPayActivity(Context context, String orderNo, boolean isAll) {
        // Always goes through the virtual-goods pay starter, and isAll is passed through.
        OrderPayActivity.startOrderVirtualPayActivity(context, orderNo, isAll);
    }

    @Override
    public String getCurrVersion() {
        return AppUtils.getAppVersionName();
    }

    @Override
    public void startDetailProtocoPrivacyActivity(Context context, String title, String url) {
        DetailProtocoPrivacyActivity.startDetailProtocoPrivacyActivity(context, title, url);
    }

    @Override
    public void startVerifyIdentityActivity(Context context, String smsTime, String limitTime, String loginMobile) {
        // The stored "account" preference, read through the application context, is passed both as
        // the token and as the mobile argument. The password comes from the separate "sp_user"
        // store.
        String SP_TOKEN = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication().getApplicationContext(), "account", "");
        String SP_PWD = SPUtils.getInstance("sp_user").getString("sp_pwd");
        String SP_MOBILE = SP_TOKEN;
        VerifyIdentityActivity.startVerifyIdentityActivity(context, smsTime, limitTime, loginMobile, SP_TOKEN, SP_PWD, SP_MOBILE);
    }

    @Override
    public void startMainActivity(Context context, String tab) {
        // Finishes every activity above MainActivity in the stack, keeps MainActivity itself
        // because isIncludeSelf is false, and lets the finish animation play.
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    @Override
    public String getPayUrl(String orderNo, String account) {
        // Builds the cashier page URL with the order number, a millisecond key, the account as
        // customerUuid, and both goodsType and from set to "virtual".
        return new StringBuffer().append("https://h5.shop.example/").append("order/cashier?source=app&id=").append(orderNo).append("&key=")
                .append(System.currentTimeMillis()).append("&customerUuid=").append(account).append("&goodsType=").append("virtual").
                        append("&from=").append("virtual").toString();
    }

    @Override
    public void toOrderConfirmActivity(Context context, String sessionId, String account) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        // isQuick is sent as the string "true", not a boolean. The session id goes under
        // customerUuid and the account under store.
        intent.putExtra("isQuick", "true");
        intent.putExtra("customerUuid", sessionId);
        intent.putExtra("store", account);
        context.startActivity(intent);
    }


    @Override
    public Fragment createVideoFragment(Context mContext) {
        // Requests the "all" list, so the fragment is not limited to one category.
        return VideoListFragment.createVideoListFragment("all");
    }

    @Override
    public Fragment createLiveFragment(Context mContext) {
        return VideoLiveFragment.createVideoListFragment();
    }

    @Override
    public Fragment createExhibitionFullFragment(Context context) {
        return ExhibitionFullFragment.createExhibitionFullFragment();
    }
}
