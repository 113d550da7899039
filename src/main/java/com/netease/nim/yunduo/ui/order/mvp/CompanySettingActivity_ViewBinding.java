/*
 * Binds the views of CompanySettingActivity by id into its package-visible fields and clears them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails on a missing
 * or wrongly typed view, so either all seven fields are set or construction fails.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.widget.SlideRecyclerView;

public class CompanySettingActivity_ViewBinding implements Unbinder {
  private CompanySettingActivity target;

  @UiThread
  public CompanySettingActivity_ViewBinding(CompanySettingActivity target) {
    // With no root given, lookups start from the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanySettingActivity_ViewBinding(CompanySettingActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is not found.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", SlideRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", LinearLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", RelativeLayout.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySettingActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.barTitle = null;
    target.historyRecycler = null;
    target.noDataLayout = null;
    target.listLayout = null;
    target.okBtn = null;
    target.rightBtn = null;
  }
}
