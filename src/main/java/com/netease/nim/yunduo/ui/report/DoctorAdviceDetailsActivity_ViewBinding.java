/*
 * Binds a DoctorAdviceDetailsActivity's header and content views to its fields, and sends clicks
 * on the left head image and the right head text to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set when
 * it runs. unbind then clears the fields and detaches both listeners, and it may run only once.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class DoctorAdviceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it and uses that to reject a second call.
     */
    private DoctorAdviceDetailsActivity target;

    /**
     * Kept so unbind can detach the listener it set on this view.
     */
    private View view7f0904ba;
    private View view7f090d86;

    @UiThread
    public DoctorAdviceDetailsActivity_ViewBinding(DoctorAdviceDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorAdviceDetailsActivity_ViewBinding(final DoctorAdviceDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, naming both the field and
        // the method in its message.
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
        view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
        target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        view7f090d86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'txtTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorAdviceDetailsActivity target = this.target;
        // Checking before nulling makes a repeated unbind fail fast instead of writing to fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeadLeft = null;
        target.tvHeadRight = null;
        target.txtTitle = null;
        target.tvContent = null;

        // Removing the listeners means the views no longer reach the activity through them.
        view7f0904ba.setOnClickListener(null);
        view7f0904ba = null;
        view7f090d86.setOnClickListener(null);
        view7f090d86 = null;
    }
}
