/*
 * Binds the views of AddFamilyDoctorsAddressActivity's layout to the activity's fields using
 * ButterKnife's Utils, and sends taps on four of them to the one method target.onViewClicked. The
 * constructor looks up every view and attaches the click listeners. unbind reverses that work: it
 * nulls the activity's fields and detaches each listener, and it may run only once. All of this
 * happens on the UI thread.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AddFamilyDoctorsAddressActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; unbind sets it to null, which marks this binding as
     * cleared.
     */
    private AddFamilyDoctorsAddressActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener; the four fields hold, in
     * order, the header image, the area text, the submit button and the address row.
     */
    private View view7f0904ba;
    private View view7f09033f;
    private View view7f0901b1;
    private View view7f0906b1;

    @UiThread
    public AddFamilyDoctorsAddressActivity_ViewBinding(AddFamilyDoctorsAddressActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFamilyDoctorsAddressActivity_ViewBinding(final AddFamilyDoctorsAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the text passed in names
        // the field and method, so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
        target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
        view7f0904ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same onViewClicked, so the activity must tell the
                // taps apart by the view passed in.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are only looked up and cast; they are not kept in a field
        // of this class.
        target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
        target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onViewClicked'");
        target.etArea = Utils.castView(view, R.id.et_area, "field 'etArea'", TextView.class);
        view7f09033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        view7f0906b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFamilyDoctorsAddressActivity target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeadLeft = null;
        target.tvHeadCenter = null;
        target.tvHeadLeft = null;
        target.etArea = null;
        target.etAddress = null;
        target.btnSub = null;
        target.llAddress = null;

        // Removing the listeners drops the anonymous listeners, each of which holds the activity
        // through target.
        view7f0904ba.setOnClickListener(null);
        view7f0904ba = null;
        view7f09033f.setOnClickListener(null);
        view7f09033f = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f0906b1.setOnClickListener(null);
        view7f0906b1 = null;
    }
}
