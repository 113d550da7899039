/*
 * Looks up DescGuideViewHolder's container and text view by id and stores them in its fields;
 * unbind nulls those fields and may run only once.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class DescGuideViewHolder_ViewBinding implements Unbinder {
    private DescGuideViewHolder target;

    @UiThread
    public DescGuideViewHolder_ViewBinding(DescGuideViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RelativeLayout.
        target.rl_single_text_container = Utils.findRequiredViewAsType(source, R.id.rl_single_text_divider_container, "field 'rl_single_text_container'", RelativeLayout.class);
        target.tv_single_text = Utils.findRequiredViewAsType(source, R.id.tv_single_divider_text, "field 'tv_single_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DescGuideViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_single_text_container = null;
        target.tv_single_text = null;
    }
}
