/*
 * Binds the article row holder's cover, title and date views by id in the constructor and clears
 * them in unbind. The constructor must run before unbind, and unbind works only once: a second
 * call finds the target already null and throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.mine.history.adapter;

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

    // Each lookup throws when the id is missing from the row layout or the view is not of the
    // requested class, so a layout change fails at holder creation rather than at first use.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionArticlesAdapter.CollectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind is refused rather than
    // silently run again.
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvDate = null;
  }
}
