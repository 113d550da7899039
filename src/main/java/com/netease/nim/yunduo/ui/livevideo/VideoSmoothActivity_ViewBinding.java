/*
 * Binds the activity's three annotated view fields by looking up their ids in a source view, and
 * sets them back to null on unbind.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoSmoothActivity_ViewBinding implements Unbinder {
  private VideoSmoothActivity target;

  @UiThread
  public VideoSmoothActivity_ViewBinding(VideoSmoothActivity target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSmoothActivity_ViewBinding(VideoSmoothActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view has the wrong type; the field name
    // string is used in that error message.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSmoothActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.refreshLayout = null;
    target.btnBack = null;
  }
}
