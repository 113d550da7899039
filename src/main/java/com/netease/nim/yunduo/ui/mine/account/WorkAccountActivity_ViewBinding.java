package com.netease.nim.yunduo.ui.mine.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

/**
 * Finds the three views by id and assigns them to the activity's fields; unbind clears them again.
 */
public class WorkAccountActivity_ViewBinding implements Unbinder {
  private WorkAccountActivity target;

  @UiThread
  public WorkAccountActivity_ViewBinding(WorkAccountActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAccountActivity_ViewBinding(WorkAccountActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'backBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'titleView'", TextView.class);
    target.workAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_account_view, "field 'workAccountRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAccountActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleView = null;
    target.workAccountRecyclerView = null;
  }
}
