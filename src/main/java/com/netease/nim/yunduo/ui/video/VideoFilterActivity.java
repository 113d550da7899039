/*
 * Shows a three-column grid of videos that the user narrows with four groups of filter tags: sort
 * order, category, region and year range. doBusiness reads the launch extras, wires
 * pull-to-refresh and load-more to the presenter, and requests the tag groups and the first movie
 * page. The presenter answers through onListDataBack and onNoMoreData. A tag tap changes one
 * filter field and requests the list again, while a movie tap opens the detail screen. The scroll
 * distance drives the fade of a header tag container, and tapping that tag scrolls the grid back
 * to the top.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoAgeBean;
import com.netease.nim.yunduo.author.bean.video.VideoCategoryBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoOrderByBean;
import com.netease.nim.yunduo.author.bean.video.VideoRigionBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoFilterActivity extends BaseActivity implements View.OnClickListener, VideoFilterContract.view {

    final String TAG = "VideoFilterActivity";
    @BindView(R.id.MotivationRecyclerview)
    RecyclerView motivationRecyclerview;
    @BindView(R.id.srl_video_filter_list)
    SmartRefreshLayout srl_video_filter_list;
    @BindView(R.id.ll_video_filter_select_tag_container)
    LinearLayout ll_video_filter_select_tag_container;
    @BindView(R.id.fl_video_filter_container)
    LinearLayout cl_video_filter_container;
    @BindView(R.id.tv_video_filter_select_tag)
    TextView tv_video_filter_select_tag;
    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.tv_head_center)
    TextView tv_head_center;
    VideoFilterContract.presenter presenter;
    private VideoFilterAdapter adapter;
    private String sourceId;
    private String channelId;
    /**
     * Sum of vertical scroll deltas since the last filter change. It drives the header alpha and
     * is reset to 0 whenever a filter tag is tapped.
     */
    private int scrollDistance;
    /**
     * Scroll distance over which the header fades from fully transparent to opaque, so 250 px of
     * scroll gives alpha 0.5.
     */
    private final float MOST_DISTANCE = 500;
    /**
     * Default sort key. doBusiness switches it to "iscore" when the screen is launched with a
     * category or region preset.
     */
    String orderby = "year";
    /**
     * An empty string marks a filter with no value. The adapter is told about a preset value only
     * when it is non-empty.
     */
    String cateId = "";
    String regionId = "";
    String year = "";

    /**
     * Launches with no preset filters, so cateId and regionId are absent and getStringExtra
     * returns null for them in doBusiness.
     */
    public static void gotoVideoFilterActivity(Activity activity, String sourceId, String channelId) {
        Intent intent = new Intent(activity, VideoFilterActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("channelId", channelId);
        activity.startActivity(intent);
    }

    /**
     * A null cateId or regionId is not put into the intent, so doBusiness reads it back as null
     * for that extra.
     */
    public static void gotoVideoFilterActivity2(Activity activity, String sourceId, String channelId,
                                                String cateId, String regionId) {
        Intent intent = new Intent(activity, VideoFilterActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("channelId", channelId);
        if (cateId != null) {
            intent.putExtra("cateId", cateId);
        }

        if (regionId != null) {
            intent.putExtra("regionId", regionId);
        }
        activity.startActivity(intent);
    }

    @Override
    public void doBusiness(Context mContext) {
        img_head_left.setVisibility(View.VISIBLE);
        tv_head_center.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_head_center.setText(getResources().getString(R.string.classify));
        // The two presets switch sorting differently. A cateId must be non-empty, but any non-null
        // regionId, even "", sets orderby to "iscore". A missing regionId becomes "".
        if (getIntent() != null) {
            sourceId = getIntent().getStringExtra("sourceId");
            channelId = getIntent().getStringExtra("channelId");
            cateId = getIntent().getStringExtra("cateId");
            if (cateId != null && !cateId.equals("")) {
                orderby = "iscore";
            }
            regionId = getIntent().getStringExtra("regionId");
            if (regionId == null) {
                regionId = "";
            } else {
                orderby = "iscore";
            }
        }
        // The presenter is created before the refresh and tag listeners because every one of them
        // calls into it.
        presenter = new VideoFilterPresenter(this, this);
        srl_video_filter_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
        srl_video_filter_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        motivationRecyclerview.setLayoutManager(gridLayoutManager);
        motivationRecyclerview.setHasFixedSize(true);

        adapter = new VideoFilterAdapter(this, new ArrayList<Object>());
        motivationRecyclerview.setAdapter(adapter);
        adapter.addOnTagClickListener(new VideoFilterAdapter.OnTagClickListener<Object>() {
            @Override
            public void onTagClick(VideoFilterAdapter.ITEM_TYPE type, int pos, Object obj) {
                LogUtil.i(TAG, "type:" + type +  ", pos:" + pos + " ,obj:" + obj.getClass());
                // Movie cells open the detail screen. Every other item type is a filter tag.
                if (VideoFilterAdapter.ITEM_TYPE.ITEM_TYPE_MOVIE.ordinal() == type.ordinal()) {
                    // Stays "" when the tapped object is not a VideoDetailBean.
                    String vid = "";
                    if (obj instanceof VideoDetailBean) {
                        vid = ((VideoDetailBean)obj).getVid();
                    }
                    VideoDetailActivity.gotoVideoDetailActivity(VideoFilterActivity.this,sourceId,vid,channelId);
                } else {
                    // Only the field matching the tag's bean type changes. The other filters keep
                    // their values, so the selections combine in the next request.
                    if (obj instanceof VideoOrderByBean) {
                        orderby = ((VideoOrderByBean)obj).getOrderById();
                    } else if (obj instanceof VideoCategoryBean) {
                        cateId = ((VideoCategoryBean)obj).getCateId();
                    } else if (obj instanceof VideoRigionBean) {
                        regionId = ((VideoRigionBean)obj).getRegionId();
                    } else if (obj instanceof VideoAgeBean) {
                        year = ((VideoAgeBean)obj).getYearrange();
                    }
                    //有更多数据
                    srl_video_filter_list.setEnableAutoLoadMore(true);
                    // Unlike the initial request, this passes the current year. auto-load-more is
                    // switched back on above because onNoMoreData switches it off.
                    presenter.requestMovieByCondition(sourceId, channelId, cateId,regionId,year,orderby);
                    // The new result list starts a fresh fade, so the distance and the header
                    // alpha both go back to zero.
                    scrollDistance = 0;
                    ll_video_filter_select_tag_container.setAlpha(0);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // Alpha 0 makes the tag text fully transparent, matching the hidden
                        // container.
                        tv_video_filter_select_tag.setTextColor(Color.argb(0, 255, 1, 1));
                    }
                }
            }
        });
        LogUtil.i(TAG,"cateId:" + cateId + " ,regionId:" + regionId
                + ",orderby:" + orderby + ",channelId:"+channelId + ",year:"+year + ",sourceId:" + sourceId);

        // Preselects in the adapter the tags that match the launch values. At this point orderby
        // always holds "year" or "iscore".
        if (!TextUtils.isEmpty(orderby)) {
            adapter.setSelectedAllTag(orderby);
        }
        if (!TextUtils.isEmpty(cateId)) {
            adapter.setSelectedCateId(cateId);
        }
        if (!TextUtils.isEmpty(regionId)) {
            adapter.setSelectedRegionId(regionId);
        }
        if (!TextUtils.isEmpty(year)) {
            adapter.setSelectedYearId(year);
        }
        // The header starts hidden and only appears through the scroll listener below.
        ll_video_filter_select_tag_container.setAlpha(0);
        // The fade listener is registered only from API 23 (Android 6.0, M). On older devices the
        // header container stays transparent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            motivationRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy is positive when scrolling down and negative when scrolling up. For
                    // example, 800 px down gives a ratio of 1.6, which the clamp below limits to
                    // 1.
                    scrollDistance += dy;
                    float ratio = scrollDistance / MOST_DISTANCE;
                    if (ratio < 0)
                        ratio = 0;
                    if (ratio > 1)
                        ratio = 1;
                    ll_video_filter_select_tag_container.setAlpha(ratio);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // Text alpha follows the container alpha: ratio 0.5 gives half alpha, with
                        // every channel in the 0-1 range.
                        // The float overload of Color.argb exists only from API 26, hence the O
                        // check.
                        tv_video_filter_select_tag.setTextColor(Color.argb(ratio, 1f, 1f / 255, 1f / 255));
                    }
                }
            });
        }

        // The four tag groups are requested, then the first movie page with an empty year, because
        // year is always "" at launch.
        presenter.requestOrderByTag();
        presenter.requestCategoryTag(sourceId,channelId);
        presenter.requestRegionTap(sourceId,channelId);
        presenter.requestAgeTag();
        presenter.requestMovieByCondition(sourceId, channelId, cateId,regionId,"",orderby);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Closes whichever indicator is running, refresh or load-more, and then hands the returned
     * list to the adapter.
     */
    @Override
    public void onListDataBack(List<Object> listdatas) {
        //刷新、记载更多结束
        srl_video_filter_list.finishRefresh();
        srl_video_filter_list.finishLoadMore();
        //刷新列表
        adapter.setMdatas(listdatas);
    }

    @Override
    public void onNoMoreData() {
        // Auto-load-more stays off until the next filter tap re-enables it.
        srl_video_filter_list.finishLoadMore();
        //没有更多数据了
        srl_video_filter_list.setEnableAutoLoadMore(false);
        ToastUtils.showShort(this, "没有更多数据了");
    }

    @OnClick({R.id.img_head_left, R.id.tv_video_filter_select_tag})
    @Override
    public void onClick(View v) {
        // The enter and end calls bracket the whole switch, so every click passes through both.
        MethodInfo.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.tv_video_filter_select_tag:
                //当前单击了tag，回到第一个位置
                if (null != motivationRecyclerview) {
                    // Scrolling up reduces scrollDistance through the scroll listener, which fades
                    // the header back out.
                    motivationRecyclerview.smoothScrollToPosition(0);
                }

                break;
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * Only acts on API 21 (Android 5.0, Lollipop) and above. The translucent flag is cleared and
     * the bar-background flag is added because setStatusBarColor has no visible effect otherwise.
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        }
    }
}
