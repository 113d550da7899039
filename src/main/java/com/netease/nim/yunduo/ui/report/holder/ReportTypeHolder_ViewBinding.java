/*
 * Looks up the layout, picture and name views of a ReportTypeHolder by id and assigns them to its
 * fields. unbind detaches the holder and nulls the same three fields.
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

public class ReportTypeHolder_ViewBinding implements Unbinder {
  private ReportTypeHolder target;

  @UiThread
  public ReportTypeHolder_ViewBinding(ReportTypeHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the view is missing or of another class.
    target.layout = Utils.findRequiredViewAsType(source, R.id.report_type_layout, "field 'layout'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.report_type_pic, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.report_type_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeHolder target = this.target;
    // Throws once the bindings are cleared, so each binding object can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.img = null;
    target.txtName = null;
  }
}
