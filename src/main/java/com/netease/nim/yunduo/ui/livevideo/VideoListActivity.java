/*
 * Hosts a video list screen: a title bar plus one VideoListFragment in fragment_container. When
 * the Intent carries "tittle", that text becomes the title, and the fragment is created with "all"
 * and the productUuid and targetType extras; otherwise it is created with "all" alone. The left
 * nav icon closes the screen.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoListFragment;

/**
 * 视频列表
 */
public class VideoListActivity extends BaseActivity {


    @BindView(R.id.tv_nav_centre_text)
    TextView tvNavCentreText;
    @BindView(R.id.imgv_nav_left_icon)
    ImageView imgvNavLeftIcon;

    private VideoListFragment videoListFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_video_list;
    }


    @Override
    public void onDestroyView() {
    }

    @Override
    public void doBusiness(Context mContext) {
        // Default title, replaced below when the "tittle" extra is present.
        tvNavCentreText.setText("视频");

        Intent intent = getIntent();

        if (intent.hasExtra("tittle")) {
            tvNavCentreText.setText(intent.getStringExtra("tittle"));
            // Callers must use the exact key "tittle" for this branch to run.
            videoListFragment = VideoListFragment.createVideoListFragment("all", intent.getStringExtra("productUuid"), intent.getStringExtra("targetType"));
        } else {
            videoListFragment = VideoListFragment.createVideoListFragment("all");
        }

        // add, not replace, so the fragment is placed into the empty fragment_container; a fragment
        // restored by the system is kept instead.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, videoListFragment
            ).commit();
        }

    }

    @OnClick(R.id.imgv_nav_left_icon)
    public void onClick() {
        finish();
    }

}
