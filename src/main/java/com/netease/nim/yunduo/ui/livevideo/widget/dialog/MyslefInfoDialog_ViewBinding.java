/*
 * Fills six view fields of a MyslefInfoDialog by looking up their ids under a root view, and
 * unbind sets them back to null. This dialog has no click handlers, so the binding keeps only the
 * target between the two calls.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class MyslefInfoDialog_ViewBinding implements Unbinder {
  private MyslefInfoDialog target;

  @UiThread
  public MyslefInfoDialog_ViewBinding(MyslefInfoDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or has another view
    // type. The layout must therefore contain all six ids.
    target.anchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.myself_iv_head_icon, "field 'anchorIvHeadIcon'", ImageView.class);
    target.anchorIvHeadRl = Utils.findRequiredViewAsType(source, R.id.myself_iv_head_rl, "field 'anchorIvHeadRl'", RelativeLayout.class);
    target.anchorNameText = Utils.findRequiredViewAsType(source, R.id.myself_name_text, "field 'anchorNameText'", TextView.class);
    target.anchorIntroduceText = Utils.findRequiredViewAsType(source, R.id.myself_introduce_text, "field 'anchorIntroduceText'", TextView.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyslefInfoDialog target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchorIvHeadIcon = null;
    target.anchorIvHeadRl = null;
    target.anchorNameText = null;
    target.anchorIntroduceText = null;
    target.topLl = null;
    target.popupLayout = null;
  }
}
