/*
 * Plays a list of short videos in a full-screen vertical pager, one page at a time. One shared
 * SuperPlayerModel is loaded into the player of whichever page holder is current. setData reads
 * the list, start position, page number and a role flag from the Intent; the presenter then
 * fetches more pages and answers through setAdapter or onError. Page selection and the first
 * deferred post both go through playPosition, which moves the player callback from the old page's
 * player to the new one, then resumes or reloads it. When the role flag is "1", pull-down and
 * pull-up open the live screen instead of paging, passing the two lists with their roles swapped.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.SystemUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.livevideo.adapter.RecyclerItemNormalHolder;
import com.netease.nim.yunduo.ui.livevideo.adapter.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the video list contract, so the presenter returns data and errors
 * through setAdapter and onError.
 */
public class VideoSmoothActivity extends BaseActivity implements VideoListContract.view {

    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.btn_back)
    Button btnBack;


    /**
     * The player of the current page, taken from its holder in playPosition and replaced on every
     * page change; it is not created here.
     */
    private SuperPlayerView mSuperPlayerView;
    /**
     * Replaced by the Intent's list in setData, then kept in step with the adapter by setAdapter.
     */
    private List<VideoInfoBean> mList = new ArrayList<VideoInfoBean>();
    /**
     * Only used by startPlayLive, which passes it to the live screen as that screen's main list.
     */
    private List<VideoLiveInfoBean> mListSp = new ArrayList<VideoLiveInfoBean>();
    private RecyclerItemNormalHolder recyclerItemNormalHolder;
    private ViewPagerAdapter viewPagerAdapter;
    private VideoListPresenter mPresenter;

    private String queryType = "recommended";

    /**
     * Start index read from the Intent; -1 means find the index by the ID extra.
     */
    private int position = 0;
    private KProgressHUD kProgressHUD;

    /**
     * Last orientation seen in onConfigurationChanged, read by playPosition and by the progress
     * callback to choose the back button and render mode.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    public GestureDetector mGestureDetector;

    /**
     * Set by offLine; while true, every progress tick pauses the current player again.
     */
    private boolean isOffline = false;
    /**
     * When equal to "1" (case-insensitive), the refresh gestures leave for the live screen instead
     * of reloading pages.
     */
    private String ln_actor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("Orvan", "触摸前---2--是否反应");
        super.onCreate(savedInstanceState);
        // dispatchTouchEvent uses the detector on every touch, so it must exist once onCreate has
        // run.
        initGestureDetector();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the detector before normal dispatch, so a sideways fling is seen
        // even when a child view handles the touch.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // Returns false whether or not super handled the event.
        return false;
    }


    private void initGestureDetector() {
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                //纵向移动超过200时不处理
                if (Math.abs(e2.getRawY() - e1.getRawY()) > 200) {
                    return true;

                }
                if (Math.abs(velocityX) < 100) {
                    return true;

                }
               if (e2.getRawX() - e1.getRawX() > 200) {
                   return true;

                }
                //左滑
                if (e1.getRawX() - e2.getRawX() > 200) {
                    Log.e("Orvan", "切换前---C-是否反应");
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            // ViewPager2's first child is its internal RecyclerView, so holders
                            // can only be reached through it.
                            RecyclerView recyclerView = ((RecyclerView) viewPager2.getChildAt(0));
                            RecyclerView.ViewHolder viewHolder =
                                    recyclerView.findViewHolderForAdapterPosition(i);
                            // Indexes without a laid-out holder return null and are skipped.
                            if (viewHolder != null) {
                                ((RecyclerItemNormalHolder) viewHolder).showAnchorInfo();
                            }
                        }
                    }
                    return true;
                }

                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @Override
    public int bindLayout() {
        // Makes the status bar transparent before returning the layout id.
        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .init();
        return R.layout.activity_video_smooth;
    }

    @Override
    public void doBusiness(Context context) {

        // The presenter must exist before setData runs, because setData sets its page number.
        mPresenter = new VideoListPresenter(this, queryType);
        // 禁止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        kProgressHUD = KProgressHUD.create(mContext);

        setData();


        // One model is shared by all pages; playPosition overwrites its url and fileId before each
        // load.
        model = new SuperPlayerModel();

        model.appId = 1305260704;
        model.videoId = new SuperPlayerVideoId();
        model.playDefaultIndex = 1;
        refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        viewPagerAdapter = new ViewPagerAdapter(this, mList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(viewPagerAdapter);
        //-- 设置当前下标
        viewPager2.setCurrentItem(position, false);
        //滚动回调
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.w("ftx", "position = " + position);
                // Pauses the outgoing page's player before playPosition adopts the new one.
                if (mSuperPlayerView != null) {
                    mSuperPlayerView.onPause();
                }
                playPosition(position);
            }
        });



        // Holders are not laid out until after the first layout pass, so the first playPosition is
        // posted; called directly, findViewHolderForAdapterPosition would return null.
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                Log.w("ftx", "post position = " + position);
                if (mSuperPlayerView != null) {
                    mSuperPlayerView.onPause();
                }
                playPosition(position);

            }
        });


        btnBack.setOnClickListener(v ->
                finish());

        //下拉
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("Orvan", "当前索引-下-" + ln_actor);
                // For the live role, pull-down opens the live screen at the last index of mListSp.
                if (ln_actor != null && ln_actor.equalsIgnoreCase("1")) {
                    int index = (mListSp.size() - 1);
                    startPlayLive(index);

                    refreshLayout.finishRefresh();
                } else {
                    if (mSuperPlayerView != null) {
                        mSuperPlayerView.onResume();
                        mSuperPlayerView.stopPlay();
                    }
                    // Blocks touches on the content while the reload runs.
                    refreshLayout.setDisableContentWhenLoading(true);
                    refreshLayout.setEnableLoadMore(true);
                    // Page 0 tells setAdapter to clear the old items before adding the result.
                    mPresenter.setPageNum(0);

                    mPresenter.requestVideoList();
                }
            }
        });
        //上拉
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For the live role, pull-up opens the live screen at index 0.
                if (ln_actor != null && ln_actor.equalsIgnoreCase("1")) {
                    startPlayLive(0);
                    refreshLayout.finishRefresh();
                } else {
                    if (mSuperPlayerView != null) {
                        mSuperPlayerView.onPause();
                    }
                    //-- 加载更多，请求数据
                    mPresenter.setPageNum(mPresenter.getPageNum() + 1);

                    mPresenter.requestVideoList();
                }
            }
        });


    }

    /**
     * Desc 旋转适配
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        // Stored even when no holder is current, so the next playPosition picks the right back
        // button.
        orientation = newConfig.orientation;
        if (recyclerItemNormalHolder != null) {
            // Landscape removes the pager padding and shows the holder's back button; portrait
            // restores 28 dp top and 35 dp bottom padding.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //显示隐藏战士退后的按钮
                recyclerItemNormalHolder.showBack(true);
                recyclerItemNormalHolder.setOrientation(true);
                mSuperPlayerView.setRenderMode(true);
                viewPager2.setPadding(0, 0, 0, 0);
            } else {
                //显示隐藏战士退后的按钮
                recyclerItemNormalHolder.showBack(false);
                recyclerItemNormalHolder.setOrientation(false);
                mSuperPlayerView.setRenderMode(false);
                viewPager2.setPadding(0, SystemUtil.dp2px(mContext, 28), 0, SystemUtil.dp2px(mContext, 35));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSuperPlayerView != null) {
            // The callback is cleared before release, so the released player no longer calls into
            // this activity.
            mSuperPlayerView.setPlayerCallback(null);
            mSuperPlayerView.release();
        }
        // Also releases the player of every holder still laid out, not just the current one.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                RecyclerView recyclerView = ((RecyclerView) viewPager2.getChildAt(0));
                RecyclerView.ViewHolder viewHolder =
                        recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    SuperPlayerView player = ((RecyclerItemNormalHolder) viewHolder).getPlayer();
                    if (player != null) {
                        player.setPlayerCallback(null);
                        player.release();
                    }
                }
            }
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }


    /**
     * Shared by all pages. It is given its app id, empty video id and default index in doBusiness,
     * before any playPosition runs.
     */
    private SuperPlayerModel model;

    /**
     * 赋值并播放当前的视频
     *
     * @param index 播放位置
     */
    private void playPosition(int index) {

        RecyclerView recyclerView = ((RecyclerView) viewPager2.getChildAt(0));
        RecyclerView.ViewHolder viewHolder =
                recyclerView.findViewHolderForAdapterPosition(index);
        // If the page has no laid-out holder yet, nothing changes and the previous player stays
        // current.
        if (viewHolder != null) {
            recyclerItemNormalHolder = ((RecyclerItemNormalHolder) viewHolder);
            if (mSuperPlayerView != null) {
                // Detaches the old player's callback so its progress and stop events can't hide
                // the new page's cover or restart the wrong player.
                mSuperPlayerView.setPlayerCallback(null);
            }
            mSuperPlayerView = recyclerItemNormalHolder.getPlayer();
            Log.w("ftx", "getRequestedOrientation() = " + getRequestedOrientation());
            // The back button shows in any orientation except portrait.
            recyclerItemNormalHolder.showBack(orientation != Configuration.ORIENTATION_PORTRAIT);
            // A paused player showing the same fileId just resumes; one showing a different fileId
            // is stopped and reloaded. If either fileId is empty, nothing is started.
            if (mSuperPlayerView != null && mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                Log.w("ftx", "mSuperPlayerView onResume");
                if (!TextUtils.isEmpty(mList.get(index).getFileId()) && !TextUtils.isEmpty(mSuperPlayerView.model.videoId.fileId)) {

                    if (mSuperPlayerView.model.videoId.fileId.equals(mList.get(index).getFileId())) {
                        mSuperPlayerView.onResume();
                    } else {
                        AlertViewUtils.loadingShow(kProgressHUD, "加载中...");
                        recyclerItemNormalHolder.showCoverImg();
                        mSuperPlayerView.stopPlay();
                        if (!TextUtils.isEmpty(mList.get(index).getVideoUrl())) {
                            model.url = mList.get(index).getVideoUrl();
                        } else {
                            // Cleared when the item has no URL, so the previous page's URL does
                            // not stay in the shared model.
                            model.url = "";
                        }
                        model.videoId.fileId = mList.get(index).getFileId();
                        mSuperPlayerView.playWithModel(model);
                    }
                }
            } else {
                AlertViewUtils.loadingShow(kProgressHUD, "加载中...");
                recyclerItemNormalHolder.showCoverImg();
                if (!TextUtils.isEmpty(mList.get(index).getVideoUrl())) {
                    model.url = mList.get(index).getVideoUrl();
                } else {
                    model.url = "";
                }
                model.videoId.fileId = mList.get(index).getFileId();
                mSuperPlayerView.playWithModel(model);
            }
            mSuperPlayerView.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
                @Override
                public void onPlayProgress(long current, long duration) {
                    // At position 0 the render mode is applied again to match the stored
                    // orientation.
                    if (current == 0) mSuperPlayerView.setRenderMode(orientation == Configuration.ORIENTATION_LANDSCAPE);
                    // The first positive progress means frames are playing, so the loader and
                    // cover image are removed.
                    if (current > 0) {
                        AlertViewUtils.loadingDismiss(kProgressHUD);
                        recyclerItemNormalHolder.hideCoverImg();
                    }
                    if (isOffline) {
                        mSuperPlayerView.onPause();
                    }
                }

                @Override
                public void onPlayStop() {
                    // Restarts the player when playback stops.
                    mSuperPlayerView.reStart();
                }

                @Override
                public void onStartPlayer() {
                    Log.w("ftx", "onStartPlayer");

                }
            });
        }

    }

    /**
     * Called from outside this class; expects a current player, because when isOffline is true it
     * is paused at once.
     */
    public void offLine(boolean isOffline) {
        this.isOffline = isOffline;
        if (isOffline) {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            mSuperPlayerView.onPause();
        }
    }

    /**
     * 从 Intent 读取列表、位置和页码
     **/
    private void setData() {

        Intent intent = getIntent();
        // Replaces the empty list created with the field.
        mList = (List<VideoInfoBean>) intent.getSerializableExtra("LIST");

        position = intent.getIntExtra("POSITION", 0);

        ln_actor = intent.getStringExtra("Actor");
        if (intent.hasExtra("LIST_SP")) {
            mListSp = (List<VideoLiveInfoBean>) intent.getSerializableExtra("LIST_SP");
        }
        //位置为-1时按指定的id查找位置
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

        // PAGE_NUM -1 turns off both pull-down and pull-up; any other value seeds the presenter,
        // so the next load-more asks for that page plus one.
        int pageNum = intent.getIntExtra("PAGE_NUM", 0);
        if (pageNum == -1) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        } else {
            //方便加载更多，设置当前的页码
            mPresenter.setPageNum(pageNum);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards lifecycle to the current page's player only.
        if (mSuperPlayerView != null) {
            mSuperPlayerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSuperPlayerView != null) {
            mSuperPlayerView.onPause();
        }

    }

    @Override
    public void onError(String errorMsg) {
        // Loading state means a load-more failed, so its page step is undone; for example, page 3
        // falls back to 2. A failed refresh leaves page 0.
        if (refreshLayout.getState() == RefreshState.Loading) {
            mPresenter.setPageNum(mPresenter.getPageNum() - 1);
        }
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdapter(List<VideoInfoBean> datas) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Page 0 is a refresh result, so both the list and the adapter are emptied first.
        if (viewPagerAdapter != null && mPresenter.getPageNum() == 0) {
            //第一页时移除原有数据
            mList.clear();
            viewPagerAdapter.clear();
        }
        //为空处理
        if (datas == null || datas.size() == 0) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mList.addAll(datas);
            viewPagerAdapter.add(datas);
        }

    }

    /**
     * Praise, follow and share results are ignored on this screen.
     */
    @Override
    public void setPraise(VideoInfoBean datas) {

    }

    @Override
    public void setFocusOn(VideoInfoBean data) {

    }


    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {

    }

    @Override
    public void setShowShare(SharedInfo sharedInfo) {

    }

    private void startPlayLive(int index) {
        // Does nothing when there is no live list to pass on.
        if (mListSp != null && mListSp.size() > 0) {
            Bundle bundle = new Bundle();
            // The lists swap roles: the live list goes as LIST and this screen's list as LIST_SP,
            // matching how setData reads them.
            bundle.putSerializable("LIST", (Serializable) mListSp);
            bundle.putString("QUERY_TYPE", "video_live");
            bundle.putInt("POSITION", index);
            bundle.putString("Actor", "1");

            if (mList!=null&&mList.size()>0) {
                bundle.putSerializable("LIST_SP", (Serializable) mList);
            } else {
                bundle.putSerializable("LIST_SP", null);
            }
            // Finishes any open live-audience or MoveSmoothActivity screen before opening a new
            // MoveSmoothActivity, so the new one is not stacked on an old copy.
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                } else if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }

            }
            bundle.putString("State", "1");
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);
            // This screen closes once the live screen has been requested.
            finish();

        }
    }

    @Override
    public void onDestroyView() {

    }
}
