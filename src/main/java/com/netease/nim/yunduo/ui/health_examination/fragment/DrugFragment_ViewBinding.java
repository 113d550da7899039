/*
 * Looks up the three views DrugFragment needs by id in the supplied root view and stores them in
 * its fields. unbind reverses this.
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

public class DrugFragment_ViewBinding implements Unbinder {
  private DrugFragment target;

  @UiThread
  public DrugFragment_ViewBinding(DrugFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing or the
    // view is not of the requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vsLoad = Utils.findRequiredViewAsType(source, R.id.vs_load, "field 'vsLoad'", LinearLayout.class);
    target.vsNodata = Utils.findRequiredViewAsType(source, R.id.vs_nodata, "field 'vsNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugFragment target = this.target;
    // Nulling this.target before clearing the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vsLoad = null;
    target.vsNodata = null;
  }
}
