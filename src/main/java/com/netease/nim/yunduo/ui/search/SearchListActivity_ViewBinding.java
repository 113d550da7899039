/*
 * Binds SearchListActivity's header icon and centre title fields to views under the given root,
 * which defaults to the window's decor view, and clears both on unbind. No click listener is
 * attached here; the back action is set in doBusiness.
 */
package com.netease.nim.yunduo.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    this.target = target;

    target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.imgv_nav_left_icon, "field 'imgHeadLeft'", ImageView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_nav_centre_text, "field 'tvHeadCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
  }
}
