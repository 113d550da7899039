/*
 * Finds the time and name views of ReportByYearsHolder by id and stores them in its fields. unbind
 * sets both fields back to null.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportByYearsHolder_ViewBinding implements Unbinder {
  private ReportByYearsHolder target;

  /**
   * Both ids must be in the layout as TextViews, or findRequiredViewAsType throws.
   */
  @UiThread
  public ReportByYearsHolder_ViewBinding(ReportByYearsHolder target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.text_time_report, "field 'txtTime'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.text_name_report, "field 'txtName'", TextView.class);
  }

  /**
   * Can run only once; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportByYearsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtName = null;
  }
}
