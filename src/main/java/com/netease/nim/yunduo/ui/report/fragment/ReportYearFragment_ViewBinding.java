/*
 * Binds ReportYearFragment's year list from the inflated layout, throwing if the id is absent or
 * of the wrong type, and clears the list field on unbind.
 */
package com.netease.nim.yunduo.ui.report.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportYearFragment_ViewBinding implements Unbinder {
  private ReportYearFragment target;

  @UiThread
  public ReportYearFragment_ViewBinding(ReportYearFragment target, View source) {
    this.target = target;

    target.yearReportRv = Utils.findRequiredViewAsType(source, R.id.year_report_rv, "field 'yearReportRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportYearFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearReportRv = null;
  }
}
