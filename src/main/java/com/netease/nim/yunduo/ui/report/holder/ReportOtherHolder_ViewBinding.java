/*
 * Binds the ten views of a ReportOtherHolder row to its fields by id, and clears them again later.
 * The constructor looks up each view inside the source view and stores it on the target holder.
 * unbind then detaches the holder and nulls every one of those fields. A second unbind call fails,
 * so each binding object can be cleared only once.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportOtherHolder_ViewBinding implements Unbinder {
  private ReportOtherHolder target;

  @UiThread
  public ReportOtherHolder_ViewBinding(ReportOtherHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is absent from the layout or
    // the view is not of the given class. A layout change therefore shows up here rather than as a
    // later null field.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.pic_other_head, "field 'imgHead'", ImageView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.pic_other_sex, "field 'imgSex'", ImageView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.text_other_age, "field 'txtAge'", TextView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.text_other_nickname, "field 'txtNickName'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.text_other_position, "field 'txtArea'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.text_other_state, "field 'txtState'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.text_other_name, "field 'txtName'", TextView.class);
    target.txtRefuse = Utils.findRequiredViewAsType(source, R.id.other_binds_refuse, "field 'txtRefuse'", TextView.class);
    target.txtAgree = Utils.findRequiredViewAsType(source, R.id.other_binds_agree, "field 'txtAgree'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportOtherHolder target = this.target;
    // A null target means unbind already ran. It throws instead of silently nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.imgSex = null;
    target.txtAge = null;
    target.txtNickName = null;
    target.txtArea = null;
    target.txtState = null;
    target.txtName = null;
    target.txtRefuse = null;
    target.txtAgree = null;
    target.layout = null;
  }
}
