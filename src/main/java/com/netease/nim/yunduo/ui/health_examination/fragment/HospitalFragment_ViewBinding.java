/*
 * Assigns HospitalFragment's RecyclerView and its two LinearLayout containers from the inflated
 * view by id; unbind sets those fields and its own target back to null. A missing id or a wrong
 * view type makes the constructor throw.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class HospitalFragment_ViewBinding implements Unbinder {
  private HospitalFragment target;

  @UiThread
  public HospitalFragment_ViewBinding(HospitalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vsLoad = Utils.findRequiredViewAsType(source, R.id.vs_load, "field 'vsLoad'", LinearLayout.class);
    target.vsNodata = Utils.findRequiredViewAsType(source, R.id.vs_nodata, "field 'vsNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalFragment target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vsLoad = null;
    target.vsNodata = null;
  }
}
