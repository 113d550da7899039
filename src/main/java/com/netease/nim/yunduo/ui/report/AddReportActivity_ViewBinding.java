/*
 * Connects AddReportActivity's back icon, header title and add area to their views. It sends
 * clicks on the back icon and add area to `onViewClicked`, which chooses its action by view id.
 * The constructor looks up each required view, fills the target's field and, for the clickable
 * ones, keeps the view and attaches a debouncing listener. `unbind` clears the fields, detaches
 * the listeners and can run only once.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AddReportActivity_ViewBinding implements Unbinder {
  private AddReportActivity target;

  private View imgHeadLeftView;

  private View layoutAddView;

  @UiThread
  public AddReportActivity_ViewBinding(AddReportActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReportActivity_ViewBinding(final AddReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on the add area does
    // not start two camera screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onViewClicked'");
    target.layoutAdd = Utils.castView(view, R.id.layout_add, "field 'layoutAdd'", RelativeLayout.class);
    layoutAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReportActivity target = this.target;
    // A second `unbind` throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.layoutAdd = null;

    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    layoutAddView.setOnClickListener(null);
    layoutAddView = null;
  }
}
