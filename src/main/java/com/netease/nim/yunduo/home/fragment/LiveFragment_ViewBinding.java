/*
 * Assigns LiveFragment's six bound view fields from an inflated root and nulls them on unbind.
 */
package com.netease.nim.yunduo.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.tab_more = Utils.findRequiredViewAsType(source, R.id.tab_more, "field 'tab_more'", TextView.class);
    target.tab_img = Utils.findRequiredViewAsType(source, R.id.tab_img, "field 'tab_img'", ImageView.class);
    target.tab_time_text = Utils.findRequiredViewAsType(source, R.id.tab_time_text, "field 'tab_time_text'", TextView.class);
    target.tab_comment_text = Utils.findRequiredViewAsType(source, R.id.tab_comment_text, "field 'tab_comment_text'", TextView.class);
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TextView.class);
    // home_tab_parent uses findRequiredView with no type cast, so any view type with this id is
    // accepted. The other five fields must match TextView or ImageView.
    target.home_tab_parent = Utils.findRequiredView(source, R.id.home_tab_parent, "field 'home_tab_parent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_more = null;
    target.tab_img = null;
    target.tab_time_text = null;
    target.tab_comment_text = null;
    target.tab_title = null;
    target.home_tab_parent = null;
  }
}
