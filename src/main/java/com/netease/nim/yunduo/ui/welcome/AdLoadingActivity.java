/*
 * Shows a cached splash advertisement full screen for five seconds and then closes itself.
 * startAdLoadingActivity launches the screen only when an ad is stored under the cache key
 * "start_ad_new", and doBusiness reads that same key again to get the ad it shows. doBusiness
 * loads the ad image as a bitmap, starts the countdown and shows the detail entry when the ad has
 * a link URL. A tap on the picture or on the detail entry closes the screen, records the ad uuid
 * and opens either an in-app page or a web page; a tap on the skip text, or the end of the
 * countdown, only closes it.
 */
package com.netease.nim.yunduo.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.home.SplashAdvertisementBean;

public class AdLoadingActivity extends BaseActivity {

    @BindView(R.id.imgv_spl_advertise_piture)
    ImageView imgv_spl_advertise_piture;
    @BindView(R.id.goto_detail_ll)
    LinearLayout goto_detail_ll;
    @BindView(R.id.goto_detail_text)
    TextView goto_detail_text;
    @BindView(R.id.goto_detail_img)
    ImageView goto_detail_img;
    @BindView(R.id.tv_splash_ad_left_time)
    TextView tv_splash_ad_left_time;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.ll_welcome)
    LinearLayout ll_welcome;
    @BindView(R.id.ll_splash_ad_left_time)
    LinearLayout ll_splash_ad_left_time;
    /**
     * This value seeds adLeftShowTime and, multiplied by 1000, sets the timer's total length: 5
     * gives 5000 ms.
     */
    private final int TIME_OF_AD_SHOW = 5;//广告展示时间，单位“秒”
    private int adLeftShowTime;//广告剩余展示时间，单位“秒”
    private SplashAdvertisementBean advertisementBean;

    public static void startAdLoadingActivity(Context context) {
        // With nothing cached under this key, no activity is started and the call has no effect.
        SplashAdvertisementBean splashAdvertisementBean = (SplashAdvertisementBean) LocalCacheUtils.getCacheData("start_ad_new");
        if (splashAdvertisementBean != null) {
            context.startActivity(new Intent(context, AdLoadingActivity.class));
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ad_loading;
    }

    @Override
    public void doBusiness(Context context) {
        // Hiding the status and navigation bars lets the ad picture fill the whole screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        advertisementBean = (SplashAdvertisementBean) LocalCacheUtils.getCacheData("start_ad_new");
        // The welcome layer and the picture become visible only after Glide delivers the decoded
        // bitmap, so nothing of the ad appears until the image is ready.
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                ll_welcome.setVisibility(View.VISIBLE);
                imgv_spl_advertise_piture.setImageDrawable(new BitmapDrawable(bitmap));
                imgv_spl_advertise_piture.setVisibility(View.VISIBLE);
            }
        };
        Glide.with(getActivity())
                .asBitmap()
                .load(advertisementBean.getImagePath())
                .into(target);
        // The counter is reset right before the timer starts, so the countdown begins from the
        // full five seconds.
        adLeftShowTime = TIME_OF_AD_SHOW;
        // The timer ticks every 1000 ms and calls finish after 5000 ms unless the user leaves
        // earlier.
        countDownTimer.start();
        // The detail entry appears only when the ad has a non-empty imageUrl; onViewClick applies
        // the same test, so an ad without a URL cannot be opened.
        if (advertisementBean != null && !TextUtils.isEmpty(advertisementBean.getImageUrl())) {
            goto_detail_ll.setVisibility(View.VISIBLE);
            ImageUtils.setImage(mContext, R.drawable.icon_goto_detail_gif, goto_detail_img);
        }
    }

    @Override
    public void onDestroyView() {

    }

    @OnClick({R.id.goto_detail_ll, R.id.imgv_spl_advertise_piture, R.id.tv_splash_ad_left_time})
    public void onViewClick(View view) {
        int i = view.getId();
        // The picture and the detail entry share one path; with an empty imageUrl the tap is
        // ignored and the countdown keeps running.
        if (i == R.id.goto_detail_ll || i == R.id.imgv_spl_advertise_piture) {
            if (!TextUtils.isEmpty(advertisementBean.getImageUrl())) {
                finish();
                RecordUtils.saveAdUuid(this, advertisementBean.getUuid());
                // An inside value of "1" routes through JumpUtils with the link type, id, image
                // path and title; any other value opens imageUrl as a web page through the main
                // service.
                if (advertisementBean.getInside().equals("1")) {
                    JumpUtils.adJump(this, advertisementBean.getAdLinkType(), advertisementBean.getId(), advertisementBean.getImagePath(), advertisementBean.getTitle());
                } else {
                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(this, advertisementBean.getImageUrl(), "");
                }
            }
        } else if (i == R.id.tv_splash_ad_left_time) {
            // Skipping closes the screen without recording the uuid or opening anything.
            finish();
        }
    }

    /**
     * 闪屏页广告、欢迎页倒计时
     */
    CountDownTimer countDownTimer = new CountDownTimer(TIME_OF_AD_SHOW * 1000L, 1000L) {
        // On the first tick this makes the skip row visible; later ticks only set the same skip
        // label again, so the text never shows a number of seconds.
        @Override
        public void onTick(long millisUntilFinished) {
            // The null check covers ticks that arrive after unbind has set the bound views to
            // null.
            if (tv_splash_ad_left_time != null) {
                if (tv_splash_ad_left_time.getVisibility() != View.VISIBLE) {
                    ll_splash_ad_left_time.setVisibility(View.VISIBLE);
                    tv_splash_ad_left_time.setVisibility(View.VISIBLE);
                }
                tv_splash_ad_left_time.setText(getString(R.string.skip));
            }
            adLeftShowTime--;
        }

        // The timer's end has the same effect as tapping skip.
        @Override
        public void onFinish() {
            finish();
        }
    };
}
