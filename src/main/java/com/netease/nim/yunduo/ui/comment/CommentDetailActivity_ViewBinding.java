/*
 * Binds the nine annotated views of CommentDetailActivity to their layout ids and clears them on
 * unbind. The constructor and unbind list the same fields, so the two stay in step.
 */
package com.netease.nim.yunduo.ui.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Looks the views up under the window's decor view, which requires the activity's content view
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is of another type.
    target.img_head_left = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    target.comment_order_logo = Utils.findRequiredViewAsType(source, R.id.comment_order_logo, "field 'comment_order_logo'", ImageView.class);
    target.comment_order_name = Utils.findRequiredViewAsType(source, R.id.comment_order_name, "field 'comment_order_name'", TextView.class);
    target.comment_user_name = Utils.findRequiredViewAsType(source, R.id.comment_user_name, "field 'comment_user_name'", TextView.class);
    target.comment_user_time = Utils.findRequiredViewAsType(source, R.id.comment_user_time, "field 'comment_user_time'", TextView.class);
    target.comment_content = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'comment_content'", TextView.class);
    target.comment_order_rebuy = Utils.findRequiredViewAsType(source, R.id.comment_order_rebuy, "field 'comment_order_rebuy'", ImageView.class);
    target.comment_user_head = Utils.findRequiredViewAsType(source, R.id.comment_user_head, "field 'comment_user_head'", ImageView.class);
    target.comment_star = Utils.findRequiredViewAsType(source, R.id.comment_star, "field 'comment_star'", RatingBar.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // Calling unbind twice throws; the reference is cleared before the views, so a later call sees
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the activity drop its view references once unbound.
    target.img_head_left = null;
    target.comment_order_logo = null;
    target.comment_order_name = null;
    target.comment_user_name = null;
    target.comment_user_time = null;
    target.comment_content = null;
    target.comment_order_rebuy = null;
    target.comment_user_head = null;
    target.comment_star = null;
  }
}
