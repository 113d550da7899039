/*
 * Binds a video or live-stream item into a card whose container is sized to a 16:9 box and shares
 * one app-wide player view held by VideoUtil. On bind it picks one of three states: a live item
 * not in status 2 (a scheduled start time for status 3, otherwise the live view), a replay notice
 * when there is no file id and status is 2, or the shared player moved into this card. Tapping the
 * start icon then starts live mode or on-demand playback. Every bind also registers player and
 * full-screen callbacks on the shared player, and the static sPlayingBean records which item was
 * last started so full screen opens that item.
 */
package com.galsalor.lib_common.adapter.view_holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.IVideoBean;
import com.galsalor.lib_common.databinding.ItemDetailsVideoBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.view.live.LiveView;
import com.galsalor.lib_common.view.video.VideoUtil;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailsVideoViewHolder extends BaseViewHolder<ItemDetailsVideoBinding> {
    /**
     * Holds the same binding object that is handed to the base class.
     */
    ItemDetailsVideoBinding mBinging;
    // The item last started in the shared player, used when full screen is requested.
    private static IVideoBean sPlayingBean;

    public DetailsVideoViewHolder(@NonNull ItemDetailsVideoBinding itemView) {
        super(itemView);
        mBinging = itemView;
    }

    public ItemDetailsVideoBinding getmBinging() {
        return dataBinding;
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void init(Context mContext, ItemBean bean, int position) {
        // A null payload collapses the whole row, so a recycled holder must be made visible again
        // below when it gets real data.
        if (bean.getObject() == null) {
            mBinging.getRoot().setVisibility(View.GONE);
        } else {
            if (mBinging.getRoot().getVisibility() == View.GONE) {
                mBinging.getRoot().setVisibility(View.VISIBLE);
            }
            IVideoBean iVideoBean = (IVideoBean) bean.getObject();
            // Cover and start icon are reset to visible and the notices hidden on every bind,
            // because a recycled holder may carry state from a previous item or an earlier tap.
            mBinging.ivStart.setVisibility(View.VISIBLE);
            mBinging.ivCover.setVisibility(View.VISIBLE);
            mBinging.replayText.setVisibility(View.GONE);
            mBinging.beginTimeLl.setVisibility(View.GONE);
            // Card width is the screen width minus 30dp of margin, converted to pixels.
            float screenWidth = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
            ViewGroup.LayoutParams linearParams = dataBinding.llVideo.getLayoutParams();
            // 获取布局的长宽
            int width = (int) screenWidth;
            linearParams.width = width;
            // Height follows from width in a 16:9 ratio using integer division, so a width of 1050
            // px gives 9450 / 16 = 590 px.
            int height = linearParams.height = (width * 9) / 16;
            dataBinding.llVideo.setLayoutParams(linearParams);
            // Only live items that are not in status 2 go through the live path; a live item in
            // status 2 is treated like an on-demand video below.
            if (iVideoBean.getVideoType().equals("live") && iVideoBean.getStatus() != 2) {
                if (iVideoBean.getStatus() == 3) {
                    mBinging.beginTimeLl.setVisibility(View.VISIBLE);
                    String beginTime = iVideoBean.getBeginTime();
                    // Only a begin time with a space is split; if the part before the space equals
                    // today's date in yyyy-MM-dd form, that part is replaced by 今天, so "<today>
                    // 20:00" is shown as "今天 20:00开播".
                    if (beginTime.contains(" ")) {
                        String[] split = beginTime.split(" ");
                        if (split.length >= 2) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            //获取当前时间
                            Date date = new Date(System.currentTimeMillis());
                            if (split[0].equals(sdf.format(date))) {
                                beginTime = "今天" + " " + split[1];
                            }
                        }
                    }
                    mBinging.beginTimeShowText.setText(beginTime + "开播");
                    mBinging.liveView.setVisibility(View.GONE);
                    mBinging.ivStart.setVisibility(View.GONE);
                } else {
                    mBinging.liveView.setVisibility(View.VISIBLE);
                    // For live items in other statuses the live view is shown but stopped; it only
                    // starts when the start icon is tapped.
                    mBinging.liveView.stopLive();
                }
            } else {
                mBinging.liveView.setVisibility(View.GONE);
                mBinging.beginTimeLl.setVisibility(View.GONE);
                // With no file id and status 2 there is nothing to play, so the start icon is
                // replaced by the replay text.
                if (TextUtils.isEmpty(iVideoBean.getFileId()) && iVideoBean.getStatus() == 2) {
                    mBinging.ivStart.setVisibility(View.GONE);
                    mBinging.replayText.setVisibility(View.VISIBLE);
                } else {
                    // The player is a single shared view, so it is attached to this card only when
                    // no other parent holds it. If another card holds it, it is paused instead of
                    // being moved.
                    if (VideoUtil.getInstance().getMsuperPlayerView().getParent() == null) {
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                DensityUtil.dip2px(mContext, 160));
                        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                        // 获取布局的长宽
                        layoutParams2.width = width;
                        layoutParams2.height = height;
                        VideoUtil.getInstance().getMsuperPlayerView().setBackgroundColor(Color.parseColor("#000000"));
                        // Index 0 places the player beneath the cover and start icon added later
                        // in the layout, so they draw over it until the tap hides them.
                        dataBinding.llVideo.addView(VideoUtil.getInstance().getMsuperPlayerView(), 0, layoutParams2);
                        VideoUtil.getInstance().getMsuperPlayerView().setVisibility(View.VISIBLE);
                        VideoUtil.getInstance().getMsuperPlayerView().switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);
                    } else {
                        VideoUtil.getInstance().getMsuperPlayerView().onPause();
                    }
                }
            }
            ImageUtils.homeCategoryImage(mContext, iVideoBean.getImage(), mBinging.ivCover);
            mBinging.ivStart.setOnClickListener(view -> {
                mBinging.ivCover.setVisibility(View.GONE);
                mBinging.ivStart.setVisibility(View.GONE);
                mBinging.replayText.setVisibility(View.GONE);
                mBinging.beginTimeLl.setVisibility(View.GONE);
                // The tap repeats the bind-time branching, so live items enter live mode and all
                // others use the shared player.
                if (iVideoBean.getVideoType().equals("live") && iVideoBean.getStatus() != 2) {
                    dataBinding.liveView.setMode(iVideoBean.getStatus(), iVideoBean.getBeginTime(), iVideoBean.getVidUrl(), iVideoBean.getUuid());
                    // When the live view reports a click, cover and start icon come back so the
                    // item can be started again.
                    dataBinding.liveView.setViewOnChangeListener(new LiveView.OnViewChangeListener() {
                        @Override
                        public void OnClick(int position) {
                            mBinging.ivCover.setVisibility(View.VISIBLE);
                            mBinging.ivStart.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // The player is detached from wherever it is and re-added here only when
                    // llVideo holds exactly five children. Detaching also shows again any
                    // ImageView siblings left in the old parent.
                    if (dataBinding.llVideo.getChildCount() == 5) {
                        if (VideoUtil.getInstance().getMsuperPlayerView().getParent() != null) {
                            ViewGroup parent = (ViewGroup) VideoUtil.getInstance().getMsuperPlayerView().getParent();
                            parent.removeView(VideoUtil.getInstance().getMsuperPlayerView());
                            // 移除播放器后重新显示原位置上的图片
                            for (int i = 0; i < parent.getChildCount(); i++) {
                                if (parent.getChildAt(i).getClass().toString().contains("ImageView")) {
                                    parent.getChildAt(i).setVisibility(View.VISIBLE);
                                }
                            }


                        }
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                DensityUtil.dip2px(mContext, 160));
                        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                        VideoUtil.getInstance().getMsuperPlayerView().setBackgroundColor(Color.parseColor("#000000"));
                        dataBinding.llVideo.addView(VideoUtil.getInstance().getMsuperPlayerView(), 0, layoutParams2);
                        VideoUtil.getInstance().getMsuperPlayerView().setVisibility(View.VISIBLE);
                        VideoUtil.getInstance().getMsuperPlayerView().switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);
                    }
                    // A tap on an item without a file id stops the shared player and clears the
                    // model's file id, so the next item with a file id counts as a new video
                    // below.
                    if (TextUtils.isEmpty(iVideoBean.getFileId())) {
                        VideoUtil.getInstance().getMsuperPlayerView().stopPlay();
                        VideoUtil.getInstance().getModel().videoId.fileId = null;
                        return;
                    }
                    // The item is recorded before playback starts so a later full-screen request
                    // opens the item that was actually started.
                    sPlayingBean = iVideoBean;
                    // play_mv is called only when the model's file id differs from this item's, so
                    // tapping the same video again does not reload it.
                    if (VideoUtil.getInstance().getModel().videoId.fileId == null || !iVideoBean.getFileId().equals(VideoUtil.getInstance().getModel().videoId.fileId)) {
                        VideoUtil.getInstance().play_mv(iVideoBean.getFileId(), iVideoBean.getUuid());
                    }

                }
            });
            // The callback is registered on the shared player during every bind. It reads only
            // VideoUtil state, not this holder's item.
            VideoUtil.getInstance().getMsuperPlayerView().setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
                @Override
                public void onStartPlayer() {
                    Log.e("VideoDebug", "-------------点击后反应");
                    Log.e("VideoDebug", "-------------点击后反应" + VideoUtil.getInstance().getModel().videoId.fileId + VideoUtil.getInstance().getMsuperPlayerView().getPlayerState());
                    VideoUtil.getInstance().getMsuperPlayerView().setVisibility(View.VISIBLE);
                    // A tap on the player toggles by state: a finished video restarts if a file id
                    // is loaded, a paused one resumes, and a playing one pauses.
                    if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.END) {
                        if (!TextUtils.isEmpty(VideoUtil.getInstance().getModel().videoId.fileId)) {
                            VideoUtil.getInstance().getMsuperPlayerView().reStart();
                        }
                    } else {
                        if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                            VideoUtil.getInstance().getMsuperPlayerView().onResume();
                        } else if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                            Log.e("VideoDebug", "-------PLAYING------要暂停");
                            VideoUtil.getInstance().getMsuperPlayerView().onPause();
                        }
                    }
                }

                @Override
                public void onPlayProgress(long current, long duration) {

                }

                @Override
                public void onPlayStop() {
                }
            });

            VideoUtil.getInstance().getMsuperPlayerView().setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
                @Override
                public void onStartFullScreenPlay() {
                    Log.w("VideoTrace", "onStartFullScreenPlay");
                    // Going full screen removes the in-list player from its card and shows that
                    // card's images again, then opens a separate screen for the video.
                    ViewGroup parent = (ViewGroup) VideoUtil.getInstance().getMsuperPlayerView().getParent();
                    parent.removeView(VideoUtil.getInstance().getMsuperPlayerView());
                    // 移除播放器后重新显示原位置上的图片
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        if (parent.getChildAt(i).getClass().toString().contains("ImageView")) {
                            parent.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                    }
                    // The last started item takes precedence, and the item captured by this bind
                    // is used only when nothing has been started yet.
                    IVideoBean playingBean = sPlayingBean != null ? sPlayingBean : iVideoBean;
                    JGServiceFactory.getInstance().getService(IMainService.class)
                            .startPlayVideo(mContext, playingBean.getVideoUuid(), "1", playingBean.getId());           //这里传给他uuid
                }

                @Override
                public void onStopFullScreenPlay() {
                    Log.e("VideoDebug", "-------PLAYING------结束全屏");
                }

                @Override
                public void onStartFloatWindowPlay() {
                }

                @Override
                public void onClickFloatCloseBtn() {
                }

                @Override
                public void onClickSmallReturnBtn() {
                }
            });
        }
    }
}
