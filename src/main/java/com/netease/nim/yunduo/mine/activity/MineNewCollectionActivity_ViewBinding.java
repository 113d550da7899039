/*
 * Binds MineNewCollectionActivity's annotated view fields to views found in a layout, and wires
 * the back button to its onClick; unbind undoes both. The binding holds the activity until unbind
 * runs, and unbind may run only once.
 */
package com.netease.nim.yunduo.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class MineNewCollectionActivity_ViewBinding implements Unbinder {
  private MineNewCollectionActivity target;

  private View backButtonView;

  @UiThread
  public MineNewCollectionActivity_ViewBinding(MineNewCollectionActivity target) {
    // With only an activity given, lookups search its window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineNewCollectionActivity_ViewBinding(final MineNewCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and names the field and method in the message,
    // so a layout without a back button fails here at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backButtonView = view;
    // The debouncing listener ignores clicks that follow too closely on one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'rvTypeList'", RecyclerView.class);
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineNewCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws instead of nulling the
    // fields again.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.line = null;
    target.rvTypeList = null;
    target.vpList = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
