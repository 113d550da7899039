/*
 * Binds the title text and underline view of a tab row onto its view holder, and clears them in
 * unbind. The constructor fails if either id is missing from the source view.
 */
package com.netease.nim.yunduo.mine.adapter;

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
  public TitleTabAdapter$ItemTitleViewHolder_ViewBinding(TitleTabAdapter.ItemTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleTabAdapter.ItemTitleViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.line = null;
  }
}
