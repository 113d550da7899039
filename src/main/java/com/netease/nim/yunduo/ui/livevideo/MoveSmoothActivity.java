/*
 * Plays a vertical, page-by-page feed of videos in a ViewPager2 whose pages are
 * RecyclerItemNormaMvlHolder views. setData reads the list, the start position, the query type and
 * the rest-play flags from the launching Intent before doBusiness builds the adapter, so these two
 * calls must run in that order. Each page change pauses the holder at oldPosition and resumes the
 * newly selected one. Pull gestures either page through VideoLiveListPresenter, whose results come
 * back in setAdapter, or, when the Actor flag is "1", hand off to a slide screen. onDestroy tears
 * down every holder that is still attached.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.galsalor.lib_common.router.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.livevideo.adapter.RecyclerItemNormaMvlHolder;
import com.netease.nim.yunduo.ui.livevideo.adapter.ViewPagerMvAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MoveSmoothActivity extends BaseActivity implements VideoLiveListContract.view {


    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    public GestureDetector mGestureDetector;
    private ViewPagerMvAdapter viewPagerAdapter;
    /**
     * Holds the holder that playPosition resolved most recently, so onConfigurationChanged can
     * reapply the render ratio to it; it stays null until a page has been played.
     */
    private RecyclerItemNormaMvlHolder recyclerItemNormalHolder;

    private VideoLiveListPresenter mPresenter;
    private String queryType = "live";
    /**
     * The page opened first; setData may replace it with an index found by ID.
     */
    private int position = 0;
    /**
     * The page that is currently playing; -1 means none, and playPosition ignores -1.
     */
    private int oldPosition = -1;
    /**
     * Videos shown by the pager. setData replaces this list with the Intent's LIST; setAdapter
     * clears it for page-0 results and appends to it for later pages.
     */
    private List<VideoLiveInfoBean> mList = new ArrayList<>();
    /**
     * Videos for rest-play mode, filled from LIST_SP only when the State extra is "1".
     */
    private List<VideoInfoBean> mListSp = new ArrayList<>();
    /**
     * Static, so it is shared by all instances, and each setData call overwrites it.
     */
    public static String state_ln = "";
    private String actor_ln; // 演员休息播放 状态
    private KProgressHUD kProgressHUD;

    @Override
    public int bindLayout() {
        // Makes the status bar transparent before the layout is returned, so the pager draws
        // underneath it.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_move_smooth;
    }

    @Override
    public void onConfigurationChanged(@NonNull @NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the most recently played holder is updated on a configuration change; holders
        // played earlier keep their render mode.
        if (recyclerItemNormalHolder != null) {
            recyclerItemNormalHolder.setRatioRenderMode();
        }
    }

    @Override
    public void doBusiness(Context context) {
        //                保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        kProgressHUD = KProgressHUD.create(mContext);
        // Must come before the adapter is created, because setData replaces mList; otherwise the
        // adapter would hold the empty initial list.
        setData();
        // 设置适配器
        viewPagerAdapter = new ViewPagerMvAdapter(this, mList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(viewPagerAdapter);
        // Jumps to the start page without animation. setData already set oldPosition equal to
        // position, so the first onPageSelected skips the pause and only resumes this page. For
        // example, with POSITION 3 the first selection calls only playPosition(3, true).
        viewPager2.setCurrentItem(position, false);
        // 注册页面改变事件监听
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.w("ftx", "position = " + position);
                Log.w("ftx", "oldPosition = " + oldPosition);
                // A swipe from page 2 to page 3 pauses page 2, resumes page 3, then sets
                // oldPosition to 3. Reselecting the same page only resumes it again.
                if (oldPosition != position) {
                    playPosition(oldPosition, false);
                }
                playPosition(position, true);
                oldPosition = position;

            }

        });
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                Log.w("ftx", "post position = " + position);
            }
        });

        // Pull-down refresh starts disabled, so the refresh listener below runs only if refresh is
        // enabled again later.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // 演员休息播放 -刷新
            if (actor_ln != null && actor_ln.equalsIgnoreCase("1")) {
                startPlayVideos(mListSp.size() - 1);
                refreshlayout.finishRefresh();
            } else {
                refreshlayout.setDisableContentWhenLoading(true);
                refreshlayout.setEnableLoadMore(true);
                // Outside rest-play mode, paging restarts at page 0, which makes setAdapter clear
                // the old list. finishRefresh(5000) closes the indicator after five seconds if
                // setAdapter has not closed it first.
                int pageNum = 0;
                mPresenter.setPageNum(pageNum);
                mPresenter.requestLiveList();
                refreshlayout.finishRefresh(5000);
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // 演员休息播放- 加载更多时 重新循环第一条视频
            if (actor_ln != null && actor_ln.equalsIgnoreCase("1")) {
                Log.w("ftx", "xxxxx");
                startPlayVideos(0);
                refreshlayout.finishLoadMore();
            } else {
                // Moves one page forward. For example, after page 2 the presenter is set to 3 and
                // asked again, and the rows arrive in setAdapter.
                int pageNum = mPresenter.getPageNum() + 1;
                mPresenter.setPageNum(pageNum);
                mPresenter.requestLiveList();
            }
        });

    }

    /**
     * Reads every launch extra, resolves the start page and creates the presenter; it also decides
     * whether refresh and load-more stay enabled.
     */
    private void setData() {
        Intent intent = getIntent();
        // 视频数据
        mList = (List<VideoLiveInfoBean>) intent.getSerializableExtra("LIST");
        // 位置
        position = intent.getIntExtra("POSITION", 0);
        // 旧的位置
        oldPosition = position;
        queryType = intent.getStringExtra("QUERY_TYPE");
        // 演员休息播放 , 获取播放 状态
        actor_ln = intent.getStringExtra("Actor");
        state_ln = intent.getStringExtra("State");
        // 状态为 1 且带有 LIST_SP 时读取
        if (!TextUtils.isEmpty(state_ln) && state_ln.equals("1") && intent.hasExtra("LIST_SP")) {
            mListSp = (List<VideoInfoBean>) intent.getSerializableExtra("LIST_SP");
        }

        // A POSITION of -1 means "find by ID". If several items match, the last one wins; if none
        // match, position stays -1. Without an ID it falls back to 0. oldPosition keeps the value
        // assigned above, so the first selection has nothing to pause.
        if (position == -1) {
            if (intent.hasExtra("ID")) {
                String id = intent.getStringExtra("ID");
                if (mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (id.equals(mList.get(i).getId())) {
                            position = i;
                        }
                    }
                }
            } else {
                position = 0;
            }
        }
        mPresenter = new VideoLiveListPresenter(this, queryType);
        // PAGE_NUM 为 -1 时禁用刷新和加载更多
        int pageNum = intent.getIntExtra("PAGE_NUM", 0);
        // A PAGE_NUM of -1 turns off both gestures; any other value, 0 by default, becomes the
        // presenter's current page.
        if (pageNum == -1) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        } else {
            mPresenter.setPageNum(pageNum);
        }

    }

    @Override
    public void setBanner(List<VideoLiveInfoBean> listBanner) {

    }

    @Override
    public void setAdapter(List<VideoLiveInfoBean> mList) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (viewPagerAdapter != null) {
            if (mPresenter.getPageNum() == 0) {
                this.mList.clear();
                viewPagerAdapter.clear();
            }
        }
        if (mList == null || mList.size() == 0) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.mList.addAll(mList);
            viewPagerAdapter.add(mList);
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onError(String errDes) {

    }

    /**
     * 播放和暂停
     */
    private void playPosition(int position, boolean show) {
        if (position == -1) {
            return;
        }

        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            // The cast expects every page holder to be a RecyclerItemNormaMvlHolder.
            recyclerItemNormalHolder = (RecyclerItemNormaMvlHolder) viewHolder;
            Log.e("ftx", "live_list----状态-- position = " + position + "  show = " + show);
            if (show) {
                recyclerItemNormalHolder.onResume();
            } else {
                recyclerItemNormalHolder.onPause();
            }
        }
    }


    @Override
    protected void onDestroy() {
        //       页面卸载时，需要回调卸载
        for (int i = 0; i < mList.size(); i++) {
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                RecyclerItemNormaMvlHolder nh = (RecyclerItemNormaMvlHolder) viewHolder;
                nh.onDestroy();
            }
        }
        super.onDestroy();

    }

    /**
     * 演员休息播放 -数据页面
     */
    private void startPlayVideos(int position) {
        if (mListSp != null && mListSp.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST_SP", (Serializable) mList);
            if (mListSp != null && mListSp.size() > 0) {
                bundle.putSerializable("LIST", (Serializable) mListSp);
            }
            bundle.putInt("POSITION", position);
            bundle.putString("Actor", "1");
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundle);
            finish();
        }
    }
}
