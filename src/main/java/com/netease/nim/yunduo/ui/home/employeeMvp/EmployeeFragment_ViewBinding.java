/*
 * Fills and clears EmployeeFragment's two bound views: the constructor looks each one up by id in
 * the inflated layout, and unbind sets both back to null.
 */
package com.netease.nim.yunduo.ui.home.employeeMvp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class EmployeeFragment_ViewBinding implements Unbinder {
  private EmployeeFragment target;

  @UiThread
  public EmployeeFragment_ViewBinding(EmployeeFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent or the view is not a RecyclerView.
    target.recyclerEmployeeProduct = Utils.findRequiredViewAsType(source, R.id.employee_product, "field 'recyclerEmployeeProduct'", RecyclerView.class);
    target.employeeViewHeader = Utils.findRequiredView(source, R.id.employee_view_header, "field 'employeeViewHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerEmployeeProduct = null;
    target.employeeViewHeader = null;
  }
}
