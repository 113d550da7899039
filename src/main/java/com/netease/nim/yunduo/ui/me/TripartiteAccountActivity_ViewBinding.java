/*
 * Fills the activity's annotated view fields from its view tree and routes clicks on the back icon
 * and the two bind buttons to onViewClicked, and unbind clears them all again. The one-argument
 * constructor uses the window's decor view as the source. Each lookup fails with an exception
 * naming the field if the id is missing or has the wrong type. The three clickable views are kept
 * so that unbind can detach their listeners.
 */
package com.netease.nim.yunduo.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class TripartiteAccountActivity_ViewBinding implements Unbinder {
  private TripartiteAccountActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View imgHeadLeftView;
  private View btnQqbindingView;
  private View btnWxbindingView;

  @UiThread
  public TripartiteAccountActivity_ViewBinding(TripartiteAccountActivity target) {
    // getDecorView requires the activity's content to be set already, so the ids can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripartiteAccountActivity_ViewBinding(final TripartiteAccountActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // The debouncing listener drops a click that arrives too soon after another, which prevents
    // double bind or unbind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked are only looked up and cast, with no listener.
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qqbinding, "field 'btnQqbinding' and method 'onViewClicked'");
    target.btnQqbinding = Utils.castView(view, R.id.btn_qqbinding, "field 'btnQqbinding'", Button.class);
    btnQqbindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQqstate = Utils.findRequiredViewAsType(source, R.id.iv_qqstate, "field 'ivQqstate'", ImageView.class);
    target.tvQqname = Utils.findRequiredViewAsType(source, R.id.tv_qqname, "field 'tvQqname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wxbinding, "field 'btnWxbinding' and method 'onViewClicked'");
    target.btnWxbinding = Utils.castView(view, R.id.btn_wxbinding, "field 'btnWxbinding'", Button.class);
    btnWxbindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWxstate = Utils.findRequiredViewAsType(source, R.id.iv_wxstate, "field 'ivWxstate'", ImageView.class);
    target.tvWxname = Utils.findRequiredViewAsType(source, R.id.tv_wxname, "field 'tvWxname'", TextView.class);
    target.rlQq = Utils.findRequiredViewAsType(source, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripartiteAccountActivity target = this.target;
    // A second call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null here, which is what the null checks in its click handler
    // guard against.
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.btnQqbinding = null;
    target.ivQqstate = null;
    target.tvQqname = null;
    target.btnWxbinding = null;
    target.ivWxstate = null;
    target.tvWxname = null;
    target.rlQq = null;
    target.rlWx = null;

    // Detaching the listeners stops later clicks from reaching the activity.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    btnQqbindingView.setOnClickListener(null);
    btnQqbindingView = null;
    btnWxbindingView.setOnClickListener(null);
    btnWxbindingView = null;
  }
}
