/*
 * Finds each view of ReportCameraActivity under a source view, stores it in the activity's fields,
 * and wires the five clickable views to the activity's onViewClicked through debouncing listeners.
 * The clickable views are also kept in fields here so that unbind can detach their listeners.
 * unbind clears the activity's fields and these listeners; it can run only once, and a second call
 * throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

/**
 * Binds the views of ReportCameraActivity, routes their clicks to its @OnClick method and undoes both in unbind(),
 * in the style of the generated bindings beside it.
 */
public class ReportCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this null state is what rejects a second unbind.
   */
  private ReportCameraActivity target;

  /**
   * This field and the four like it hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View viewImgHeadLeft;

  private View viewTestTime;

  private View viewTestType;

  private View viewIvAdd;

  private View viewReportAddSubmit;

  @UiThread
  public ReportCameraActivity_ViewBinding(ReportCameraActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCameraActivity_ViewBinding(final ReportCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and otherwise fails with the field's
    // name.
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    viewImgHeadLeft = view;
    // Rapid repeated taps are debounced before the tapped view is passed on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.reportTestTime = Utils.findRequiredViewAsType(source, R.id.test_time_report, "field 'reportTestTime'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.test_mechanism_edit, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.iv_add, "field 'imgAdd'", ImageView.class);
    viewIvAdd = view;
    // All five listeners call the single onViewClicked, which receives the tapped view and so can
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.report_add_rv, "field 'recyclerView'", RecyclerView.class);
    target.reportTestType = Utils.findRequiredViewAsType(source, R.id.report_test_type, "field 'reportTestType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_type, "field 'testType' and method 'onViewClicked'");
    target.testType = Utils.castView(view, R.id.test_type, "field 'testType'", LinearLayout.class);
    viewTestType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container and the two input rows are bound as fields only and get no listener.
    target.layout = Utils.findRequiredViewAsType(source, R.id.report_camera_layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.report_add_submit, "field 'reportAddSubmit' and method 'onViewClicked'");
    target.reportAddSubmit = Utils.castView(view, R.id.report_add_submit, "field 'reportAddSubmit'", TextView.class);
    viewReportAddSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.testMechanism = Utils.findRequiredViewAsType(source, R.id.test_mechanism, "field 'testMechanism'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.test_time, "field 'testTime' and method 'onViewClicked'");
    target.testTime = Utils.castView(view, R.id.test_time, "field 'testTime'", LinearLayout.class);
    viewTestTime = view;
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
    ReportCameraActivity target = this.target;
    // Prevents a second unbind from running over fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references into the view tree.
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.reportTestTime = null;
    target.editText = null;
    target.imgAdd = null;
    target.recyclerView = null;
    target.reportTestType = null;
    target.testType = null;
    target.layout = null;
    target.reportAddSubmit = null;
    target.testMechanism = null;
    target.testTime = null;

    // Each listener is detached before the view field is nulled, because afterwards there is no
    // reference left to reach that view.
    viewImgHeadLeft.setOnClickListener(null);
    viewImgHeadLeft = null;
    viewTestTime.setOnClickListener(null);
    viewTestTime = null;
    viewTestType.setOnClickListener(null);
    viewTestType = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewReportAddSubmit.setOnClickListener(null);
    viewReportAddSubmit = null;
  }
}
