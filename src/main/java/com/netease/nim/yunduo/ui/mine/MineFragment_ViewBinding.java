/*
 * Binds the views of a MineFragment layout onto the fragment's fields through ButterKnife and
 * clears them again when asked. The constructor looks up each view by resource id in the given
 * root view and assigns it to the matching field. unbind() nulls those same fields and detaches
 * this object from the fragment. The two methods must be called in that order, once each: a second
 * unbind() throws.
 */
package com.netease.nim.yunduo.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set in the constructor and reset to null by
   * unbind(), which uses that null to detect a repeated call.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The third argument to each lookup is only the text ButterKnife puts in its error message,
    // naming the field that failed to bind; the class argument is the type the view is cast to.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SwipeRefreshLayout.class);
    target.recommendProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_product_recycler, "field 'recommendProductRecyclerView'", RecyclerView.class);
    target.orderItemRecycler = Utils.findRequiredViewAsType(source, R.id.order_item_recycler, "field 'orderItemRecycler'", RecyclerView.class);
    target.walletRecycler = Utils.findRequiredViewAsType(source, R.id.wallet_recycler, "field 'walletRecycler'", RecyclerView.class);
    target.collectCount = Utils.findRequiredViewAsType(source, R.id.collect_count, "field 'collectCount'", TextView.class);
    target.browserCount = Utils.findRequiredViewAsType(source, R.id.browser_count, "field 'browserCount'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
    target.certificationBtn = Utils.findRequiredViewAsType(source, R.id.certification_btn, "field 'certificationBtn'", Button.class);
    target.workAccountBtn = Utils.findRequiredViewAsType(source, R.id.work_account, "field 'workAccountBtn'", Button.class);
    target.homeAccountBtn = Utils.findRequiredViewAsType(source, R.id.home_account, "field 'homeAccountBtn'", Button.class);
    target.viewAccountBtn = Utils.findRequiredViewAsType(source, R.id.view_account, "field 'viewAccountBtn'", Button.class);
    target.settingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingBtn'", Button.class);
    target.collectCountContainer = Utils.findRequiredViewAsType(source, R.id.collect_count_container, "field 'collectCountContainer'", LinearLayout.class);
    target.workAccountContainer = Utils.findRequiredViewAsType(source, R.id.work_account_container, "field 'workAccountContainer'", LinearLayout.class);
    target.reportNumLl = Utils.findRequiredViewAsType(source, R.id.report_num_ll, "field 'reportNumLl'", LinearLayout.class);
    target.browserCountLayout = Utils.findRequiredViewAsType(source, R.id.browser_count_layout, "field 'browserCountLayout'", LinearLayout.class);
    target.myWalletLayout = Utils.findRequiredViewAsType(source, R.id.my_wallet_layout, "field 'myWalletLayout'", LinearLayout.class);
    target.orderAll = Utils.findRequiredViewAsType(source, R.id.order_all, "field 'orderAll'", TextView.class);
    target.logisticsViewPager = Utils.findRequiredViewAsType(source, R.id.logistics_viewpager, "field 'logisticsViewPager'", ViewPager.class);
    target.bindOldAccount = Utils.findRequiredViewAsType(source, R.id.bind_old_account, "field 'bindOldAccount'", Button.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    target.likeCountContainer = Utils.findRequiredViewAsType(source, R.id.like_count_container, "field 'likeCountContainer'", LinearLayout.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    // Despite its text-view style name, this field is filled with a Button, so the layout element
    // with this id must be a Button or a subclass.
    target.tvUnderstandMember = Utils.findRequiredViewAsType(source, R.id.tv_understand_member, "field 'tvUnderstandMember'", Button.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.minePushLl = Utils.findRequiredViewAsType(source, R.id.mine_push_ll, "field 'minePushLl'", LinearLayout.class);
    target.minePushCb = Utils.findRequiredViewAsType(source, R.id.mine_push_cb, "field 'minePushCb'", CheckBox.class);
    target.button_container1 = Utils.findRequiredViewAsType(source, R.id.button_container1, "field 'button_container1'", RelativeLayout.class);
    target.mine_comment_layout = Utils.findRequiredViewAsType(source, R.id.mine_comment_layout, "field 'mine_comment_layout'", RelativeLayout.class);
    target.myFunctionLl = Utils.findRequiredViewAsType(source, R.id.my_function_ll, "field 'myFunctionLl'", LinearLayout.class);
    target.mineFunctionLl = Utils.findRequiredViewAsType(source, R.id.mine_function_ll, "field 'mineFunctionLl'", LinearLayout.class);
    target.recommendLl = Utils.findRequiredViewAsType(source, R.id.recommend_ll, "field 'recommendLl'", LinearLayout.class);
    // The two placeholder fields are bound as plain View with no cast, so any view type at these
    // ids is accepted as long as the id exists.
    target.placeholder1 = Utils.findRequiredView(source, R.id.placeholder1, "field 'placeholder1'");
    target.placeholder2 = Utils.findRequiredView(source, R.id.placeholder2, "field 'placeholder2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, which
    // exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, using the local copy, so the guard above
    // trips on any later call even if the lines below fail.
    this.target = null;

    // Every field set in the constructor is reset here, including both placeholders; a field added
    // to the constructor needs a matching line here or its view stays referenced.
    target.smartRefreshLayout = null;
    target.recommendProductRecyclerView = null;
    target.orderItemRecycler = null;
    target.walletRecycler = null;
    target.collectCount = null;
    target.browserCount = null;
    target.headImage = null;
    target.realName = null;
    target.certificationBtn = null;
    target.workAccountBtn = null;
    target.homeAccountBtn = null;
    target.viewAccountBtn = null;
    target.settingBtn = null;
    target.collectCountContainer = null;
    target.workAccountContainer = null;
    target.reportNumLl = null;
    target.browserCountLayout = null;
    target.myWalletLayout = null;
    target.orderAll = null;
    target.logisticsViewPager = null;
    target.bindOldAccount = null;
    target.likeCount = null;
    target.likeCountContainer = null;
    target.llReport = null;
    target.ivVip = null;
    target.tvUnderstandMember = null;
    target.bottom = null;
    target.minePushLl = null;
    target.minePushCb = null;
    target.button_container1 = null;
    target.mine_comment_layout = null;
    target.myFunctionLl = null;
    target.mineFunctionLl = null;
    target.recommendLl = null;
    target.placeholder1 = null;
    target.placeholder2 = null;
  }
}
