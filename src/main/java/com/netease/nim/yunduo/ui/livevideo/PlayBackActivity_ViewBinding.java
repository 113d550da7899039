/*
 * Wires PlayBackActivity's four view fields and six clickable views to its single onClick method,
 * and removes those links on unbind. Each listener is a DebouncingOnClickListener, which ignores
 * further clicks until the current one has been handled on the main thread, so a fast double tap
 * reaches onClick once. The close, product and setting views are kept only for their listeners and
 * are never stored in activity fields.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class PlayBackActivity_ViewBinding implements Unbinder {
  private PlayBackActivity target;

  /**
   * Each kept view is the same object as the matching activity field, or the only reference for
   * ids without a field. It is kept so unbind can detach its listener.
   */
  private View liveShareTextView;

  private View startPlayTextView;

  private View liveDeleteTextView;

  private View liveCancelImgView;

  private View liveProductTextView;

  private View liveSettingTextView;

  @UiThread
  public PlayBackActivity_ViewBinding(PlayBackActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayBackActivity_ViewBinding(final PlayBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the error;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.live_share_text, "field 'liveShareText' and method 'onClick'");
    target.liveShareText = Utils.castView(view, R.id.live_share_text, "field 'liveShareText'", TextView.class);
    liveShareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_play_text, "field 'startPlayText' and method 'onClick'");
    target.startPlayText = Utils.castView(view, R.id.start_play_text, "field 'startPlayText'", TextView.class);
    startPlayTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_delete_text, "field 'liveDeleteText' and method 'onClick'");
    target.liveDeleteText = Utils.castView(view, R.id.live_delete_text, "field 'liveDeleteText'", TextView.class);
    liveDeleteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The background image gets no listener, so no view reference is kept for it.
    target.liveStartBgImg = Utils.findRequiredViewAsType(source, R.id.live_start_bg_img, "field 'liveStartBgImg'", ImageView.class);
    // This id is bound only to the method, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.live_cancel_img, "method 'onClick'");
    liveCancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_product_text, "method 'onClick'");
    liveProductTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_setting_text, "method 'onClick'");
    liveSettingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveShareText = null;
    target.startPlayText = null;
    target.liveDeleteText = null;
    target.liveStartBgImg = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbind.
    liveShareTextView.setOnClickListener(null);
    liveShareTextView = null;
    startPlayTextView.setOnClickListener(null);
    startPlayTextView = null;
    liveDeleteTextView.setOnClickListener(null);
    liveDeleteTextView = null;
    liveCancelImgView.setOnClickListener(null);
    liveCancelImgView = null;
    liveProductTextView.setOnClickListener(null);
    liveProductTextView = null;
    liveSettingTextView.setOnClickListener(null);
    liveSettingTextView = null;
  }
}
