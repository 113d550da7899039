/*
 * Wires NewReportListFragment's view fields to views found under a given root and routes two click
 * handlers back to the fragment, then undoes both in unbind. The constructor looks up each
 * required id in source and casts it, so a missing or wrongly typed view fails at construction.
 * unbind is meant to run once: it clears the target reference first, so a later call throws.
 */
package com.netease.nim.yunduo.ui.report_new;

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
import com.netease.nim.yunduo.view.MultiStatusLayout;

public class NewReportListFragment_ViewBinding implements Unbinder {
  private NewReportListFragment target;

  /**
   * Holds the back-button view so unbind can detach its listener; it is the same view stored in
   * imgbtn_report_back.
   */
  private View view7f0904ba;

  /**
   * Holds the tv_head_right view, which gets a click listener but no field on the fragment, so
   * this reference is the only way unbind reaches it.
   */
  private View view7f090d86;

  @UiThread
  public NewReportListFragment_ViewBinding(NewReportListFragment target, View source) {
    this.target = target;

    View view;
    target.otherRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_new_message, "field 'otherRecyclerView'", RecyclerView.class);
    target.healthRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_new_report, "field 'healthRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvTitle'", TextView.class);
    target.healthView = Utils.findRequiredView(source, R.id.health_report, "field 'healthView'");
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_new_report, "field 'statusLayout'", MultiStatusLayout.class);
    target.tv_report_title = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_report_title'", TextView.class);
    // One lookup serves both the field and the onClick listener, and the description names both so
    // a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgbtn_report_back' and method 'onClick'");
    target.imgbtn_report_back = Utils.castView(view, R.id.img_head_left, "field 'imgbtn_report_back'", ImageView.class);
    view7f0904ba = view;
    // DebouncingOnClickListener filters repeated clicks before forwarding the view to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_head_right = Utils.findRequiredViewAsType(source, R.id.img_head_right, "field 'img_head_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "method 'onViewClick'");
    view7f090d86 = view;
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
    NewReportListFragment target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherRecyclerView = null;
    target.healthRecyclerView = null;
    target.tvTitle = null;
    target.healthView = null;
    target.statusLayout = null;
    target.tv_report_title = null;
    target.imgbtn_report_back = null;
    target.img_head_right = null;

    // Removing the listeners drops the anonymous listeners, which capture the fragment, from views
    // that may outlive it.
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f090d86.setOnClickListener(null);
    view7f090d86 = null;
  }
}
