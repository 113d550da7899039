/*
 * Fills HeadLineFragment's six bound view fields from an inflated root and empties them on unbind.
 * The fields are package-private, so this class in the same package can assign them directly.
 */
package com.netease.nim.yunduo.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class HeadLineFragment_ViewBinding implements Unbinder {
  private HeadLineFragment target;

  /**
   * Every id must exist with the expected type, including home_tab_parent as a ConstraintLayout.
   * Otherwise the lookup throws and names the field.
   */
  @UiThread
  public HeadLineFragment_ViewBinding(HeadLineFragment target, View source) {
    this.target = target;

    target.tab_more = Utils.findRequiredViewAsType(source, R.id.tab_more, "field 'tab_more'", TextView.class);
    target.tab_img = Utils.findRequiredViewAsType(source, R.id.tab_img, "field 'tab_img'", ImageView.class);
    target.tab_time_text = Utils.findRequiredViewAsType(source, R.id.tab_time_text, "field 'tab_time_text'", TextView.class);
    target.tab_comment_text = Utils.findRequiredViewAsType(source, R.id.tab_comment_text, "field 'tab_comment_text'", TextView.class);
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TextView.class);
    target.homeTabParent = Utils.findRequiredViewAsType(source, R.id.home_tab_parent, "field 'homeTabParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineFragment target = this.target;
    // Clearing target first makes unbind one-shot, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_more = null;
    target.tab_img = null;
    target.tab_time_text = null;
    target.tab_comment_text = null;
    target.tab_title = null;
    target.homeTabParent = null;
  }
}
