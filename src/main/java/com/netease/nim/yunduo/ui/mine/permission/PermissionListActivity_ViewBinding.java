/*
 * Looks up the activity's four bound views by id, assigns them to its fields and wires the header
 * back arrow to onViewClicked, matching the @BindView and @OnClick annotations. The one-argument
 * constructor searches from the window's decor view. unbind clears every field and the click
 * listener and may run once; a second call throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.mine.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class PermissionListActivity_ViewBinding implements Unbinder {
    private PermissionListActivity target;

    /**
     * Kept so unbind can remove the listener set on it.
     */
    private View imgHeadLeftView;

    @UiThread
    public PermissionListActivity_ViewBinding(PermissionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionListActivity_ViewBinding(final PermissionListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_head_left, "field 'img_head_left' and method 'onViewClicked'");
        target.img_head_left = Utils.castView(view, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
        imgHeadLeftView = view;
        // DebouncingOnClickListener ignores repeat clicks until the one being handled is
        // processed, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.rv_permission_list = Utils.findRequiredViewAsType(source, R.id.rv_permission_list, "field 'rv_permission_list'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_head_center = null;
        target.img_head_left = null;
        target.tv_tip = null;
        target.rv_permission_list = null;

        // Removing the listener drops its reference to target, which the anonymous class holds
        // through the final parameter.
        imgHeadLeftView.setOnClickListener(null);
        imgHeadLeftView = null;
    }
}
