/*
 * Binds ReportSmartActivity's header views, category list, report list and load and empty panels
 * from a root view. It wires the back image to onViewClicked, passing the clicked view. Each
 * lookup throws if its id is missing or its view has the wrong type. unbind nulls these fields and
 * removes the back image's listener, and it throws when called twice.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportSmartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private ReportSmartActivity target;

  /**
   * Kept only so unbind can detach the back image's listener.
   */
  private View view7f090246;

  @UiThread
  public ReportSmartActivity_ViewBinding(ReportSmartActivity target) {
    // Binds against the window's decor view, which covers the whole activity layout, so it must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportSmartActivity_ViewBinding(final ReportSmartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    view7f090246 = view;
    // The debounced listener passes the view along, so onViewClicked can compare its id with
    // img_head_left.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.elList = Utils.findRequiredViewAsType(source, R.id.el_list, "field 'elList'", ExpandableListView.class);
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.leftLoad = Utils.findRequiredViewAsType(source, R.id.left_load, "field 'leftLoad'", LinearLayout.class);
    target.leftNodata = Utils.findRequiredViewAsType(source, R.id.left_nodata, "field 'leftNodata'", LinearLayout.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", LinearLayout.class);
    target.rightNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'rightNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSmartActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
    target.elList = null;
    target.tvHeadLeft = null;
    target.recyclerViewLeft = null;
    target.leftLoad = null;
    target.leftNodata = null;
    target.rlLoad = null;
    target.rightNodata = null;

    // Removing the listener drops the view's reference to the listener, which holds the activity.
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
  }
}
