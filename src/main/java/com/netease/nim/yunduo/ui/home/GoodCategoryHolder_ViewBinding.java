/*
 * Binder that assigns GoodCategoryHolder's six view fields from the row view in its constructor
 * and nulls them in unbind. The target reference marks whether the binding is still live, and
 * clearing it lets unbind reject a repeated call.
 */
package com.netease.nim.yunduo.ui.home;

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

public class GoodCategoryHolder_ViewBinding implements Unbinder {
  private GoodCategoryHolder target;

  @UiThread
  public GoodCategoryHolder_ViewBinding(GoodCategoryHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when its id is missing
    // from source or the view's class differs from the field's type.
    target.rl_idt_container = Utils.findRequiredViewAsType(source, R.id.rl_idt_container, "field 'rl_idt_container'", RelativeLayout.class);
    target.rl_idt_pic = Utils.findRequiredViewAsType(source, R.id.rl_idt_pic, "field 'rl_idt_pic'", ImageView.class);
    target.tv_idt_desc = Utils.findRequiredViewAsType(source, R.id.tv_idt_desc, "field 'tv_idt_desc'", TextView.class);
    target.tv_idt_text1 = Utils.findRequiredViewAsType(source, R.id.tv_idt_text1, "field 'tv_idt_text1'", TextView.class);
    target.tv_idt_text2 = Utils.findRequiredViewAsType(source, R.id.tv_idt_text2, "field 'tv_idt_text2'", TextView.class);
    target.ll_idt_text_container = Utils.findRequiredViewAsType(source, R.id.ll_idt_text_container, "field 'll_idt_text_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCategoryHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_idt_container = null;
    target.rl_idt_pic = null;
    target.tv_idt_desc = null;
    target.tv_idt_text1 = null;
    target.tv_idt_text2 = null;
    target.ll_idt_text_container = null;
  }
}
