/*
 * Connects TvControlActivity to its layout. The constructor looks up each required view by id,
 * stores views in the activity's bound fields, and gives ten clickable views a debouncing listener
 * that forwards to the activity's onClick. References to those clickable views are kept here so
 * unbind can detach their listeners and null every bound field. unbind may run only once, because
 * a second call throws.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class TvControlActivity_ViewBinding implements Unbinder {
  private TvControlActivity target;

  private View viewTvControlButton;

  private View viewTvControlTouch;

  private View viewImgBack;

  private View viewPower;

  private View viewHome;

  private View viewVolDown;

  private View viewVolUp;

  private View viewImgvBack;

  private View viewRecord;

  private View viewMenu;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * are found.
   */
  @UiThread
  public TvControlActivity_ViewBinding(TvControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvControlActivity_ViewBinding(final TvControlActivity target, View source) {
    this.target = target;

    // Utils.findRequiredView throws if the id is absent from the layout. The description string
    // names the field or method that needed the view, for that error message.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tv_control_button, "field 'tv_tv_control_button' and method 'onClick'");
    target.tv_tv_control_button = Utils.castView(view, R.id.tv_tv_control_button, "field 'tv_tv_control_button'", TextView.class);
    viewTvControlButton = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread. A burst of taps on one key therefore sends fewer commands.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tv_control_touch, "field 'tv_tv_control_touch' and method 'onClick'");
    target.tv_tv_control_touch = Utils.castView(view, R.id.tv_tv_control_touch, "field 'tv_tv_control_touch'", TextView.class);
    viewTvControlTouch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are bound only to fields and get no listener, so no extra reference is kept;
    // unbind just clears the field.
    target.rl_tv_control_touch_way = Utils.findRequiredViewAsType(source, R.id.rl_tv_control_touch_way, "field 'rl_tv_control_touch_way'", RelativeLayout.class);
    target.rl_tv_control_button_way = Utils.findRequiredViewAsType(source, R.id.rl_tv_control_button_way, "field 'rl_tv_control_button_way'", RelativeLayout.class);
    target.tv_tv_control_touch_hint = Utils.findRequiredViewAsType(source, R.id.tv_tv_control_touch_hint, "field 'tv_tv_control_touch_hint'", TextView.class);
    target.bv_tv_control_touch = Utils.findRequiredViewAsType(source, R.id.bv_tv_control_touch, "field 'bv_tv_control_touch'", TouchBarView.class);
    target.roundMenuView = Utils.findRequiredViewAsType(source, R.id.rmv_tv_control_button_way, "field 'roundMenuView'", RoundMenuView.class);
    // Views bound only for onClick are not assigned to any activity field, so the stored reference
    // is the only handle unbind has to detach their listener.
    view = Utils.findRequiredView(source, R.id.img_tv_control_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_tv_control_power, "method 'onClick'");
    viewPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_tv_control_home, "method 'onClick'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_tv_control_vol_down, "method 'onClick'");
    viewVolDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_tv_control_vol_up, "method 'onClick'");
    viewVolUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_tv_control_back, "method 'onClick'");
    viewImgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_tv_control_record, "method 'onClick'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_tv_control_menu, "method 'onClick'");
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TvControlActivity target = this.target;
    // Reading target and then clearing it makes a second call fail fast instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tv_control_button = null;
    target.tv_tv_control_touch = null;
    target.rl_tv_control_touch_way = null;
    target.rl_tv_control_button_way = null;
    target.tv_tv_control_touch_hint = null;
    target.bv_tv_control_touch = null;
    target.roundMenuView = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, and the stored
    // views are then released.
    viewTvControlButton.setOnClickListener(null);
    viewTvControlButton = null;
    viewTvControlTouch.setOnClickListener(null);
    viewTvControlTouch = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewPower.setOnClickListener(null);
    viewPower = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewVolDown.setOnClickListener(null);
    viewVolDown = null;
    viewVolUp.setOnClickListener(null);
    viewVolUp = null;
    viewImgvBack.setOnClickListener(null);
    viewImgvBack = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
  }
}
