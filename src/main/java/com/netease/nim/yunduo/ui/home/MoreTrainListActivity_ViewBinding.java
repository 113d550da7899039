/*
 * Wires a MoreTrainListActivity to its layout with ButterKnife. The constructor finds the list,
 * title, pull-to-refresh container and back image under a root view and stores them in the
 * activity's fields. It also routes taps on the back image to onViewClick through a debouncing
 * listener. unbind undoes this once, nulling those fields and removing the listener.
 */
package com.netease.nim.yunduo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.netease.nim.yunduo.R;

public class MoreTrainListActivity_ViewBinding implements Unbinder {
  private MoreTrainListActivity target;

  private View ivLeftView;

  @UiThread
  public MoreTrainListActivity_ViewBinding(MoreTrainListActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTrainListActivity_ViewBinding(final MoreTrainListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_more_train, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_more_train, "field 'refreshLayout'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = Utils.castView(view, R.id.img_head_left, "field 'ivLeft'", ImageView.class);
    // Kept here so unbind can still reach the view and remove its listener after the activity's
    // field has been nulled.
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTrainListActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.refreshLayout = null;
    target.ivLeft = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
