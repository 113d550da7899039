/*
 * Binds ReportHealthManagerHolder's row layout, icon and name views by id, and clears those three
 * fields on unbind. Every view is required.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportHealthManagerHolder_ViewBinding implements Unbinder {
  private ReportHealthManagerHolder target;

  /**
   * Each field gets the view cast to its type; a missing id or a wrong type throws.
   */
  @UiThread
  public ReportHealthManagerHolder_ViewBinding(ReportHealthManagerHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.report_type_layout, "field 'layout'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.report_type_pic, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.report_type_name, "field 'txtName'", TextView.class);
  }

  /**
   * Clears the fields once; a repeat call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportHealthManagerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.img = null;
    target.txtName = null;
  }
}
