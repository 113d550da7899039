/*
 * Binds a SearchProdTitleViewHolder to its row layout: the constructor finds one text view, one
 * image view and one linear layout in the given root view and stores them in the holder's fields.
 * Calling unbind later nulls those fields, so the holder no longer keeps the views.
 */
package com.netease.nim.yunduo.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class SearchProdTitleViewHolder_ViewBinding implements Unbinder {
  private SearchProdTitleViewHolder target;

  @UiThread
  public SearchProdTitleViewHolder_ViewBinding(SearchProdTitleViewHolder target, View source) {
    this.target = target;

    target.tv_iltri_text = Utils.findRequiredViewAsType(source, R.id.tv_iltri_text, "field 'tv_iltri_text'", TextView.class);
    target.imgv_iltri_icon = Utils.findRequiredViewAsType(source, R.id.imgv_iltri_icon, "field 'imgv_iltri_icon'", ImageView.class);
    target.ll_iltri_container = Utils.findRequiredViewAsType(source, R.id.ll_iltri_container, "field 'll_iltri_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProdTitleViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_iltri_text = null;
    target.imgv_iltri_icon = null;
    target.ll_iltri_container = null;
  }
}
