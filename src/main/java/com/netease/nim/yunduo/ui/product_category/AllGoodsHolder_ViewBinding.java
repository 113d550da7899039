/*
 * Connects the two view fields of an AllGoodsHolder to views found by id under a source view, and
 * clears them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and the string passed with it names the field in the error.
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

public class AllGoodsHolder_ViewBinding implements Unbinder {
  private AllGoodsHolder target;

  @UiThread
  public AllGoodsHolder_ViewBinding(AllGoodsHolder target, View source) {
    this.target = target;

    target.tv_bottom_text = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tv_bottom_text'", TextView.class);
    target.imgv_top_pic = Utils.findRequiredViewAsType(source, R.id.imgv_top_pic, "field 'imgv_top_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGoodsHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bottom_text = null;
    target.imgv_top_pic = null;
  }
}
