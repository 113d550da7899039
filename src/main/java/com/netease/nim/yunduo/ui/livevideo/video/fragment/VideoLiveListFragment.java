/*
 * Shows one tab of a two-column live/video grid and opens the player when a card is tapped. The
 * tab's query type comes from the fragment arguments set by a factory method. initView builds a
 * presenter, and the presenter's results come back through setAdapter, which appends pages and
 * adds a footer or empty-placeholder row. Only the "near" tab waits for a location fix
 * (permission, then AMap listener) before its first request; the others load page 0 at once. The
 * EventBus registration made in initView is released in DetoryViewAndThing, together with the
 * presenter and the location listener.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.LiveVideoAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListPresenter;
import com.netease.nim.yunduo.utils.LocationManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 视频直播列表 可复用 进行直播{@link LiveVideoAdapter}分类适配
 */
public class VideoLiveListFragment extends BaseFragment implements VideoLiveListContract.view  {

    /**
     * Also the key under which this tab's ViewModel is stored in ViewModelBus.
     */
    public static final String TAG = "VideoLiveListFragment";

    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rows are ItemBean wrappers: item_type 0 holds a VideoLiveInfoBean, -2 is the end-of-list
     * footer and -1 is the empty placeholder that reloads on tap.
     */
    private LiveVideoAdapter mVideoAdapter;

    private VideoLiveListPresenter mPresenter;
    /**
     * One of "live", "near", "replay" or "appointment"; it drives request setup, liveType tagging
     * and which player a tap opens.
     */
    private String queryType;

    /**
     * Stores only the query type, so initView builds the short presenter.
     */
    public static VideoLiveListFragment createVideoListFragment(String queryType) {
        VideoLiveListFragment fragment = new VideoLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_live", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The "productUuid" key's presence selects the product-scoped presenter in initView, so these
     * bundle keys must match the ones read there.
     */
    public static VideoLiveListFragment createVideoListFragment(String queryType,String productUuid,String targetType) {
        VideoLiveListFragment fragment = new VideoLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_live", queryType);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_live_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must stay paired with the unregister in DetoryViewAndThing, or EventBus keeps delivering
        // refresh events to a dead fragment.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            queryType = getArguments().getString("video_live");
            if (getArguments().containsKey("productUuid")){
                String productUuid = getArguments().getString("productUuid");
                String targetType = getArguments().getString("targetType");
                mPresenter=new VideoLiveListPresenter(this, queryType,productUuid,targetType);
            }else {
                mPresenter=new VideoLiveListPresenter(this, queryType);
            }

        }

        initVideoList();

        // checkLocation returns false for "near", so that tab's first load happens in
        // aMapLocationListener once a position is known.
        if (checkLocation()) {
            mPresenter.setPageNum(0);
            mPresenter.requestLiveList();
        }

        // The provider is scoped to the activity, so every VideoLiveListFragment in that activity
        // shares this one instance, and the last one to initialise sets its list.
        VideoLiveListViewModel videoLiveListViewModel = new ViewModelProvider(getActivity()).get(VideoLiveListViewModel.class);
        videoLiveListViewModel.setList(mVideoAdapter.getList());
        ViewModelBus.getInstance().put(TAG, videoLiveListViewModel);

    }

    private void initVideoList() {
        final GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvVideoList.setLayoutManager(layoutManager);
        mVideoAdapter = new LiveVideoAdapter(mActivity);
        rvVideoList.setAdapter(mVideoAdapter);
        // Resets replay playlist state left from any earlier view of this fragment.
        if (list_video.size() > 0) {
            list_video.clear();
        }
        onListener();
    }


