/*
 * Wires RegisterSecondActivity's annotated fields to views found by id under a root view, and
 * sends clicks on four of those views to onViewClicked. The constructor must run after the layout
 * is set, because each lookup fails if its view is missing. unbind undoes the binding by clearing
 * the activity's fields and the click listeners, and it can run only once per binding.
 */
package com.netease.nim.yunduo.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class RegisterSecondActivity_ViewBinding implements Unbinder {
  private RegisterSecondActivity target;

  /**
   * These references to the clickable views are kept separately so unbind can detach their
   * listeners after the activity's fields are nulled.
   */
  private View imgHeadLeftView;
  private View btnCompleteView;
  private View btnSkipView;
  private View checkCodeImgView;

  @UiThread
  public RegisterSecondActivity_ViewBinding(RegisterSecondActivity target) {
    // The window's decor view serves as the root, so setContentView must already have run for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSecondActivity_ViewBinding(final RegisterSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast to the field's type in a single call.
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.etRegisterRealname = Utils.findRequiredViewAsType(source, R.id.et_register_realname, "field 'etRegisterRealname'", EditText.class);
    target.etRegisterIdcard = Utils.findRequiredViewAsType(source, R.id.et_register_idcard, "field 'etRegisterIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_register_complete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.text_instruction, "field 'txtInstruction'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.checkCodeEdit = Utils.findRequiredViewAsType(source, R.id.checkCode, "field 'checkCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkCodeImg, "field 'checkCodeImg' and method 'onViewClicked'");
    target.checkCodeImg = Utils.castView(view, R.id.checkCodeImg, "field 'checkCodeImg'", ImageView.class);
    checkCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pictureCodeLayout = Utils.findRequiredViewAsType(source, R.id.pictureCodeLayout, "field 'pictureCodeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSecondActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a later unbind hits the check above.
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.etRegisterRealname = null;
    target.etRegisterIdcard = null;
    target.btnComplete = null;
    target.btnSkip = null;
    target.txtInstruction = null;
    target.tvHeadRight = null;
    target.checkCodeEdit = null;
    target.checkCodeImg = null;
    target.pictureCodeLayout = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    checkCodeImgView.setOnClickListener(null);
    checkCodeImgView = null;
  }
}
