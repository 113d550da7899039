/*
 * Connects AddReportTypeActivity's views to its fields and click handler. The constructor looks up
 * each view by id and assigns three activity fields. It attaches a debouncing click listener to
 * eight views, each forwarding to OnViewClick. References to the eight clickable views are kept so
 * unbind can detach their listeners and then clear both the activity's fields and its own
 * references. unbind may run only once per binding.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AddReportTypeActivity_ViewBinding implements Unbinder {
  private AddReportTypeActivity target;

  private View headLeftView;

  @UiThread
  public AddReportTypeActivity_ViewBinding(AddReportTypeActivity target) {
    // The activity overload searches the whole window through its decor view, so the activity's
    // layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReportTypeActivity_ViewBinding(final AddReportTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout lacking any of these
    // ids fails at construction rather than on a later click; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'OnViewClick'");
    // This view both fills leftImg and gets a click listener, so it is also kept in headLeftView
    // for unbind.
    target.leftImg = Utils.castView(view, R.id.img_head_left, "field 'leftImg'", ImageView.class);
    headLeftView = view;
    // DebouncingOnClickListener ignores a repeat click delivered before the main thread re-enables
    // it, so a fast double tap on the back arrow reaches OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    // viewContent is kept as a plain View, so no type check is made for it.
    target.viewContent = Utils.findRequiredView(source, R.id.view_content, "field 'viewContent'");
    // The remaining seven views only get listeners; each is stored in a field declared at the end
    // of the class so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_add_report_save, "method 'OnViewClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_type, "method 'OnViewClick'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_brand, "method 'OnViewClick'");
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_report_goods_pic, "method 'OnViewClick'");
    goodsPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_report_card, "method 'OnViewClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_report_direction, "method 'OnViewClick'");
    directionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'OnViewClick'");
    nameView = view;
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
    AddReportTypeActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.tvTitle = null;
    target.viewContent = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners that point back to the activity.
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    goodsPicView.setOnClickListener(null);
    goodsPicView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    directionView.setOnClickListener(null);
    directionView = null;
    nameView.setOnClickListener(null);
    nameView = null;
  }

  /**
   * Each field below holds one clickable view set in the constructor and is nulled in unbind.
   */
  private View saveView;

  private View typeView;

  private View brandView;

  private View goodsPicView;

  private View cardView;

  private View directionView;

  private View nameView;
}
