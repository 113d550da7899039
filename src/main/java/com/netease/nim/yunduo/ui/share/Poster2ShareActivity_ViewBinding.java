/*
 * Connects Poster2ShareActivity's seven view fields to the views with the matching ids, and later
 * clears them again. Construction looks each id up under the given root, which is the window's
 * decor view in the one-argument form, and fails if a view is missing or of the wrong type. unbind
 * nulls the fields and may succeed only once.
 */
package com.netease.nim.yunduo.ui.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.CustomRoundAngleImageView;

public class Poster2ShareActivity_ViewBinding implements Unbinder {
  private Poster2ShareActivity target;

  @UiThread
  public Poster2ShareActivity_ViewBinding(Poster2ShareActivity target) {
    // The one-argument form searches the whole window, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Poster2ShareActivity_ViewBinding(Poster2ShareActivity target, View source) {
    this.target = target;

    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.ll_friendcircle = Utils.findRequiredViewAsType(source, R.id.ll_friendcircle, "field 'll_friendcircle'", LinearLayout.class);
    target.ll_friend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'll_friend'", LinearLayout.class);
    target.ll_wb = Utils.findRequiredViewAsType(source, R.id.ll_wb, "field 'll_wb'", LinearLayout.class);
    target.mTv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTv_cancel'", TextView.class);
    target.postImage = Utils.findRequiredViewAsType(source, R.id.postImage, "field 'postImage'", CustomRoundAngleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Poster2ShareActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.rl_layout = null;
    target.ll_friendcircle = null;
    target.ll_friend = null;
    target.ll_wb = null;
    target.mTv_cancel = null;
    target.postImage = null;
  }
}
