/*
 * Plays back a recorded live video in a SuperPlayerView and shows an optional product card beneath
 * it. doBusiness hands the launching intent to LivePlayBackPresenter, and the view-contract
 * methods then receive data for this screen. initView builds the player model from the file id and
 * decides whether to request product data, and showProduct fills the card. onResume resumes or
 * starts playback and makes it loop on stop, onPause pauses it unless it is in float mode, and
 * onDestroyView releases the player and the presenter. Taps on the back image and the product row
 * go through onClick.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.play_back.LivePlayBackContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.play_back.LivePlayBackPresenter;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * 视频回放
 */
public class VideoReplayActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback, LivePlayBackContract.view {

    //腾讯云
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;

    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.live_goods_img)
    ImageView liveGoodsImg;

    @BindView(R.id.live_goods_name_text)
    TextView liveGoodsNameText;

    @BindView(R.id.live_goods_money_text)
    TextView liveGoodsMoneyText;

    @BindView(R.id.replay_goods_ll)
    LinearLayout replayGoodsLl;

    @BindView(R.id.replay_product_ll)
    LinearLayout replayProductLl;

    /**
     * Describes what to play: app id, file id and default index, all set in initView.
     */
    private SuperPlayerModel model;

    /**
     * Created in doBusiness, which passes it the intent; onDestroyView checks it for null before
     * destroying it.
     */
    private LivePlayBackPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_video_replay;
    }

    @Override
    public void doBusiness(Context mContext) {
        presenter = new LivePlayBackPresenter(this);
        presenter.initInfo(getIntent());

        // Keeps the display on while this window is showing, so a long replay does not let the
        // screen sleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();


        //开始播放
        if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i("ftx", "onResume state :" + mSuperPlayerView.getPlayerState());
            // Resuming applies only to a player that was already playing or paused. A player in
            // float mode is brought back into the window when the activity returns.
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
        // Re-applies the full-screen system UI on each resume. If the decor view is null the
        // method returns here, which also skips the playback start and the stop callback below.
        if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                decorView.setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= 19) {
                //for new api versions.
                int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                // Immersive sticky combined with fullscreen and hide-navigation hides both the
                // status bar and the navigation bar; a swipe shows them briefly and they hide
                // again.
                uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
        // Starts playback from the model only when the player is neither playing nor paused, so a
        // return to the front keeps the position. model is null if initView has not yet built it.
        if (mSuperPlayerView.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING
                && mSuperPlayerView.getPlayerState() != SuperPlayerDef.PlayerState.PAUSE) {
            mSuperPlayerView.playWithModel(model);
        }

        // Set again on each resume. onPlayStop restarts the video, so the replay loops until the
        // user leaves the screen.
        mSuperPlayerView.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
            @Override
            public void onStartPlayer() {
            }
            @Override
            public void onPlayProgress(long current, long duration) {
            }
            @Override
            public void onPlayStop() {
                mSuperPlayerView.reStart();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("ftx", "onPause state :" + mSuperPlayerView.getPlayerState());
        // In float mode the video keeps playing while the activity is paused.
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }

    }

    @Override
    public void onDestroyView() {
        // Pauses before releasing the player, then tells the presenter this view is being
        // destroyed.
        if (mSuperPlayerView != null) {
            mSuperPlayerView.onPause();
            mSuperPlayerView.release();
        }
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    /**
     * None of the player's float or full-screen events need handling on this screen.
     */
    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
    }

    @Override
    public void onStartFullScreenPlay() {
    }

    @Override
    public void onStopFullScreenPlay() {
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    @OnClick({R.id.back_img, R.id.replay_goods_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.replay_goods_ll:
                presenter.goProductDetail(this);
                break;
        }
    }

    @Override
    public void initView(LiveStartInfoBean liveDataBean) {
        //设置商品端L
        if (TextUtils.isEmpty(liveDataBean.getProductId())) {
            // With no product id the product row is hidden and no request is made. Otherwise the
            // presenter requests the product, and showProduct makes the row visible.
            replayProductLl.setVisibility(View.GONE);
        } else {
            presenter.requestProduct();
        }

        if (TextUtils.isEmpty(liveDataBean.getFileId())) {
            // Without a file id there is nothing to play, so the screen shows a toast and closes,
            // leaving model null.
            ToastUtil.showToast("error fileId is null");
            finish();
        } else {
            // The activity receives the player's view events, and all of those handlers here are
            // empty.
            mSuperPlayerView.setPlayerViewCallback(this);
            model = new SuperPlayerModel();
            model.appId = 1305260704;
            model.videoId = new SuperPlayerVideoId();
            model.playDefaultIndex = 1;
            model.videoId.fileId = liveDataBean.getFileId();
        }
    }

    @Override
    public void setShowShare(SharedInfo sharedInfo) {
        //回放不显示直播页面右侧菜单
    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
        //不显示海报
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void showDelete() {
        //直播结束不需要关闭推流
    }

    @Override
    public void showProduct(LivePopupBean livePopupBean) {
        // Makes the product row visible and fills in the image, name and price. A null or empty
        // name or price is shown as an empty string.
        replayProductLl.setVisibility(View.VISIBLE);
        ImageUtils.setRoundCorner8Image(mContext, livePopupBean.getProduct().getProductImg(), liveGoodsImg);
        liveGoodsNameText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getProductName()) ? "" : livePopupBean.getProduct().getProductName());
        liveGoodsMoneyText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getUnityPrice()) ? "" : livePopupBean.getProduct().getUnityPrice());
    }



    @Override
    public void showProduct(String productId) {
        //不处理推流商品
    }
}
