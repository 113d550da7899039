/*
 * Finds the status layout and the recycler view by id inside the fragment's inflated view and
 * stores them in its fields. unbind clears both and marks the binding as used, so a second unbind
 * throws.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.MultiStatusLayout;

public class StoreNewFragment_ViewBinding implements Unbinder {
  private StoreNewFragment target;

  @UiThread
  public StoreNewFragment_ViewBinding(StoreNewFragment target, View source) {
    this.target = target;

    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_store_new, "field 'statusLayout'", MultiStatusLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store_new, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once the fields are cleared, the fragment's request callbacks find recyclerView null and
    // return early.
    StoreNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusLayout = null;
    target.recyclerView = null;
  }
}
