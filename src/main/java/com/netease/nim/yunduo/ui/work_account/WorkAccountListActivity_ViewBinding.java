/*
 * Populates WorkAccountListActivity's views (the expandable list, account switch labels, avatar,
 * name, post, company and personal-centre icon) by id with type checks. Three of them get
 * debounced click listeners that forward to the activity's onViewClicked. Those three views are
 * kept so that unbind can null the activity's fields and then detach the listeners.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.RoundImageView;

public class WorkAccountListActivity_ViewBinding implements Unbinder {
  private WorkAccountListActivity target;

  /**
   * Views carrying click listeners, kept so unbind can remove the listeners after it has nulled
   * the activity's fields.
   */
  private View tvSwichElseView;

  private View tvSwichPersonageView;

  private View ivPersonCenterView;

  @UiThread
  public WorkAccountListActivity_ViewBinding(WorkAccountListActivity target) {
    // Binds against the decor view, so it has to be created after the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAccountListActivity_ViewBinding(final WorkAccountListActivity target, View source) {
    this.target = target;

    View view;
    target.elList = Utils.findRequiredViewAsType(source, R.id.el_list, "field 'elList'", ExpandableListView.class);
    // A missing id makes findRequiredView throw, with this description in the message. The cast
    // then enforces TextView.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    tvSwichElseView = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id; repeated
    // rapid taps are debounced to a single call.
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
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAccountListActivity target = this.target;
    // A null target means the bindings were already cleared, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elList = null;
    target.tvSwichElse = null;
    target.tvSwichPersonage = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvCompany = null;
    target.ivPersonCenter = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity, which
    // they captured through the final target parameter.
    tvSwichElseView.setOnClickListener(null);
    tvSwichElseView = null;
    tvSwichPersonageView.setOnClickListener(null);
    tvSwichPersonageView = null;
    ivPersonCenterView.setOnClickListener(null);
    ivPersonCenterView = null;
  }
}
