/*
 * Binds the show_button_rl RecyclerView from the row view into MessageShowTransferViewHolder and
 * clears it again on unbind; calling unbind a second time throws IllegalStateException.
 */
package com.galsalor.lib_im.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalor.lib_im.R;

public class MessageShowTransferViewHolder_ViewBinding implements Unbinder {
  private MessageShowTransferViewHolder target;

  @UiThread
  public MessageShowTransferViewHolder_ViewBinding(MessageShowTransferViewHolder target,
      View source) {
    this.target = target;

    // Fails, naming the field, if the layout lacks show_button_rl or if it is not a RecyclerView.
    target.showButtonRl = Utils.findRequiredViewAsType(source, R.id.show_button_rl, "field 'showButtonRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageShowTransferViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showButtonRl = null;
  }
}
