/*
 * Binds HealthMainActivity's search box, back, cart and message icons, root view and tab layout
 * into its fields. It wires the four clickable views to the activity's onViewClicked through
 * debounced listeners. unbind undoes this once, clearing the activity's fields and the listeners;
 * a second call throws.
 */
package com.netease.nim.yunduo.ui.health_examination;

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

public class HealthMainActivity_ViewBinding implements Unbinder {
  private HealthMainActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same goes for the next three
   * fields.
   */
  private View etSearchView;
  private View ivLeftBackView;
  private View ivCartView;
  private View ivMessageView;

  @UiThread
  public HealthMainActivity_ViewBinding(HealthMainActivity target) {
    // Binds against the decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMainActivity_ViewBinding(final HealthMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so missing
    // views surface at bind time.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    // Every clickable view forwards to the same onViewClicked, which switches on the view id. The
    // debouncing listener drops rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    ivLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlParent is a plain View field, so no cast is applied; findRequiredViewAsType checks
    // tabLayout against TabLayout.
    target.rlParent = Utils.findRequiredView(source, R.id.rl_parent, "field 'rlParent'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_health, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above turns any repeat call into an
    // IllegalStateException.
    this.target = null;

    target.etSearch = null;
    target.ivLeftBack = null;
    target.ivCart = null;
    target.ivMessage = null;
    target.rlParent = null;
    target.tabLayout = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivLeftBackView.setOnClickListener(null);
    ivLeftBackView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
