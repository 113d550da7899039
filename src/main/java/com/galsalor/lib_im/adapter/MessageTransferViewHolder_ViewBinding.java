/*
 * Finds the four views MessageTransferViewHolder uses in the row view and assigns them to its
 * fields, then sets them back to null on unbind. A missing view, or one of the wrong type, makes
 * construction fail with the field name in the message. Calling unbind twice throws
 * IllegalStateException.
 */
package com.galsalor.lib_im.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalor.lib_im.R;

public class MessageTransferViewHolder_ViewBinding implements Unbinder {
  private MessageTransferViewHolder target;

  @UiThread
  public MessageTransferViewHolder_ViewBinding(MessageTransferViewHolder target, View source) {
    this.target = target;

    // click_open_text is required as a TextView, so the layout must contain it even though this
    // holder never reads the field.
    target.clickOpenText = Utils.findRequiredViewAsType(source, R.id.click_open_text, "field 'clickOpenText'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.showLineText = Utils.findRequiredViewAsType(source, R.id.show_line_text, "field 'showLineText'", TextView.class);
    target.transferDataText = Utils.findRequiredViewAsType(source, R.id.transfer_data_text, "field 'transferDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTransferViewHolder target = this.target;
    // target is null after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickOpenText = null;
    target.leftLl = null;
    target.showLineText = null;
    target.transferDataText = null;
  }
}
