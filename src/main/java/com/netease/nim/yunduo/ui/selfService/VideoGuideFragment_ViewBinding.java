/*
 * Links the three @BindView fields of VideoGuideFragment to views found by id under the source
 * view, and unbind sets them back to null. Binding happens once, in the constructor, and unbind
 * may be called only once.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

public class VideoGuideFragment_ViewBinding implements Unbinder {
    private VideoGuideFragment target;

    @UiThread
    public VideoGuideFragment_ViewBinding(VideoGuideFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here, and the field name in the message
        // identifies which binding failed.
        target.rlv_self_check_list = Utils.findRequiredViewAsType(source, R.id.rlv_self_check_list, "field 'rlv_self_check_list'", RecyclerView.class);
        target.tl_video_title_container = Utils.findRequiredViewAsType(source, R.id.tl_video_title_container, "field 'tl_video_title_container'", TabLayout.class);
        target.ll_video_title_tab_container = Utils.findRequiredViewAsType(source, R.id.ll_video_title_tab_container, "field 'll_video_title_tab_container'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        VideoGuideFragment target = this.target;
        // A second unbind throws, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so the same object is
        // never unbound twice.
        this.target = null;

        target.rlv_self_check_list = null;
        target.tl_video_title_container = null;
        target.ll_video_title_tab_container = null;

    }
}
