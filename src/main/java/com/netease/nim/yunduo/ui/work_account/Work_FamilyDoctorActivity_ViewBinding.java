/*
 * Connects a Work_FamilyDoctorActivity to the views of its inflated layout. The constructor looks
 * up each view by id and stores it in the matching field of the activity. For every clickable view
 * it also attaches a listener that forwards the click to the activity's single onViewClicked(View)
 * handler, and it keeps that view in a private field. unbind() later uses those fields to remove
 * the listeners and clear every reference, so it must run once, after the constructor, on the UI
 * thread.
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

public class Work_FamilyDoctorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null marks the binding as already
   * cleared.
   */
  private Work_FamilyDoctorActivity target;

  /**
   * Each of the sixteen private View fields keeps one clickable view only so that unbind() can
   * remove its listener later; display-only views such as tv_name are not kept here.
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

  /**
   * Holds the view found under R.id.rl_serviceset, despite the shorter field name; unbind() clears
   * it along with the others.
   */
  private View rlServiceView;

  private View rlMebookView;

  private View rlLiveView;

  private View rlCoursewareView;

  @UiThread
  public Work_FamilyDoctorActivity_ViewBinding(Work_FamilyDoctorActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view; called earlier, every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Work_FamilyDoctorActivity_ViewBinding(final Work_FamilyDoctorActivity target,
      View source) {
    // Stored before any lookup so that unbind() can find the activity, and so it can tell whether
    // the bindings were already cleared.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // not in the layout. Binding therefore stops at the first missing view, and later fields stay
    // unset.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws if the layout declares a
    // different widget type under this id.
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    // Kept here because the activity field is cleared separately; unbind() needs this reference to
    // remove the listener.
    tvSwichElseView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been reset on the main thread. A quick double tap therefore reaches onViewClicked only once.
    // The anonymous listener holds the final target, so the activity stays reachable through this
    // view until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to the same handler with the clicked view, so the handler
        // must tell them apart by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swich_personage, "field 'tvSwichPersonage' and method 'onViewClicked'");
    target.tvSwichPersonage = Utils.castView(view, R.id.tv_swich_personage, "field 'tvSwichPersonage'", TextView.class);
    tvSwichPersonageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    // The avatar is cast to the app's RoundImageView, so a plain ImageView under img_user_head
    // would fail this check.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    imgUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three text views get no listener, so they are assigned directly and are not kept in a
    // private field for unbind().
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_center, "field 'ivPersonCenter' and method 'onViewClicked'");
    target.ivPersonCenter = Utils.castView(view, R.id.iv_person_center, "field 'ivPersonCenter'", ImageView.class);
    ivPersonCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    rlEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "field 'rlStatement' and method 'onViewClicked'");
    target.rlStatement = Utils.castView(view, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
    rlStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_order, "field 'rlUserOrder' and method 'onViewClicked'");
    target.rlUserOrder = Utils.castView(view, R.id.rl_user_order, "field 'rlUserOrder'", RelativeLayout.class);
    rlUserOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meuser, "field 'rlMeuser' and method 'onViewClicked'");
    target.rlMeuser = Utils.castView(view, R.id.rl_meuser, "field 'rlMeuser'", RelativeLayout.class);
    rlMeuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_assistant, "field 'rlMeAssistant' and method 'onViewClicked'");
    target.rlMeAssistant = Utils.castView(view, R.id.rl_me_assistant, "field 'rlMeAssistant'", RelativeLayout.class);
    rlMeAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nurse, "field 'rlNurse' and method 'onViewClicked'");
    target.rlNurse = Utils.castView(view, R.id.rl_nurse, "field 'rlNurse'", RelativeLayout.class);
    rlNurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drug, "field 'rlDrug' and method 'onViewClicked'");
    target.rlDrug = Utils.castView(view, R.id.rl_drug, "field 'rlDrug'", RelativeLayout.class);
    rlDrugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_serviceset, "field 'rlServiceset' and method 'onViewClicked'");
    target.rlServiceset = Utils.castView(view, R.id.rl_serviceset, "field 'rlServiceset'", RelativeLayout.class);
    // The rl_serviceset view goes into rlServiceView; unbind() reads that same field.
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mebook, "field 'rlMebook' and method 'onViewClicked'");
    target.rlMebook = Utils.castView(view, R.id.rl_mebook, "field 'rlMebook'", RelativeLayout.class);
    rlMebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'onViewClicked'");
    target.rlLive = Utils.castView(view, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    rlLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last required lookup; if any view before it failed, this line never runs and the
    // binding is not usable.
    view = Utils.findRequiredView(source, R.id.rl_courseware, "field 'rlCourseware' and method 'onViewClicked'");
    target.rlCourseware = Utils.castView(view, R.id.rl_courseware, "field 'rlCourseware'", RelativeLayout.class);
    rlCoursewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Work_FamilyDoctorActivity target = this.target;
    // A second call finds target already null and throws, because the listener fields below would
    // then be null and calling methods on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even a failure partway through leaves the binding marked as cleared.
    this.target = null;

    // All nineteen activity fields are cleared, including the three display-only text views, so
    // the activity stops pointing into the view tree.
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

    // The listener is removed before the reference is dropped; otherwise the view would keep
    // holding the listener, and through it the activity.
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
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlMebookView.setOnClickListener(null);
    rlMebookView = null;
    rlLiveView.setOnClickListener(null);
    rlLiveView = null;
    rlCoursewareView.setOnClickListener(null);
    rlCoursewareView = null;
  }
}
