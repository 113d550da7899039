/*
 * Connects the featured-doctor work-account activity's view fields to its layout and forwards taps
 * on its clickable views to the activity's onViewClicked. Construction with an explicit source
 * view does all the work. The single-argument constructor just supplies the window's decor view as
 * that source. Clickable views are remembered in private fields so that unbind, which may be
 * called only once, can strip their listeners after the activity's fields are nulled.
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

/**
 * Binds the views of Work_FeatureDoctorActivity, routes their clicks to its @OnClick method and undoes both in unbind(),
 * in the style of the generated bindings beside it.
 */
public class Work_FeatureDoctorActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run. unbind relies on that null to reject a
   * repeated call.
   */
  private Work_FeatureDoctorActivity target;

  /**
   * The view* fields mirror the clickable fields on the target. They exist so that unbind can
   * reach each view to clear its listener even after target's field has been set to null.
   */
  private View viewTvSwichElse;

  private View viewTvSwichPersonage;

  private View viewImgUserHead;

  private View viewIvPersonCenter;

  private View viewRlEarnings;

  private View viewRlStatement;

  private View viewRlUserOrder;

  private View viewRlMeuser;

  private View viewRlMeAssistant;

  private View viewRlGoods;

  private View viewRlNurse;

  private View viewRlDrug;

  private View viewRlServiceset;

  private View viewRlMebook;

  private View viewRlLive;

  private View viewRlCourseware;

  /**
   * Looks views up from the decor view, so setContentView must already have run. If it has not,
   * the first required lookup throws an IllegalStateException.
   */
  @UiThread
  public Work_FeatureDoctorActivity_ViewBinding(Work_FeatureDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view goes through four steps: find it, cast it into the target field, save it
   * in its view* field, and attach a listener. A missing or mistyped view aborts the whole binding
   * at that point.
   */
  @UiThread
  public Work_FeatureDoctorActivity_ViewBinding(final Work_FeatureDoctorActivity target, View source) {
    this.target = target;

    // Holds the view currently being wired, and is overwritten each round once the previous view
    // is safely stored.
    View view;
    // The description string becomes the message of the IllegalStateException that
    // findRequiredView throws when the id is absent. castView uses its own description when the
    // found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    viewTvSwichElse = view;
    // Each view gets its own debouncing listener, all closing over the final target. The clicked
    // view is handed on so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swich_personage, "field 'tvSwichPersonage' and method 'onViewClicked'");
    target.tvSwichPersonage = Utils.castView(view, R.id.tv_swich_personage, "field 'tvSwichPersonage'", TextView.class);
    viewTvSwichPersonage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    // The cast check is against the RoundImageView class, so the layout must use that view type
    // for img_user_head.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    viewImgUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, post and company text views are only displayed. They are fetched and type-checked
    // together and get no listener or view* field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_center, "field 'ivPersonCenter' and method 'onViewClicked'");
    target.ivPersonCenter = Utils.castView(view, R.id.iv_person_center, "field 'ivPersonCenter'", ImageView.class);
    viewIvPersonCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    viewRlEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "field 'rlStatement' and method 'onViewClicked'");
    target.rlStatement = Utils.castView(view, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
    viewRlStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the service rows (user order, users, assistant, goods, nurse, drug, service set,
    // book, live, courseware) all repeat the same pattern. Their order only affects which missing
    // id is reported first.
    view = Utils.findRequiredView(source, R.id.rl_user_order, "field 'rlUserOrder' and method 'onViewClicked'");
    target.rlUserOrder = Utils.castView(view, R.id.rl_user_order, "field 'rlUserOrder'", RelativeLayout.class);
    viewRlUserOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meuser, "field 'rlMeuser' and method 'onViewClicked'");
    target.rlMeuser = Utils.castView(view, R.id.rl_meuser, "field 'rlMeuser'", RelativeLayout.class);
    viewRlMeuser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_assistant, "field 'rlMeAssistant' and method 'onViewClicked'");
    target.rlMeAssistant = Utils.castView(view, R.id.rl_me_assistant, "field 'rlMeAssistant'", RelativeLayout.class);
    viewRlMeAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    viewRlGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nurse, "field 'rlNurse' and method 'onViewClicked'");
    target.rlNurse = Utils.castView(view, R.id.rl_nurse, "field 'rlNurse'", RelativeLayout.class);
    viewRlNurse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drug, "field 'rlDrug' and method 'onViewClicked'");
    target.rlDrug = Utils.castView(view, R.id.rl_drug, "field 'rlDrug'", RelativeLayout.class);
    viewRlDrug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_serviceset, "field 'rlServiceset' and method 'onViewClicked'");
    target.rlServiceset = Utils.castView(view, R.id.rl_serviceset, "field 'rlServiceset'", RelativeLayout.class);
    viewRlServiceset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mebook, "field 'rlMebook' and method 'onViewClicked'");
    target.rlMebook = Utils.castView(view, R.id.rl_mebook, "field 'rlMebook'", RelativeLayout.class);
    viewRlMebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'onViewClicked'");
    target.rlLive = Utils.castView(view, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    viewRlLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_courseware, "field 'rlCourseware' and method 'onViewClicked'");
    target.rlCourseware = Utils.castView(view, R.id.rl_courseware, "field 'rlCourseware'", RelativeLayout.class);
    viewRlCourseware = view;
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
    Work_FeatureDoctorActivity target = this.target;
    // A repeated unbind stops here, before touching any view, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so any later call is caught by the check above.
    this.target = null;

    // Releases all nineteen of the activity's bound view fields, including the display-only text
    // views.
    target.tvSwichElse = null;
    target.tvSwichPersonage = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvCompany = null;
    target.ivPersonCenter = null;
    target.rlEarnings = null;
    target.rlStatement = null;
    target.rlUserOrder = null;
    target.rlMeuser = null;
    target.rlMeAssistant = null;
    target.rlGoods = null;
    target.rlNurse = null;
    target.rlDrug = null;
    target.rlServiceset = null;
    target.rlMebook = null;
    target.rlLive = null;
    target.rlCourseware = null;

    // Clearing each listener removes the view's hold on the anonymous listener and, through its
    // captured target, on the activity. The binding's own view reference is dropped right after.
    viewTvSwichElse.setOnClickListener(null);
    viewTvSwichElse = null;
    viewTvSwichPersonage.setOnClickListener(null);
    viewTvSwichPersonage = null;
    viewImgUserHead.setOnClickListener(null);
    viewImgUserHead = null;
    viewIvPersonCenter.setOnClickListener(null);
    viewIvPersonCenter = null;
    viewRlEarnings.setOnClickListener(null);
    viewRlEarnings = null;
    viewRlStatement.setOnClickListener(null);
    viewRlStatement = null;
    viewRlUserOrder.setOnClickListener(null);
    viewRlUserOrder = null;
    viewRlMeuser.setOnClickListener(null);
    viewRlMeuser = null;
    viewRlMeAssistant.setOnClickListener(null);
    viewRlMeAssistant = null;
    viewRlGoods.setOnClickListener(null);
    viewRlGoods = null;
    viewRlNurse.setOnClickListener(null);
    viewRlNurse = null;
    viewRlDrug.setOnClickListener(null);
    viewRlDrug = null;
    viewRlServiceset.setOnClickListener(null);
    viewRlServiceset = null;
    viewRlMebook.setOnClickListener(null);
    viewRlMebook = null;
    viewRlLive.setOnClickListener(null);
    viewRlLive = null;
    viewRlCourseware.setOnClickListener(null);
    viewRlCourseware = null;
  }
}
