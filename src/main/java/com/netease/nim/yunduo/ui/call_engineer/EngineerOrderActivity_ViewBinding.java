/*
 * Binds EngineerOrderActivity's back arrow, title and right header text, and routes taps on the
 * back arrow, right text and pay button to OnViewClick. Clickable views are kept in private fields
 * so that unbind can detach their listeners. unbind also nulls the activity's fields and allows
 * only one call.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class EngineerOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private EngineerOrderActivity target;

  private View leftImgView;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View rightView;

  /**
   * The pay button has no activity field, so this reference is the only handle to it.
   */
  private View payView;

  @UiThread
  public EngineerOrderActivity_ViewBinding(EngineerOrderActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerOrderActivity_ViewBinding(final EngineerOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the text only describes the failure.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'OnViewClick'");
    target.leftImg = Utils.castView(view, R.id.img_head_left, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_head_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Looked up just for its click; nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.tv_engineer_order_pay, "method 'OnViewClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerOrderActivity target = this.target;
    // Fails fast if bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Each stored listener is removed so the views stop holding the activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
