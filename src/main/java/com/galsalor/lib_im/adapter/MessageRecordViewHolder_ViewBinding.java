/*
 * Looks up, by id in the row view, each view MessageRecordViewHolder needs and assigns it to the
 * holder's matching field. unbind sets those fields back to null. A view that is missing from the
 * layout or has the wrong type makes the constructor fail, and the error names the field.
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

public class MessageRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null so that a second unbind can be detected.
   */
  private MessageRecordViewHolder target;

  @UiThread
  public MessageRecordViewHolder_ViewBinding(MessageRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup passes its field name so a failure points at the field that could not be filled.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.leftHeadImg = Utils.findRequiredViewAsType(source, R.id.left_head_img, "field 'leftHeadImg'", ImageView.class);
    target.formNameText = Utils.findRequiredViewAsType(source, R.id.form_name_text, "field 'formNameText'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.leftMessageBodyRecord = Utils.findRequiredViewAsType(source, R.id.left_message_body_record, "field 'leftMessageBodyRecord'", LinearLayout.class);
    target.rightHeadImg = Utils.findRequiredViewAsType(source, R.id.right_head_img, "field 'rightHeadImg'", ImageView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
    target.rightMessageBodyRecord = Utils.findRequiredViewAsType(source, R.id.right_message_body_record, "field 'rightMessageBodyRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRecordViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.timeText = null;
    target.leftHeadImg = null;
    target.formNameText = null;
    target.leftLl = null;
    target.leftMessageBodyRecord = null;
    target.rightHeadImg = null;
    target.rightLl = null;
    target.rightMessageBodyRecord = null;
  }
}
