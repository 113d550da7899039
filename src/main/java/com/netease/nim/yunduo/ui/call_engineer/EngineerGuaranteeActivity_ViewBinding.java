/*
 * Binds EngineerGuaranteeActivity's three view fields and five click targets. The constructor
 * finds each view under a root view, assigns the fields on the target, and attaches a debouncing
 * listener that forwards to onViewClick. The five clickable views are kept in private fields so
 * that unbind can remove their listeners. unbind sets everything to null and throws if called a
 * second time.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class EngineerGuaranteeActivity_ViewBinding implements Unbinder {
  private EngineerGuaranteeActivity target;

  private View view2131297679;

  private View view2131300329;

  private View view2131299689;

  private View view2131300293;

  private View view2131297682;

  @UiThread
  public EngineerGuaranteeActivity_ViewBinding(EngineerGuaranteeActivity target) {
    // Searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerGuaranteeActivity_ViewBinding(final EngineerGuaranteeActivity target, View source) {
    this.target = target;

    View view;
    // viewTop is a plain View field, so findRequiredView with no type check is enough.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_engineer, "field 'scrollView'", NestedScrollView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_engineer_price, "field 'tvPrice'", TextView.class);
    // None of these five click-only views has a field on the activity; the private field is the
    // only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_engineer_back, "method 'onViewClick'");
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_engineer_message, "method 'onViewClick'");
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_engineer_pay, "method 'onViewClick'");
    view2131300329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_collect, "method 'onViewClick'");
    view2131299689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onViewClick'");
    view2131300293 = view;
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
    EngineerGuaranteeActivity target = this.target;
    // A second call to unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.scrollView = null;
    target.tvPrice = null;

    // Listeners are cleared in a different order from the one in which they were attached; each
    // field is handled on its own, so the order has no effect.
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131300329.setOnClickListener(null);
    view2131300329 = null;
    view2131299689.setOnClickListener(null);
    view2131299689 = null;
    view2131300293.setOnClickListener(null);
    view2131300293 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
  }
}
