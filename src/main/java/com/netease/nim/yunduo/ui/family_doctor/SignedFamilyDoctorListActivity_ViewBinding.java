/*
 * Binds the six views of SignedFamilyDoctorListActivity by id, taking them from the activity's
 * decor view or from a given root, and unbind clears those fields again. Butter Knife's
 * findRequiredViewAsType throws when an id is missing from the layout or the view has another
 * type, so the fields must match the layout.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.netease.nim.yunduo.R;

public class SignedFamilyDoctorListActivity_ViewBinding implements Unbinder {
  private SignedFamilyDoctorListActivity target;

  @UiThread
  public SignedFamilyDoctorListActivity_ViewBinding(SignedFamilyDoctorListActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignedFamilyDoctorListActivity_ViewBinding(SignedFamilyDoctorListActivity target,
      View source) {
    this.target = target;

    target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewFrame = Utils.findRequiredViewAsType(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignedFamilyDoctorListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind fails at the check above.
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvConsignee = null;
    target.tvSigned = null;
    target.recyclerView = null;
    target.recyclerViewFrame = null;
  }
}
