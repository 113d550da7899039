/*
 * Wires a ReportInfoActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. It also attaches click listeners to three
 * views, all of which forward to the activity's onViewClicked. unbind reverses this by clearing
 * the activity's fields and detaching the listeners. It can run only once per binding, because it
 * nulls the stored target first.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ReportInfoActivity target;

  /**
   * Clickable views are kept here as well as on the activity, so unbind can still remove their
   * listeners after the activity's fields are cleared.
   */
  private View imgHeadLeftView;

  private View reportPersionBindView;

  private View rlHeadView;

  @UiThread
  public ReportInfoActivity_ViewBinding(ReportInfoActivity target) {
    // Binding against the window's decor view searches for ids across the whole activity window.
    // The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportInfoActivity_ViewBinding(final ReportInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in the description string
    // if the id is absent. A layout missing any of these ids therefore stops the binding instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // The debouncing listener ignores a click that arrives before the re-enable posted by the
    // previous debounced click has run, so a quick double tap reaches onViewClicked once. All
    // three clickable views share the same activity method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.reportBindHead = Utils.findRequiredViewAsType(source, R.id.report_bind_head, "field 'reportBindHead'", ImageView.class);
    target.reportBindName = Utils.findRequiredViewAsType(source, R.id.report_bind_name, "field 'reportBindName'", TextView.class);
    target.reportBindSex = Utils.findRequiredViewAsType(source, R.id.report_bind_sex, "field 'reportBindSex'", TextView.class);
    target.reportBindBirthday = Utils.findRequiredViewAsType(source, R.id.report_bind_birthday, "field 'reportBindBirthday'", TextView.class);
    target.reportBindIdcard = Utils.findRequiredViewAsType(source, R.id.report_bind_idcard, "field 'reportBindIdcard'", TextView.class);
    target.reportBindPhone = Utils.findRequiredViewAsType(source, R.id.report_bind_phone, "field 'reportBindPhone'", TextView.class);
    target.reportBindId = Utils.findRequiredViewAsType(source, R.id.report_bind_id, "field 'reportBindId'", TextView.class);
    target.reportBindGroup = Utils.findRequiredViewAsType(source, R.id.report_bind_group, "field 'reportBindGroup'", TextView.class);
    // Only the nickname field is bound as EditText. The cast fails if the element at that id is
    // not an EditText.
    target.reportBindNickname = Utils.findRequiredViewAsType(source, R.id.report_bind_nickname, "field 'reportBindNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.report_persion_bind, "field 'reportPersionBind' and method 'onViewClicked'");
    target.reportPersionBind = Utils.castView(view, R.id.report_persion_bind, "field 'reportPersionBind'", TextView.class);
    reportPersionBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relation = Utils.findRequiredViewAsType(source, R.id.report_bind_relation, "field 'relation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_bind_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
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
    ReportInfoActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.reportBindHead = null;
    target.reportBindName = null;
    target.reportBindSex = null;
    target.reportBindBirthday = null;
    target.reportBindIdcard = null;
    target.reportBindPhone = null;
    target.reportBindId = null;
    target.reportBindGroup = null;
    target.reportBindNickname = null;
    target.reportPersionBind = null;
    target.relation = null;
    target.rlHead = null;

    // Listeners are removed so the views no longer reference the anonymous listeners, which hold
    // the activity.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    reportPersionBindView.setOnClickListener(null);
    reportPersionBindView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
  }
}
