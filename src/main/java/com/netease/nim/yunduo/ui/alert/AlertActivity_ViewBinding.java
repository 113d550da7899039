/*
 * Connects AlertActivity's four @BindView fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if an id is missing or its view has a different type, and puts the
 * quoted field name in the error.
 */
package com.netease.nim.yunduo.ui.alert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AlertActivity_ViewBinding implements Unbinder {
  private AlertActivity target;

  @UiThread
  public AlertActivity_ViewBinding(AlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertActivity_ViewBinding(AlertActivity target, View source) {
    this.target = target;

    target.okBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'okBtn'", LinearLayout.class);
    target.noBtn = Utils.findRequiredViewAsType(source, R.id.noBtn, "field 'noBtn'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.alertContent, "field 'contentView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.alertTitle, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertActivity target = this.target;
    // Unbinding works only once; target is cleared here, so a second call throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okBtn = null;
    target.noBtn = null;
    target.contentView = null;
    target.title = null;
  }
}
