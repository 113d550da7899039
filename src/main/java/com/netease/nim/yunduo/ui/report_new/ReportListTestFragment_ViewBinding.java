/*
 * Binds the view fields of ReportListTestFragment to views in its inflated layout and clears them
 * again on unbind, following the ButterKnife binding pattern.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.MultiStatusLayout;

public class ReportListTestFragment_ViewBinding implements Unbinder {
    private ReportListTestFragment target;

    @UiThread
    public ReportListTestFragment_ViewBinding(ReportListTestFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing view, or one of the wrong type, makes ButterKnife
        // throw with the field name in the message.
        target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
        target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
        target.healthRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_new_report_health, "field 'healthRecyclerView'", RecyclerView.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_report, "field 'statusLayout'", MultiStatusLayout.class);
        target.otherRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_new_report_other, "field 'otherRecyclerView'", RecyclerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ReportListTestFragment target = this.target;
        // target is set to null just below, so a second call to unbind ends here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views, so the layout is no longer held through
        // these fields.
        target.tvHeadCenter = null;
        target.imgHeadLeft = null;
        target.healthRecyclerView = null;
        target.statusLayout = null;
        target.otherRecyclerView = null;
    }
}
