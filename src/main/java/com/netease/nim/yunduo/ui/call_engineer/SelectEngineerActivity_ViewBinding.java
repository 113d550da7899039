/*
 * Connects SelectEngineerActivity's annotated fields and click method through Butter Knife. The
 * constructor finds each view in the source view, stores it into the activity's fields, and gives
 * three views debouncing listeners that all call onViewClick. Those three views are also kept here
 * so that unbind can detach their listeners. unbind clears everything once; a second call throws
 * because target is already null.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class SelectEngineerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that the bindings have already been
   * cleared.
   */
  private SelectEngineerActivity target;

  private View view7f0904ba;

  private View view7f0904bb;

  private View view7f090fe8;

  @UiThread
  public SelectEngineerActivity_ViewBinding(SelectEngineerActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEngineerActivity_ViewBinding(final SelectEngineerActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when an id is missing from the
    // layout, rather than leaving the field null.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvAddress'", TextView.class);
    target.zdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_engineer_zd, "field 'zdRecyclerView'", RecyclerView.class);
    target.nearbyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_engineer_nearby, "field 'nearbyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'onViewClick'");
    target.leftImg = view;
    view7f0904ba = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on back does not call
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head_right, "field 'ivRight' and method 'onViewClick'");
    // Looked up as a plain View first because the same view also receives the click listener, then
    // cast for the ImageView field.
    target.ivRight = Utils.castView(view, R.id.img_head_right, "field 'ivRight'", ImageView.class);
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view only carries a click listener and has no field in the activity, so only this class
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.view_select_address, "method 'onViewClick'");
    view7f090fe8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEngineerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.zdRecyclerView = null;
    target.nearbyRecyclerView = null;
    target.leftImg = null;
    target.tvTitle = null;
    target.ivRight = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity held by
    // views that may outlive it.
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f090fe8.setOnClickListener(null);
    view7f090fe8 = null;
  }
}
