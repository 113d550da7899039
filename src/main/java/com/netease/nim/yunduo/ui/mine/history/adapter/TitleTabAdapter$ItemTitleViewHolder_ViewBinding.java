/*
 * Binds the tab-title holder's text view and underline view by id in the constructor and clears
 * them in unbind. unbind works only once: a second call finds the target null and throws
 * IllegalStateException.
 */
package com.netease.nim.yunduo.ui.mine.history.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class TitleTabAdapter$ItemTitleViewHolder_ViewBinding implements Unbinder {
  private TitleTabAdapter.ItemTitleViewHolder target;

  @UiThread
  public TitleTabAdapter$ItemTitleViewHolder_ViewBinding(
      TitleTabAdapter.ItemTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The underline is bound as a plain View, since the adapter only toggles its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleTabAdapter.ItemTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.line = null;
  }
}
