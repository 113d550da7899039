/*
 * Binds the three views of a collection article row onto its view holder's fields, and clears them
 * again. The constructor looks each view up by id in the source view. unbind nulls the same fields
 * so the holder stops referencing the layout, and it may run only once.
 */
package com.netease.nim.yunduo.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CollectionArticlesAdapter$CollectionViewHolder_ViewBinding implements Unbinder {
  private CollectionArticlesAdapter.CollectionViewHolder target;

  @UiThread
  public CollectionArticlesAdapter$CollectionViewHolder_ViewBinding(
      CollectionArticlesAdapter.CollectionViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionArticlesAdapter.CollectionViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvDate = null;
  }
}
