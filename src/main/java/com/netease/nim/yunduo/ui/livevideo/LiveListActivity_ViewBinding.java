/*
 * Binds the live-list activity's title text and left navigation icon, and routes clicks on the
 * icon to the activity's no-argument onClick. The constructor looks up both views under one root
 * and fails if either is missing or of the wrong class. unbind may run once; it clears both fields
 * and removes the listener.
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

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  private View imgvNavLeftIconView;

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    target.tvNavCentreText = Utils.findRequiredViewAsType(source, R.id.tv_nav_centre_text, "field 'tvNavCentreText'", TextView.class);
    // The lookup and the cast are separate so the same view can be stored, cast into the field and
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.imgv_nav_left_icon, "field 'imgvNavLeftIcon' and method 'onClick'");
    target.imgvNavLeftIcon = Utils.castView(view, R.id.imgv_nav_left_icon, "field 'imgvNavLeftIcon'", ImageView.class);
    imgvNavLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no arguments, so the clicked view p0 is dropped. The debouncing listener
        // ignores repeat clicks until this one has been handled.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavCentreText = null;
    target.imgvNavLeftIcon = null;

    // The private reference is still set at this point, so the listener, and through it the
    // activity, can be detached from the icon.
    imgvNavLeftIconView.setOnClickListener(null);
    imgvNavLeftIconView = null;
  }
}
