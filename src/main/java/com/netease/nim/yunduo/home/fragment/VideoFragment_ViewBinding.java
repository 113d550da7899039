/*
 * Binds VideoFragment's six view fields from the inflated layout when constructed, and clears them
 * on unbind. Each lookup uses findRequiredViewAsType, which throws an exception naming the field
 * when the id is missing from the layout or the view has another type.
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

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings were already cleared.
   */
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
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
    VideoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the fragment is no longer referenced from here after
    // unbinding.
    this.target = null;

    target.tab_more = null;
    target.tab_img = null;
    target.tab_time_text = null;
    target.tab_comment_text = null;
    target.tab_title = null;
    target.homeTabParent = null;
  }
}
