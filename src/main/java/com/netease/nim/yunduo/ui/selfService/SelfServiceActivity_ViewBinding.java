/*
 * Connects SelfServiceActivity to its layout using ButterKnife. It fills the title, back button
 * and tab bar fields and routes back-button clicks to the activity's onClick. unbind clears those
 * fields and the listener again, and may run only once.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

public class SelfServiceActivity_ViewBinding implements Unbinder {
  private SelfServiceActivity target;

  private View imgHeadLeftView;

  @UiThread
  public SelfServiceActivity_ViewBinding(SelfServiceActivity target) {
    // The window's decor view is the search root, so the IDs are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfServiceActivity_ViewBinding(final SelfServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tl_self_service_title_container = Utils.findRequiredViewAsType(source, R.id.tl_self_service_title_container, "field 'tl_self_service_title_container'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'img_head_left' and method 'onClick'");
    target.img_head_left = Utils.castView(view, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    // The view is kept so that unbind can detach its click listener.
    imgHeadLeftView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfServiceActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_self_service_title_container = null;
    target.img_head_left = null;
    target.tv_head_center = null;

    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
  }
}
