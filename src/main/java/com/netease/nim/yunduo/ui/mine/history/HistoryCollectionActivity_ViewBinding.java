/*
 * Binds HistoryCollectionActivity's six views and its back-button handler. btn_back is handled
 * differently from the other views. It is found first as a plain View, then cast into btnBack and
 * kept in btnBackView. It is given a DebouncingOnClickListener that calls target.onClick, so taps
 * arriving in quick succession lead to a single call. unbind clears the fields, detaches that
 * listener and throws if called a second time.
 */
package com.netease.nim.yunduo.ui.mine.history;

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

public class HistoryCollectionActivity_ViewBinding implements Unbinder {
  private HistoryCollectionActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View btnBackView;

  @UiThread
  public HistoryCollectionActivity_ViewBinding(HistoryCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryCollectionActivity_ViewBinding(final HistoryCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // line is used only as a plain View, so it needs no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'rvTypeList'", RecyclerView.class);
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.line = null;
    target.rvTypeList = null;
    target.vpList = null;

    // Removing the listener drops the view's reference to the anonymous class that holds target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
