/*
 * Finds the fragment's two RecyclerViews in the inflated layout, assigns them to its fields and
 * clears them again on unbind. Utils.findRequiredViewAsType throws if either view is missing or
 * has another type.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class StoreBrandFragment_ViewBinding implements Unbinder {
  private StoreBrandFragment target;

  @UiThread
  public StoreBrandFragment_ViewBinding(StoreBrandFragment target, View source) {
    this.target = target;

    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store_left, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store_right, "field 'rightRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreBrandFragment target = this.target;
    // Unbind works only once; the target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
  }
}
