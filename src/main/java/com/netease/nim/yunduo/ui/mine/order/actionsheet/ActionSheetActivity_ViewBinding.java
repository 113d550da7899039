/*
 * Binds ActionSheetActivity's sheetList and mainBg fields to the sheet_list and main_bg views,
 * looked up in the given source view or, with the one-argument constructor, in the window's decor
 * view; a missing view or a wrong type makes findRequiredViewAsType throw. unbind clears both
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.mine.order.actionsheet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ActionSheetActivity_ViewBinding implements Unbinder {
  private ActionSheetActivity target;

  @UiThread
  public ActionSheetActivity_ViewBinding(ActionSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionSheetActivity_ViewBinding(ActionSheetActivity target, View source) {
    this.target = target;

    target.sheetList = Utils.findRequiredViewAsType(source, R.id.sheet_list, "field 'sheetList'", RecyclerView.class);
    target.mainBg = Utils.findRequiredViewAsType(source, R.id.main_bg, "field 'mainBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheetList = null;
    target.mainBg = null;
  }
}
