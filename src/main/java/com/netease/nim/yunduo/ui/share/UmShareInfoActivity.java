/*
 * Opens a screen where each of two rows shares one fixed web link through the share library.
 * doBusiness wires the title bar and both rows, and onClick picks the target platform from the
 * tapped view. share then wraps the link with the app name, a fixed description and the launcher
 * icon, and hands it to ShareAction. The result comes back only through the listener, which shows
 * a long toast for success, failure or cancel.
 */
package com.netease.nim.yunduo.ui.share;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 推荐给好友: shares the app's download page to WeChat friends or moments.
 */
public class UmShareInfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String RECOMMEND_URL = "https://new.app-service.example/api/appShare/recommend";

    @Override
    public int bindLayout() {
        return R.layout.activity_share_info;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        title.setText("推荐给好友");
        back.setVisibility(View.VISIBLE);
        // The back arrow only closes the screen, since there is no state to keep.
        back.setOnClickListener(v -> finish());
        findViewById(R.id.ll_friend).setOnClickListener(this);
        findViewById(R.id.ll_circle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than ll_circle falls back to WEIXIN. So the friend row, or any further
        // view given this listener, shares to a chat rather than to moments.
        share(v.getId() == R.id.ll_circle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN);
    }

    private void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(RECOMMEND_URL);
        web.setTitle(getString(R.string.app_name));
        web.setDescription("推荐给好友");
        web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        new ShareAction(this).setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // The start of a share shows nothing; only the three outcomes below give
                    // feedback.
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        // The toasts use the application context from AppGlobals rather than this
                        // activity, so showing one does not depend on the activity still being
                        // alive when the result arrives.
                        ToastUtils.showLong(AppGlobals.getsApplication(), "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "分享取消");
                    }
                }).share();
    }

    @Override
    public void onDestroyView() {
    }
}
