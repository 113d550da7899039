/*
 * Wires MallCategoryActivity's views: the constructor looks up two RecyclerViews into the
 * activity's fields and routes clicks on four views to target.onClickView, and unbind undoes all
 * of it. Each clickable view is held in its own field so unbind can remove its listener. Every
 * lookup is required, so the binding has to be created after the activity's layout is in place.
 */
package com.netease.nim.yunduo.ui.health_shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class MallCategoryActivity_ViewBinding implements Unbinder {
  private MallCategoryActivity target;

  private View view2131296645;

  private View view2131296840;

  private View view2131296944;

  private View view2131297027;

  @UiThread
  public MallCategoryActivity_ViewBinding(MallCategoryActivity target) {
    // The activity's window decor view is the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCategoryActivity_ViewBinding(final MallCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView; the
    // quoted text names the field in that error.
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mall_category, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mall_item, "field 'rightRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'onClickView'");
    view2131296645 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClickView once; all four views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClickView'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onClickView'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClickView'");
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCategoryActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;

    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
  }
}
