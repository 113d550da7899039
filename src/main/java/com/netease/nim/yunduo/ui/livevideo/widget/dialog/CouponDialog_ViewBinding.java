/*
 * Connects a CouponDialog to its inflated layout: it looks up three required views, stores them in
 * the dialog's fields, and sends clicks on the collect text and the close image to OnViewClick.
 * unbind() reverses this: it clears the fields, removes both click listeners, and throws if it is
 * called a second time.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  /**
   * Kept only so that unbind() can remove the click listener from this view, as with view7f09067e
   * below.
   */
  private View view7f09067f;

  private View view7f09067e;

  @UiThread
  public CouponDialog_ViewBinding(CouponDialog target, View source) {
    this.target = target;

    View view;
    target.liveCouponMoneyText = Utils.findRequiredViewAsType(source, R.id.live_coupon_money_text, "field 'liveCouponMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_coupon_collect_text, "field 'liveCouponCollectText' and method 'OnViewClick'");
    target.liveCouponCollectText = Utils.castView(view, R.id.live_coupon_collect_text, "field 'liveCouponCollectText'", TextView.class);
    view7f09067f = view;
    // Both clickable views share this debouncing wrapper, and OnViewClick tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_coupon_close_img, "field 'liveCouponCloseImg' and method 'OnViewClick'");
    target.liveCouponCloseImg = Utils.castView(view, R.id.live_coupon_close_img, "field 'liveCouponCloseImg'", ImageView.class);
    view7f09067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDialog target = this.target;
    // Setting target to null on the next line makes a repeated unbind fail here, instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveCouponMoneyText = null;
    target.liveCouponCollectText = null;
    target.liveCouponCloseImg = null;

    view7f09067f.setOnClickListener(null);
    view7f09067f = null;
    view7f09067e.setOnClickListener(null);
    view7f09067e = null;
  }
}
