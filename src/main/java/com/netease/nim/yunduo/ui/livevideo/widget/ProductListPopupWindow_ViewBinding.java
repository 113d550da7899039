/*
 * Binds ProductListPopupWindow's views from its inflated layout: each required view is found by id
 * and cast into the target's field. The close image and go-buy text get debouncing click listeners
 * that call the target's OnViewClick. unbind reverses all of this once, clearing the fields,
 * listeners and held views.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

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

public class ProductListPopupWindow_ViewBinding implements Unbinder {
  private ProductListPopupWindow target;

  private View closeImgView;

  private View goBuyView;

  @UiThread
  public ProductListPopupWindow_ViewBinding(ProductListPopupWindow target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception raised when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.live_coupon_close_img, "field 'liveCouponCloseImg' and method 'OnViewClick'");
    target.liveCouponCloseImg = Utils.castView(view, R.id.live_coupon_close_img, "field 'liveCouponCloseImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.liveCouponRv = Utils.findRequiredViewAsType(source, R.id.live_coupon_rv, "field 'liveCouponRv'", RecyclerView.class);
    target.liveNoCouponText = Utils.findRequiredViewAsType(source, R.id.live_no_coupon_text, "field 'liveNoCouponText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_buy_text, "field 'goBuyText' and method 'OnViewClick'");
    target.goBuyText = Utils.castView(view, R.id.go_buy_text, "field 'goBuyText'", TextView.class);
    goBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListPopupWindow target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveCouponCloseImg = null;
    target.liveCouponRv = null;
    target.liveNoCouponText = null;
    target.goBuyText = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
    goBuyView.setOnClickListener(null);
    goBuyView = null;
  }
}
