/*
 * Binds VideoListActivity's centre title text view and left navigation icon from a view tree, and
 * sends icon clicks to the activity's onClick through ButterKnife's debouncing listener, which
 * drops rapid repeat clicks. The one-argument constructor uses the window's decor view as the
 * root, so it needs the content view to be set already. unbind clears the fields and the listener,
 * and it may run only once.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the click listener after it has
   * nulled target.imgvNavLeftIcon.
   */
  private View imgvNavLeftIconView;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavCentreText = Utils.findRequiredViewAsType(source, R.id.tv_nav_centre_text, "field 'tvNavCentreText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgv_nav_left_icon, "field 'imgvNavLeftIcon' and method 'onClick'");
    target.imgvNavLeftIcon = Utils.castView(view, R.id.imgv_nav_left_icon, "field 'imgvNavLeftIcon'", ImageView.class);
    imgvNavLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // A second unbind finds target already null and throws here, so repeated teardown fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavCentreText = null;
    target.imgvNavLeftIcon = null;

    imgvNavLeftIconView.setOnClickListener(null);
    imgvNavLeftIconView = null;
  }
}
