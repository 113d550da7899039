/*
 * Connects MessageTextViewHolder to its row layout. The constructor finds sixteen views by id and
 * stores each one in the holder's matching field, and unbind sets them all back to null. Each
 * lookup names its field, so a missing view, or one of the wrong type, fails with a message naming
 * that field. The target reference is cleared on unbind, which makes a second unbind throw.
 */
package com.galsalor.lib_im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalor.lib_im.R;

public class MessageTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it.
   */
  private MessageTextViewHolder target;

  @UiThread
  public MessageTextViewHolder_ViewBinding(MessageTextViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must provide all sixteen views even when a row shows
    // only one kind of body.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.leftHeadImg = Utils.findRequiredViewAsType(source, R.id.left_head_img, "field 'leftHeadImg'", ImageView.class);
    target.formNameText = Utils.findRequiredViewAsType(source, R.id.form_name_text, "field 'formNameText'", TextView.class);
    target.leftMessageBodyText = Utils.findRequiredViewAsType(source, R.id.left_message_body_text, "field 'leftMessageBodyText'", TextView.class);
    target.leftMessageBodyImg = Utils.findRequiredViewAsType(source, R.id.left_message_body_img, "field 'leftMessageBodyImg'", ImageView.class);
    target.leftMessageBodyLl = Utils.findRequiredViewAsType(source, R.id.left_message_body_ll, "field 'leftMessageBodyLl'", LinearLayout.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.rightMessageBodyText = Utils.findRequiredViewAsType(source, R.id.right_message_body_text, "field 'rightMessageBodyText'", TextView.class);
    target.rightMessageBodyImg = Utils.findRequiredViewAsType(source, R.id.right_message_body_img, "field 'rightMessageBodyImg'", ImageView.class);
    target.rightMessageBodyLl = Utils.findRequiredViewAsType(source, R.id.right_message_body_ll, "field 'rightMessageBodyLl'", LinearLayout.class);
    target.rightHeadImg = Utils.findRequiredViewAsType(source, R.id.right_head_img, "field 'rightHeadImg'", ImageView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
    // The product and order containers are required as well, so the layout must include them even
    // though this row only hides them.
    target.leftMessageBodyProduct = Utils.findRequiredViewAsType(source, R.id.left_message_body_product, "field 'leftMessageBodyProduct'", LinearLayout.class);
    target.leftMessageBodyOrder = Utils.findRequiredViewAsType(source, R.id.left_message_body_order, "field 'leftMessageBodyOrder'", LinearLayout.class);
    target.rightMessageBodyProduct = Utils.findRequiredViewAsType(source, R.id.right_message_body_product, "field 'rightMessageBodyProduct'", LinearLayout.class);
    target.rightMessageBodyOrder = Utils.findRequiredViewAsType(source, R.id.right_message_body_order, "field 'rightMessageBodyOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTextViewHolder target = this.target;
    // A repeated unbind throws rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable.
    target.timeText = null;
    target.leftHeadImg = null;
    target.formNameText = null;
    target.leftMessageBodyText = null;
    target.leftMessageBodyImg = null;
    target.leftMessageBodyLl = null;
    target.leftLl = null;
    target.rightMessageBodyText = null;
    target.rightMessageBodyImg = null;
    target.rightMessageBodyLl = null;
    target.rightHeadImg = null;
    target.rightLl = null;
    target.leftMessageBodyProduct = null;
    target.leftMessageBodyOrder = null;
    target.rightMessageBodyProduct = null;
    target.rightMessageBodyOrder = null;
  }
}
