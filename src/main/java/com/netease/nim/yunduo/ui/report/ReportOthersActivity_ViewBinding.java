/*
 * Connects a ReportOthersActivity's fields to the views in its layout, and sends clicks on four of
 * those views to the activity's onViewClicked(View). The constructor looks up each id in the
 * source view, casts the view to the field's type and stores it on the target. For each clickable
 * view it also keeps its own reference, so unbind can detach the listener after the target's
 * fields are cleared. unbind can run only once per binding; a second call throws.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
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

public class ReportOthersActivity_ViewBinding implements Unbinder {
  private ReportOthersActivity target;

  private View imgHeadLeftView;

  private View otherAddLayoutView;

  private View vsNodataView;

  private View healthReportTextView;

  @UiThread
  public ReportOthersActivity_ViewBinding(ReportOthersActivity target) {
    // The default source is the activity's decor view, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportOthersActivity_ViewBinding(final ReportOthersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.otherAddTxt = Utils.findRequiredViewAsType(source, R.id.other_add_txt, "field 'otherAddTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.other_add_layout, "field 'otherAddLayout' and method 'onViewClicked'");
    target.otherAddLayout = Utils.castView(view, R.id.other_add_layout, "field 'otherAddLayout'", LinearLayout.class);
    otherAddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vsLoad = Utils.findRequiredViewAsType(source, R.id.vs_load, "field 'vsLoad'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vs_nodata, "field 'vsNodata' and method 'onViewClicked'");
    target.vsNodata = Utils.castView(view, R.id.vs_nodata, "field 'vsNodata'", LinearLayout.class);
    vsNodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_report_text, "field 'healthReportText' and method 'onViewClicked'");
    target.healthReportText = Utils.castView(view, R.id.health_report_text, "field 'healthReportText'", TextView.class);
    healthReportTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets no click listener, so the binding keeps no reference to it and unbind only
    // clears the target field.
    target.view = Utils.findRequiredView(source, R.id.view_, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportOthersActivity target = this.target;
    // The target is nulled before the fields are cleared, so any later call fails here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.otherAddTxt = null;
    target.otherAddLayout = null;
    target.recyclerView = null;
    target.vsLoad = null;
    target.vsNodata = null;
    target.healthReportText = null;
    target.view = null;

    // Listeners are removed through the binding's own view references, because the target's fields
    // were already set to null above.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    otherAddLayoutView.setOnClickListener(null);
    otherAddLayoutView = null;
    vsNodataView.setOnClickListener(null);
    vsNodataView = null;
    healthReportTextView.setOnClickListener(null);
    healthReportTextView = null;
  }
}
