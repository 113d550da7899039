/*
 * Binds EngineerHistoryActivity. img_head_left is both the leftImg field and the only click
 * target, forwarding through a debouncing listener to onViewClick, while the title and the list
 * are fields only. unbind sets the three fields to null, removes the one listener, and throws if
 * it has already been called.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class EngineerHistoryActivity_ViewBinding implements Unbinder {
  private EngineerHistoryActivity target;

  private View view2131297466;

  @UiThread
  public EngineerHistoryActivity_ViewBinding(EngineerHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerHistoryActivity_ViewBinding(final EngineerHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'onViewClick'");
    // castView checks that the found view is an ImageView, matching the field's declared type; a
    // mismatch throws with the given field name.
    target.leftImg = Utils.castView(view, R.id.img_head_left, "field 'leftImg'", ImageView.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_engineer_history, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerHistoryActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.tvTitle = null;
    target.recyclerView = null;

    view2131297466.setOnClickListener(null);
    view2131297466 = null;
  }
}
