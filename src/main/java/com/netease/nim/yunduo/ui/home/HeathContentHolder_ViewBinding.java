/*
 * Connects HeathContentHolder's annotated fields to the views in its row. The constructor looks
 * each view up by id and casts it, and unbind clears the fields again, so one binding object
 * serves one holder until unbind.
 */
package com.netease.nim.yunduo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class HeathContentHolder_ViewBinding implements Unbinder {
  private HeathContentHolder target;

  @UiThread
  public HeathContentHolder_ViewBinding(HeathContentHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here with the field
    // named in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.item_message_name, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.item_message_content, "field 'txtContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.item_message_time, "field 'txtTime'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_message_pic, "field 'img'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_message_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeathContentHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.txtTime = null;
    target.img = null;
    target.layout = null;
  }
}
