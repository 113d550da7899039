/*
 * Connects ReportDetailActivity's banner, list and title fields to views in its window and routes
 * the header back button's clicks to onViewClick. The one-argument constructor searches from the
 * activity's decor view. unbind clears the fields and the listener, and it throws if it is called
 * again.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.youth.banner.Banner;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  private ReportDetailActivity target;

  private View view7f0904ba;

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // The decor view is the root of the whole window, so the ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the id is absent or the view is not of the named
    // class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_report, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_report_detail, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "method 'onViewClick'");
    // Kept only so unbind can remove the listener; the activity has no field for this view.
    view7f0904ba = view;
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
    ReportDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.tvTitle = null;

    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
  }
}
