/*
 * Fills CommonAlert's three TextView fields by view id from a given view tree, and clears them
 * again on unbind. Each lookup is a required one, so a layout without one of these ids fails at
 * bind time rather than leaving a field null.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CommonAlert_ViewBinding implements Unbinder {
    private CommonAlert target;

    @UiThread
    public CommonAlert_ViewBinding(CommonAlert target) {
        // With no view given, the activity window's decor view is searched, which holds the whole
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonAlert_ViewBinding(CommonAlert target, View source) {
        this.target = target;

        target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonAlert target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okBtn = null;
        target.cancelBtn = null;
        target.contentView = null;
    }
}
