/*
 * Connects ReportServiceHistoryActivity's title field and back-arrow click to its layout, and
 * undoes both on unbind.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportServiceHistoryActivity_ViewBinding implements Unbinder {
    private ReportServiceHistoryActivity target;

    private View view;

    /**
     * Uses the window's decor view as the root, so the lookups search the activity's whole
     * content.
     */
    @UiThread
    public ReportServiceHistoryActivity_ViewBinding(ReportServiceHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public ReportServiceHistoryActivity_ViewBinding(ReportServiceHistoryActivity target, View source) {
        this.target = target;

        target.tvTitle=Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
        view=Utils.findRequiredView(source,R.id.img_head_left,"method 'onViewClick'");
        // DebouncingOnClickListener suppresses rapid repeat taps, then forwards the click to
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportServiceHistoryActivity target = this.target;
        // target is set to null right after this check, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle=null;
        // Removing the listener releases the anonymous listener's hold on the activity.
        view.setOnClickListener(null);
        view=null;
    }
}
