/*
 * Binds MoveSmoothActivity's pager and refresh layout from a view tree and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails if either id is missing or has another type. unbind works only once: a second call throws
 * IllegalStateException, because target has already been set to null.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoveSmoothActivity_ViewBinding implements Unbinder {
  private MoveSmoothActivity target;

  @UiThread
  public MoveSmoothActivity_ViewBinding(MoveSmoothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveSmoothActivity_ViewBinding(MoveSmoothActivity target, View source) {
    this.target = target;

    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveSmoothActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.refreshLayout = null;
  }
}
