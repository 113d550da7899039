/*
 * Connects the store detail activity to its layout. It looks up each required view by id, stores
 * it in the activity's fields, and routes clicks from six views to the activity's onViewClick. The
 * click targets are also kept here, so unbind can detach their listeners and drop every reference,
 * leaving the activity's view fields null.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private StoreDetailActivity target;

  /**
   * These click views are kept only so unbind can detach their listeners; apart from ivRight, none
   * of them is a field of the activity.
   */
  private View ivRightView;

  private View ivLeftView;

  private View ivCategoryView;

  private View ivCollectView;

  private View ivMoreView;

  private View viewLocation;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_nearby_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_nearby_logo, "field 'ivStoreLogo'", ImageView.class);
    target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_store_nearby_count, "field 'tvStoreCount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_store_detail, "field 'tabLayout'", TabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_store, "field 'etSearch'", EditText.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_search_left, "field 'ivLeft'", ImageView.class);
    // ivRight is both a field and a click target, so it is found once as a plain view, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_search_right, "field 'ivRight' and method 'onViewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_search_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // Each listener is a debouncing one, so a rapid burst of taps is collapsed before it reaches
    // onViewClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_nearby_left, "method 'onViewClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_nearby_category, "method 'onViewClick'");
    ivCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_nearby_collect, "method 'onViewClick'");
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_nearby_more, "method 'onViewClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_location, "method 'onViewClick'");
    viewLocation = view;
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
    StoreDetailActivity target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped first; then each click view loses its listener, so the view
    // no longer holds the activity.
    target.tvStoreName = null;
    target.ivStoreLogo = null;
    target.tvStoreCount = null;
    target.tabLayout = null;
    target.etSearch = null;
    target.ivLeft = null;
    target.ivRight = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivCategoryView.setOnClickListener(null);
    ivCategoryView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
