/*
 * Wires the activity's views and clicks: the constructor finds each required view under the source
 * view (the window's decor view when only the activity is given), stores it in the activity's
 * fields, and sends clicks on four views to onViewClicked through DebouncingOnClickListener. It
 * also keeps its own references to those four views. unbind undoes all of this once, and a second
 * call throws.
 */
package com.netease.nim.yunduo.healthMallCategory;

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
import com.netease.nim.yunduo.adapter.VerticalViewPager;

public class HealthMallCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null also marks the bindings as cleared.
   */
  private HealthMallCategoryActivity target;

  /**
   * The four clicked views are kept here so unbind can remove their listeners, including the back
   * and cart views, which have no field in the activity.
   */
  private View view2131297694;

  private View view2131297665;

  private View view2131297136;

  private View view2131297711;

  @UiThread
  public HealthMallCategoryActivity_ViewBinding(HealthMallCategoryActivity target) {
    // Using the decor view as the root lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMallCategoryActivity_ViewBinding(final HealthMallCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewPager, "field 'verticalViewPager'", VerticalViewPager.class);
    // iv_message is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view2131297694 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked is not run twice for
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'editTextsearch' and method 'onViewClicked'");
    target.editTextsearch = Utils.castView(view, R.id.et_search, "field 'editTextsearch'", TextView.class);
    view2131297665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and cart are bound only for clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'onViewClicked'");
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    view2131297136 = view;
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
    HealthMallCategoryActivity target = this.target;
    // Guards against a second unbind, since every reference below is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecyclerView = null;
    target.verticalViewPager = null;
    target.ivMessage = null;
    target.editTextsearch = null;

    // Listeners are removed so the views no longer hold the activity through their click handlers.
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131297665.setOnClickListener(null);
    view2131297665 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
  }
}