    private void onListener() {
        // Pull-to-refresh stays off here; only a successful location fix turns it on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the next page; setAdapter then appends the results,
                // because it only clears on page 0.
                mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                mPresenter.requestLiveList();
            }
        });

        mVideoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if (mVideoAdapter.getItem(position).getItem_type() == 0) {
                    VideoLiveInfoBean info = (VideoLiveInfoBean) mVideoAdapter.getItem(position).getObject();
                    int type = -1;
                    // Maps the tab to a play mode, for example "replay" becomes 2; an unknown
                    // query type leaves -1 and the tap does nothing.
                    switch (queryType) {
                        case "live":
                            type = 0;
                            break;
                        case "near":
                            type = 1;
                            break;
                        case "replay":
                            type = 2;
                            break;
                        case "appointment":
                            type = 3;
                            break;
                    }
                    switch (type) {
                        case 0:
                        case 1:
                            startPlayLive(mVideoAdapter.getList(), position);
                            break;
                        case 2:
                            // Rebuilds the replay playlist from scratch on every tap so it mirrors
                            // the adapter's current rows.
                            if (list_video.size() > 0) {
                                list_video.clear();
                                list_video = new ArrayList<>();
                            }
                            Log.e("LiveListDebug", "------原始数据-1--" + queryType + list_video.size() + list_video);
                            if (mVideoAdapter.getList().size() > 0) {
                                for (int i = 0; i < mVideoAdapter.getList().size(); i++) {
                                    VideoLiveInfoBean get_inof_list = (VideoLiveInfoBean) mVideoAdapter.getList().get(i).getObject();
                                    if (get_inof_list!=null){
                                        Log.e("LiveListDebug", "------当前类型--" + get_inof_list.getLiveType());
                                        // In the replay tab setAdapter tags every card with
                                        // liveType -1, and footer rows are always last, so a
                                        // card's adapter position is also its index in list_video.
                                        if (get_inof_list.getLiveType() == -1) {
                                            VideoInfoBean video_modle = new VideoInfoBean();
                                            video_modle.setAuthorId(TextUtils.isEmpty(get_inof_list.getAuthorId()) ? get_inof_list.getAuthorDataId() : get_inof_list.getAuthorId());
                                            video_modle.setAuthorDataId(get_inof_list.getAuthorDataId());
                                            video_modle.setId(get_inof_list.getId());
                                            video_modle.setFileId(get_inof_list.getFileId());
                                            video_modle.setTitle(get_inof_list.getTitle());
                                            video_modle.setVideoUrl(get_inof_list.getVideoUrl());
                                            video_modle.setPlayAmount(String.valueOf(get_inof_list.getPlayAmount()));
                                            list_video.add(video_modle);
                                        }
                                    }

                                }

                            }
                            // The tapped card's play amount is passed through
                            // StringUtil.isIntegerAddOne and its row redrawn before the player
                            // opens.
                            VideoLiveInfoBean zishu = (VideoLiveInfoBean) mVideoAdapter.getList().get(position).getObject();
                            zishu.setPlayAmount(StringUtil.isIntegerAddOne(zishu.getPlayAmount()));
                            mVideoAdapter.getList().get(position).setObject(zishu);
                            mVideoAdapter.notifyItemChanged(position);
                            Log.e("LiveListDebug", "------当前操作---" + queryType + list_video.size() + list_video);
                            startPlayVideos(position);
                            break;
                        case 3:
                            startPlayLive(mVideoAdapter.getList(), position);
                            break;
                        default:
                    }

                } else {
                    // Tapping the empty placeholder retries: two columns and load-more come back,
                    // and page 0 is requested again; the next setAdapter clears the placeholder.
                    if (mVideoAdapter.getItem(position).getItem_type() == -1) {
                        rvVideoList.setLayoutManager(new GridLayoutManager(mActivity, 2));
                        refreshLayout.setEnableLoadMore(true);
                        mPresenter.setPageNum(0);
                        mPresenter.requestLiveList();
                    }
                }
            }
        });
