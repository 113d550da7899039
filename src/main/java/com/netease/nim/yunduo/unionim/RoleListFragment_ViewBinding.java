package com.netease.nim.yunduo.unionim;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class RoleListFragment_ViewBinding implements Unbinder {
  private RoleListFragment target;

  /**
   * Finds the fragment's list view inside the inflated source view.
   */
  @UiThread
  public RoleListFragment_ViewBinding(RoleListFragment target, View source) {
    this.target = target;

    target.userRoleRlv = Utils.findRequiredViewAsType(source, R.id.user_role_rlv, "field 'userRoleRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleListFragment target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRoleRlv = null;
  }
}
