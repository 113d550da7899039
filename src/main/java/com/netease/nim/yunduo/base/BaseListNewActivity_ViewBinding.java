/*
 * Connects BaseListNewActivity's five header fields to views found under a root view and sends
 * clicks on three of them to onViewClicked. unbind clears the fields and removes the listeners.
 * The one-argument constructor uses the window's decor view as the root, so it works only after
 * the activity's content is set.
 */
package com.netease.nim.yunduo.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class BaseListNewActivity_ViewBinding implements Unbinder {
  private BaseListNewActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View imgHeadLeftView;

  private View tvHeadRightView;

  private View imgHeadRightView;

  @UiThread
  public BaseListNewActivity_ViewBinding(BaseListNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListNewActivity_ViewBinding(final BaseListNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // A debouncing listener, so a fast repeated tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only looked up and cast; they get no click listener.
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_right, "field 'imgHeadRight' and method 'onViewClicked'");
    target.imgHeadRight = Utils.castView(view, R.id.img_head_right, "field 'imgHeadRight'", ImageView.class);
    imgHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListNewActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
    target.imgHeadRight = null;

    // Removing the listeners stops a later tap from reaching the released target.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    imgHeadRightView.setOnClickListener(null);
    imgHeadRightView = null;
  }
}
