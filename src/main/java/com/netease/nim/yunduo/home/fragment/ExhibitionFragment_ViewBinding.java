/*
 * Binds ExhibitionFragment's six annotated view fields to views found under an inflated root view,
 * and nulls them again on unbind. The constructor needs the inflated layout, and unbind may run
 * only once.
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

public class ExhibitionFragment_ViewBinding implements Unbinder {
  private ExhibitionFragment target;

  /**
   * Each lookup throws, naming the field, if the id is absent or the view has another type, so the
   * layout must contain all six ids with matching view types.
   */
  @UiThread
  public ExhibitionFragment_ViewBinding(ExhibitionFragment target, View source) {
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
    ExhibitionFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // again.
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
