/*
 * Wires BindMobileActivity's seven view fields to views found by id and routes clicks on the code,
 * back and commit views to onViewClick. Each clickable view is also kept in its own field so
 * unbind can detach its listener later.
 */
package com.netease.nim.yunduo.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View view2131299555;

  private View view2131297466;

  private View view2131299554;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id; the message names both the field and the click
    // method, so the mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.tv_bind_mobile_code, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_bind_mobile_code, "field 'tvGetCode'", TextView.class);
    view2131299555 = view;
    // The debouncing listener drops a click that arrives right after another, which keeps a fast
    // double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_bind_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_bind_code, "field 'etCode'", EditText.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_bind, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'onViewClick'");
    target.leftImg = Utils.castView(view, R.id.img_head_left, "field 'leftImg'", ImageView.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_commit, "field 'bindCommitBtn' and method 'onViewClick'");
    target.bindCommitBtn = Utils.castView(view, R.id.tv_bind_commit, "field 'bindCommitBtn'", TextView.class);
    view2131299554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetCode = null;
    target.etMobile = null;
    target.etCode = null;
    target.ivLogo = null;
    target.leftImg = null;
    target.tvTitle = null;
    target.bindCommitBtn = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the click handlers.
    view2131299555.setOnClickListener(null);
    view2131299555 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131299554.setOnClickListener(null);
    view2131299554 = null;
  }
}
