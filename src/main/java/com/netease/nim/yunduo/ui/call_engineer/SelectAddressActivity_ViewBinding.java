/*
 * Binds SelectAddressActivity's two recycler views, back arrow and title into its fields, and
 * routes back-arrow taps to onViewClick. unbind nulls those fields and removes the listener, and
 * it may run only once.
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

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View leftImgView;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Uses the decor view as root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // The recycler views are bound by type only; their adapters are set later in doBusiness.
    target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_address_detail, "field 'topRecyclerView'", RecyclerView.class);
    target.bottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_address, "field 'bottomRecyclerView'", RecyclerView.class);
    // Throws if the back-arrow id is missing; this is the only view given a listener.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'onViewClick'");
    target.leftImg = Utils.castView(view, R.id.img_head_left, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Rejects a second unbind once the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRecyclerView = null;
    target.bottomRecyclerView = null;
    target.leftImg = null;
    target.tvTitle = null;

    // Detaching the listener frees the captured activity reference.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
