/*
 * Binds the picture and delete-badge image views of a ReportSelectPicHolder by id. unbind detaches
 * the holder and then nulls both fields.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportSelectPicHolder_ViewBinding implements Unbinder {
  private ReportSelectPicHolder target;

  @UiThread
  public ReportSelectPicHolder_ViewBinding(ReportSelectPicHolder target, View source) {
    this.target = target;

    // Either id missing from the cell layout, or a view that is not an ImageView, fails here.
    target.img = Utils.findRequiredViewAsType(source, R.id.pic_report_select, "field 'img'", ImageView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.pic_report_delect, "field 'del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSelectPicHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.del = null;
  }
}
