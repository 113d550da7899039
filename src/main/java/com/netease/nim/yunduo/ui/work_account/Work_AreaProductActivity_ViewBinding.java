/*
 * Binds Work_AreaProductActivity to its views. It finds each view by id, casts it to the type of
 * the activity's field, and stores it in that field. Nine of these views also get a debouncing
 * click listener that calls the activity's onViewClicked. The three text views tvName, tvPost and
 * tvCompany are only looked up and stored. unbind clears all twelve fields on the activity and
 * removes the nine listeners through references kept in this object. It then nulls target, so a
 * second unbind throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.RoundImageView;

public class Work_AreaProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses its null value to detect a repeated
   * call.
   */
  private Work_AreaProductActivity target;

  /**
   * This field and the eight below it each keep one clickable view, so unbind can detach its
   * listener after the activity's matching field is gone.
   */
  private View tvSwichElseView;

  private View tvSwichPersonageView;

  private View imgUserHeadView;

  private View ivPersonCenterView;

  private View rlEarningsView;

  private View rlStatementView;

  private View rlOrderManagerView;

  private View rlMeUserView;

  private View rlAvailableGoodsView;

  @UiThread
  public Work_AreaProductActivity_ViewBinding(Work_AreaProductActivity target) {
    // The activity's content view must already be set, because the search starts at the decor view
    // of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Work_AreaProductActivity_ViewBinding(final Work_AreaProductActivity target, View source) {
    // target is stored before any lookup. If a required view is missing, the constructor throws
    // partway through, and the fields assigned up to that point stay set on the activity.
    this.target = target;

    View view;
    // For each clickable view the same steps follow: a required lookup whose message names the
    // field and onViewClicked, a typed cast into the activity's field, a copy into this object,
    // and a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    tvSwichElseView = view;
    // Every listener passes the tapped view itself to onViewClicked, which tells the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swich_personage, "field 'tvSwichPersonage' and method 'onViewClicked'");
    target.tvSwichPersonage = Utils.castView(view, R.id.tv_swich_personage, "field 'tvSwichPersonage'", TextView.class);
    tvSwichPersonageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    // The cast targets RoundImageView, so the view with img_user_head must be that class or a
    // subclass, or the binding fails.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    imgUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so they use the single typed lookup and need no
    // kept reference for unbind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_center, "field 'ivPersonCenter' and method 'onViewClicked'");
    target.ivPersonCenter = Utils.castView(view, R.id.iv_person_center, "field 'ivPersonCenter'", ImageView.class);
    ivPersonCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    rlEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "field 'rlStatement' and method 'onViewClicked'");
    target.rlStatement = Utils.castView(view, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
    rlStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_manager, "field 'rlOrderManager' and method 'onViewClicked'");
    target.rlOrderManager = Utils.castView(view, R.id.rl_order_manager, "field 'rlOrderManager'", RelativeLayout.class);
    rlOrderManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_user, "field 'rlMeUser' and method 'onViewClicked'");
    target.rlMeUser = Utils.castView(view, R.id.rl_me_user, "field 'rlMeUser'", RelativeLayout.class);
    rlMeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the nine listeners. The set of ids wired here matches the id list in the
    // activity's @OnClick annotation.
    view = Utils.findRequiredView(source, R.id.rl_available_goods, "field 'rlAvailableGoods' and method 'onViewClicked'");
    target.rlAvailableGoods = Utils.castView(view, R.id.rl_available_goods, "field 'rlAvailableGoods'", RelativeLayout.class);
    rlAvailableGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the activity's fields can
    // still be reached below.
    Work_AreaProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are released so it no longer holds the views after unbind.
    target.tvSwichElse = null;
    target.tvSwichPersonage = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvCompany = null;
    target.ivPersonCenter = null;
    target.rlEarnings = null;
    target.rlStatement = null;
    target.rlOrderManager = null;
    target.rlMeUser = null;
    target.rlAvailableGoods = null;

    // The listeners are removed through the kept views, because each listener refers back to the
    // activity through target.
    tvSwichElseView.setOnClickListener(null);
    tvSwichElseView = null;
    tvSwichPersonageView.setOnClickListener(null);
    tvSwichPersonageView = null;
    imgUserHeadView.setOnClickListener(null);
    imgUserHeadView = null;
    ivPersonCenterView.setOnClickListener(null);
    ivPersonCenterView = null;
    rlEarningsView.setOnClickListener(null);
    rlEarningsView = null;
    rlStatementView.setOnClickListener(null);
    rlStatementView = null;
    rlOrderManagerView.setOnClickListener(null);
    rlOrderManagerView = null;
    rlMeUserView.setOnClickListener(null);
    rlMeUserView = null;
    rlAvailableGoodsView.setOnClickListener(null);
    rlAvailableGoodsView = null;
  }
}
