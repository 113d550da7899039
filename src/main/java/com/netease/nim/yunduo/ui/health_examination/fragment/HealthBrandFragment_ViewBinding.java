/*
 * Binding happens once in the constructor, and unbind can succeed only once: a second call throws
 * IllegalStateException.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

/**
 * Binds the views of HealthBrandFragment and undoes it in unbind(),
 * in the style of the generated bindings beside it.
 */
public class HealthBrandFragment_ViewBinding implements Unbinder {
  private HealthBrandFragment target;

  @UiThread
  public HealthBrandFragment_ViewBinding(final HealthBrandFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the layout lacks
    // rv_health_brand or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_health_brand, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a second unbind throw instead of nulling the
    // fragment's field again.
    this.target = null;

    target.recyclerView = null;
  }
}
