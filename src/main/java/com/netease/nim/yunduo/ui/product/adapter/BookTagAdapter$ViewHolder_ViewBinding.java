/*
 * Connects a BookTagAdapter.ViewHolder to its four child views and releases them again. The
 * constructor looks up each view by ID in the row's view and stores it in the matching holder
 * field. unbind drops the holder reference first and then nulls every field, so the holder no
 * longer keeps those views.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class BookTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookTagAdapter.ViewHolder target;

  @UiThread
  public BookTagAdapter$ViewHolder_ViewBinding(BookTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, and the quoted field
    // name is used in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.llBookTagItem = Utils.findRequiredViewAsType(source, R.id.ll_book_tag_item, "field 'llBookTagItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.ivTag = null;
    target.llBookTagItem = null;
  }
}
