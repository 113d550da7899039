/*
 * Binds FailuerSelfCheckFragment's list and divider views by id and stores them in its fields.
 * unbind nulls those fields and throws if it runs a second time.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class FailuerSelfCheckFragment_ViewBinding implements Unbinder {
    private FailuerSelfCheckFragment target;

    @UiThread
    public FailuerSelfCheckFragment_ViewBinding(FailuerSelfCheckFragment target, View source) {
        this.target = target;

        target.rlv_self_check_list = Utils.findRequiredViewAsType(source, R.id.rlv_self_check_list, "field 'rlv_self_check_list'", RecyclerView.class);
        // The divider is found as a plain View, so no type check is made.
        target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FailuerSelfCheckFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_self_check_list = null;
        target.v_divider = null;
    }
}
