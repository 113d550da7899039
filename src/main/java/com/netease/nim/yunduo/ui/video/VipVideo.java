/*
 * Hosts VipvideoFragment in fl_vip_video with its back button turned on.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.video.vip.VipvideoFragment;

/**
 * The VIP video page on its own screen, opened from the home page.
 */
public class VipVideo extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_video;
    }

    @Override
    public void doBusiness(Context mContext) {
        // The fragment is added only when the container is empty, so after re-creation the one the
        // fragment manager restored is kept rather than a second one added.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_vip_video) == null) {
            VipvideoFragment fragment = new VipvideoFragment();
            fragment.setShowBack(true);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_vip_video, fragment).commit();
        }
    }

    @Override
    public void onDestroyView() {
    }
}
