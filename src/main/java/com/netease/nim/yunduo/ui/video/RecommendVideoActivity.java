/*
 * Lists recommended videos in a three-column grid. doBusiness builds the adapter, then asks
 * VideoDetailPresenter for recommendations with the three extras written by
 * gotoRecommendVideoActivity. The presenter answers through onRecommendMovieBack, the only view
 * callback that does anything here; the movie and actor callbacks are left empty. The presenter is
 * released in onDestroyView.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseActivity;

import java.util.List;

/**
 * "More like this" of a VIP video: the platform's recommendations (extras sourceId, vid and
 * reqNum, how many); a card opens its detail.
 */
public class RecommendVideoActivity extends BaseActivity implements VideoDetailContract.view {
    private SearchVideoResultShowAdapter adapter;
    private VideoDetailPresenter presenter;

    /**
     * All three values travel as string extras, and reqNum reaches the presenter unchanged.
     */
    public static void gotoRecommendVideoActivity(Activity activity, String sourceId, String vid, String reqNum) {
        Intent intent = new Intent(activity, RecommendVideoActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("vid", vid);
        intent.putExtra("reqNum", reqNum);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_recommend_video;
    }

    @Override
    public void doBusiness(Context mContext) {
        findViewById(R.id.iv_left_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_head_center)).setText(R.string.recommendVideo);
        RecyclerView list = findViewById(R.id.rlv_recommend_video);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SearchVideoResultShowAdapter(this);
        adapter.addOnItemClickListener(new ItemClickListener<VideoDetailBean>() {
            @Override
            public void onClick(int position, VideoDetailBean bean) {
                // The detail screen gets the card's own source, vid and channel id, not the extras
                // this screen was opened with.
                VideoDetailActivity.gotoVideoDetailActivity(RecommendVideoActivity.this, bean.getSourceId(), bean.getVid(), bean.getChannelId());
            }
        });
        list.setAdapter(adapter);
        // The adapter exists before the request is sent, so the answer always finds an adapter to
        // fill.
        presenter = new VideoDetailPresenter(this, this);
        Intent intent = getIntent();
        presenter.requestRecommendMovie(intent.getStringExtra("sourceId"), intent.getStringExtra("vid"), intent.getStringExtra("reqNum"));
    }

    @Override
    public void onRecommendMovieBack(List<VideoDetailBean> listList) {
        // Replaces the grid's contents with the list exactly as given.
        adapter.setDatas(listList);
    }

    @Override
    public void showMovieInfo(MovieDetailBean data) {
    }

    @Override
    public void onActorInfoBack(List<ActorBean> listList) {
    }

    @Override
    public void onDestroyView() {
        // The null check covers a destroy that happens before doBusiness has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
