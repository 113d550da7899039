/*
 * Connects CertificationActivity's header, name and ID inputs, complete button and instruction
 * text to its layout. The constructor looks up each required view by id and assigns the target's
 * field. It gives the back icon and complete button debouncing listeners that call
 * `onViewClicked`. `unbind` clears all seven fields, detaches both listeners and may run only
 * once, because `target` is nulled on the first call.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`, which is how a repeat call is caught.
   */
  private CertificationActivity target;

  private View imgHeadLeftView;

  private View btnCompleteView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.etRegisterRealname = Utils.findRequiredViewAsType(source, R.id.et_register_realname, "field 'etRegisterRealname'", EditText.class);
    target.etRegisterIdcard = Utils.findRequiredViewAsType(source, R.id.et_register_idcard, "field 'etRegisterIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_register_complete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    // Debouncing keeps a fast double tap on complete from submitting the registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-only views get no listener, so only the two clickable views are stored for `unbind`.
    target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.text_instruction, "field 'txtInstruction'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second call throws here, before any field or listener is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.etRegisterRealname = null;
    target.etRegisterIdcard = null;
    target.btnComplete = null;
    target.txtInstruction = null;
    target.tvHeadRight = null;

    // Listeners are detached before the views are dropped, so old clicks no longer reach the
    // released activity.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
