/*
 * Connects the three views of DetailProtocoPrivacyActivity to its fields and clears them again.
 * The one-argument constructor searches the activity's decor view. Each lookup throws an exception
 * if the id is missing or the view has another type. unbind nulls the fields once; a second call
 * throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.protocol_privacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.tencent.smtt.sdk.WebView;

public class DetailProtocoPrivacyActivity_ViewBinding implements Unbinder {
  private DetailProtocoPrivacyActivity target;

  @UiThread
  public DetailProtocoPrivacyActivity_ViewBinding(DetailProtocoPrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailProtocoPrivacyActivity_ViewBinding(DetailProtocoPrivacyActivity target,
      View source) {
    this.target = target;

    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", WebView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailProtocoPrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.detailContent = null;
    target.backBtn = null;
    target.title = null;
  }
}
