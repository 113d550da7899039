/*
 * Runs a share dialog as its own activity, with three share buttons and a cancel button. Each
 * share tap first reports a code to the optional listener held by ApiSharedServiceImpl, then
 * stores the chosen SHARE_MEDIA in the inherited media field. With a non-empty sharedUrl, the tap
 * only asks the model for share content; the observer registered in onListener later fills url,
 * title, content and imageUrl and performs the share. Otherwise the tap shares the fields the
 * activity already holds. The share itself goes through UmengShareUtils.shareWeb with the
 * activity's onResultListener.
 */
package com.galsalor.lib_shared.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_shared.R;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SharedCommonActivity extends SharedActivity {
   /**
    * Codes handed to the view-change listener's OnClick: WX_CANCEL for the cancel button, WX for
    * WeChat, WX_CIRCLE for the circle button and WX_SINA for the Weibo button.
    */
   public static final int WX_CANCEL = 0;
   public static final int WX = 1;
   public static final int WX_CIRCLE = 2;
   public static final int WX_SINA = 3;
    /**
     * Opens the dialog as a new activity. When sharedUrl is empty, each button shares the fields
     * already held by the activity, once url has been filled, and makes no server request.
     */
    public static void startSharedDialog(Context context, String newsId, String sharedUrl, String shareType) {
        Intent intent = new Intent(context, SharedCommonActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("sharedUrl", sharedUrl);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    @Override
    protected void onListener() {
        // Each share handler keeps the same order: notify the listener, set media, then either
        // request or share. media must be set before the request because the observer reads it
        // when the reply arrives.
        dataBinding.llWx.setOnClickListener(v -> {
            if(ApiSharedServiceImpl.getInstance().getmOnViewChangeListener()!=null) {
                ApiSharedServiceImpl.getInstance().getmOnViewChangeListener().OnClick(WX);
            }
            media = SHARE_MEDIA.WEIXIN;
            // A non-empty sharedUrl means the content comes from the server, so the share happens
            // only in the observer below, and only if the reply carries a success entry.
            if (!TextUtils.isEmpty(sharedUrl))
                model.requestShared(sharedUrl, newsId, dataType, param);
            else {
                // With no server URL and no url yet, the tap does nothing beyond the listener call
                // and the media change.
                if (TextUtils.isEmpty(url)) return;
                sharedChannel();
                UmengShareUtils.shareWeb(this, url, title, content, imageUrl, R.mipmap.icon_logo, media, onResultListener);
            }
        });
        // The poster row is hidden in this dialog.
        dataBinding.llPoster.setVisibility(View.GONE);
        dataBinding.llWb.setOnClickListener(v -> {
            if(ApiSharedServiceImpl.getInstance().getmOnViewChangeListener()!=null) {
                ApiSharedServiceImpl.getInstance().getmOnViewChangeListener().OnClick(WX_SINA);
            }
            // Weibo uses the same shareWeb call; shareWeb hands SINA to the Weibo SDK path rather
            // than to Umeng's ShareAction.
            media = SHARE_MEDIA.SINA;
            if (!TextUtils.isEmpty(sharedUrl))
                model.requestShared(sharedUrl, newsId, dataType, param);
            else {
                if (TextUtils.isEmpty(url)) return;
                sharedChannel();
                UmengShareUtils.shareWeb(this, url, title, content, imageUrl, R.mipmap.icon_logo, media, onResultListener);
            }
        });
        dataBinding.llWxCircle.setOnClickListener(v -> {
            if(ApiSharedServiceImpl.getInstance().getmOnViewChangeListener()!=null) {
                ApiSharedServiceImpl.getInstance().getmOnViewChangeListener().OnClick(WX_CIRCLE);
            }
            media = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (!TextUtils.isEmpty(sharedUrl))
                model.requestShared(sharedUrl, newsId, dataType, param);
            else {
                if (TextUtils.isEmpty(url)) return;
                sharedChannel();
                UmengShareUtils.shareWeb(this, url, title, content, imageUrl, R.mipmap.icon_logo, media, onResultListener);
            }
        });
        dataBinding.tvCancel.setOnClickListener(v -> {
            // finish() only schedules the activity's end, so the listener below is still notified
            // with WX_CANCEL.
            finish();
            if(ApiSharedServiceImpl.getInstance().getmOnViewChangeListener()!=null) {
                ApiSharedServiceImpl.getInstance().getmOnViewChangeListener().OnClick(WX_CANCEL);
            }
        });

        // The observer is bound to this activity's lifecycle, so results arrive only while it is
        // active, and the observer is removed when the activity is destroyed.
        model.getShareReuslt().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> stringSharedInfoMap) {
                // Only a map holding a success entry triggers a share; any other key is ignored
                // and nothing is shown.
                if (stringSharedInfoMap.containsKey("success")) {
                    SharedInfo info = stringSharedInfoMap.get("success");
                    // The server reply overwrites the held fields, so the share uses the reply's
                    // values with the media chosen by the last tap.
                    url = info.getToUrl();
                    title = info.getTitleText();
                    content = info.getTitleCon();
                    imageUrl = info.getImgUrl();
                    sharedChannel();
                    UmengShareUtils.shareWeb(SharedCommonActivity.this, url, title, content, imageUrl, R.mipmap.icon_logo, media, onResultListener);
                }
            }
        });

    }

    public void showPoster(SharedInfo info) {
        // A null info shows a network-failure toast and leaves the dialog open.
        if (info == null) {
            ToastUtils.showShort("网络连接失败");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("posterUrl", info.getPosterImgPath());
        bundle.putBoolean("showTip", true);
        // The poster screen is opened by class name with the poster path and showTip set to true,
        // and then this dialog closes.
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
        finish();
    }
}
