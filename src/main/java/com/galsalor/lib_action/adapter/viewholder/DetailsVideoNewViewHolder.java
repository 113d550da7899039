/*
 * Binds a list row that shows a set of videos as a looping banner, or hides the whole row when it
 * has no data. init sets up the banner's looping and indicators and passes it the list with a
 * listener. The banner then calls getView to build each page and onItemClick when a page is
 * tapped. Both callbacks use the same test on video type and status, so the badge a page shows
 * matches whether a tap opens the live player or the video player.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_action.databinding.ItemDetailsVideoNewBinding;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.IVideoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.galsalor.lib_common.view.banner.LiveCycleViewPager;
import com.galsalor.lib_common.view.live.LiveView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DetailsVideoNewViewHolder extends BaseViewHolder<ItemDetailsVideoNewBinding> {

    /**
     * These are reassigned on every getView call, so they hold the views of the most recently
     * built page rather than of any particular one.
     */
    private ImageView ivCover, ivStart;
    private RelativeLayout llVideo;
    private LinearLayout beginTimeLl;
    private LiveView liveView;
    private TextView replayText, beginTimeShowText;

    /**
     * This is the same binding passed to the superclass, and init works through this reference.
     */
    ItemDetailsVideoNewBinding mBinging;

    public DetailsVideoNewViewHolder(ItemDetailsVideoNewBinding mBinging) {
        super(mBinging);
        this.mBinging = mBinging;
    }

    public ItemDetailsVideoNewBinding getmBinging() {
        return dataBinding;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(Context mContext, ItemBean bean, int position) {
        // A null payload collapses the whole row to GONE. The else branch restores VISIBLE because
        // the same holder may have been hidden by an earlier call to init.
        if (bean.getObject() == null) {
            mBinging.getRoot().setVisibility(View.GONE);
            return;
        } else if (mBinging.getRoot().getVisibility() == View.GONE) {
            mBinging.getRoot().setVisibility(View.VISIBLE);
        }
        // The runtime check here covers only the List type. Elements that are not IVideoBean fail
        // later, when the banner hands them to the listener.
        List<IVideoBean> listData = (List<IVideoBean>) bean.getObject();
        // The banner settings are reapplied on each bind, before the data is handed over.
        mBinging.liveBanner.setIsIndicators(true);
        mBinging.liveBanner.setCycle(true);
        mBinging.liveBanner.setGravity(Gravity.CENTER_HORIZONTAL);
        mBinging.liveBanner.setIndicators(R.drawable.new_banner_selector_indicator, R.drawable.new_banner_unselector_indicator);
        mBinging.liveBanner.setData(listData, new LiveCycleViewPager.LiveCycleViewListener() {
            @Override
            public void onItemClick(IVideoBean bean, int position, View view) {
                // Navigation happens only when isFastClick returns true; otherwise the tap is
                // dropped.
                if (RepeatClickUtils.isFastClick()) {
                    // Live items whose status is anything but 2 open the live player by uuid. All
                    // others, including live items with status 2, open the video player.
                    if (bean.getVideoType().equals("live") && bean.getStatus() != 2) {
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext, bean.getUuid());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, bean.getUuid());
                    }
                }
            }

            @Override
            public View getView(IVideoBean item) {
                // Each page is a fresh inflation of news_live_banner with no parent, so no view is
                // shared between pages.
                RelativeLayout itemLayout = (RelativeLayout) XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.news_live_banner, null);
                ivCover = itemLayout.findViewById(R.id.iv_cover);
                ImageUtils.setNormalImage(mContext, item.getImage(), ivCover);
                ivStart = itemLayout.findViewById(com.galsalor.lib_action.R.id.iv_start);
                replayText = itemLayout.findViewById(com.galsalor.lib_action.R.id.replay_text);
                beginTimeLl = itemLayout.findViewById(com.galsalor.lib_action.R.id.begin_time_ll);
                llVideo = itemLayout.findViewById(com.galsalor.lib_action.R.id.ll_video);
                LinearLayout videoStatusLl = itemLayout.findViewById(com.galsalor.lib_action.R.id.ll_liveing);
                ImageView statusImg = itemLayout.findViewById(com.galsalor.lib_action.R.id.iv_liveing);
                TextView videoStatusText = itemLayout.findViewById(com.galsalor.lib_action.R.id.tv_status);
                beginTimeShowText = itemLayout.findViewById(com.galsalor.lib_action.R.id.begin_time_show_text);
                liveView = itemLayout.findViewById(com.galsalor.lib_action.R.id.live_view);

                // Each page starts from a default of cover and play icon shown with every overlay
                // hidden. The branches below mostly turn pieces on; only the status 3 case hides
                // the play icon.
                ivStart.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.VISIBLE);
                replayText.setVisibility(View.GONE);
                beginTimeLl.setVisibility(View.GONE);
                videoStatusLl.setVisibility(View.GONE);
                liveView.setVisibility(View.GONE);

                // There are three cases. A live item with status 3 shows the reservation badge and
                // start time. A live item with any other status except 2 shows the live badge.
                // Status 2 of any type shows the playback badge. Anything else keeps only the
                // cover and play icon.
                if (item.getVideoType().equals("live") && item.getStatus() != 2) {
                    if (item.getStatus() == 3) {
                        videoStatusText.setText("预约");
                        videoStatusLl.setBackground(mContext.getResources().getDrawable(com.galsalor.lib_action.R.drawable.bg_corners_008489_8));
                        videoStatusLl.setVisibility(View.VISIBLE);
                        ImageUtils.setImage(mContext, com.galsalor.lib_action.R.mipmap.icon_live_order, statusImg);
                        beginTimeLl.setVisibility(View.VISIBLE);
                        String beginTime = item.getBeginTime();
                        // Show "today" instead of the date when the live starts today
                        if (beginTime.contains(" ")) {
                            // Only a value containing a space is split, and its first part is
                            // compared with today's date as yyyy-MM-dd. For example, a value whose
                            // date is today and whose time is 19:30 becomes the today label plus
                            // 19:30. Other dates, and values without a space, are shown unchanged.
                            String[] str = beginTime.split(" ");
                            if (str.length >= 2) {
                                // A new formatter is built per page, so no SimpleDateFormat
                                // instance is shared. It formats in the device's default time
                                // zone.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date curDate = new Date(System.currentTimeMillis());
                                if (str[0].equals(sdf.format(curDate))) {
                                    beginTime = "今天 " + str[1];
                                }
                            }
                        }
                        // The start suffix is appended whether or not the date was rewritten.
                        beginTimeShowText.setText(beginTime + "开播");
                        ivStart.setVisibility(View.GONE);
                    } else {
                        videoStatusLl.setBackground(mContext.getResources().getDrawable(com.galsalor.lib_action.R.drawable.bg_corners_d6000f_8));
                        videoStatusText.setText("直播中");
                        videoStatusLl.setVisibility(View.VISIBLE);
                        ImageUtils.setImage(mContext, com.galsalor.lib_action.R.mipmap.icon_liveing, statusImg);
                    }
                } else if (item.getStatus() == 2) {
                    videoStatusLl.setBackground(mContext.getResources().getDrawable(com.galsalor.lib_action.R.drawable.bg_corners_ed874f_8));
                    videoStatusText.setText("回放");
                    videoStatusLl.setVisibility(View.VISIBLE);
                    ImageUtils.setImage(mContext, com.galsalor.lib_action.R.mipmap.icon_live_playback, statusImg);
                }
                return itemLayout;
            }
        });

    }
}
