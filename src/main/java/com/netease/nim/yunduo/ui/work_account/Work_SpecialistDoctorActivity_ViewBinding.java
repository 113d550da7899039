/*
 * Looks up the activity's views in a layout, stores nineteen of them in the activity's fields, and
 * sends clicks on sixteen of them to the activity's single onViewClicked method. The constructor
 * does all the lookups, casts and listener setup in one pass. unbind reverses that work once: it
 * clears every field on the activity and removes each listener. The private View fields exist only
 * so unbind can reach the clickable views after the activity's own fields have been cleared.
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

public class Work_SpecialistDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as already
   * cleared.
   */
  private Work_SpecialistDoctorActivity target;

  /**
   * Each of these references keeps one clickable view so unbind can remove its listener after
   * nulling the activity's field; the three views that have no click handler are not kept here.
   */
  private View tvSwichElseView;

  private View tvSwichPersonageView;

  private View imgUserHeadView;

  private View ivPersonCenterView;

  private View rlEarningsView;

  private View rlStatementView;

  private View rlUserOrderView;

  private View rlMeuserView;

  private View rlMeAssistantView;

  private View rlGoodsView;

  private View rlNurseView;

  private View rlDrugView;

  private View rlServicesetView;

  private View rlMebookView;

  private View rlLiveView;

  private View rlCoursewareView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view, or the required lookups below find nothing and throw.
   */
  @UiThread
  public Work_SpecialistDoctorActivity_ViewBinding(Work_SpecialistDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for every id; each view is first looked up by findRequiredView and then cast
   * by castView.
   */
  @UiThread
  public Work_SpecialistDoctorActivity_ViewBinding(final Work_SpecialistDoctorActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: find it, cast it into the activity's field,
    // save it, and attach the listener.
    View view;
    // If the id is absent under source, ButterKnife throws IllegalStateException, and the quoted
    // description names the field and method in the error, so a renamed id in the layout fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a change of widget type in the
    // layout must be matched by the field's declared type.
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    tvSwichElseView = view;
    // The debouncing listener drops a repeated click that arrives before the last accepted one is
    // processed, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same method with the clicked view, so onViewClicked has
        // to tell the sources apart by the view's id.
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
    // The header image is cast to the project's RoundImageView, not to a plain ImageView, so the
    // layout must use that class for this id.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    imgUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only display text and take no clicks, so the lookup and cast are combined
    // and no View reference is kept for unbind.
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
    // From here on, the clickable rows are all RelativeLayouts bound in the same pattern, and
    // every one reports to the same onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.rl_user_order, "field 'rlUserOrder' and method 'onViewClicked'");
    target.rlUserOrder = Utils.castView(view, R.id.rl_user_order, "field 'rlUserOrder'", RelativeLayout.class);
    rlUserOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meuser, "field 'rlMeuser' and method 'onViewClicked'");
    target.rlMeuser = Utils.castView(view, R.id.rl_meuser, "field 'rlMeuser'", RelativeLayout.class);
    rlMeuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_assistant, "field 'rlMeAssistant' and method 'onViewClicked'");
    target.rlMeAssistant = Utils.castView(view, R.id.rl_me_assistant, "field 'rlMeAssistant'", RelativeLayout.class);
    rlMeAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nurse, "field 'rlNurse' and method 'onViewClicked'");
    target.rlNurse = Utils.castView(view, R.id.rl_nurse, "field 'rlNurse'", RelativeLayout.class);
    rlNurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drug, "field 'rlDrug' and method 'onViewClicked'");
    target.rlDrug = Utils.castView(view, R.id.rl_drug, "field 'rlDrug'", RelativeLayout.class);
    rlDrugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_serviceset, "field 'rlServiceset' and method 'onViewClicked'");
    target.rlServiceset = Utils.castView(view, R.id.rl_serviceset, "field 'rlServiceset'", RelativeLayout.class);
    rlServicesetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mebook, "field 'rlMebook' and method 'onViewClicked'");
    target.rlMebook = Utils.castView(view, R.id.rl_mebook, "field 'rlMebook'", RelativeLayout.class);
    rlMebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'onViewClicked'");
    target.rlLive = Utils.castView(view, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    rlLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_courseware, "field 'rlCourseware' and method 'onViewClicked'");
    target.rlCourseware = Utils.castView(view, R.id.rl_courseware, "field 'rlCourseware'", RelativeLayout.class);
    rlCoursewareView = view;
    // Last of the sixteen listeners; every entry added above needs a matching
    // setOnClickListener(null) in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once: target is cleared before any other step, so a second call throws
   * IllegalStateException instead of acting on a half-cleared state.
   */
  @Override
  @CallSuper
  public void unbind() {
    Work_SpecialistDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all nineteen fields, including the three non-clickable ones, leaves the activity
    // holding no view references after unbind.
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

    // Each listener captured the final target, so removing it breaks the chain from view to
    // listener to activity; the saved View references are needed because the activity's fields
    // were already nulled above.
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
    rlUserOrderView.setOnClickListener(null);
    rlUserOrderView = null;
    rlMeuserView.setOnClickListener(null);
    rlMeuserView = null;
    rlMeAssistantView.setOnClickListener(null);
    rlMeAssistantView = null;
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
    rlNurseView.setOnClickListener(null);
    rlNurseView = null;
    rlDrugView.setOnClickListener(null);
    rlDrugView = null;
    rlServicesetView.setOnClickListener(null);
    rlServicesetView = null;
    rlMebookView.setOnClickListener(null);
    rlMebookView = null;
    rlLiveView.setOnClickListener(null);
    rlLiveView = null;
    rlCoursewareView.setOnClickListener(null);
    rlCoursewareView = null;
  }
}
