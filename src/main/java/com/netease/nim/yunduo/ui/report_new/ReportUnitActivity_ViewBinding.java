/*
 * Connects ReportUnitActivity to its views. The constructor finds the title TextView and stores it
 * in target.tvTitle, and sends debounced clicks on the header's left image to target.onViewClick.
 * unbind undoes both and drops the target.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ReportUnitActivity_ViewBinding implements Unbinder {
  private ReportUnitActivity target;

  private View imgHeadLeftView;

  @UiThread
  public ReportUnitActivity_ViewBinding(ReportUnitActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportUnitActivity_ViewBinding(ReportUnitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "method 'onViewClick'");
    imgHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportUnitActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
  }
}
