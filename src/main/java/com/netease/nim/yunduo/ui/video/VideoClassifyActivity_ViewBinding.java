/*
 * Connects VideoClassifyActivity's view fields and its click handler to the views found under a
 * given root, as a ButterKnife Unbinder. The constructor looks up each required id and casts it to
 * its field's type. For the search card, the header's right text and the left image, it also
 * installs a debouncing listener that calls target.onClick. unbind reverses all of this, clearing
 * the target's fields and the three listeners, and it may be called only once.
 */
package com.netease.nim.yunduo.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class VideoClassifyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private VideoClassifyActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * activity's fields have been cleared.
     */
    private View rlFindVideoSearchView;
    private View connectTvView;
    private View headLeftView;

    /**
     * Binds against the window's decor view, so ids are searched across the whole activity layout.
     */
    @UiThread
    public VideoClassifyActivity_ViewBinding(VideoClassifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoClassifyActivity_ViewBinding(final VideoClassifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and its message uses the description
        // string naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.rl_find_video_search, "field 'rl_find_video_search' and method 'onClick'");
        target.rl_find_video_search = Utils.castView(view, R.id.rl_find_video_search, "field 'rl_find_video_search'", CardView.class);
        rlFindVideoSearchView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps
        // reach target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rl_find_video_classify_list = Utils.findRequiredViewAsType(source, R.id.rl_find_video_classify_list, "field 'rl_find_video_classify_list'", RecyclerView.class);
        target.sfl_find_video_refresh = Utils.findRequiredViewAsType(source, R.id.sfl_find_video_refresh, "field 'sfl_find_video_refresh'", SwipeRefreshLayout.class);
        // The tv_head_right view is stored in the field named imgv_classify_connect_tv, because
        // the lookup follows that field's @BindView id, not its name.
        view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'imgv_classify_connect_tv' and method 'onClick'");
        target.imgv_classify_connect_tv = Utils.castView(view, R.id.tv_head_right, "field 'imgv_classify_connect_tv'", TextView.class);
        connectTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_head_left, "field 'img_head_left' and method 'onClick'");
        target.img_head_left = Utils.castView(view, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
        headLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoClassifyActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_find_video_search = null;
        target.rl_find_video_classify_list = null;
        target.sfl_find_video_refresh = null;
        target.imgv_classify_connect_tv = null;
        target.img_head_left = null;
        target.tv_head_center = null;
        target.titleBar = null;

        // Listeners are removed through the retained views because the target's fields were nulled
        // just above.
        rlFindVideoSearchView.setOnClickListener(null);
        rlFindVideoSearchView = null;
        connectTvView.setOnClickListener(null);
        connectTvView = null;
        headLeftView.setOnClickListener(null);
        headLeftView = null;
    }
}
