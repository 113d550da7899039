/*
 * Shows the live-stream list screen. It sets the navigation title, chooses which VideoLiveFragment
 * factory to call based on the launching intent's extras, and adds that fragment to the container
 * unless one is already there. Its view fields are filled by the companion binding class, and the
 * left navigation icon closes the screen.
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
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveFragment;

        /* 直播列表*/

public class LiveListActivity extends BaseActivity {

    @BindView(R.id.imgv_nav_left_icon)
    ImageView imgvNavLeftIcon;
    @BindView(R.id.tv_nav_centre_text)
    TextView tvNavCentreText;

    @Override
    public int bindLayout() {
        return R.layout.activity_live_list;
    }

    @Override
    public void doBusiness(Context mContext) {

        // This is the default title. The "tittle" extra replaces it, but only when "video_live" is
        // also present.
        tvNavCentreText.setText("直播广场");

        Intent intent = getIntent();
        VideoLiveFragment videoLiveFragment = null;
        // There are three cases. With no "video_live" extra, the no-argument factory is used. With
        // "video_live" but no "tittle", the one-argument factory is used. With both, productUuid
        // and targetType are passed as well, and each is null if its extra is absent. A "tittle"
        // extra without "video_live" is ignored.
        if(intent.hasExtra("video_live")) {
            if(intent.hasExtra("tittle")){
                tvNavCentreText.setText(intent.getStringExtra("tittle"));
                videoLiveFragment = VideoLiveFragment.createVideoListFragment(intent.getStringExtra("video_live"),
                        intent.getStringExtra("productUuid"), intent.getStringExtra("targetType"));
            }else{
                videoLiveFragment = VideoLiveFragment.createVideoListFragment(intent.getStringExtra("video_live"));
            }

        }else{
            videoLiveFragment = VideoLiveFragment.createVideoListFragment();
        }
        // Adds the fragment only when the container does not already hold one, such as a fragment
        // restored by the system.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, videoLiveFragment)
                    .commit();
        }
    }

    /**
     * Left empty, so this screen does nothing extra here.
     */
    @Override
    public void onDestroyView() {

    }

    /**
     * The click on the left navigation icon is wired through the binding class, which calls this
     * method without passing the view.
     */
    @OnClick(R.id.imgv_nav_left_icon)
    public void onClick() {
        finish();
    }
}
