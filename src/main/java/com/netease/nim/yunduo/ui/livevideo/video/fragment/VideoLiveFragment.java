/*
 * Shows a three-tab screen of live video lists (live, appointment, replay) beneath a banner of
 * recommended videos. initView builds the banner, the child list fragments, the tab strip and the
 * listeners in that order, then picks the starting tab from the "video_live" argument. Data
 * arrives through EventBus: setup and each pull-to-refresh post EVENT_REFRESH_LIVE, and an
 * EVENT_RECOMMEND_LIVE event ends the refresh and fills or hides the banner. changeTab keeps the
 * RecyclerView tab highlight in step with the ViewPager. Clicking a banner item opens
 * MoveSmoothActivity with that one item.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.SystemUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.LiveBannerVideoAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.TypeAdapter;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner2.Banner;
import com.youth.banner2.indicator.CircleIndicator;
import com.youth.banner2.listener.OnBannerListener;
import com.youth.banner2.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoLiveFragment extends BaseFragment {

    @BindView(R.id.live_banner_rl)
    RelativeLayout liveBannerRl;
    @BindView(R.id.rv_tab1)
    RecyclerView rvTab1;
    @BindView(R.id.vp_list)
    ViewPager vpList;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.live_banner)
    Banner liveBanner;
    @BindView(R.id.indicator)
    CircleIndicator indicator;


    /**
     * Holds the three child list fragments in the order live, appointment, replay, so index 0..2
     * matches both the tab strip and the ViewPager page.
     */
    private List<Fragment> fragments;
    /**
     * Tab labels for the RecyclerView strip, in the same order as fragments.
     */
    private List<String> mStatusList;
    private TypeAdapter mTypeAdapter;
    private CommonPagerAdapter mCommonPagerAdapter;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    /**
     * Banner adapter whose items are read by the banner page listener and click listener to mark
     * the current item and to open playback.
     */
    private LiveBannerVideoAdapter adapter;


    public static VideoLiveFragment createVideoListFragment() {
        return new VideoLiveFragment();
    }

    /**
     * The queryType stored under "video_live" is read in initView to choose the starting tab.
     */
    public static VideoLiveFragment createVideoListFragment(String queryType) {
        VideoLiveFragment videoListFragment = new VideoLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_live", queryType);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }

    /**
     * When "productUuid" is present, initData builds child lists scoped to that product and target
     * type instead of the plain ones.
     */
    public static VideoLiveFragment createVideoListFragment(String queryType, String productUuid, String targetType) {
        VideoLiveFragment videoListFragment = new VideoLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_live", queryType);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_live;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Order matters: initData fills mStatusList and fragments before initTypes hands them to
        // the adapters, and onListener needs mTypeAdapter from initTypes.
        initBanner();
        initData();
        initTypes();
        onListener();

        ArrayList<String> mDataList = new ArrayList<>();
        mDataList.add("直播中");
        mDataList.add("预约");
        mDataList.add("回放");
        magic_indicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = ModuleFactory.getInstance().getCommonNavigator(getActivity(),
                mDataList, magic_indicator,vpList);

        // A null navigator from the factory falls back to the RecyclerView tab strip; otherwise
        // the MagicIndicator is shown and the strip hidden, so exactly one tab control is visible.
        if (commonNavigator == null) {
            magic_indicator.setVisibility(View.GONE);
            rvTab1.setVisibility(View.VISIBLE);
        } else {
            magic_indicator.setVisibility(View.VISIBLE);
            rvTab1.setVisibility(View.GONE);
        }

        if (getArguments() != null && getArguments().containsKey("video_live")) {
            String videoType = getArguments().getString("video_live");
            // "live" and any unrecognised value share the default branch and open tab 0.
            switch (videoType) {
                case "live":
                default:
                    changeTab(0);
                    vpList.setCurrentItem(0);
                    break;
                case "appointment":
                    changeTab(1);
                    vpList.setCurrentItem(1);
                    break;
                case "replay":
                    changeTab(2);
                    vpList.setCurrentItem(2);
                    break;
            }
        } else {
            // Without arguments the screen opens on the live tab.
            changeTab(0);
            vpList.setCurrentItem(0);
        }
    }

    @Override
    public void DetoryViewAndThing() {
        // Balances the register call in initData so this fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    private void initTypes() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTab1.setLayoutManager(layoutManager);
        mTypeAdapter = new TypeAdapter(mActivity);
        mTypeAdapter.setmTextSize(16);
        mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mActivity, 0));
        rvTab1.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(mStatusList);

        // Uses the child fragment manager so the three list fragments belong to this fragment
        // rather than the activity.
        mCommonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        vpList.setAdapter(mCommonPagerAdapter);
    }

    private void initData() {
        // Registered here and unregistered in DetoryViewAndThing.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        mStatusList = new ArrayList<>();
        mStatusList.add("直播中");
        mStatusList.add("预约");
        mStatusList.add("回放");
        // 直播列表
        if (getArguments() != null && getArguments().containsKey("productUuid")) {
            String productUuid = getArguments().getString("productUuid");
            String targetType = getArguments().getString("targetType");
            fragments.add(VideoLiveListFragment.createVideoListFragment("live", productUuid, targetType));
            fragments.add(VideoLiveListFragment.createVideoListFragment("appointment", productUuid, targetType));
            fragments.add(VideoLiveListFragment.createVideoListFragment("replay", productUuid, targetType));
        } else {
            fragments.add(VideoLiveListFragment.createVideoListFragment("live"));
            fragments.add(VideoLiveListFragment.createVideoListFragment("appointment"));
            fragments.add(VideoLiveListFragment.createVideoListFragment("replay"));
        }
        // The banner stays hidden until userEventBus receives a non-empty list.
        liveBanner.setVisibility(View.GONE);
        indicator.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);/*表示禁止加载更多*/
    }

    private void onListener() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // Pull-to-refresh is enabled only when the app bar is fully expanded: offset 0 enables
            // it, while any collapse such as -40 disables it so the gesture does not compete with
            // scrolling.
            if (verticalOffset < 0) {
                refreshLayout.setEnabled(false);
            } else {
                refreshLayout.setEnabled(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.setDisableContentWhenLoading(true);
                // userEventBus ends this refresh when an EVENT_RECOMMEND_LIVE event arrives.
                EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_LIVE));
            }
        });

        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTab(position);
                // Keeps the pager on the tapped tab after the highlight moves.
                vpList.setCurrentItem(position);
            }
        });

        vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, VideoLiveFragment.class);
                // Swiping pages updates the tab strip highlight.
                changeTab(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posted once all listeners are attached, so the first load runs without a pull gesture.
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_LIVE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        // Other event types are ignored here.
        if (messageEventEntity.getType() == CommonEvent.EVENT_RECOMMEND_LIVE) {
            refreshLayout.finishRefresh();
            // The payload is cast to a list of VideoLiveInfoBean; a null or empty list hides the
            // banner group.
            List<VideoLiveInfoBean> homeArray = (List<VideoLiveInfoBean>) messageEventEntity.getObject();
            if (homeArray == null || homeArray.size() == 0) {
                liveBannerRl.setVisibility(View.GONE);
                liveBanner.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            } else {
                liveBannerRl.setVisibility(View.VISIBLE);
                liveBanner.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                // The first item is marked current to match the banner's start position 0.
                VideoLiveInfoBean liveInfoBean = homeArray.get(0);
                liveInfoBean.setCurrentItem(true);
                liveBanner.setDatas(homeArray);
            }
        }
    }

    private void changeTab(int position) {
        // Rebinding both the previously selected row and the new one clears the old highlight and
        // draws the new one without refreshing the whole strip.
        int seletorPosition = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(seletorPosition);
        mTypeAdapter.notifyItemChanged(position);
    }

    // 初始化Banner
    private void initBanner() {
        adapter = new LiveBannerVideoAdapter(getActivity(), new ArrayList<>());
        int widthPixels = SystemUtil.getWidthPixels(getActivity());
        ViewGroup.LayoutParams lp = liveBanner.getLayoutParams();
        // Width leaves 14 dp of margin; height keeps a 210:375 ratio to screen width, e.g. 1080 px
        // gives 1080*210/375 = 604 px after integer division.
        lp.width = widthPixels - SystemUtil.dp2px(getActivity(), 14);
        lp.height = widthPixels * 210 / 375;
        // The gallery item width keeps a 136:210 ratio to the height, e.g. 604*136/210 = 391 px,
        // later converted to dp for setBannerGalleryEffect.
        int width = lp.height * 136 / 210;
        liveBanner.setLayoutParams(lp);
        liveBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks only the selected real item as current and all others as not, then rebinds
                // every item so the highlight moves.
                for (int index = 0; index < adapter.getRealCount(); index++) {
                    VideoLiveInfoBean bannerBean = adapter.getData(index);
                    if (position == index) {
                        bannerBean.setCurrentItem(true);
                    } else {
                        bannerBean.setCurrentItem(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Auto-loop is off, so the banner advances only by user swipes.
        liveBanner.setStartPosition(0)
                .setAdapter(adapter, false)
                .setBannerGalleryEffect(0, SystemUtil.px2dip(getActivity(), width), 15, 0.88f)
                .addBannerLifecycleObserver(this)
                .setIndicator(indicator, false)
                .isAutoLoop(false)
                .setIndicatorNormalColorRes(R.color.grey_39)
                .setIndicatorSelectedColorRes(R.color.red_d6)
                .setIndicatorSpace(SystemUtil.dp2px(getActivity(), 13))
                .setIndicatorNormalWidth(SystemUtil.dp2px(getActivity(), 5))
                .setIndicatorSelectedWidth(SystemUtil.dp2px(getActivity(), 5))
                .setIndicatorHeight(SystemUtil.dp2px(getActivity(), 5))
                .setIndicatorRadius(SystemUtil.dp2px(getActivity(), 2))
                .setLoopTime(3000)
                .setBannerRound(0f)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        String phone = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                        // Trimmed to 11 characters only when the stored value is present and long
                        // enough.
                        if (phone != null && phone.length() >= 11) {
                            phone = phone.substring(0, 11);
                        }
                        Log.w("ftx", "position：" + position);
                        // The click position is used directly as an index into the adapter's data.
                        VideoLiveInfoBean bannerBean = adapter.getData(position);
                        startPlayLive(bannerBean);
                    }
                });
    }

    private void startPlayLive(VideoLiveInfoBean videoLiveInfoBean) {
        // The activity receives a single-item list with POSITION 0, so it plays exactly the
        // clicked banner item.
        List<VideoLiveInfoBean> liveInfoBeans = new ArrayList<>();
        liveInfoBeans.add(videoLiveInfoBean);
        Bundle liveInfoBean = new Bundle();
        // The cast holds because the list is an ArrayList, which is Serializable.
        liveInfoBean.putSerializable("LIST", (Serializable) liveInfoBeans);
        liveInfoBean.putInt("POSITION", 0);
        liveInfoBean.putString("QUERY_TYPE", "");
        liveInfoBean.putInt("PAGE_NUM", -1);
        Intent in = new Intent(getContext(), MoveSmoothActivity.class);
        in.putExtras(liveInfoBean);
        startActivity(in);
    }

    @Override
    public void onStart() {
        super.onStart();
        // liveBanner is null once the bindings have been cleared, so each lifecycle hook checks
        // before calling the banner.
        if (liveBanner != null) {
            liveBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (liveBanner != null) {
            liveBanner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (liveBanner != null) {
            // Releases the banner when the fragment is destroyed, after stop in onStop.
            liveBanner.destroy();
        }
    }
}
