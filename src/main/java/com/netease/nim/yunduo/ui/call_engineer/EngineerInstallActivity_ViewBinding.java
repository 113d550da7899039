/*
 * Binds EngineerInstallActivity's header, day tabs and list into the activity's fields, and sends
 * taps on the back arrow, the three day tabs and the address row to the activity's single
 * onViewClick. The constructor looks up each id under the source view and assigns typed fields. It
 * keeps each clickable view in a private field so unbind can later detach its listener. unbind
 * nulls both the activity's fields and its own, and may run only once, after binding.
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

public class EngineerInstallActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks this binding as spent.
   */
  private EngineerInstallActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the activity does not see
   * these fields.
   */
  private View leftImgView;

  private View todayView;

  private View tomorrowView;

  private View afterTomorrowView;

  private View addressView;

  @UiThread
  public EngineerInstallActivity_ViewBinding(EngineerInstallActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerInstallActivity_ViewBinding(final EngineerInstallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'onViewClick'");
    target.leftImg = Utils.castView(view, R.id.img_head_left, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // The debouncing listener filters rapid repeat taps, so one tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share onViewClick, which has to tell them apart by the clicked
        // view.
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_engineer_install_today, "field 'tvToday' and method 'onViewClick'");
    target.tvToday = Utils.castView(view, R.id.tv_engineer_install_today, "field 'tvToday'", TextView.class);
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_engineer_install_tomorrow, "field 'tvTomorrow' and method 'onViewClick'");
    target.tvTomorrow = Utils.castView(view, R.id.tv_engineer_install_tomorrow, "field 'tvTomorrow'", TextView.class);
    tomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_engineer_install_after_tomorrow, "field 'tvAfterTomorrow' and method 'onViewClick'");
    target.tvAfterTomorrow = Utils.castView(view, R.id.tv_engineer_install_after_tomorrow, "field 'tvAfterTomorrow'", TextView.class);
    afterTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_install, "field 'recyclerView'", RecyclerView.class);
    // The address row has a click handler but no activity field, so only the local reference is
    // stored.
    view = Utils.findRequiredView(source, R.id.view_address, "method 'onViewClick'");
    addressView = view;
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
    EngineerInstallActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.tvTitle = null;
    target.tvToday = null;
    target.tvTomorrow = null;
    target.tvAfterTomorrow = null;
    target.recyclerView = null;

    // Clearing listeners drops the anonymous classes' captured references to the activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    tomorrowView.setOnClickListener(null);
    tomorrowView = null;
    afterTomorrowView.setOnClickListener(null);
    afterTomorrowView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
