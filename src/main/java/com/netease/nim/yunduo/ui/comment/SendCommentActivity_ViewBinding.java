/*
 * Ties each view field of SendCommentActivity to the view with the matching id, and clears those
 * fields again. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any given root view. unbind drops the target and sets every field to
 * null, and it can succeed only once.
 */
package com.netease.nim.yunduo.ui.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class SendCommentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also marks whether unbind has already run.
   */
  private SendCommentActivity target;

  @UiThread
  public SendCommentActivity_ViewBinding(SendCommentActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCommentActivity_ViewBinding(SendCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field. A layout without one of these ids therefore fails here, not later with a null field.
    target.img_head_left = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    target.comment_order_logo = Utils.findRequiredViewAsType(source, R.id.comment_order_logo, "field 'comment_order_logo'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.title_right_text = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    target.input_hint2 = Utils.findRequiredViewAsType(source, R.id.input_hint2, "field 'input_hint2'", TextView.class);
    target.et_comment_content = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'et_comment_content'", EditText.class);
    target.service_rating = Utils.findRequiredViewAsType(source, R.id.service_rating, "field 'service_rating'", RatingBar.class);
    target.comment_rating = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'comment_rating'", RatingBar.class);
    target.wuliu_rating = Utils.findRequiredViewAsType(source, R.id.wuliu_rating, "field 'wuliu_rating'", RatingBar.class);
    target.service_rating_text = Utils.findRequiredViewAsType(source, R.id.service_rating_text, "field 'service_rating_text'", TextView.class);
    target.comment_rating_text = Utils.findRequiredViewAsType(source, R.id.comment_rating_text, "field 'comment_rating_text'", TextView.class);
    target.wuliu_rating_text = Utils.findRequiredViewAsType(source, R.id.wuliu_rating_text, "field 'wuliu_rating_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCommentActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.img_head_left = null;
    target.comment_order_logo = null;
    target.title_center_text = null;
    target.title_right_text = null;
    target.input_hint2 = null;
    target.et_comment_content = null;
    target.service_rating = null;
    target.comment_rating = null;
    target.wuliu_rating = null;
    target.service_rating_text = null;
    target.comment_rating_text = null;
    target.wuliu_rating_text = null;
  }
}
