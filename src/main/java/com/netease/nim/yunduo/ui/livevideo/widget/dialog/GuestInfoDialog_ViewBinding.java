/*
 * Connects a GuestInfoDialog's view fields to views found by id under a given root view, and sends
 * clicks on the four text views lh, jy, jb and qx to the dialog's OnViewClick. The constructor
 * does all the lookups and sets the listeners. unbind undoes both. The binding keeps the target
 * and the four clickable views between those two calls. unbind must come after construction and
 * may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class GuestInfoDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private GuestInfoDialog target;

  /**
   * The four clickable views are kept apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View lhTextView;

  private View jyTextView;

  private View jbTextView;

  private View qxTextView;

  @UiThread
  public GuestInfoDialog_ViewBinding(GuestInfoDialog target, View source) {
    this.target = target;

    View view;
    target.anchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.guest_iv_head_icon, "field 'anchorIvHeadIcon'", ImageView.class);
    target.anchorIvHeadRl = Utils.findRequiredViewAsType(source, R.id.guest_iv_head_rl, "field 'anchorIvHeadRl'", RelativeLayout.class);
    target.anchorNameText = Utils.findRequiredViewAsType(source, R.id.guest_name_text, "field 'anchorNameText'", TextView.class);
    target.anchorIntroduceText = Utils.findRequiredViewAsType(source, R.id.guest_introduce_text, "field 'anchorIntroduceText'", TextView.class);
    // findRequiredView and castView are split because the same view both fills lhText and gets a
    // click listener. The description string names both uses, so a missing id produces an error
    // that points at each.
    view = Utils.findRequiredView(source, R.id.guest_lh_text, "field 'lhText' and method 'OnViewClick'");
    target.lhText = Utils.castView(view, R.id.guest_lh_text, "field 'lhText'", TextView.class);
    lhTextView = view;
    // Like the other three listeners, this passes the clicked view as p0 to the one OnViewClick
    // method. That method gets no other hint about which text was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_jy_text, "field 'jyText' and method 'OnViewClick'");
    target.jyText = Utils.castView(view, R.id.guest_jy_text, "field 'jyText'", TextView.class);
    jyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_jb_text, "field 'jbText' and method 'OnViewClick'");
    target.jbText = Utils.castView(view, R.id.guest_jb_text, "field 'jbText'", TextView.class);
    jbTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_qx_text, "field 'qxText' and method 'OnViewClick'");
    target.qxText = Utils.castView(view, R.id.guest_qx_text, "field 'qxText'", TextView.class);
    qxTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestInfoDialog target = this.target;
    // Clearing this.target right after this check is what makes a repeated unbind throw instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchorIvHeadIcon = null;
    target.anchorIvHeadRl = null;
    target.anchorNameText = null;
    target.anchorIntroduceText = null;
    target.lhText = null;
    target.jyText = null;
    target.jbText = null;
    target.qxText = null;
    target.topLl = null;
    target.popupLayout = null;

    // Listeners are detached before the references are dropped, so these views stop calling into
    // the released dialog.
    lhTextView.setOnClickListener(null);
    lhTextView = null;
    jyTextView.setOnClickListener(null);
    jyTextView = null;
    jbTextView.setOnClickListener(null);
    jbTextView = null;
    qxTextView.setOnClickListener(null);
    qxTextView = null;
  }
}
