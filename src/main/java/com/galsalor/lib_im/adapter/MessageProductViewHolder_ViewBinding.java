/*
 * Connects every view field of MessageProductViewHolder to the row's view with the same id, and
 * nulls them again on unbind. A missing id or a view of the wrong class makes
 * Utils.findRequiredViewAsType throw, with the field's name in the message. A second unbind throws
 * IllegalStateException, because the first one has already cleared target.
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

public class MessageProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to tell whether the bindings are still
   * live.
   */
  private MessageProductViewHolder target;

  /**
   * Must run on the UI thread. Lookups use R ids, which refer to the same resources as the R2 ids
   * in the holder's annotations; ButterKnife needs R2 in library modules because R values there
   * are not compile-time constants.
   */
  @UiThread
  public MessageProductViewHolder_ViewBinding(MessageProductViewHolder target, View source) {
    this.target = target;

    // All sixteen annotated fields are assigned here, the order containers included, although this
    // holder only ever hides them.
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
    target.leftMessageBodyProduct = Utils.findRequiredViewAsType(source, R.id.left_message_body_product, "field 'leftMessageBodyProduct'", LinearLayout.class);
    target.leftMessageBodyOrder = Utils.findRequiredViewAsType(source, R.id.left_message_body_order, "field 'leftMessageBodyOrder'", LinearLayout.class);
    target.rightMessageBodyProduct = Utils.findRequiredViewAsType(source, R.id.right_message_body_product, "field 'rightMessageBodyProduct'", LinearLayout.class);
    target.rightMessageBodyOrder = Utils.findRequiredViewAsType(source, R.id.right_message_body_order, "field 'rightMessageBodyOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is saved to a local so this binding can mark itself released before the
    // individual view fields are cleared.
    MessageProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references stops the holder from keeping the row's views alive after unbind.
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
