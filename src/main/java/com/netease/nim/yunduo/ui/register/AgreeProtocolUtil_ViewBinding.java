/*
 * Connects an AgreeProtocolUtil to its views. The constructor resolves each annotated ID under the
 * given source view, assigns the target's fields, and gives the three protocol texts click
 * listeners that forward to target.onClick. unbind reverses this by clearing the fields and
 * listeners, and it can run once per binding.
 */
package com.netease.nim.yunduo.ui.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AgreeProtocolUtil_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private AgreeProtocolUtil target;

  /**
   * The views that carry listeners are kept separately, so unbind can detach their listeners after
   * the target's fields are nulled.
   */
  private View tvRegisterProtocolView;

  private View tvRegisterServiceProtocolView;

  private View tvRegisterPrivateProtocolView;

  @UiThread
  public AgreeProtocolUtil_ViewBinding(AgreeProtocolUtil target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent under source or the view has another type.
    // Binding therefore stops at the first bad view, and later fields stay unset.
    target.cbRegisterAgree = Utils.findRequiredViewAsType(source, R.id.cb_register_agree, "field 'cbRegisterAgree'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "field 'tvRegisterProtocol' and method 'onClick'");
    target.tvRegisterProtocol = Utils.castView(view, R.id.tv_register_protocol, "field 'tvRegisterProtocol'", TextView.class);
    tvRegisterProtocolView = view;
    // The debouncing listener drops rapid repeat taps, so a fast double tap is handled as one
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_service_protocol, "field 'tvRegisterServiceProtocol' and method 'onClick'");
    target.tvRegisterServiceProtocol = Utils.castView(view, R.id.tv_register_service_protocol, "field 'tvRegisterServiceProtocol'", TextView.class);
    tvRegisterServiceProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_private_protocol, "field 'tvRegisterPrivateProtocol' and method 'onClick'");
    target.tvRegisterPrivateProtocol = Utils.castView(view, R.id.tv_register_private_protocol, "field 'tvRegisterPrivateProtocol'", TextView.class);
    tvRegisterPrivateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.protocolLayout = Utils.findRequiredViewAsType(source, R.id.protocol_layout, "field 'protocolLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeProtocolUtil target = this.target;
    // A second unbind reaches this throw because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbRegisterAgree = null;
    target.tvRegisterProtocol = null;
    target.tvRegisterServiceProtocol = null;
    target.tvRegisterPrivateProtocol = null;
    target.protocolLayout = null;

    tvRegisterProtocolView.setOnClickListener(null);
    tvRegisterProtocolView = null;
    tvRegisterServiceProtocolView.setOnClickListener(null);
    tvRegisterServiceProtocolView = null;
    tvRegisterPrivateProtocolView.setOnClickListener(null);
    tvRegisterPrivateProtocolView = null;
  }
}
