/*
 * Binds the views of TrainVideoPlayActivity under a root view, routes clicks on two of them to the
 * activity's onViewClicked, and clears everything again in unbind. The one-argument constructor
 * uses the activity window's decor view as the root and hands off to the two-argument constructor.
 * That constructor stores four found views on the activity's fields and keeps the two clickable
 * views in private fields so unbind can detach their listeners. unbind works once; a second call
 * throws because the target is cleared first.
 */
package com.netease.nim.yunduo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class TrainVideoPlayActivity_ViewBinding implements Unbinder {
    private TrainVideoPlayActivity target;

    /**
     * Left header image, kept here so unbind can remove its click listener after the activity's
     * field is nulled.
     */
    private View view7f0904ba;

    /**
     * Right header text, bound only for its click and never stored on the activity, so this field
     * is the only reference unbind can use.
     */
    private View view7f090d86;

    @UiThread
    public TrainVideoPlayActivity_ViewBinding(TrainVideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainVideoPlayActivity_ViewBinding(final TrainVideoPlayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
        target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
        view7f0904ba = view;
        // Butterknife's DebouncingOnClickListener drops rapid repeat clicks; both listeners call
        // the same onViewClicked, so the activity tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_video, "field 'tabLayout'", TabLayout.class);
        target.mvideoPlayer = Utils.findRequiredViewAsType(source, R.id.mvideo_player, "field 'mvideoPlayer'", JCVideoPlayerStandard.class);
        view = Utils.findRequiredView(source, R.id.tv_head_right, "method 'onViewClicked'");
        view7f090d86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainVideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind hit the exception above.
        this.target = null;

        target.imgHeadLeft = null;
        target.tvHeadCenter = null;
        target.tabLayout = null;
        target.mvideoPlayer = null;

        view7f0904ba.setOnClickListener(null);
        view7f0904ba = null;

        view7f090d86.setOnClickListener(null);
        view7f090d86 = null;
    }
}
