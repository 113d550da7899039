/*
 * Looks up each view of the add/edit address screen by resource id and stores it in the matching
 * field of the given AddressAddEditActivity, then clears those fields again in unbind. The
 * one-argument constructor searches the activity's whole window, while the two-argument one
 * searches under whatever root view is passed in. Binding must happen after the layout is set so
 * the ids exist, and unbind may run only once per binding.
 */
package com.netease.nim.yunduo.ui.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AddressAddEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AddressAddEditActivity target;

  @UiThread
  public AddressAddEditActivity_ViewBinding(AddressAddEditActivity target) {
    // Uses the decor view as the search root so every view in the activity's content is reachable;
    // the window's content must already be set by this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddEditActivity_ViewBinding(AddressAddEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.img_head_left = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    target.show_copy_tag = Utils.findRequiredViewAsType(source, R.id.show_copy_tag, "field 'show_copy_tag'", ImageView.class);
    target.img_tongxunlu = Utils.findRequiredViewAsType(source, R.id.img_tongxunlu, "field 'img_tongxunlu'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.address_add_name = Utils.findRequiredViewAsType(source, R.id.address_add_name, "field 'address_add_name'", EditText.class);
    target.address_add_phone = Utils.findRequiredViewAsType(source, R.id.address_add_phone, "field 'address_add_phone'", EditText.class);
    target.address_add_area = Utils.findRequiredViewAsType(source, R.id.address_add_area, "field 'address_add_area'", TextView.class);
    target.address_add_content = Utils.findRequiredViewAsType(source, R.id.address_add_content, "field 'address_add_content'", EditText.class);
    target.address_auto_analyze = Utils.findRequiredViewAsType(source, R.id.address_auto_analyze, "field 'address_auto_analyze'", EditText.class);
    target.show_copy_layout = Utils.findRequiredViewAsType(source, R.id.show_copy_layout, "field 'show_copy_layout'", LinearLayout.class);
    target.chkt_is_default = Utils.findRequiredViewAsType(source, R.id.chkt_is_default, "field 'chkt_is_default'", CheckBox.class);
    target.auto_analyze_layout = Utils.findRequiredViewAsType(source, R.id.auto_analyze_layout, "field 'auto_analyze_layout'", ConstraintLayout.class);
    target.label_list = Utils.findRequiredViewAsType(source, R.id.label_list, "field 'label_list'", RecyclerView.class);
    target.add_label = Utils.findRequiredViewAsType(source, R.id.add_label, "field 'add_label'", TextView.class);
    target.add_label_layout = Utils.findRequiredViewAsType(source, R.id.add_label_layout, "field 'add_label_layout'", ConstraintLayout.class);
    target.label_content = Utils.findRequiredViewAsType(source, R.id.label_content, "field 'label_content'", EditText.class);
    target.label_ensure = Utils.findRequiredViewAsType(source, R.id.label_ensure, "field 'label_ensure'", TextView.class);
    target.loc_name = Utils.findRequiredViewAsType(source, R.id.loc_name, "field 'loc_name'", LinearLayout.class);
    target.btn_save_address = Utils.findRequiredViewAsType(source, R.id.btn_save_address, "field 'btn_save_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAddEditActivity target = this.target;
    // Fails fast on a second call instead of nulling the fields twice, since this.target is
    // cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind; reading any
    // of them afterwards yields null.
    target.img_head_left = null;
    target.show_copy_tag = null;
    target.img_tongxunlu = null;
    target.title_center_text = null;
    target.address_add_name = null;
    target.address_add_phone = null;
    target.address_add_area = null;
    target.address_add_content = null;
    target.address_auto_analyze = null;
    target.show_copy_layout = null;
    target.chkt_is_default = null;
    target.auto_analyze_layout = null;
    target.label_list = null;
    target.add_label = null;
    target.add_label_layout = null;
    target.label_content = null;
    target.label_ensure = null;
    target.loc_name = null;
    target.btn_save_address = null;
  }
}
