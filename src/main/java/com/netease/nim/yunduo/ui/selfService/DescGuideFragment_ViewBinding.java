/*
 * Binds DescGuideFragment's views and click handlers by resource id, then releases them in unbind.
 * The constructor looks up three required views and stores them in the fragment's fields. It then
 * attaches debouncing click listeners to four more views, and every listener forwards to the
 * fragment's single onClick. Those four views are kept in fields so that unbind can detach their
 * listeners. Once unbind clears the target, a second unbind throws.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class DescGuideFragment_ViewBinding implements Unbinder {
    private DescGuideFragment target;

    /**
     * Held only so unbind can remove the click listener from each view; the field names follow the
     * resource ids.
     */
    private View view7f09052f;
    private View view7f0901b7;
    private View view7f090d2d;
    private View view7f090d2c;

    @UiThread
    public DescGuideFragment_ViewBinding(final DescGuideFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the
        // view is not a RecyclerView, naming the field in the message.
        target.rlv_self_check_list = Utils.findRequiredViewAsType(source, R.id.rlv_self_check_list, "field 'rlv_self_check_list'", RecyclerView.class);
        target.edt_video_input_no = Utils.findRequiredViewAsType(source, R.id.edt_video_input_no, "field 'edt_video_input_no'", EditText.class);
        target.ll_desc_guilde_no_data_hint_container = Utils.findRequiredViewAsType(source, R.id.ll_desc_guilde_no_data_hint_container, "field 'll_desc_guilde_no_data_hint_container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgv_video_start_search, "method 'onClick'");
        view7f09052f = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views share one handler, so the fragment's onClick must tell them apart
                // by the view it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_vidoe_scan_input, "method 'onClick'");
        view7f0901b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_desc_guide_online_service, "method 'onClick'");
        view7f090d2d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_desc_guide_how_to_get_device_id, "method 'onClick'");
        view7f090d2c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DescGuideFragment target = this.target;
        // The target is cleared below, so this check makes any second unbind fail instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_self_check_list = null;
        target.edt_video_input_no = null;
        target.ll_desc_guilde_no_data_hint_container = null;

        // Removing the listener drops the view's reference to the anonymous listener, which itself
        // holds the fragment.
        view7f09052f.setOnClickListener(null);
        view7f09052f = null;
        view7f0901b7.setOnClickListener(null);
        view7f0901b7 = null;
        view7f090d2d.setOnClickListener(null);
        view7f090d2d = null;
        view7f090d2c.setOnClickListener(null);
        view7f090d2c = null;
    }
}
