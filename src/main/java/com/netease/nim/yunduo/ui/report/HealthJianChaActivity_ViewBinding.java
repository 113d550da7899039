/*
 * Binds HealthJianChaActivity's header, list and empty-state views to its fields. It also sends
 * clicks on three views to the activity's onViewClicked: the left head image, the right head text
 * and the loading layout. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. unbind clears every field and detaches the three
 * listeners, and a second call throws.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class HealthJianChaActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it and uses that to reject a second call.
     */
    private HealthJianChaActivity target;

    /**
     * Each of these three keeps a clickable view so unbind can remove the listener set on it.
     */
    private View view7f0904ba;
    private View view7f090d86;
    private View view7f09100d;

    @UiThread
    public HealthJianChaActivity_ViewBinding(HealthJianChaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthJianChaActivity_ViewBinding(final HealthJianChaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and the method in the
        // message.
        view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
        target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
        view7f0904ba = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both looks up the view and casts it, failing with the field name
        // if either step fails.
        target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
        target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        view7f090d86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The loading layout is both a field and a click source, so it is found and cast
        // separately like the header views.
        view = Utils.findRequiredView(source, R.id.vs_load, "field 'vsLoad' and method 'onViewClicked'");
        target.vsLoad = Utils.castView(view, R.id.vs_load, "field 'vsLoad'", LinearLayout.class);
        view7f09100d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        target.vsNodata = Utils.findRequiredViewAsType(source, R.id.vs_nodata, "field 'vsNodata'", LinearLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthJianChaActivity target = this.target;
        // Checking before nulling makes a repeated unbind fail fast instead of writing to fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeadLeft = null;
        target.tvHeadCenter = null;
        target.tvHeadRight = null;
        target.recyclerView = null;
        target.vsLoad = null;
        target.tvNodata = null;
        target.vsNodata = null;
        target.rlParent = null;

        // Listeners are detached after the fields are cleared, so the views no longer reach the
        // activity through them.
        view7f0904ba.setOnClickListener(null);
        view7f0904ba = null;
        view7f090d86.setOnClickListener(null);
        view7f090d86 = null;
        view7f09100d.setOnClickListener(null);
        view7f09100d = null;
    }
}
