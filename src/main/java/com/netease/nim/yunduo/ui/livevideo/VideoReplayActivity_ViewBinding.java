/*
 * Binds VideoReplayActivity's player, title and product views and its two clickable views by id,
 * under ButterKnife's Unbinder contract. Taps on the back image and the product row go through a
 * debouncing listener to the activity's onClick. unbind clears the activity's fields and those two
 * listeners, and throws if called twice.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class VideoReplayActivity_ViewBinding implements Unbinder {
  private VideoReplayActivity target;

  /**
   * Kept only so unbind can remove the click listeners installed on these views.
   */
  private View backImgView;

  private View replayGoodsLlView;

  @UiThread
  public VideoReplayActivity_ViewBinding(VideoReplayActivity target) {
    // Looks views up under the window's decor view, so every id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoReplayActivity_ViewBinding(VideoReplayActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view is of another class, so a layout missing any of these views fails here.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.liveGoodsImg = Utils.findRequiredViewAsType(source, R.id.live_goods_img, "field 'liveGoodsImg'", ImageView.class);
    target.liveGoodsNameText = Utils.findRequiredViewAsType(source, R.id.live_goods_name_text, "field 'liveGoodsNameText'", TextView.class);
    target.liveGoodsMoneyText = Utils.findRequiredViewAsType(source, R.id.live_goods_money_text, "field 'liveGoodsMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.replay_goods_ll, "field 'replayGoodsLl' and method 'onClick'");
    target.replayGoodsLl = Utils.castView(view, R.id.replay_goods_ll, "field 'replayGoodsLl'", LinearLayout.class);
    replayGoodsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.replayProductLl = Utils.findRequiredViewAsType(source, R.id.replay_product_ll, "field 'replayProductLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoReplayActivity target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperPlayerView = null;
    target.backImg = null;
    target.titleText = null;
    target.liveGoodsImg = null;
    target.liveGoodsNameText = null;
    target.liveGoodsMoneyText = null;
    target.replayGoodsLl = null;
    target.replayProductLl = null;

    // Detaching the listeners removes the views' reference to the activity held by each listener.
    backImgView.setOnClickListener(null);
    backImgView = null;
    replayGoodsLlView.setOnClickListener(null);
    replayGoodsLlView = null;
  }
}
