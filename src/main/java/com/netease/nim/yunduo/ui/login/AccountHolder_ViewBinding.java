/*
 * Connects AccountHolder's three view fields to the views found by id inside a row, and clears
 * them again on unbind. Each lookup is required, so a layout missing one of the ids fails at
 * construction instead of leaving a null field.
 */
package com.netease.nim.yunduo.ui.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AccountHolder_ViewBinding implements Unbinder {
  private AccountHolder target;

  @UiThread
  public AccountHolder_ViewBinding(AccountHolder target, View source) {
    this.target = target;

    target.txtAccount = Utils.findRequiredViewAsType(source, R.id.title_account_history, "field 'txtAccount'", TextView.class);
    target.txtDel = Utils.findRequiredViewAsType(source, R.id.account_history_del, "field 'txtDel'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_account_history, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountHolder target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccount = null;
    target.txtDel = null;
    target.layout = null;
  }
}
