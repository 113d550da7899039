/*
 * Binds the share sheet's views to UmShareCommodityInfoActivity's @BindView fields by resource id
 * and clears them again on unbind. The one-argument constructor searches the whole window and the
 * two-argument one searches a given root view. unbind may be called only once.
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

public class UmShareCommodityInfoActivity_ViewBinding implements Unbinder {
  private UmShareCommodityInfoActivity target;

  @UiThread
  public UmShareCommodityInfoActivity_ViewBinding(UmShareCommodityInfoActivity target) {
    // The window's decor view is the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UmShareCommodityInfoActivity_ViewBinding(UmShareCommodityInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has another
    // type, so a layout change that drops or retypes a button shows up at bind time.
    target.share_hb = Utils.findRequiredViewAsType(source, R.id.share_hb, "field 'share_hb'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.ll_kong = Utils.findRequiredViewAsType(source, R.id.ll_kong, "field 'll_kong'", LinearLayout.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.ll_friendcircle = Utils.findRequiredViewAsType(source, R.id.ll_friendcircle, "field 'll_friendcircle'", LinearLayout.class);
    target.ll_friend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'll_friend'", LinearLayout.class);
    target.ll_qqfriend = Utils.findRequiredViewAsType(source, R.id.ll_qqfriend, "field 'll_qqfriend'", LinearLayout.class);
    target.ll_qqspace = Utils.findRequiredViewAsType(source, R.id.ll_qqspace, "field 'll_qqspace'", LinearLayout.class);
    target.ll_sina = Utils.findRequiredViewAsType(source, R.id.ll_sina, "field 'll_sina'", LinearLayout.class);
    target.mTv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UmShareCommodityInfoActivity target = this.target;
    // A second unbind throws, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_hb = null;
    target.tvShare = null;
    target.ll_kong = null;
    target.rl_layout = null;
    target.ll_friendcircle = null;
    target.ll_friend = null;
    target.ll_qqfriend = null;
    target.ll_qqspace = null;
    target.ll_sina = null;
    target.mTv_cancel = null;
  }
}
