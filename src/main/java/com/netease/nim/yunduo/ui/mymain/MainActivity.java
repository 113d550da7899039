/*
 * Runs the app's main tabbed screen: it hosts the tab bar, attaches a shared WebView, and at
 * startup checks for updates, shows the privacy screen when needed, requests splash-ad data and
 * sets global pull-to-refresh styles. Shared or pushed content reaches it from the clipboard on
 * window focus or from EventBus events. Either way the text is stored in App.clipboardStr, and a
 * message to the main-thread handler later reads that field and opens the matching detail screen.
 * Presenter callbacks (MainContract.mainView) feed unread counts into tab badges, while
 * chat-server events from CEventCenter and EventBus events can sign the user out or send them to
 * login. Listeners are registered in doBusiness after the presenter exists and unregistered in
 * onDestroy.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.textview.HtmlUtil;
import com.galsalor.lib_common.view.WebViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkChangeBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.home.fragment.MainNavigateTabBarUtil;
import com.netease.nim.yunduo.ui.alert.AlertActivity;
import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.SharedContentReviewUtils;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.netease.nim.yunduo.ui.login.LoginCheckPresenter;
import com.netease.nim.yunduo.ui.login.LoginCheckContract;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.author.bean.VersionBean;
import com.netease.nim.yunduo.UpdateVersion.AppDownloadManager;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;
import com.ralsadex.tcastsdk.mediacontroller.TCLOnlineVideoPlayerProxy;
import com.ralsadex.tcastsdk.mediacontroller.TCLRemoteControlProxy;
import com.ralsadex.tcastsdk.mediacontroller.TCLVideoPlayerProxy;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.utils.CThreadPoolExecutor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MainContract.mainView, I_CEventListener {

    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    /**
     * Topics this activity listens to on CEventCenter. The same array is passed to register in
     * doBusiness and to unregister in onDestroy, so the listener leaves every topic it joined.
     * onCEvent acts only on "chat_kit_out".
     */
    private static final String[] EVENTS = {"chat_kit_out", "chat_single_message", "chat_update_temp"};
    @BindView(R.id.add_web_ll)
    LinearLayout addWebLl;
    @BindView(R.id.navigateTabBar)
    MainNavigateTabBar navigateTabBar;

    @BindView(R.id.center_btn)
    LinearLayout centerBtn;


    /**
     * Created in doBusiness. The tab listener, the handler and the EventBus subscriber all call
     * it, so they depend on doBusiness having run first.
     */
    private MainPresenter presenter;
    private AppDownloadManager appDownloadManager;
    MainNavigateTabBarUtil util;
    private int nimUnreadNumber = 0;
    /**
     * Server-side unread total from the "all" entry of the message-count map. dataForMessage adds
     * it to the chat-kit unread count for the message badge.
     */
    private int otherUnreadNumber = 0;
    /**
     * Replaced as a whole, not merged, each time dataForMessage delivers a new map.
     */
    private Map<String, Integer> messageCountMap = new HashMap<>();

    /**
     * Request code sent with the READ_PHONE_STATE permission request in initTcastSDK.
     */
    final int REQUEST_READ_PHONE_STATE = 101;

    @Override
    public int bindLayout() {
        // Chooses the status bar before the layout is inflated: a black bar in the isLiby build, a
        // transparent one otherwise. Both cases then switch to dark status-bar text.
        if (ModuleFactory.getInstance().isLiby()) {
            StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.black));
        } else {
            StatusBarUtils.setTransparent(this);
        }
        StatusBarUtils.setTextDark(this, true);
        return R.layout.activity_main2;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        // The WebView comes from a shared singleton, so it is attached only while the container is
        // still empty. This keeps a second copy from being added if doBusiness runs again on the
        // same layout.
        if (addWebLl.getChildCount() == 0) {
            WebView webView = WebViewUtils.getInstance().getmWebView();
            // A View can have only one parent, and addView throws IllegalStateException if the
            // WebView is still attached elsewhere. It is therefore detached from any previous
            // parent first.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            addWebLl.addView(webView);
            // Any exception from loading content is caught and printed, so the rest of startup
            // still runs.
            try {
                HtmlUtil.getWebContent(webView, " .");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The presenter is built before the bus registrations because events and callbacks that
        // arrive afterwards call it.
        presenter = new MainPresenter(this);
        EventBus.getDefault().register(this);
        CEventCenter.registerEventListener(this, EVENTS);
        LocalCacheUtils.getDelayTime();
        initNavigation();
        // Runs after initNavigation because selecting a tab from the intent needs the tab bar to
        // be set up already.
        readExtras(getIntent());
        checkVersion();
        initRefreshStyle();
        WebViewCookieUtil.insertCookie();
        showProtocolPrivacy();
        loadSplashAd();
        // An auto flag of -1 from the chat SDK signs the user out straight away at startup through
        // kitOut.
        if (IMSImpl.getIsAuto() == -1) {
            Log.w("ftx","IMSImpl.getIsAuto()"+IMSImpl.getIsAuto());
            kitOut();
        }

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. readExtras then applies its
        // tab index and page URL again.
        setIntent(intent);
        readExtras(intent);
    }

    /**
     * Asks the update endpoint for a version newer than this one; a newer one is downloaded from
     * UPDATE_URL and handed to the installer (AppDownloadManager).
     */
    private void checkVersion() {
        // Only resultVersionData does any work. The other callbacks of the contract are left
        // empty, so failures and unrelated results are ignored.
        LoginCheckPresenter versionCheck = new LoginCheckPresenter(new LoginCheckContract.messageView() {
            @Override
            public void resultVersionData(Object o) {
                VersionBean version = (VersionBean) o;
                // Stops if the activity is closing or the response has no version name. Either way
                // nothing is downloaded.
                if (isFinishing() || TextUtils.isEmpty(version.getVersionName())) {
                    return;
                }
                // A new manager is created per result and kept in the field so onDestroy can pause
                // it.
                appDownloadManager = new AppDownloadManager(MainActivity.this);
                appDownloadManager.resume();
                // The download address is fixed as BASE_URL + UPDATE_URL and does not come from
                // the response. Only the title and description shown to the user come from the
                // version bean.
                appDownloadManager.downloadApk(CommonNet.BASE_URL + CommonNet.UPDATE_URL, version.getTitle(), version.getDesc());
            }

            @Override
            public void resultAllData(Map<String, Integer> result) {
            }

            @Override
            public void resultAllNewData(Object o) {
            }

            @Override
            public void resultFail(String message) {
            }

            @Override
            public void resultForMeData(Object result) {
            }

            @Override
            public void resultCouponData(boolean iscashCoupon, String couponUrl, String memKey) {
            }
        });
        // onCreate is called on the presenter before getVersion, which sends this build's version
        // name for comparison.
        versionCheck.onCreate();
        versionCheck.getVersion(ToolUtils.getVersionName(this));
    }

    /** Screens that bring the user back name the tab (intent_2home) and a page to open on it (M_URL). */
    private void readExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("intent_2home")) {
            // the senders count five tabs, home first (0), the cart (3) and mine (4) last; the tabs
            // that are switched on in between move the others along
            int tab = intent.getIntExtra("intent_2home", 0);
            // Worked example: with five tabs in the bar, tab 3 gives 5 - 5 + 3 = 3. With six tabs,
            // tab 3 gives 4 and tab 4 gives 5, the last tab. Index 0 is never shifted.
            navigateTabBar.setCurrentSelectedTab(tab == 0 ? 0 : navigateTabBar.getChildCount() - 5 + tab);
        }
        String url = intent.getStringExtra("M_URL");
        if (!TextUtils.isEmpty(url)) {
            // The page opens through GoToH5PageUtils with referer "1".
            GoToH5PageUtils.startWithReferer(mContext, url, "1");
        }
    }

    private void loadSplashAd() {
            presenter.requestAdvertisementPictureData();
    }
    /**
     * Tourist accounts, whose stored uuid contains "tourists", are never logged in here. The
     * password login is chosen when both currentLoginAccount and currentLoginPassword are stored,
     * but its request sends the sp_login_name and sp_pwd values. Otherwise the WeChat login is
     * tried, which needs both the union id and the open id. If neither set is stored, nothing
     * happens.
     */
    public void autoLogin() {
        SPUtils spUser = SPUtils.getInstance("sp_user");
        String customerUuid = spUser.getString("sp_customerUuid");
        if (customerUuid.contains("tourists")) {
            return;
        }
        String currentLoginAccount = spUser.getString("currentLoginAccount");
        String currentLoginPassword = spUser.getString("currentLoginPassword");
        if (!TextUtils.isEmpty(currentLoginAccount) && !TextUtils.isEmpty(currentLoginPassword)) {
            Map<String, String> param = new HashMap<>();
            param.put("loginName", spUser.getString("sp_login_name"));
            param.put("pwd", spUser.getString("sp_pwd"));
            // An empty validateCode is sent, so this path never supplies a verification code.
            param.put("validateCode", "");
            param.put("deviceToken", App.deviceToken);
            presenter.accountLogin(param);
            ToastUtils.showLong(mContext, "账号密码登录");
        } else if (!TextUtils.isEmpty(spUser.getString("currentLoginUnionId")) && !TextUtils.isEmpty(spUser.getString("currentLoginOpenId"))) {
            ToastUtils.showLong(mContext, "微信授权登录");
            Map<String, String> param = new HashMap<>();
            param.put("sendMobile", spUser.getString("regPhone"));
            param.put("nickname", spUser.getString("currentLoginName"));
            param.put("unionid", spUser.getString("currentLoginUnionId"));
            param.put("openid", spUser.getString("currentLoginOpenId"));
            param.put("iconurl", spUser.getString("currentLoginIconUrl"));
            presenter.wxLogin(param);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab bar writes its own state into the same bundle after the framework has saved its
        // state.
        navigateTabBar.onSaveInstanceState(outState);
    }

    private void initNavigation() {
        // util maps tab indices to string keys, for example "home", "mine" or "messagekey". Tab
        // selection, badges and EVENT_TABBAR_SELECT all look up tabs through it, so it must be
        // initialised before the listener below is set.
        util = new MainNavigateTabBarUtil();
        util.initNavigation(mContext, navigateTabBar);
        // The center button is made visible only when the "video" control state is on. Otherwise
        // it keeps the visibility from the layout.
        if (LocalCacheUtils.getControlState("video")){
            centerBtn.setVisibility(View.VISIBLE);
        }
        navigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder holder) {
                // Every tab selection, including re-selecting the current tab, asks the presenter
                // for a login check.
                presenter.requestCheckLogin();
                String tabType = util.get(holder.tabIndex);
                switch (tabType) {
                    //发布页
                    case "postkey":
                        EventBusUtils.sendRefreshReport();
                        break;
                    //消息页
                    case "messagekey":
                        EventBusUtils.sendRefreshMessage();
                        // For tourists, opening messages also posts EVENT_TO_LOGIN, which
                        // userEventBus below turns into the login flow.
                        if (AppLoginUtils.isTourists()) {
                            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
                        }
                        break;
                    //购物车页
                    case "shopcart":
                        EventBusUtils.sendRefreshShopCart();
                        break;
                    //我的页
                    case "mine":
                        EventBusUtils.sendRefreshMine();
                        break;
                    default:
                        break;
                }
                // The video tab starts TCast setup on its first selection only. The flag is set
                // right after the call, so initTcastSDK runs at most once per activity instance.
                if (util.get(holder.tabIndex).equals("video")) {
                    if (!isInitTcast) {
                        initTcastSDK();
                        isInitTcast = true;
                    }
                }
                if (util.get(holder.tabIndex).equals("home")) {

                    // A one-shot flag: it is cleared before the refresh is sent, so only the first
                    // home selection after it was set reloads the home page.
                    if (App.isNeedAllRefresh) {
                        App.isNeedAllRefresh = false;
                        EventBusUtils.refreshHomePage();
                    }
                }
            }
        });
    }

    /**
     * The "mine" badge shows the sum of these two counts, each updated by its own callback.
     * Example: mineNum 2 and reportNum 3 give a badge of 5, and a later report count of 0 brings
     * it down to 2.
     */
    private int mineNum = 0;
    private int reportNum = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // On every focus gain the clipboard is read into App.clipboardStr and then replaced
            // with "copy". The next focus gain then reads "copy" and skips processing, so the same
            // shared text is not handled twice.
            String clipContent = ClipboardUtils.getClipContent();
            App.clipboardStr = clipContent;
            Log.w("ftx","onWindowFocusChanged App.clipboardStr = "+App.clipboardStr);
            ClipboardUtils.clearClipboard();
            ClipboardUtils.copyToClipboard(mContext, "copy");
            if (clipContent != null && !clipContent.equals("copy")) {
                if (App.clipboardStr != null && !App.clipboardStr.isEmpty()) {
                    // Markers are tested in this order and the first match wins. A string
                    // containing both "video_" and "con_", for example, goes to the video screen.
                    if (App.clipboardStr.contains("key_")) {
                        // Tourists are sent to login by touristsToLogin and get no coupon request.
                        // Logged-in users have the coupon code extracted and requested.
                        if (!AppLoginUtils.touristsToLogin()) {
                            String CONTENT = ClipboardUtils.getCouponString(App.clipboardStr);
                            presenter.requestCashCoupon(CONTENT);
                        }
                    } else if (App.clipboardStr.contains("pro_")) {
                        //商品详情粘贴板内容识别
                        handler.sendEmptyMessageDelayed(CommonConstants.REVIEW_PRODUCT, 200);
                    } else if (App.clipboardStr.contains("push_product_")) {
                        handler.sendEmptyMessageDelayed(CommonConstants.REVIEW_PRODUCT, 20);
                    } else if (App.clipboardStr.contains("push_browser_")) {
                        handler.sendEmptyMessageDelayed(CommonConstants.REVIEW_BROWSER, 20);
                    } else if (App.clipboardStr.contains("live_")) {
                        handler.sendEmptyMessage(CommonConstants.REVIEW_LIVE);
                    } else if (App.clipboardStr.contains("activity_")) {
                        handler.sendEmptyMessage(CommonConstants.ACTIVITY_DETAIL);
                    } else if (App.clipboardStr.contains("special_")) {
                        handler.sendEmptyMessage(CommonConstants.SPECIAL_DETAIL);
                    } else if (App.clipboardStr.contains("article_")) {
                        handler.sendEmptyMessage(CommonConstants.ARTICLE_DETAIL);
                    } else if (App.clipboardStr.contains("video_")) {
                        handler.sendEmptyMessage(CommonConstants.VIDEO_DETAIL);
                    } else if (App.clipboardStr.contains("con_")) {
                        handler.sendEmptyMessage(CommonConstants.REVIEW_CONTENT);
                    } else if (App.clipboardStr.contains("column_")) {
                        handler.sendEmptyMessage(CommonConstants.REVIEW_COLUMN);
                    } else {
                        //微信优惠券
                        wxCashCoupon();
                    }
                }
            }
        }
    }

    private void wxCashCoupon() {
        SPUtils settingsUtil = SPUtils.getInstance("sp_user");
        String unionId = settingsUtil.getString("currentLoginUnionId");
        if (!TextUtils.isEmpty(unionId)) {
            // Underscores become '|' before sending. For example "ab_cd_1" is sent as "ab|cd|1".
            // An empty or missing union id sends nothing.
            unionId = unionId.replace("_", "|");
            presenter.requestCashCoupon(unionId);
        }
    }

    /**
     * Created during field initialisation on the main thread, so the no-argument Handler uses the
     * main looper and every case runs on the UI thread. Each case reads App.clipboardStr when the
     * message is handled, not when it was posted, so a later write before delivery changes the
     * target.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case CommonConstants.REVIEW_PRODUCT:
                    SharedContentReviewUtils.toProduct(mContext, App.clipboardStr);
                    break;
                case CommonConstants.REVIEW_CONTENT:
                    SharedContentReviewUtils.toContent(mContext, App.clipboardStr);
                    // Only the content case clears the shared string after use. The other cases
                    // leave it set.
                    App.clipboardStr = "";
                    break;
                case CommonConstants.REVIEW_LIVE:
                    presenter.requestLive(mContext, App.clipboardStr);
                    break;
                case CommonConstants.ACTIVITY_DETAIL:
                    SharedContentReviewUtils.toActivity(mContext, App.clipboardStr);
                    break;
                case CommonConstants.SPECIAL_DETAIL:
                    SharedContentReviewUtils.toSpecial(mContext, App.clipboardStr);
                    break;
                case CommonConstants.ARTICLE_DETAIL:
                    SharedContentReviewUtils.toArticle(mContext, App.clipboardStr);
                    break;
                case CommonConstants.VIDEO_DETAIL:
                    SharedContentReviewUtils.toVideo(mContext, App.clipboardStr);
                    break;
                case CommonConstants.REVIEW_COLUMN:
                    SharedContentReviewUtils.toColumn(mContext, App.clipboardStr);
                    break;
                case CommonConstants.REVIEW_BROWSER:
                    SharedContentReviewUtils.pushToBrowser(mContext, App.clipboardStr);
                    break;
                case CommonConstants.REVIEW_QUIT_OUT:
                    // Reached from EVENT_APP_QUIT, which posts this message with a 1000 ms delay.
                    AppLoginUtils.quitApp();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        SPUtils spUser = SPUtils.getInstance("sp_user");
        String customerUuid = spUser.getString("sp_customerUuid");
        // Tourists get no badge counts and are never signed out here. For other users the counts
        // are refreshed on every resume.
        if (customerUuid.contains("tourists")) {
            return;
        }
        presenter.requestMessageCount();
        presenter.requestMineCount("", "");
        String id = spUser.getString("sp_customerJwt");
        // A missing stored JWT signs the user out. The components request below is still sent
        // afterwards.
        if (TextUtils.isEmpty(id)) {
            kitOut();
        }
        presenter.requestComponentsData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The download manager exists only if a newer version was found. Both buses are then
        // unregistered so no event reaches this destroyed activity.
        if (appDownloadManager != null) {
            appDownloadManager.onPause();
        }
        EventBus.getDefault().unregister(this);
        CEventCenter.unregisterEventListener(this, EVENTS);
    }

    /** The chat events of EVENTS: a kick-out from the chat server signs the chat kit out. */
    @Override
    public void onCEvent(String topic, int msgCode, int resultCode, Object obj) {
        if ("chat_kit_out".equals(topic)) {
            // kitOut is passed through runOnMainThread rather than called directly from the
            // listener.
            CThreadPoolExecutor.runOnMainThread(this::kitOut);
        }
    }


    @Override
    public void dataForMine(int unread) {
        // Only the mine part of the badge is updated. The report part keeps its last value.
        mineNum = unread;
        toShowMessage("mine", mineNum + reportNum);
    }

    @Override
    public void dataForMessage(Map<String, Integer> map) {
        messageCountMap = map;
        // Example: "all" = 4 and a chat-kit unread count of 2 show a message badge of 6.
        otherUnreadNumber = map.get("all");
        int CHAT_SINGLE_MESSAGE = CustomMessageUtil.getMessageUnread();//网易消息的个数
        Log.w("ftx","imNum = " +CHAT_SINGLE_MESSAGE);
        toShowMessage("messagekey", otherUnreadNumber + CHAT_SINGLE_MESSAGE);
    }

    @Override
    public void setReportCount(String reportCountData, String key) {
        try {
            // The count is read as the string field "data" and parsed to an int. A JSON parse
            // failure is printed and leaves both reportNum and the badge unchanged.
            JSONObject jsonObject = new JSONObject(reportCountData);
            String data = jsonObject.getString("data");
            reportNum = Integer.parseInt(data);
            toShowMessage("mine", mineNum + reportNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resultFail(String tips) {

    }

    @Override
    public void cashCouponData(String CONTENT) {
        // The claimed coupon value travels as the "url" extra of a coupon-type alert.
        Intent intent = new Intent(mContext, AlertActivity.class);
        intent.putExtra("title", "恭喜您领券成功!");
        intent.putExtra("content", "请点击<font color='#f47920'>“去查看”</font>进入钱包");
        intent.putExtra("url", CONTENT);
        intent.putExtra("type", "coupon");
        startActivity(intent);
    }

    @Override
    public void goLive(VideoLiveInfoBean bean) {
        // Both the pull URL and the live id are required. If either is empty, only a toast is
        // shown.
        if (!TextUtils.isEmpty(bean.getRtmppullUrl()) && (!TextUtils.isEmpty(bean.getLiveId()))) {
            List<VideoLiveInfoBean> data = new ArrayList<>();
            data.add(bean);
            Bundle bundle = new Bundle();
            // A one-element list is sent, with POSITION 0 pointing at that single item.
            bundle.putSerializable("LIST", (Serializable) data);
            bundle.putString("QUERY_TYPE", "video_live");
            bundle.putInt("POSITION", 0);
            bundle.putString("Actor",  "1");
            bundle.putInt("PAGE_NUM", -1);
            // Any open live-audience or live screen is finished by its class name first, so only
            // the screen opened below remains.
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")
                        || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }
            bundle.putString("State", "1");
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);
        } else {
            ToastUtils.showShort(this, "数据异常，缺推流地址或者房间id");
        }
    }

    @Override
    public void appToChangeAccountsResult(String s) {
        // An unparseable response gives null and changes nothing. Stored account details change
        // only when the response carries a user type.
        WorkChangeBean mAppToChange = GsonUtil.changeGsonToBean(s, WorkChangeBean.class);
        if (mAppToChange != null) {
            SPUtils spUser = SPUtils.getInstance("sp_user");
            App.userType = mAppToChange.getNowUserType();
            if (StringUtil.isNotNull(mAppToChange.getNowUserType())) {
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", "");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");
                // Type "1" stores the session under the NOW keys only. Any other type stores it
                // under both the WORK and NOW keys. In both cases the stored account and realname
                // are cleared first.
                if (mAppToChange.getNowUserType().equals("1")) {
                    SharedPreferencesUtil.put(mContext, "identity", "personage");
                    SharedPreferencesUtil.put(mContext, "logintype", "login");
                    spUser.put("sp_NOWcustomerUuid", mAppToChange.getNowCustomerUuid());
                    spUser.put("sp_NOWsessionId", mAppToChange.getSessionId());
                    spUser.put("sp_NOWtokenId", mAppToChange.getTokenId());
                } else {
                    SharedPreferencesUtil.put(mContext, "identity", "work");
                    SharedPreferencesUtil.put(mContext, "logintype", "login");
                    spUser.put("sp_WORKcustomerUuid", mAppToChange.getNowCustomerUuid());
                    spUser.put("sp_WORKsessionId", mAppToChange.getSessionId());
                    spUser.put("sp_WORKtokenId", mAppToChange.getTokenId());
                    spUser.put("sp_NOWcustomerUuid", mAppToChange.getNowCustomerUuid());
                    spUser.put("sp_NOWsessionId", mAppToChange.getSessionId());
                    spUser.put("sp_NOWtokenId", mAppToChange.getTokenId());
                }
                EventBus.getDefault().post(new MessageEvent(true, 29700));
            }
        }
    }

    @Override
    public void wxLoginResult(String s) {
        System.out.println("--------------1111------------------"+s);
    }

    @Override
    public void accountLoginResult(String s) {
        System.out.println("--------------1111------------------"+s);
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * The badge index comes from util, so a key's badge follows its tab even when other tabs are
     * switched off.
     */
    private void toShowMessage(String key, int number) {
        int messageIndex = util.indexOf(key);
        navigateTabBar.showBadgeCount(messageIndex, number);
    }

    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Double back to exit. Example: the first press at time t shows the tip and stores t. A
        // press 1500 ms later is within 2000 ms and finishes every activity. A press 2500 ms later
        // only shows the tip again. Because exitTime starts at 0, the very first press always
        // shows the tip.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort(AppGlobals.getsApplication(), String.format(getString(R.string.app_out_tip), getString(R.string.app_name)));
            exitTime = System.currentTimeMillis();
        } else {
            // Reset before exiting so the tourist login alert can show again next time.
            App.touristIsAlert = false;
            ActivityUtils.finishAllActivities();
        }
    }

    //TCast 初始化 开始
    private boolean isInitTcast = false;

    private void initTcastSDK() {
        //未获取权限，动态申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
        } else {
            TCLDeviceManager.getInstance().addProxy(TCLOnlineVideoPlayerProxy.getInstance());
            TCLDeviceManager.getInstance().addProxy(TCLVideoPlayerProxy.getInstance());
            TCLDeviceManager.getInstance().addProxy(TCLRemoteControlProxy.getInstance());
        }
    }

    //TCast 初始化 结束

    private void initRefreshStyle() {
        // These are static texts shared by every ClassicsHeader and ClassicsFooter, so they must
        // be set before any refresh layout builds its header or footer.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉更新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "更新中...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在更新";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "松开更新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "更新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "更新失败";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "松开加载";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中...";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "加载中...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "加载完成";
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.line_color, android.R.color.black);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
//设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private void showProtocolPrivacy() {
        try {
            // When "isFirst" is false or not stored (the default is false), the protocol screen
            // opens. Any exception while reading it also opens the screen, so a read failure still
            // leads to the screen.
            Boolean showProtocool = SharedPreferencesUtil.getPrefBoolean(mContext, "isFirst", false);
            if (!showProtocool) {
                Intent intent = new Intent(mContext, ProtocolPrivacyActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent(mContext, ProtocolPrivacyActivity.class);
            startActivity(intent);
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Runs on the main thread. Most share events store their payload in App.clipboardStr and
        // then post a handler message that reads it.
        switch (event.getType()) {
            case CommonEvent.EVENT_CRASHCOUPON_SUCCESS://优惠券
                String CONTENT = ClipboardUtils.getCouponString(event.getObject().toString());
                presenter.requestCashCoupon(CONTENT);
                break;
            case CommonEvent.EVENT_PRODUCT_SHARE://去往商品详情
                //本地有账号将粘贴版内容置空并且清空粘贴板
                if (!AppLoginUtils.isTourists()) {
                    App.clipboardStr = "";
                    ClipboardUtils.clearClipboard();
                    ClipboardUtils.copyToClipboard(mContext, "copy");
                }
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.REVIEW_PRODUCT);
                break;
            case CommonEvent.EVENT_PRODUCT_PUSH://进入分享的商品
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.REVIEW_PRODUCT);
                break;
            // 进入push分享
            case CommonEvent.EVENT_BROWSER_PUSH:
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessageDelayed(CommonConstants.REVIEW_BROWSER, 20);
                break;
            case CommonEvent.EVENT_CONTENT_SHARE://资讯
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.REVIEW_CONTENT);
                break;
            case CommonEvent.EVENT_ACTIVITY_SHARE://活动详情
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.ACTIVITY_DETAIL);
                break;
            case CommonEvent.EVENT_TOPIC_SHARE://专题详情
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.SPECIAL_DETAIL);
                break;
            case CommonEvent.EVENT_ARTICLE_SHARE://文章详情
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.ARTICLE_DETAIL);
                break;
            case CommonEvent.EVENT_VIDEO_SHARE://短视频详情
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.VIDEO_DETAIL);
                break;
            case CommonEvent.EVENT_LIVE_SHARE://直播详情
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.REVIEW_LIVE);
                break;
            case CommonEvent.EVENT_COLUMN_SHARE://专栏详情
                App.clipboardStr = event.getObject().toString();
                handler.sendEmptyMessage(CommonConstants.REVIEW_COLUMN);
                break;
            case CommonEvent.EVENT_TABBAR_SELECT://切换导航栏
                // Selects a tab by its key through util.
                int messageIndex = util.indexOf(event.getObject().toString());
                navigateTabBar.setCurrentSelectedTab(messageIndex);
                break;
            case CommonEvent.EVENT_APP_QUIT://退出应用
                handler.sendEmptyMessageDelayed(CommonConstants.REVIEW_QUIT_OUT, 1000);
                break;
            case CommonEvent.EVENT_TO_LOGIN:
                // touristIsAlert makes the login prompt appear only once until EVENT_REFRESH_PAGE
                // or an exit clears it. If "userLogin" is stored as true, every activity except
                // the newest is finished, the WeChat login opens and this screen closes. Otherwise
                // the login alert opens, the flag is set and the protocol screen may follow.
                if (!App.touristIsAlert) {
                    Boolean userLogin = SharedPreferencesUtil.getPrefBoolean(this, "userLogin", false);
                    if (userLogin) {
                        ActivityUtils.finishAllActivitiesExceptNewest();
                        ActivityUtils.startActivity(WeixinLoginActivity.class);
                        finish();
                    } else {
                        startActivity(AlertLoginActivity.class);
                        App.touristIsAlert = true;
                        showProtocolPrivacy();
                    }
                }
                break;
            case CommonEvent.EVENT_REFRESH_PAGE:
                // Clears the alert flag, closes the login alert and asks the cart, message and
                // mine pages to reload their data.
                App.touristIsAlert = false;
                EventBusUtils.sendCloseAlertLogin();
                EventBusUtils.sendRefreshShopCartData();
                EventBusUtils.sendRefreshMessageData();
                EventBusUtils.sendRefreshMineData();
                break;
            default:
                break;
        }
    }

    private void kitOut() {
        Log.w("ftx","CHAT_KIT_OUT");
        // The sign-out event is a MessageEvent on the default bus. This class subscribes only to
        // MessageEventEntity, so it does not handle its own post here.
        MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_OUTACCOUNT_SUCCESS);
        EventBus.getDefault().post(event);
    }

}
