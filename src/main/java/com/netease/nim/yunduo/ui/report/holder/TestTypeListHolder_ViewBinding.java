/*
 * Binds the report-type name text view of a TestTypeListHolder by id. unbind nulls that field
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

public class TestTypeListHolder_ViewBinding implements Unbinder {
  private TestTypeListHolder target;

  @UiThread
  public TestTypeListHolder_ViewBinding(TestTypeListHolder target, View source) {
    this.target = target;

    // This is the same id that ReportYearsHolder binds for its year chip.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.third_report_year, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTypeListHolder target = this.target;
    // Throws on a second unbind, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
