/*
 * Binds the four views of ProtocolPrivacyActivity by id into its fields and clears them in unbind.
 * The one-argument constructor uses the window's decor view as the search root.
 */
package com.netease.nim.yunduo.ui.protocol_privacy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ProtocolPrivacyActivity_ViewBinding implements Unbinder {
  private ProtocolPrivacyActivity target;

  @UiThread
  public ProtocolPrivacyActivity_ViewBinding(ProtocolPrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolPrivacyActivity_ViewBinding(ProtocolPrivacyActivity target, View source) {
    this.target = target;

    // Throws if the id is not found under source or the view is not of the stated type, and the
    // description string names the field in that error.
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'okBtn'", LinearLayout.class);
    target.noBtn = Utils.findRequiredViewAsType(source, R.id.noBtn, "field 'noBtn'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
    target.protocolTitle = Utils.findRequiredViewAsType(source, R.id.protocolTitle, "field 'protocolTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolPrivacyActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okBtn = null;
    target.noBtn = null;
    target.contentView = null;
    target.protocolTitle = null;
  }
}
