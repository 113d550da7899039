/*
 * Binds CompleteResultActivity's annotated fields to their views and wires the login button to
 * onViewClicked. unbind clears these references and the listener, and it is allowed once.
 */
package com.netease.nim.yunduo.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CompleteResultActivity_ViewBinding implements Unbinder {
  private CompleteResultActivity target;

  private View btnBindIDLoginView;

  @UiThread
  public CompleteResultActivity_ViewBinding(CompleteResultActivity target) {
    // Uses the window decor view as the root, so the whole activity hierarchy is searched; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteResultActivity_ViewBinding(CompleteResultActivity target, View source) {
    this.target = target;

    target.tv_bindID_name = Utils.findRequiredViewAsType(source, R.id.tv_bindID_name, "field 'tv_bindID_name'", TextView.class);
    View view;
    // The button is the only view here with a click handler, so it is the only one kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_bindID_login, "field 'btn_bindID_login' and method 'onViewClicked'");
    target.btn_bindID_login = Utils.castView(view, R.id.btn_bindID_login, "field 'btn_bindID_login'", Button.class);
    btnBindIDLoginView = view;
    // Debounced, so a quick double tap on the button counts as one click for intent2Login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bindID_identity = Utils.findRequiredViewAsType(source, R.id.tv_bindID_identity, "field 'tv_bindID_identity'", TextView.class);
    target.tv_bindID_ok_to_login_hint = Utils.findRequiredViewAsType(source, R.id.tv_bindID_ok_to_login_hint, "field 'tv_bindID_ok_to_login_hint'", TextView.class);
    target.img_head_left = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    // A missing or mistyped ID throws at its own lookup, which leaves the later fields unassigned.
    target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteResultActivity target = this.target;
    // Reading and clearing target first makes a repeat call throw instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bindID_name = null;
    target.btn_bindID_login = null;
    target.tv_bindID_identity = null;
    target.tv_bindID_ok_to_login_hint = null;
    target.img_head_left = null;
    target.tv_head_center = null;

    btnBindIDLoginView.setOnClickListener(null);
    btnBindIDLoginView = null;
  }
}
