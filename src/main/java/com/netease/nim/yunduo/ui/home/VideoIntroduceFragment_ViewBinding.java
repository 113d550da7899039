/*
 * Finds the six views VideoIntroduceFragment declares with @BindView under the given root and
 * assigns them to its fields; unbind nulls them again. No click listeners are wired here, so
 * unbind only clears fields. It throws IllegalStateException on a second call because the target
 * is cleared first.
 */
package com.netease.nim.yunduo.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class VideoIntroduceFragment_ViewBinding implements Unbinder {
    private VideoIntroduceFragment target;

    @UiThread
    public VideoIntroduceFragment_ViewBinding(VideoIntroduceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view has a different type, so
        // the fragment layout must contain all six ids with these types.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvTitle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvCount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'tvDesc'", TextView.class);
        target.tvInstroduce = Utils.findRequiredViewAsType(source, R.id.tv_video_introduce, "field 'tvInstroduce'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'recyclerView'", RecyclerView.class);
        // llVideo is bound as a plain View, so only its presence is required, not a type.
        target.llVideo = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCount = null;
        target.tvDesc = null;
        target.tvInstroduce = null;
        target.recyclerView = null;
        target.llVideo = null;
    }
}
