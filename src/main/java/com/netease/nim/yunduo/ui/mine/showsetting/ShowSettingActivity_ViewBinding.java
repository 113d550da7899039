/*
 * ButterKnife binder that assigns ShowSettingActivity's four @BindView fields from a root view and
 * sets them to null again on unbind.
 */
package com.netease.nim.yunduo.ui.mine.showsetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ShowSettingActivity_ViewBinding implements Unbinder {
  private ShowSettingActivity target;

  @UiThread
  public ShowSettingActivity_ViewBinding(ShowSettingActivity target) {
    // Searches the whole window, so it works only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowSettingActivity_ViewBinding(ShowSettingActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is of another type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.settingRecyclerView = Utils.findRequiredViewAsType(source, R.id.setting_list, "field 'settingRecyclerView'", RecyclerView.class);
    target.accountSettingTip = Utils.findRequiredViewAsType(source, R.id.account_setting_tip, "field 'accountSettingTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.settingRecyclerView = null;
    target.accountSettingTip = null;
  }
}
