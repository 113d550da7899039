/*
 * Launch screen that takes one path from start-up to the main screen. doBusiness either opens the
 * agreement, after which onResume resumes the flow, or calls start directly. start loads the
 * server switches once; whether or not they arrive, showAdOrMain follows and either waits a short
 * delay or shows the cached ad under a countdown. Every way out (the delayed runnable, the timer,
 * the skip control, an ad click) ends in gotoMain, which the leaving flag lets run only once.
 * onDestroyView cancels whichever delayed exit is still pending.
 */
package com.netease.nim.yunduo.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.utils.cache.CommonCache;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.cache.bean.SwitchModel;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.home.SplashAdvertisementBean;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;

/**
 * The launcher. Until the privacy agreement has been accepted ("isFirst" set) it opens the
 * agreement first; then it shows the cached start-up ad, if there is one, for a few seconds with
 * a skip control (the same ad views as AdLoadingActivity), and goes on to the main screen.
 */
public class SplashActivity extends BaseActivity {
    /**
     * In seconds; the countdown multiplies it by 1000L, giving 5000 ms.
     */
    private static final int TIME_OF_AD_SHOW = 5;
    /**
     * Pause before the main screen when there is no ad to show.
     */
    private static final long WELCOME_DELAY_MS = 1000;

    @BindView(R.id.ll_load)
    LinearLayout llLoad;
    @BindView(R.id.tv_jindu)
    TextView jindu;
    @BindView(R.id.activity_pdfload_progressBar)
    ProgressBar activityPdfloadProgressBar;
    @BindView(R.id.activity_pdfload_tvContent)
    TextView activityPdfloadTvContent;
    @BindView(R.id.activity_pdfload_tvProgress)
    TextView progressTitle;
    @BindView(R.id.imgv_spl_advertise_piture)
    ImageView imgv_spl_advertise_piture;
    @BindView(R.id.goto_detail_ll)
    LinearLayout goto_detail_ll;
    @BindView(R.id.goto_detail_text)
    TextView goto_detail_text;
    @BindView(R.id.goto_detail_img)
    ImageView goto_detail_img;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_splash_ad_left_time)
    TextView tv_splash_ad_left_time;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.ll_welcome)
    LinearLayout ll_welcome;
    @BindView(R.id.ll_splash_ad_left_time)
    LinearLayout ll_splash_ad_left_time;

    /**
     * Bound to the main looper so the delayed gotoMain runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdvertisementBean advertisementBean;
    private CountDownTimer countDownTimer;
    /**
     * Set only while the agreement screen is on top; onResume uses it to continue once "isFirst"
     * is true.
     */
    private boolean waitingForPrivacy;
    /**
     * Guards start, which both doBusiness and onResume can reach.
     */
    private boolean started;
    /**
     * Set by the first gotoMain call; later calls from the timer, a click or the runnable return
     * early.
     */
    private boolean leaving;

    /**
     * One stored instance, so the handler.removeCallbacks call in onDestroyView matches the
     * runnable that postDelayed queued.
     */
    private final Runnable gotoMain = this::gotoMain;

    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void doBusiness(Context mContext) {
        llLoad.setVisibility(View.GONE);
        // The default false makes a fresh install, with the preference not yet written, go to the
        // agreement.
        if (!SharedPreferencesUtil.getPrefBoolean(this, "isFirst", false)) {
            waitingForPrivacy = true;
            // The splash activity stays underneath the agreement and is resumed when it returns.
            startActivity(new Intent(this, ProtocolPrivacyActivity.class));
        } else {
            start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the agreement: it sets "isFirst" when accepted (refusing ends the app).
        if (waitingForPrivacy && SharedPreferencesUtil.getPrefBoolean(this, "isFirst", false)) {
            waitingForPrivacy = false;
            start();
        }
    }

    private void start() {
        if (started) {
            return;
        }
        started = true;
        // Nothing further happens until the switch request answers, whether it succeeds or fails.
        loadSwitches();
    }

    /**
     * Fetches the server's switches and caches them where LocalCacheUtils reads them (SWITCH_DATA:
     * key to SwitchModel, SWITCH_MAP: key to its on/off value); without an answer the cached ones
     * stay. Then the ad or the main screen.
     */
    private void loadSwitches() {
        new BasePostRequest().requestString(CommonNet.GET_VERSION_CONTROL, new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Only code "0" with data counts as success; on any other answer the switches
                // cached from before stay as they were.
                if ("0".equals(code) && data != null) {
                    List<SwitchModel> list = JSON.parseArray(data, SwitchModel.class);
                    HashMap<String, SwitchModel> models = new HashMap<>();
                    HashMap<String, String> states = new HashMap<>();
                    // If two entries share a key name, the later one replaces the earlier in both
                    // maps.
                    for (SwitchModel model : list) {
                        models.put(model.getSwitchKeyName(), model);
                        states.put(model.getSwitchKeyName(), model.getFunctionSwitch());
                    }
                    LocalCacheUtils.saveCacheData(CommonCache.SWITCH_DATA, models);
                    LocalCacheUtils.saveCacheData(CommonCache.SWITCH_MAP, states);
                    // The raw JSON is kept in App as well as being cached in parsed form.
                    App.switchData = data;
                }
                // Runs whether or not the payload was usable, so a bad answer never stalls the
                // launch.
                showAdOrMain();
            }

            @Override
            public void requestFail(String message, String code) {
                // A network failure goes on to the same next step as success.
                showAdOrMain();
            }
        });
    }

    private void showAdOrMain() {
        // The answer can arrive after the activity has already started closing; then nothing more
        // is shown.
        if (isFinishing()) {
            return;
        }
        // The ad comes only from the local cache under "start_ad_new"; this screen never fetches
        // it.
        advertisementBean = (SplashAdvertisementBean) LocalCacheUtils.getCacheData("start_ad_new");
        if (advertisementBean == null || TextUtils.isEmpty(advertisementBean.getImagePath())) {
            // No ad, or an ad without an image address, means a one-second pause and then the main
            // screen.
            handler.postDelayed(gotoMain, WELCOME_DELAY_MS);
            return;
        }
        // The image loads asynchronously; the countdown below starts at once and does not wait for
        // the picture.
        Glide.with(this)
                .asBitmap()
                .load(advertisementBean.getImagePath())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The view is checked for null because the image can finish loading after
                        // the view is gone.
                        if (imgv_spl_advertise_piture != null) {
                            imgv_spl_advertise_piture.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                            imgv_spl_advertise_piture.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // The detail control appears only for ads with a link address, which is the same check
        // onViewClick makes before it jumps.
        if (!TextUtils.isEmpty(advertisementBean.getImageUrl())) {
            goto_detail_ll.setVisibility(View.VISIBLE);
            ImageUtils.setImage(mContext, R.drawable.icon_goto_detail_gif, goto_detail_img);
        }
        ll_splash_ad_left_time.setVisibility(View.VISIBLE);
        tv_splash_ad_left_time.setVisibility(View.VISIBLE);
        tv_splash_ad_left_time.setText(getString(R.string.skip));
        // A 5000 ms timer with 1000 ms ticks; onTick does nothing, so the label keeps reading
        // "skip" and only onFinish matters.
        countDownTimer = new CountDownTimer(TIME_OF_AD_SHOW * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                gotoMain();
            }
        };
        countDownTimer.start();
    }

    @OnClick({R.id.goto_detail_ll, R.id.imgv_spl_advertise_piture, R.id.tv_splash_ad_left_time})
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.goto_detail_ll || i == R.id.imgv_spl_advertise_piture) {
            // Taps on an ad with no link address do nothing; the countdown keeps running.
            if (advertisementBean != null && !TextUtils.isEmpty(advertisementBean.getImageUrl())) {
                // The main screen opens first, so that returning from the ad lands on it.
                gotoMain();
                // The ad's uuid is recorded before the jump.
                RecordUtils.saveAdUuid(this, advertisementBean.getUuid());
                // An inside value of "1" opens an in-app page chosen by the link type and id; any
                // other value opens imageUrl as a web page.
                if ("1".equals(advertisementBean.getInside())) {
                    JumpUtils.adJump(this, advertisementBean.getAdLinkType(), advertisementBean.getId(), advertisementBean.getImagePath(), advertisementBean.getTitle());
                } else {
                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(this, advertisementBean.getImageUrl(), "");
                }
            }
        } else if (i == R.id.tv_splash_ad_left_time) {
            // Skip goes straight to the main screen; the timer still pending is cancelled in
            // onDestroyView.
            gotoMain();
        }
    }

    private void gotoMain() {
        // isFinishing also covers a second call made while finish is still in progress.
        if (leaving || isFinishing()) {
            return;
        }
        leaving = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroyView() {
        // Stops the delayed or timed exit so that it cannot fire after the activity is destroyed.
        handler.removeCallbacks(gotoMain);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
