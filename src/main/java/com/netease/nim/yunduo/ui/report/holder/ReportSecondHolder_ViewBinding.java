/*
 * Wires the title text, picture and clickable layout of a ReportSecondHolder to their ids. On
 * unbind it releases the holder and nulls those three fields.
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

public class ReportSecondHolder_ViewBinding implements Unbinder {
  private ReportSecondHolder target;

  @UiThread
  public ReportSecondHolder_ViewBinding(ReportSecondHolder target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type throws here, and the error message names the
    // field.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.title_add_report, "field 'txtName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.pic_report, "field 'img'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.report_second_layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSecondHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.txtName = null;
    target.img = null;
    target.layout = null;
  }
}
