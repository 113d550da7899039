/*
 * Fills the five view fields of ReportSelfNewActivity by id from a root view and clears them again
 * on unbind. Utils.findRequiredViewAsType throws when an id is missing or holds another view type,
 * so the layout must contain all five with the declared types.
 */
package com.netease.nim.yunduo.ui.report.reportSelfNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportSelfNewActivity_ViewBinding implements Unbinder {
  private ReportSelfNewActivity target;

  @UiThread
  public ReportSelfNewActivity_ViewBinding(ReportSelfNewActivity target) {
    // With only the activity given, its window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportSelfNewActivity_ViewBinding(ReportSelfNewActivity target, View source) {
    this.target = target;

    target.leftListView = Utils.findRequiredViewAsType(source, R.id.leftListView, "field 'leftListView'", RecyclerView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.rightListView, "field 'rightListView'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'headerView'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'backBtn'", ImageView.class);
    target.noDataBg = Utils.findRequiredViewAsType(source, R.id.noDataBg, "field 'noDataBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSelfNewActivity target = this.target;
    // unbind works once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftListView = null;
    target.rightListView = null;
    target.headerView = null;
    target.backBtn = null;
    target.noDataBg = null;
  }
}
