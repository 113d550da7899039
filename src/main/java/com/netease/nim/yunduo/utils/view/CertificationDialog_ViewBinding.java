/*
 * ButterKnife binding for CertificationDialog. It finds three views by id under a root view,
 * assigns them to the dialog's fields and wires the two clickable ones to onViewClicked. unbind
 * reverses this by clearing the fields and listeners, and may run only once per binding.
 */
package com.netease.nim.yunduo.utils.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CertificationDialog_ViewBinding implements Unbinder {
  private CertificationDialog target;

  private View view2131299968;

  private View view2131297667;

  @UiThread
  public CertificationDialog_ViewBinding(CertificationDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationDialog_ViewBinding(final CertificationDialog target, View source) {
    this.target = target;

    View view;
    target.healthReportText = Utils.findRequiredViewAsType(source, R.id.health_report_text, "field 'healthReportText'", TextView.class);
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_renzheng, "field 'tvRenzheng' and method 'onViewClicked'");
    target.tvRenzheng = Utils.castView(view, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    // The view is kept so unbind can detach its click listener later.
    view2131299968 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloase, "field 'ivCloase' and method 'onViewClicked'");
    target.ivCloase = Utils.castView(view, R.id.iv_cloase, "field 'ivCloase'", ImageView.class);
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationDialog target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching already
    // nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.healthReportText = null;
    target.tvRenzheng = null;
    target.ivCloase = null;

    // Removing the listeners drops their references to the dialog held by the views.
    view2131299968.setOnClickListener(null);
    view2131299968 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
  }
}
