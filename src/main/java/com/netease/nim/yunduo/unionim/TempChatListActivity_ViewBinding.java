/*
 * Looks up the back button and the title of TempChatListActivity under a root view, assigns them
 * to its fields, and clears them again on unbind; either lookup throws if its id is missing or has
 * another view type.
 */
package com.netease.nim.yunduo.unionim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class TempChatListActivity_ViewBinding implements Unbinder {
  private TempChatListActivity target;

  @UiThread
  public TempChatListActivity_ViewBinding(TempChatListActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempChatListActivity_ViewBinding(TempChatListActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempChatListActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
  }
}