/**
 * 获取实时滑动距离
 */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Only logs scroll deltas; OnScrollChangeListener exists on API 23 and up, hence the
            // version guard.
            rvVideoList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    Log.e("LiveListDebug", "当前滑动距离===abbb====" + i1 + i3);
                    Log.e("LiveListDebug", "当前滑动距离===ssss====" + Math.abs(i1 - i3));
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        // A global refresh reloads page 0 in every tab except "near", whose request depends on the
        // location pipeline.
        if (messageEventEntity.getType() == CommonEvent.EVENT_REFRESH_LIVE && !queryType.equals("near")) {
            rvVideoList.setLayoutManager(new GridLayoutManager(mActivity, 2));
            refreshLayout.setEnableLoadMore(true);
            mPresenter.setPageNum(0);
            mPresenter.requestLiveList();
        }
    }

    /**
     * Playlist handed to the replay player; it holds only liveType -1 cards, converted to
     * VideoInfoBean.
     */
    List<VideoInfoBean> list_video= new ArrayList<>();

    @Override
    public void DetoryViewAndThing() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        if (aMapLocationListener!=null){
            LocationManager.getInstance().stopLocation(aMapLocationListener);
            aMapLocationListener=null;
        }
    }

    @Override
    public void setAdapter(List<VideoLiveInfoBean> list) {
        // Called for every page result, so the load-more spinner is always stopped first.
        refreshLayout.finishLoadMore();

        // Page 0 means a fresh load, so old rows, including any footer or placeholder, are removed
        // before appending.
        if (mVideoAdapter != null && mPresenter.getPageNum() == 0) {
            mVideoAdapter.clear();
        }
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                final ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(0);
                // Tags each card so the player can tell live (0), appointment (1) and replay (-1)
                // apart; "near" keeps the liveType the server sent.
                switch (queryType) {
                    case "live":
                        list.get(i).setLiveType(0);
                        break;
                    case "near":
                        break;
                    case "replay":
                        list.get(i).setLiveType(-1);
                        break;
                    case "appointment":
                        list.get(i).setLiveType(1);
                        break;
                }
                itemBean.setObject(list.get(i));
                mVideoAdapter.add(itemBean);
            }
            // A page shorter than 20 is treated as the last one. For example, 7 cards on page 0
            // give rows 0–6 plus a footer at position 7; itemCount is 8, so position 7 spans both
            // columns and load-more is switched off.
            if (list.size() < 20) {
                final ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-2);
                refreshLayout.setEnableLoadMore(false);
                final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                layoutManager
                        .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                // The span lookup reads itemCount at layout time, so the footer
                                // added just below is the last row and gets the full width.
                                if (position == mVideoAdapter.getItemCount() - 1) {
                                    return 2;
                                } else {
                                    return 1;
                                }
                            }
                        });
                rvVideoList.setLayoutManager(layoutManager);
                mVideoAdapter.add(itemBean);
            }


        } else {
            final ItemBean itemBean = new ItemBean();
            // No results: page 0 shows the tappable empty placeholder (-1) in one column, and a
            // later page shows the end footer (-2) across both columns.
            itemBean.setItem_type(mPresenter.getPageNum() == 0 ? -1 : -2);
            refreshLayout.setEnableLoadMore(false);
            if (mPresenter.getPageNum() == 0) {
                rvVideoList.setLayoutManager(new GridLayoutManager(mActivity, 1));
            } else {
                final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                layoutManager
                        .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (position == mVideoAdapter.getItemCount() - 1) {
                                    return 2;
                                } else {
                                    return 1;
                                }
                            }
                        });
                rvVideoList.setLayoutManager(layoutManager);
            }
            mVideoAdapter.add(itemBean);
        }
    }

    @Override
    public void setBanner(List<VideoLiveInfoBean> list) {
        // Recommended-live data is not shown here; it is rebroadcast on EventBus as
        // EVENT_RECOMMEND_LIVE for whichever screen subscribes.
        EventBus.getDefault().post(new MessageEventEntity(true, list, CommonEvent.EVENT_RECOMMEND_LIVE));
    }

    @Override
    public void onError(String msg) {
        // The view may already be unbound when a late error arrives, hence the null check; paging
        // state is left unchanged.
        if (refreshLayout!=null)
        refreshLayout.finishLoadMore();
    }

    /**
     * Used only by the "near" tab. A fix with error code 0 stores the coordinates in the
     * presenter, re-enables paging and refresh, and loads page 0; failures are only logged.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                Log.w("ftx", "aMapLocation.getLongitude() = " + aMapLocation.getLongitude());
                GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
                rvVideoList.setLayoutManager(layoutManager);
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
                mPresenter.setLocation(String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()));
                mPresenter.setPageNum(0);
                mPresenter.requestLiveList();
            } else {
                if (aMapLocation == null) {
                    Log.w("ftx", "aMapLocation==null");
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因。
                    Log.w("ftx", "aMapLocation.getErrorCode()== " + aMapLocation.getErrorCode());
                }
            }
        }
    };

    //检测是否需要定位
    private boolean checkLocation() {
        // Returns false for "near" on every path, since that tab always waits for a location
        // callback. Without the coarse-location grant on API 23+, it asks first and starts
        // locating in onRequestPermissionsResult.
        if (queryType.equals("near")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkPer = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
                if (checkPer != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
                } else {
                    LocationManager.getInstance().startLocation(aMapLocationListener);
                }
            } else {
                LocationManager.getInstance().startLocation(aMapLocationListener);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Ties the permission request in checkLocation to its result callback.
     */
    static final int REQUEST_CODE = 101;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.w("ftx", "requestCode = " + requestCode);
        // When the result belongs to the request from checkLocation, location updates start so a
        // fix can trigger the first load.
        if (requestCode == REQUEST_CODE) {
            LocationManager.getInstance().startLocation(aMapLocationListener);
        }
    }

    /**
     * Passes only card rows (item_type 0) to the live player, dropping footer and placeholder
     * rows. Since those sit only at the end, index still points at the tapped card. PAGE_NUM
     * carries the current page.
     */
    private void startPlayLive(List<ItemBean> result, int index) {
        List<VideoLiveInfoBean> list = new ArrayList<>();

        for (ItemBean bean : result) {
            if (bean.getItem_type() == 0) {
                list.add((VideoLiveInfoBean) bean.getObject());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) list);
        bundle.putInt("POSITION", index);
        bundle.putString("QUERY_TYPE", queryType);
        bundle.putInt("PAGE_NUM", mPresenter.getPageNum());

        Intent intent = new Intent(getContext(), MoveSmoothActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Opens the replay slider through ARouter by class name with the list_video playlist. PAGE_NUM
     * -1 is sent instead of the real page.
     */
    private void startPlayVideos(int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) list_video);
        bundle.putInt("POSITION", index);
        bundle.putInt("PAGE_NUM", -1);
        bundle.putString("Actor", "1");
        bundle.putString("FROM", "0");
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundle);
    }
}
