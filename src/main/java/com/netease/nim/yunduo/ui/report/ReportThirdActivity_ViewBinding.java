/*
 * Binds ReportThirdActivity's views to its fields and routes clicks in the ButterKnife pattern.
 * The constructor looks up each required view under a root view, casts it into the matching
 * activity field, and sends clicks on the four clickable views to onViewClicked through debouncing
 * listeners. The clickable views are kept in fields so that unbind can detach their listeners
 * after it nulls every bound field.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportThirdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private ReportThirdActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View imgHeadLeftClickView;
  private View tvHeadRightClickView;
  private View inAddReportClickView;
  private View inHealthTestClickView;

  @UiThread
  public ReportThirdActivity_ViewBinding(ReportThirdActivity target) {
    // Uses the activity window's decor view as the root, so every id below is searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportThirdActivity_ViewBinding(final ReportThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its message.
    // castView then checks that the view has the declared type.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdReportNum = Utils.findRequiredViewAsType(source, R.id.third_report_num, "field 'thirdReportNum'", TextView.class);
    target.thirdReportFragment = Utils.findRequiredViewAsType(source, R.id.third_report_fragment, "field 'thirdReportFragment'", FrameLayout.class);
    target.thirdList = Utils.findRequiredViewAsType(source, R.id.third_list, "field 'thirdList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.in_add_report, "field 'inAddReport' and method 'onViewClicked'");
    target.inAddReport = Utils.castView(view, R.id.in_add_report, "field 'inAddReport'", TextView.class);
    inAddReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_health_test, "field 'inHealthTest' and method 'onViewClicked'");
    target.inHealthTest = Utils.castView(view, R.id.in_health_test, "field 'inHealthTest'", TextView.class);
    inHealthTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportThirdEmpty = Utils.findRequiredViewAsType(source, R.id.report_third_empty, "field 'reportThirdEmpty'", LinearLayout.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNot'", LinearLayout.class);
    target.elList = Utils.findRequiredViewAsType(source, R.id.el_list, "field 'elList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportThirdActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
    target.thirdReportNum = null;
    target.thirdReportFragment = null;
    target.thirdList = null;
    target.inAddReport = null;
    target.inHealthTest = null;
    target.reportThirdEmpty = null;
    target.llNot = null;
    target.elList = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity alive.
    imgHeadLeftClickView.setOnClickListener(null);
    imgHeadLeftClickView = null;
    tvHeadRightClickView.setOnClickListener(null);
    tvHeadRightClickView = null;
    inAddReportClickView.setOnClickListener(null);
    inAddReportClickView = null;
    inHealthTestClickView.setOnClickListener(null);
    inHealthTestClickView = null;
  }
}
