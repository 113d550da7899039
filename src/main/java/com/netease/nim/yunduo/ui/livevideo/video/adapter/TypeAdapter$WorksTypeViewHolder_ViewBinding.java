/*
 * Binds the title-tab holder's text view and its line view by resource id, and clears them again.
 * Calling unbind() a second time throws.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class TypeAdapter$WorksTypeViewHolder_ViewBinding implements Unbinder {
  private TypeAdapter.WorksTypeViewHolder target;

  @UiThread
  public TypeAdapter$WorksTypeViewHolder_ViewBinding(TypeAdapter.WorksTypeViewHolder target,
      View source) {
    this.target = target;

    target.tvWorksTitle = Utils.findRequiredViewAsType(source, R.id.tv_works_title, "field 'tvWorksTitle'", TextView.class);
    // Looked up as a plain View with no type check, since only its visibility is used.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeAdapter.WorksTypeViewHolder target = this.target;
    // Guards against a second unbind(), which would otherwise null fields of a holder that no
    // longer belongs to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorksTitle = null;
    target.line = null;
  }
}
