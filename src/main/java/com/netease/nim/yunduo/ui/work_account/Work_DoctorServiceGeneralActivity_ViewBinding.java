/*
 * Connects the views of a Work_DoctorServiceGeneralActivity to its fields and click handler. The
 * two-argument constructor looks up each id under a root view, casts it to the field's type and
 * stores it on the activity. For the twelve clickable ids it also keeps its own reference to the
 * view and attaches a debounced listener that forwards to onViewClicked. unbind reverses this: it
 * clears the activity's fields, then detaches the listener from each stored view and drops that
 * view. A binding can be unbound only once.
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

public class Work_DoctorServiceGeneralActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null value is how a second unbind call
   * is detected.
   */
  private Work_DoctorServiceGeneralActivity target;

  /**
   * Each view field below keeps one clickable view so that unbind can remove its listener; the
   * three text views that have no click handler get no such field.
   */
  private View view2131300063;

  private View view2131300064;

  private View view2131297494;

  private View view2131297723;

  private View view2131298793;

  private View view2131298871;

  private View view2131298870;

  private View view2131298804;

  private View view2131298790;

  private View view2131298805;

  private View view2131298791;

  private View view2131298772;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * its window or the required-view lookups throw.
   */
  @UiThread
  public Work_DoctorServiceGeneralActivity_ViewBinding(Work_DoctorServiceGeneralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Work_DoctorServiceGeneralActivity_ViewBinding(final Work_DoctorServiceGeneralActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent, so a layout without it fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws, with the field description in
    // the message, when the types do not match.
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    // Keeping the view here lets unbind clear its listener even after the activity's field has
    // been nulled.
    view2131300063 = view;
    // DebouncingOnClickListener shares one enabled flag across all debounced listeners. A second
    // tap on any bound view before the main thread re-enables that flag is ignored, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so onViewClicked picks its branch from its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swich_personage, "field 'tvSwichPersonage' and method 'onViewClicked'");
    target.tvSwichPersonage = Utils.castView(view, R.id.tv_swich_personage, "field 'tvSwichPersonage'", TextView.class);
    view2131300064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and need no stored reference,
    // since there is no listener to remove later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_center, "field 'ivPersonCenter' and method 'onViewClicked'");
    target.ivPersonCenter = Utils.castView(view, R.id.iv_person_center, "field 'ivPersonCenter'", ImageView.class);
    view2131297723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    view2131298793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "field 'rlStatement' and method 'onViewClicked'");
    target.rlStatement = Utils.castView(view, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
    view2131298871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_staffmanager, "field 'rlStaffmanager' and method 'onViewClicked'");
    target.rlStaffmanager = Utils.castView(view, R.id.rl_staffmanager, "field 'rlStaffmanager'", RelativeLayout.class);
    view2131298870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hospital, "field 'rlHospital' and method 'onViewClicked'");
    target.rlHospital = Utils.castView(view, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    view2131298804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor, "field 'rlDoctor' and method 'onViewClicked'");
    target.rlDoctor = Utils.castView(view, R.id.rl_doctor, "field 'rlDoctor'", RelativeLayout.class);
    view2131298790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hospital_manager, "field 'rlHospitalManager' and method 'onViewClicked'");
    target.rlHospitalManager = Utils.castView(view, R.id.rl_hospital_manager, "field 'rlHospitalManager'", RelativeLayout.class);
    view2131298805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_manager, "field 'rlDoctorManager' and method 'onViewClicked'");
    target.rlDoctorManager = Utils.castView(view, R.id.rl_doctor_manager, "field 'rlDoctorManager'", RelativeLayout.class);
    view2131298791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_hospital, "field 'rlAddHospital' and method 'onViewClicked'");
    target.rlAddHospital = Utils.castView(view, R.id.rl_add_hospital, "field 'rlAddHospital'", RelativeLayout.class);
    view2131298772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Work_DoctorServiceGeneralActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the teardown, so the null check above rejects any later
    // call even if a line below throws.
    this.target = null;

    // Nulling the fields drops the activity's references into its view tree.
    target.tvSwichElse = null;
    target.tvSwichPersonage = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvCompany = null;
    target.ivPersonCenter = null;
    target.rlEarnings = null;
    target.rlStatement = null;
    target.rlStaffmanager = null;
    target.rlHospital = null;
    target.rlDoctor = null;
    target.rlHospitalManager = null;
    target.rlDoctorManager = null;
    target.rlAddHospital = null;

    // The anonymous listeners capture target, so removing each listener also removes the view's
    // hold on the activity before the view reference itself is dropped.
    view2131300063.setOnClickListener(null);
    view2131300063 = null;
    view2131300064.setOnClickListener(null);
    view2131300064 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131298793.setOnClickListener(null);
    view2131298793 = null;
    view2131298871.setOnClickListener(null);
    view2131298871 = null;
    view2131298870.setOnClickListener(null);
    view2131298870 = null;
    view2131298804.setOnClickListener(null);
    view2131298804 = null;
    view2131298790.setOnClickListener(null);
    view2131298790 = null;
    view2131298805.setOnClickListener(null);
    view2131298805 = null;
    view2131298791.setOnClickListener(null);
    view2131298791 = null;
    view2131298772.setOnClickListener(null);
    view2131298772 = null;
  }
}
