/*
 * Connects the holder's annotated fields to views in the item layout and clears them again. The
 * constructor looks up each required id in the source view and casts it to the field's type.
 * unbind nulls the same fields and may run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CartRecommendProductHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings have already been cleared.
   */
  private CartRecommendProductHolder target;

  @UiThread
  public CartRecommendProductHolder_ViewBinding(CartRecommendProductHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the quoted field when the id is missing from
    // the layout or has another view type. Views that the holder looks up itself, such as
    // product_tag, are not bound here.
    target.rl_idt_pic = Utils.findRequiredViewAsType(source, R.id.rl_idt_pic, "field 'rl_idt_pic'", ImageView.class);
    target.rl_idt_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_idt_pic2, "field 'rl_idt_pic2'", ImageView.class);
    target.tv_idt_desc = Utils.findRequiredViewAsType(source, R.id.tv_idt_desc, "field 'tv_idt_desc'", TextView.class);
    target.tv_idt_text1 = Utils.findRequiredViewAsType(source, R.id.tv_idt_text1, "field 'tv_idt_text1'", TextView.class);
    target.rl_idt_container = Utils.findRequiredViewAsType(source, R.id.rl_idt_container, "field 'rl_idt_container'", RelativeLayout.class);
    target.ll_idt_text_container = Utils.findRequiredViewAsType(source, R.id.ll_idt_text_container, "field 'll_idt_text_container'", LinearLayout.class);
    target.imgv_idt_little_icon = Utils.findRequiredViewAsType(source, R.id.imgv_idt_little_icon, "field 'imgv_idt_little_icon'", ImageView.class);
    target.tv_idt_text2 = Utils.findRequiredViewAsType(source, R.id.tv_idt_text2, "field 'tv_idt_text2'", TextView.class);
    target.tv_rank_top_left_pic = Utils.findRequiredViewAsType(source, R.id.tv_rank_top_left_pic, "field 'tv_rank_top_left_pic'", TextView.class);
    target.tv_idt_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_idt_desc2, "field 'tv_idt_desc2'", TextView.class);
    target.tv_idt_text3 = Utils.findRequiredViewAsType(source, R.id.tv_idt_text3, "field 'tv_idt_text3'", TextView.class);
    target.tv_idt_text4 = Utils.findRequiredViewAsType(source, R.id.tv_idt_text4, "field 'tv_idt_text4'", TextView.class);
    target.ll_idt_text3_container = Utils.findRequiredViewAsType(source, R.id.ll_idt_text3_container, "field 'll_idt_text3_container'", LinearLayout.class);
    target.tv_idt_text3_1 = Utils.findRequiredViewAsType(source, R.id.tv_idt_text3_1, "field 'tv_idt_text3_1'", TextView.class);
    target.promote_container = Utils.findRequiredViewAsType(source, R.id.promote_container, "field 'promote_container'", LinearLayout.class);
    target.tv_promote_type = Utils.findRequiredViewAsType(source, R.id.tv_promote_type, "field 'tv_promote_type'", TextView.class);
    target.tv_promote_title = Utils.findRequiredViewAsType(source, R.id.tv_promote_title, "field 'tv_promote_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before the views are nulled, so any later call
    // hits the check and throws.
    CartRecommendProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the seventeen bound view fields is set to null, so after unbinding the holder keeps
    // no reference to the layout's views.
    target.rl_idt_pic = null;
    target.rl_idt_pic2 = null;
    target.tv_idt_desc = null;
    target.tv_idt_text1 = null;
    target.rl_idt_container = null;
    target.ll_idt_text_container = null;
    target.imgv_idt_little_icon = null;
    target.tv_idt_text2 = null;
    target.tv_rank_top_left_pic = null;
    target.tv_idt_desc2 = null;
    target.tv_idt_text3 = null;
    target.tv_idt_text4 = null;
    target.ll_idt_text3_container = null;
    target.tv_idt_text3_1 = null;
    target.promote_container = null;
    target.tv_promote_type = null;
    target.tv_promote_title = null;
  }
}
