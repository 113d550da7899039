/*
 * Connects AdLoadingActivity's annotated view fields to views in its layout and sends clicks on
 * the picture, the detail entry and the skip text to onViewClick. The constructor finds each id
 * under a root view, casts it to the field's type and stores the three clickable views so their
 * listeners can be removed later. unbind sets every field and listener to null and may run only
 * once per binding.
 */
package com.netease.nim.yunduo.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AdLoadingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private AdLoadingActivity target;

  /**
   * This reference is kept only so unbind can remove the click listener from the view.
   */
  private View imgvPictureView;

  private View gotoDetailLlView;

  private View leftTimeView;

  @UiThread
  public AdLoadingActivity_ViewBinding(AdLoadingActivity target) {
    // The window's decor view is used as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdLoadingActivity_ViewBinding(final AdLoadingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.imgv_spl_advertise_piture, "field 'imgv_spl_advertise_piture' and method 'onViewClick'");
    target.imgv_spl_advertise_piture = Utils.castView(view, R.id.imgv_spl_advertise_piture, "field 'imgv_spl_advertise_piture'", ImageView.class);
    imgvPictureView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a burst of
    // taps gives one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_detail_ll, "field 'goto_detail_ll' and method 'onViewClick'");
    target.goto_detail_ll = Utils.castView(view, R.id.goto_detail_ll, "field 'goto_detail_ll'", LinearLayout.class);
    gotoDetailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.goto_detail_text = Utils.findRequiredViewAsType(source, R.id.goto_detail_text, "field 'goto_detail_text'", TextView.class);
    target.goto_detail_img = Utils.findRequiredViewAsType(source, R.id.goto_detail_img, "field 'goto_detail_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_splash_ad_left_time, "field 'tv_splash_ad_left_time' and method 'onViewClick'");
    target.tv_splash_ad_left_time = Utils.castView(view, R.id.tv_splash_ad_left_time, "field 'tv_splash_ad_left_time'", TextView.class);
    leftTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.ll_welcome = Utils.findRequiredViewAsType(source, R.id.ll_welcome, "field 'll_welcome'", LinearLayout.class);
    target.ll_splash_ad_left_time = Utils.findRequiredViewAsType(source, R.id.ll_splash_ad_left_time, "field 'll_splash_ad_left_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdLoadingActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgv_spl_advertise_piture = null;
    target.goto_detail_ll = null;
    target.goto_detail_text = null;
    target.goto_detail_img = null;
    target.tv_splash_ad_left_time = null;
    target.rl_layout = null;
    target.ll_welcome = null;
    target.ll_splash_ad_left_time = null;

    // Listeners are removed through the stored views, because the activity's fields were cleared
    // above.
    imgvPictureView.setOnClickListener(null);
    imgvPictureView = null;
    gotoDetailLlView.setOnClickListener(null);
    gotoDetailLlView = null;
    leftTimeView.setOnClickListener(null);
    leftTimeView = null;
  }
}
