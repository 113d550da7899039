/*
 * Fills EduAlert's three annotated TextView fields by looking up their view IDs, and clears them
 * on unbind. The one-argument constructor uses the activity window's decor view as the source.
 * ButterKnife's findRequiredViewAsType fails if an ID is missing or has the wrong view type.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class EduAlert_ViewBinding implements Unbinder {
    private EduAlert target;

    @UiThread
    public EduAlert_ViewBinding(EduAlert target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EduAlert_ViewBinding(EduAlert target, View source) {
        this.target = target;

        target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduAlert target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okBtn = null;
        target.cancelBtn = null;
        target.contentView = null;
    }
}
