/*
 * Binds ForumFragment's status layout, list and more-link fields to views under the given root and
 * clears them on unbind. Each lookup is by id and fails with the field's name when the view is
 * missing or of another type; calling unbind twice throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.MultiStatusLayout;

public class ForumFragment_ViewBinding implements Unbinder {
    private ForumFragment target;

    @UiThread
    public ForumFragment_ViewBinding(ForumFragment target, View source) {
        this.target = target;

        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_home_tab, "field 'statusLayout'", MultiStatusLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'recyclerView'", RecyclerView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_home_tab_more, "field 'tvMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.statusLayout = null;
        target.recyclerView = null;
        target.tvMore = null;
    }
}
