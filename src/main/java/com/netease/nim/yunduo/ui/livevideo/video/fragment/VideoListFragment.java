/*
 * Shows one paged, pull-to-refresh list of videos for a query type given at creation, and forwards
 * user actions to a VideoListPresenter. initView creates the presenter from the arguments, then
 * the adapter with a first request for page 0, then the listeners. The presenter answers through
 * the VideoListContract.view callbacks, such as setAdapter and onError. Like and follow results
 * are not applied directly; they are broadcast on EventBus, so every registered list, this one
 * included, updates its matching rows in userEventBus. Registration happens in initData and is
 * undone in DetoryViewAndThing.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.VideoListAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListPresenter;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment extends BaseFragment implements VideoListContract.view {
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    // 全部 = all 推荐 = recommended 关注 = focusOn
    private String queryType = "recommended";

    private VideoListPresenter mPresenter;
    private VideoListAdapter mVideoListAdapter;
    private SharedCommonActivity dialog;
    /**
     * Loading indicator shown during share actions and dismissed in onPause.
     */
    private KProgressHUD kProgressHUD;

    /**
     * Factory for the plain lists; the "query_type" key must match the one initData reads.
     */
    public static VideoListFragment createVideoListFragment(String queryType) {
        VideoListFragment videoListFragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query_type", queryType);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }

    /**
     * Variant that also passes productUuid and targetType; the presence of the productUuid key
     * alone selects the four-argument presenter.
     */
    public static VideoListFragment createVideoListFragment(String queryType, String productUuid, String targetType) {
        VideoListFragment videoListFragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query_type", queryType);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        initData();
        initRecyclerView();
        onListener();
    }

    /**
     * Must run before initRecyclerView and onListener, which both use mPresenter; the presenter is
     * created only when arguments exist, and both factory methods set them.
     */
    private void initData() {
        kProgressHUD = KProgressHUD.create(getContext());
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            queryType = getArguments().getString("query_type");
            if (getArguments() != null && getArguments().containsKey("productUuid")) {
                String productUuid = getArguments().getString("productUuid");
                String targetType = getArguments().getString("targetType");
                mPresenter = new VideoListPresenter(this, queryType, productUuid, targetType);
            } else {
                mPresenter = new VideoListPresenter(this, queryType);
            }
        }
    }

    private void onListener() {
        mVideoListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only type 0 rows hold a VideoInfoBean; taps on placeholder rows (-1 and -2) are
                // ignored.
                if (mVideoListAdapter.getItem(position).getItem_type() == 0) {
                    // Opens the slide player first, then raises the displayed play count in the
                    // local bean and redraws only this row.
                    startPlayVideo(mVideoListAdapter.getList(), position);
                    // 播放加1
                    VideoInfoBean videoInfoBean = (VideoInfoBean) mVideoListAdapter.getList().get(position).getObject();
                    videoInfoBean.setPlayAmount(StringUtil.isIntegerAddOne(videoInfoBean.getPlayAmount()));
                    mVideoListAdapter.getList().get(position).setObject(videoInfoBean);
                    mVideoListAdapter.notifyItemChanged(position);
                }
            }
        });

        mVideoListAdapter.setOnViewClickListener(new VideoListAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(int viewId, int position) {
                // View ids from VideoListAdapter: 101 like, 102 comment (only logged), 103 share,
                // 104 follow the author.
                switch (viewId) {
                    case 101: {
                            Log.w("ftx", "VIDEO_PRAISE");
                            mPresenter.likeVideo((VideoInfoBean) mVideoListAdapter.getItem(position).getObject());
                        }
                        break;
                    case 102:
                        Log.d("ftx", "VIDEO_COMMENT");
                        LogUtil.d("ftx", "VIDEO_COMMENT");
                        break;
                    case 103: {
                            Log.w("ftx", "VIDEO_SHARE");
                            // The listener is set on the shared singleton before the board is
                            // shown, so the board's callbacks reach this fragment's presenter.
                            ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                                @Override
                                public void OnClick(String type, String id) {
                                    mPresenter.requestSharePoster(type, id);
                                }

                                @Override
                                public void OnClick(int position) {
                                    // Choices 1 and 2 show the loading HUD; onPause is what
                                    // dismisses it.
                                    if (position == 1 || position == 2) {
                                        AlertViewUtils.loadingShow(kProgressHUD,"加载中...");
                                    }
                                }
                            });
                            // Shares the tapped video's id, together with two share endpoints and
                            // the tag "Vid".
                            ApiSharedServiceImpl.getInstance().showSharedBoard(
                                    mActivity,
                                    ((VideoInfoBean) mVideoListAdapter.getItem(position).getObject()).getId(),
                                    "https://new.videoshop.example/api/CTerminalStudio/v1/toVideoShare/app",
                                    "https://new.videoshop.example/api/CTerminalStudio/v0/doAppVideoShare/app",
                                    "Vid");
                        }
                        break;
                    case 104:
                        Log.w("ftx", "VIDEO_ATTENTION");
                        mPresenter.requestAttentionAnchor((VideoInfoBean) mVideoListAdapter.getItem(position).getObject());
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.setDisableContentWhenLoading(true);
                // Re-enables load more, which setAdapter turns off after an empty page.
                refreshlayout.setEnableLoadMore(true);
                // A customer uuid containing "tourists_" marks a guest: the spinner stops at once
                // and the page number is kept, yet the list is still requested.
                if(SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists_")){
                    refreshlayout.finishRefresh();
                }else {
                    mPresenter.setPageNum(0);
                }
                mPresenter.requestVideoList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the next page; setAdapter appends it, because the page number is no
                // longer 0.
                mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                mPresenter.requestVideoList();
            }
        });

        mPresenter.loadLocalData();
    }

    /**
     * Gives the slide player only the video rows, plus the tapped position and the presenter's
     * current page number.
     */
    private void startPlayVideo(List<ItemBean> list, int position) {
        List<VideoInfoBean> videoInfoBeans = new ArrayList<>();
        for (ItemBean itemBean : list) {
            if (itemBean.getItem_type() == 0) {
                videoInfoBeans.add((VideoInfoBean) itemBean.getObject());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) videoInfoBeans);
        bundle.putInt("POSITION", position);
        bundle.putInt("PAGE_NUM", mPresenter.getPageNum());
        Intent intent = new Intent(getContext(), VideoSlideActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the single player with extras taken from one bean; the title falls back to getTitle
     * when getTitleName is empty, and the play amount is sent as a string.
     */
    private void startPlayVideo(VideoInfoBean videoInfoBean) {
        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
        intent.putExtra("pusher_id", videoInfoBean.getAuthorId());
        intent.putExtra("room_id", videoInfoBean.getId());
        intent.putExtra("title_name", TextUtils.isEmpty(videoInfoBean.getTitleName()) ? videoInfoBean.getTitle() : videoInfoBean.getTitleName());
        intent.putExtra("file_id", videoInfoBean.getFileId());
        intent.putExtra("member_count", videoInfoBean.getPlayAmount() + "");
        intent.putExtra("comment", videoInfoBean.getCommentsAmount());
        intent.putExtra("praise", videoInfoBean.getPraiseAmount());
        intent.putExtra("isPraise", videoInfoBean.getPraiseState());
        startActivity(intent);
    }

    /**
     * Creates the adapter that onListener needs and starts the first load at page 0.
     */
    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVideoList.setLayoutManager(mLinearLayoutManager);
        mVideoListAdapter = new VideoListAdapter(mActivity);
        rvVideoList.setAdapter(mVideoListAdapter);
        mPresenter.setPageNum(0);
        mPresenter.requestVideoList();
    }

    @Override
    public void DetoryViewAndThing() {
        // mPresenter is null here when the fragment had no arguments.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Events carrying a VideoInfoBean come from setFocusOn or setPraise in any list. Events
        // without one, such as VideoFragment's tab-2 event with a null object, fall to the else
        // branch.
        if (event.getObject() instanceof VideoInfoBean) {
            VideoInfoBean eventInfoBean = (VideoInfoBean) event.getObject();
            if (eventInfoBean != null) {
                switch (event.getType()) {
                    case CommonEvent.VIDEO_SEND_UPDATE_FOCUS: {
                        Log.w("ftx 3 ", eventInfoBean.getNickName());
                        // 关注成功后 引起变化
                        if (queryType.equals("focusOn")) {
                            // The followed list reloads from page 0; other lists only patch the
                            // follow flag on rows by the same author.
                            mPresenter.setPageNum(0);
                            mPresenter.requestVideoList();
                        } else {
                            setLocFocusOn(eventInfoBean);
                        }
                    }
                    break;
                    case CommonEvent.VIDEO_SEND_UPDATE_PRAISE:
                        setLocPraise(eventInfoBean);
                        break;
                }
            }
        } else {
            switch (event.getType()) {
                case CommonEvent.VIDEO_SEND_UPDATE_FOCUS:
                    // 关注成功后 引起变化
                    if (queryType.equals("focusOn")) {
                        mPresenter.setPageNum(0);
                        mPresenter.requestVideoList();
                        // For guests, both spinners are stopped and the list is requested a second
                        // time.
                        if(SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists_")){
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            mPresenter.requestVideoList();
                        }
                    }


                    break;
                case CommonEvent.EVENT_REFRESHMINE_SUCCESS:
                    // Every registered list reloads from page 0 on this event.
                    mPresenter.setPageNum(0);
                    mPresenter.requestVideoList();
                    break;
            }
        }
    }

    @Override
    public void setAdapter(List<VideoInfoBean> videoInfoBeans) {
        // Stops both spinners first, whichever one triggered the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mVideoListAdapter != null && mPresenter.getPageNum() == 0) {
            mVideoListAdapter.clear();
        }
        if (videoInfoBeans == null || videoInfoBeans.size() == 0) {
            ItemBean itemBean = new ItemBean();
            // -1 无数据，-2 没有更多数据
            itemBean.setItem_type(mPresenter.getPageNum() == 0 ? -1 : -2);
            refreshLayout.setEnableLoadMore(false);
            mVideoListAdapter.add(itemBean);
        } else {
            for (int i = 0; i < videoInfoBeans.size(); i++) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(0);
                itemBean.setObject(videoInfoBeans.get(i));
                mVideoListAdapter.add(itemBean);
            }
        }
    }

    @Override
    public void setFocusOn(VideoInfoBean videoInfoBean) {
        Log.w("ftx 2 ", videoInfoBean.getNickName());
        // 更新关注按钮
        EventBus.getDefault().post(new MessageEventEntity(
                true,
                videoInfoBean,
                CommonEvent.VIDEO_SEND_UPDATE_FOCUS
        ));
    }

    /**
     * Copies the follow flag to every video row by the same author, so one follow updates all of
     * that author's videos; rows with an empty author id are never matched.
     */
    private void setLocFocusOn(VideoInfoBean videoInfoBean) {
        for (int i = 0; i < mVideoListAdapter.getList().size(); i++) {
            ItemBean itemBean = mVideoListAdapter.getList().get(i);
            if (itemBean.getItem_type() == 0) {
                VideoInfoBean itemInfoBean = (VideoInfoBean) itemBean.getObject();
                String authorDataId = itemInfoBean.getAuthorDataId();
                if (!TextUtils.isEmpty(authorDataId) && authorDataId.equals(videoInfoBean.getAuthorDataId())) {
                    itemInfoBean.setIsFocusOn(videoInfoBean.getIsFocusOn());
                    mVideoListAdapter.getList().get(i).setItem_type(itemBean.getItem_type());
                }
            }
        }
        mVideoListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPraise(VideoInfoBean itemInfoBean) {
        // 更新点赞按钮
        EventBus.getDefault().post(new MessageEventEntity(
                true,
                itemInfoBean,
                CommonEvent.VIDEO_SEND_UPDATE_PRAISE
        ));
    }

    /**
     * Unlike setLocFocusOn, this stops at the first row whose video id matches, and copies both
     * the like state and the count.
     */
    private void setLocPraise(VideoInfoBean eveVideoInfoBean) {
        for (ItemBean itemBean : mVideoListAdapter.getList()) {
            if (itemBean.getItem_type() == 0) {
                if (((VideoInfoBean) itemBean.getObject()).getId().equals(eveVideoInfoBean.getId())) {
                    VideoInfoBean itemInfoBean = (VideoInfoBean) itemBean.getObject();
                    itemInfoBean.setPraiseState(eveVideoInfoBean.getPraiseState());
                    itemInfoBean.setPraiseAmount(eveVideoInfoBean.getPraiseAmount());
                    mVideoListAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the share loading HUD from staying up after the fragment leaves the screen.
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    @Override
    public void setShowShare(SharedInfo shareBack) {
    }

    @Override
    public void setShowSharePoster(SharedInfo df) {
        // dialog is never assigned in this class, so the poster is shown only if it has been set
        // somewhere else first.
        if (dialog != null) {
            dialog.showPoster(df);
        }
    }

    @Override
    public void onError(String msg) {
        // Only stops the spinners; the null check covers errors that arrive after the views were
        // unbound.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
}
