package com.galsalor.lib_im.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalor.lib_im.R;
import com.galsalor.lib_im.widget.BadgeView;

public class RoleTabAdapter$ItemTitleViewHolder_ViewBinding implements Unbinder {
  private RoleTabAdapter.ItemTitleViewHolder target;

  @UiThread
  public RoleTabAdapter$ItemTitleViewHolder_ViewBinding(RoleTabAdapter.ItemTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.redFlag = Utils.findRequiredViewAsType(source, R.id.red_flag, "field 'redFlag'", BadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleTabAdapter.ItemTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.line = null;
    target.redFlag = null;
  }
}
