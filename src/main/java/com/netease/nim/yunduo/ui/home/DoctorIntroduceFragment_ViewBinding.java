/*
 * ButterKnife binder that wires the fragment's view fields to views in the inflated layout and
 * clears them again. The constructor looks up fifteen views by id in source and assigns them to
 * the fragment's package-visible fields; unbind nulls the same fields so the fragment stops
 * holding the view tree. The target reference serves as the flag that tells a live binding from a
 * cleared one.
 */
package com.netease.nim.yunduo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class DoctorIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null and relies on that to
   * detect a repeated call.
   */
  private DoctorIntroduceFragment target;

  @UiThread
  public DoctorIntroduceFragment_ViewBinding(DoctorIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws IllegalStateException naming the quoted
    // field when the id is absent from source, and the AsType variant also throws when the view
    // has a different class.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'ivHeader'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorLevel = Utils.findRequiredViewAsType(source, R.id.tv_doctor_level, "field 'tvDoctorLevel'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvDoctorOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvDoctorOffice'", TextView.class);
    target.tvDoctorSkill = Utils.findRequiredViewAsType(source, R.id.tv_doctor_skill, "field 'tvDoctorSkill'", TextView.class);
    target.tvDoctorSkillField = Utils.findRequiredViewAsType(source, R.id.tv_doctor_skill_field, "field 'tvDoctorSkillField'", TextView.class);
    target.tvDoctorExperience = Utils.findRequiredViewAsType(source, R.id.tv_doctor_experience, "field 'tvDoctorExperience'", TextView.class);
    target.tvDoctorRecord = Utils.findRequiredViewAsType(source, R.id.tv_doctor_record, "field 'tvDoctorRecord'", TextView.class);
    target.tvDoctorImpress = Utils.findRequiredViewAsType(source, R.id.tv_doctor_impress, "field 'tvDoctorImpress'", TextView.class);
    target.tvDoctorActive = Utils.findRequiredViewAsType(source, R.id.tv_doctor_active, "field 'tvDoctorActive'", TextView.class);
    target.tvDoctorBenefit = Utils.findRequiredViewAsType(source, R.id.tv_doctor_benefit, "field 'tvDoctorBenefit'", TextView.class);
    // These three section containers are bound as plain View, so only the presence check applies,
    // not a type check.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.viewExperience = Utils.findRequiredView(source, R.id.view_experience, "field 'viewExperience'");
    target.viewSkillField = Utils.findRequiredView(source, R.id.view_skill_field, "field 'viewSkillField'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorIntroduceFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, so each binder can be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvDoctorName = null;
    target.tvDoctorLevel = null;
    target.tvDoctorHospital = null;
    target.tvDoctorOffice = null;
    target.tvDoctorSkill = null;
    target.tvDoctorSkillField = null;
    target.tvDoctorExperience = null;
    target.tvDoctorRecord = null;
    target.tvDoctorImpress = null;
    target.tvDoctorActive = null;
    target.tvDoctorBenefit = null;
    target.viewRecord = null;
    target.viewExperience = null;
    target.viewSkillField = null;
  }
}
