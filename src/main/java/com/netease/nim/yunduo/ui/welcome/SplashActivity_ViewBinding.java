/*
 * Connects SplashActivity's annotated view fields to its layout: five loading-progress views, a
 * logo and the same advertisement views the ad screen uses. Clicks on the picture, the detail
 * entry and the skip text go to SplashActivity.onViewClick with the clicked view. The constructor
 * finds and casts each view and stores the three clickable views so their listeners can be removed
 * later. unbind sets all fourteen fields and three listeners to null and throws if it is called
 * again.
 */
package com.netease.nim.yunduo.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already cleared.
   */
  private SplashActivity target;

  /**
   * This reference is kept only so unbind can remove the click listener from the view.
   */
  private View imgvPictureView;

  private View gotoDetailLlView;

  private View leftTimeView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The window's decor view is used as the root, so every id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The loading views get no listeners; several field names differ from their ids (jindu is
    // bound to tv_jindu and progressTitle to activity_pdfload_tvProgress), so a layout rename must
    // be matched here.
    target.llLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", LinearLayout.class);
    target.jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'jindu'", TextView.class);
    target.activityPdfloadProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_pdfload_progressBar, "field 'activityPdfloadProgressBar'", ProgressBar.class);
    target.activityPdfloadTvContent = Utils.findRequiredViewAsType(source, R.id.activity_pdfload_tvContent, "field 'activityPdfloadTvContent'", TextView.class);
    target.progressTitle = Utils.findRequiredViewAsType(source, R.id.activity_pdfload_tvProgress, "field 'progressTitle'", TextView.class);
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error.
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
    target.goto_detail_text = Utils.findRequiredViewAsType(source, R.id.goto_detail_text, "field 'goto_detail_text'", TextView.class);
    target.goto_detail_img = Utils.findRequiredViewAsType(source, R.id.goto_detail_img, "field 'goto_detail_img'", ImageView.class);
    // The logo is bound without a click handler.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // The skip text is the third and last clickable view; its reference is kept for unbind.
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
    SplashActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so code that runs afterwards in SplashActivity must check
    // for null before using a view.
    target.llLoad = null;
    target.jindu = null;
    target.activityPdfloadProgressBar = null;
    target.activityPdfloadTvContent = null;
    target.progressTitle = null;
    target.imgv_spl_advertise_piture = null;
    target.goto_detail_ll = null;
    target.goto_detail_text = null;
    target.goto_detail_img = null;
    target.iv_logo = null;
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
