/*
 * Looks up the five views of an AllGoodsLinearHolder by id under the source view and assigns them
 * to its fields. unbind nulls all five and drops the target, so the holder no longer holds those
 * views. findRequiredViewAsType throws when an id is missing or the view has another type, naming
 * the field in its message.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AllGoodsLinearHolder_ViewBinding implements Unbinder {
  private AllGoodsLinearHolder target;

  @UiThread
  public AllGoodsLinearHolder_ViewBinding(AllGoodsLinearHolder target, View source) {
    this.target = target;

    target.tv_store_search_title = Utils.findRequiredViewAsType(source, R.id.tv_store_search_title, "field 'tv_store_search_title'", TextView.class);
    target.iv_store_search = Utils.findRequiredViewAsType(source, R.id.iv_store_search, "field 'iv_store_search'", ImageView.class);
    target.tv_store_search_name = Utils.findRequiredViewAsType(source, R.id.tv_store_search_name, "field 'tv_store_search_name'", TextView.class);
    target.tv_store_search_attr = Utils.findRequiredViewAsType(source, R.id.tv_store_search_attr, "field 'tv_store_search_attr'", TextView.class);
    target.tv_store_search_price = Utils.findRequiredViewAsType(source, R.id.tv_store_search_price, "field 'tv_store_search_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGoodsLinearHolder target = this.target;
    // The target is copied to a local and the field nulled before the holder's fields are cleared,
    // so a second unbind throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_search_title = null;
    target.iv_store_search = null;
    target.tv_store_search_name = null;
    target.tv_store_search_attr = null;
    target.tv_store_search_price = null;
  }
}
