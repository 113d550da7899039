/*
 * Lists video channels in a two-column grid and opens a filtered video list for the channel
 * tapped. doBusiness relies on the bound view fields already being set. It styles the title bar,
 * attaches an adapter holding an empty list, installs the pull-to-refresh listener, then creates
 * the presenter and asks it for a token and the channel data. The presenter answers through the
 * VideoClassifyContract.view callbacks, which swap the adapter data on success and stop the
 * refresh spinner on success or failure. onResume relabels the header's right text according to
 * the TV connection state.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoChannelBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.tvcontrol.ConnectTvActivity;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;

import java.util.ArrayList;
import java.util.List;

public class VideoClassifyActivity extends BaseActivity implements View.OnClickListener, VideoClassifyContract.view {


    @BindView(R.id.rl_find_video_search)
    CardView rl_find_video_search;

    @BindView(R.id.rl_find_video_classify_list)
    RecyclerView rl_find_video_classify_list;

    @BindView(R.id.sfl_find_video_refresh)
    SwipeRefreshLayout sfl_find_video_refresh;

    @BindView(R.id.tv_head_right)
    TextView imgv_classify_connect_tv;

    @BindView(R.id.img_head_left)
    ImageView img_head_left;

    @BindView(R.id.tv_head_center)
    TextView tv_head_center;

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;

    private final String TAG = "VideoClassifyActivity";
    private List<VideoChannelBean> datas;
    private VideoClassifyAdapter videoClassifyAdapter;

    private VideoClassifyContract.presenter findVideoPresenter;

    /**
     * onCreate only wraps the base call in start and end trace calls; this class sets up the
     * screen in bindLayout and doBusiness instead.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * The connection check runs on every return to the foreground, so the label reflects any
     * change made on the connect-TV screen.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        if (TCLDeviceManager.getInstance().isConnected()) {
            imgv_classify_connect_tv.setText(getString(R.string.hadConnectedTV));
        } else {
            imgv_classify_connect_tv.setText(getString(R.string.hadNotConnectedTV));
        }
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void doBusiness(Context mContext) {
        titleBar.setBackgroundColor(getResources().getColor(R.color.grey_11));
        tv_head_center.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_head_center.setText(getResources().getString(R.string.findVideo));

        img_head_left.setVisibility(View.VISIBLE);
        imgv_classify_connect_tv.setVisibility(View.VISIBLE);
        // The font path comes from a string resource naming an asset; Typeface.createFromAsset
        // throws if that asset does not exist.
        Typeface findVideoTypeFace = Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath));
        imgv_classify_connect_tv.setTypeface(findVideoTypeFace);

        // The adapter starts with an empty list so the grid can be attached before the first
        // presenter response arrives.
        datas = new ArrayList<>();
        // Two columns with vertical scrolling; each channel takes one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rl_find_video_classify_list.setLayoutManager(gridLayoutManager);
        videoClassifyAdapter = new VideoClassifyAdapter(this);
        // A tap opens the filter screen with a fixed first string and the tapped channel's id;
        // long clicks are ignored.
        videoClassifyAdapter.addOnItemClickListener(new ItemClickListener<VideoChannelBean>() {
            @Override
            public void onClick(int position, VideoChannelBean videoChannelBean) {
                VideoFilterActivity.gotoVideoFilterActivity(VideoClassifyActivity.this, "9", videoChannelBean.getChannelId());
            }

            @Override
            public void onLongClick(int position, VideoChannelBean videoChannelBean) {

            }
        });
        videoClassifyAdapter.setDatas(datas);
        rl_find_video_classify_list.setAdapter(videoClassifyAdapter);
        rl_find_video_classify_list.addItemDecoration(new SpaceItemDecoration(10));

        // The refresh listener uses findVideoPresenter, which is assigned a few lines below. That
        // works because a swipe can only be handled after doBusiness has returned on the UI
        // thread.
        sfl_find_video_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                findVideoPresenter.requestClassifyData();
            }
        });

        // The token request is issued before the data request; the order their responses arrive in
        // is up to the presenter.
        findVideoPresenter = new VideoClassifyPresenter(this, this);
        findVideoPresenter.requestTclToken();
        findVideoPresenter.requestClassifyData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_find_video;
    }


    /**
     * Passes teardown to the presenter created in doBusiness.
     */
    @Override
    public void onDestroyView() {
        findVideoPresenter.onDestroy();
    }

    /**
     * Dispatches by view id for the three views wired in the binding class. Any other id only runs
     * the trace calls.
     */
    @Override
    @OnClick({R.id.rl_find_video_search, R.id.img_head_left, R.id.tv_head_right})
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rl_find_video_search:
                findVideoPresenter.startSearch();
                break;
            case R.id.img_head_left:
                finish();
                break;
            case R.id.tv_head_right:
                ConnectTvActivity.gotoConnectTvActivity(this);
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * Replaces the adapter's list with the presenter's result and redraws every cell. The spinner
     * is stopped whether the load came from a swipe or from the first request.
     */
    @Override
    public void updateVideoClassify(List<VideoChannelBean> channelBeanList) {
        videoClassifyAdapter.setDatas(channelBeanList);
        videoClassifyAdapter.notifyDataSetChanged();
        sfl_find_video_refresh.setRefreshing(false);
    }

    /**
     * On failure the previous list stays on screen; only the spinner is stopped.
     */
    @Override
    public void onUpdateVideoClassifyError(String errorCode, String errotMsg) {
        sfl_find_video_refresh.setRefreshing(false);
    }
}
