/*
 * Binds EngineerIntroduceActivity's back arrow, title text and header bar into its fields, and
 * routes back-arrow taps to onViewClick. unbind reverses both and may run only once.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class EngineerIntroduceActivity_ViewBinding implements Unbinder {
  private EngineerIntroduceActivity target;

  private View leftImgView;

  @UiThread
  public EngineerIntroduceActivity_ViewBinding(EngineerIntroduceActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerIntroduceActivity_ViewBinding(final EngineerIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the back-arrow id is missing; only this view gets a click listener.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'onViewClick'");
    target.leftImg = Utils.castView(view, R.id.img_head_left, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    // No cast is needed because titleView is declared as a plain View.
    target.titleView = Utils.findRequiredView(source, R.id.lin_head_bar, "field 'titleView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerIntroduceActivity target = this.target;
    // Guards against a repeated unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.tvTitle = null;
    target.titleView = null;

    // Removing the listener releases the anonymous class's captured activity reference.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
