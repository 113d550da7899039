/*
 * Shows the replay screen for a finished broadcast: a thumbnail background with share, play,
 * delete, product and close actions. doBusiness builds LivePlayBackPresenter and hands it the
 * Intent. The presenter then calls back initView with the broadcast info, and calls the other view
 * methods as its requests complete. Every button goes through one onClick, which forwards most
 * actions to the presenter.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.play_back.LivePlayBackContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.play_back.LivePlayBackPresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CommonDialog;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

public class PlayBackActivity extends BaseActivity implements LivePlayBackContract.view {

    @BindView(R.id.live_share_text)
    TextView liveShareText;
    @BindView(R.id.start_play_text)
    TextView startPlayText;
    @BindView(R.id.live_delete_text)
    TextView liveDeleteText;
    @BindView(R.id.live_start_bg_img)
    ImageView liveStartBgImg;
    /**
     * Created in doBusiness, so each click and callback relies on doBusiness having run.
     */
    private LivePlayBackPresenter presenter;

    /**
     * The loading HUD shown while the thumbnail loads.
     */
    private KProgressHUD kProgressHUD;
    private SharedCommonActivity dialog;//分享

    @Override
    public int bindLayout() {
        return R.layout.activity_play_back;
    }

    @Override
    public void doBusiness(Context context) {
        kProgressHUD = KProgressHUD.create(mContext);
        presenter = new LivePlayBackPresenter(this);
        presenter.initInfo(getIntent());
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onError(String errDes) {

    }

    @OnClick({R.id.live_share_text, R.id.live_cancel_img, R.id.live_delete_text, R.id.start_play_text, R.id.live_setting_text,R.id.live_product_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_share_text:
                // The listener is registered before the board is shown. When a share target is
                // picked, the presenter requests a poster of type "VIDEO" for the chosen share
                // URL. The isAnchor callback is ignored here.
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String shareType, String shareUrl) {
                        presenter.requestSharePoster("VIDEO", shareUrl);
                    }

                    @Override
                    public void OnClick(int isAnchor) {

                    }
                });
                // The board receives the presenter's playback id, a fixed share endpoint and the
                // "Playback" label.
                ApiSharedServiceImpl.getInstance().showSharedBoard(
                        mContext,
                        presenter.getPlaybackId(),
                        "https://share.example/api/CTerminalStudio/v1/toVideoShare/app",
                        "Playback"
                );
                break;
            case R.id.live_cancel_img:
                finish();
                break;
            case R.id.live_product_text:
                // The presenter decides what product content to show and answers through one of
                // the showProduct overloads.
                presenter.showProduct();
                break;
            case R.id.start_play_text:
                presenter.goVideoReplay(this);
                break;

            case R.id.live_delete_text:
                // The dialog is not cancelable, so only its buttons close it. The positive button
                // only dismisses. The negative button dismisses and asks the presenter to delete
                // with an empty argument; on success, showDelete shows a toast and closes the
                // screen.
                new CommonDialog.Builder(mContext)
                        .setTitleContent("确认要删除回放吗？")
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.requestDelete("");
                            }
                        }).setCancelable(false)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void setShowShare(SharedInfo sharedInfo) {
        // Only the failure case is handled: a null result shows a network-failure toast, and a
        // non-null result does nothing here.
        if (sharedInfo == null) {
            ToastUtils.showShort("网络连接失败");
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
        // A poster is shown only if a share dialog instance exists.
        if (dialog != null) {
            dialog.showPoster(sharedInfo);
        }
    }

    @Override
    public void showDelete() {
        ToastUtil.showToast("删除成功");
        finish();
    }

    @Override
    public void showProduct(String url) {
       GoToH5PageUtils.startBrowser(mContext, url);
    }






    @Override
    public void showProduct(LivePopupBean bean) {
    }

    @Override
    public void initView(LiveStartInfoBean infoBean) {
        // A broadcast with no file id has nothing to replay, so play, share and delete are all
        // hidden; with a file id, all three are shown.
        if (TextUtils.isEmpty(infoBean.getFileId())) {
            startPlayText.setVisibility(View.GONE);
            liveShareText.setVisibility(View.GONE);
            liveDeleteText.setVisibility(View.GONE);
        } else {
            startPlayText.setVisibility(View.VISIBLE);
            liveShareText.setVisibility(View.VISIBLE);
            liveDeleteText.setVisibility(View.VISIBLE);
        }
        // The loading HUD is shown before the request and dismissed in onResourceReady or onLoadFailed.
        AlertViewUtils.loadingShow(kProgressHUD, "图片加载中...");
        // Disk caching is off, so the thumbnail is neither read from nor written to Glide's disk
        // cache.
        Glide.with(this).load(infoBean.getThumbnailUrl())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                liveStartBgImg.setImageDrawable(resource);
                AlertViewUtils.loadingDismiss(kProgressHUD);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
            }
        });
    }


}
