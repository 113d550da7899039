/*
 * Attaches ReportListActivity's fields to views from its layout and sends clicks on five views to
 * the activity's onViewClicked. The constructor must run after the content view is set, since
 * every lookup is required. unbind then nulls the activity's fields, removes the five listeners
 * and clears the target, so a second unbind throws.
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

public class ReportListActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and its null value marks the binding as already released.
   */
  private ReportListActivity target;

  /**
   * Each clickable view is held here so its listener can be detached in unbind. This includes
   * tv_head_right, which has no field on the activity.
   */
  private View imgBackView;

  private View reportPersionBindView;

  private View inAddReportView;

  private View inHealthTestView;

  private View tvHeadRightView;

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target) {
    // The decor view covers the entire window, so ids are found anywhere in the activity's view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    View view;
    // Lookups that take a description string report that string in the failure when the id is
    // missing or the view has another type.
    target.reportListRv = Utils.findRequiredViewAsType(source, R.id.report_list_rv, "field 'reportListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_head_left, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Clicks on any debounced view are ignored until the re-enable posted after the previous click
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_persion_bind, "field 'reportPersionBind' and method 'onViewClicked'");
    target.reportPersionBind = Utils.castView(view, R.id.report_persion_bind, "field 'reportPersionBind'", TextView.class);
    reportPersionBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportList = Utils.findRequiredViewAsType(source, R.id.report_list, "field 'reportList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.in_add_report, "field 'inAddReport' and method 'onViewClicked'");
    target.inAddReport = Utils.castView(view, R.id.in_add_report, "field 'inAddReport'", TextView.class);
    inAddReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_health_test, "field 'inHealthTest' and method 'onViewClicked'");
    target.inHealthTest = Utils.castView(view, R.id.in_health_test, "field 'inHealthTest'", TextView.class);
    inHealthTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportEmpty = Utils.findRequiredViewAsType(source, R.id.report_empty, "field 'reportEmpty'", LinearLayout.class);
    // tv_head_right is bound only for its click, and the activity keeps no field for it. The
    // lookup is still required, so the layout must contain that id.
    view = Utils.findRequiredView(source, R.id.tv_head_right, "method 'onViewClicked'");
    tvHeadRightView = view;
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
    ReportListActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportListRv = null;
    target.imgBack = null;
    target.txtTitle = null;
    target.reportPersionBind = null;
    target.reportList = null;
    target.inAddReport = null;
    target.inHealthTest = null;
    target.reportEmpty = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity once the screen
    // is torn down.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    reportPersionBindView.setOnClickListener(null);
    reportPersionBindView = null;
    inAddReportView.setOnClickListener(null);
    inAddReportView = null;
    inHealthTestView.setOnClickListener(null);
    inHealthTestView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
  }
}
