/*
 * Binds the single year text view of a ReportYearsHolder by id. On unbind it clears that field
 * after detaching the holder.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportYearsHolder_ViewBinding implements Unbinder {
  private ReportYearsHolder target;

  @UiThread
  public ReportYearsHolder_ViewBinding(ReportYearsHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this TextView or it has another type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.third_report_year, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportYearsHolder target = this.target;
    // A repeat unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
