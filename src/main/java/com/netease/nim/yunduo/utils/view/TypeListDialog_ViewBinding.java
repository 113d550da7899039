/*
 * A ButterKnife binding. On construction it finds the RecyclerView with id recyclerView in the
 * dialog's views and assigns it to the dialog's recyclerView field. unbind clears that field and
 * the target.
 */
package com.netease.nim.yunduo.utils.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

/**
 * Binds the recyclerView field onto a TypeListDialog.
 */
public class TypeListDialog_ViewBinding implements Unbinder {
  private TypeListDialog target;

  @UiThread
  public TypeListDialog_ViewBinding(TypeListDialog target) {
    // With no root given, the search runs in the dialog window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeListDialog_ViewBinding(TypeListDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeListDialog target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
