/*
 * Binder for GoodsHolder: the constructor assigns four views from the cell by id, unbind nulls
 * them and clears target, and a second unbind throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class GoodsHolder_ViewBinding implements Unbinder {
  private GoodsHolder target;

  @UiThread
  public GoodsHolder_ViewBinding(GoodsHolder target, View source) {
    this.target = target;

    // The lookup order differs from the field order in GoodsHolder, which does not matter; each
    // lookup throws if its id is missing or the view has the wrong class.
    target.img = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'txtPrice'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtPrice = null;
    target.layout = null;
  }
}
