/*
 * Binding class in the Butter Knife pattern that fills the holder's view fields from its item view
 * and clears them again. The constructor looks up each id under source and checks its type; unbind
 * releases all sixteen references and may run only once.
 */
package com.netease.nim.yunduo.ui.product;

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

public class ProductRecommendHolder_ViewBinding implements Unbinder {
  private ProductRecommendHolder target;

  /**
   * findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id is
   * missing or the view has another type, so a layout that drops or retypes any of these ids fails
   * here on construction.
   */
  @UiThread
  public ProductRecommendHolder_ViewBinding(ProductRecommendHolder target, View source) {
    // Kept so that unbind clears the fields of this same holder.
    this.target = target;

    target.rl_idt_pic = Utils.findRequiredViewAsType(source, R.id.rl_idt_pic, "field 'rl_idt_pic'", ImageView.class);
    target.rl_idt_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_idt_pic2, "field 'rl_idt_pic2'", ImageView.class);
    target.tv_idt_desc = Utils.findRequiredViewAsType(source, R.id.tv_idt_desc, "field 'tv_idt_desc'", TextView.class);
    target.tv_idt_text1 = Utils.findRequiredViewAsType(source, R.id.tv_idt_text1, "field 'tv_idt_text1'", TextView.class);
    target.rl_idt_container = Utils.findRequiredViewAsType(source, R.id.rl_idt_container, "field 'rl_idt_container'", RelativeLayout.class);
    target.ll_idt_text_container = Utils.findRequiredViewAsType(source, R.id.ll_idt_text_container, "field 'll_idt_text_container'", LinearLayout.class);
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
    ProductRecommendHolder target = this.target;
    // A second call to unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // holder.
    this.target = null;

    // Nulling each field releases the views; the holder must not use them after this.
    target.rl_idt_pic = null;
    target.rl_idt_pic2 = null;
    target.tv_idt_desc = null;
    target.tv_idt_text1 = null;
    target.rl_idt_container = null;
    target.ll_idt_text_container = null;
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
