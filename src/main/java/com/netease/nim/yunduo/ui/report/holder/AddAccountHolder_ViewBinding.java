/*
 * Looks up the two views of AddAccountHolder by id and stores them in its fields. unbind clears
 * those fields again. Both views are required.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AddAccountHolder_ViewBinding implements Unbinder {
  private AddAccountHolder target;

  /**
   * A missing id or a wrong view type stops binding with an exception from findRequiredViewAsType.
   */
  @UiThread
  public AddAccountHolder_ViewBinding(AddAccountHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.other_add_layout, "field 'layout'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.other_add_txt, "field 'txtName'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAccountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.txtName = null;
  }
}
