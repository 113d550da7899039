/*
 * Fragment that shows one doctor's profile read from its arguments. newInstance stores the
 * DoctorModel as a Serializable under the key "data", and initView reads the same key back to fill
 * the photo, name, title, hospital, department and three free-text sections. The view fields are
 * assigned by DoctorIntroduceFragment_ViewBinding, so each bound id must exist in the layout that
 * getLayoutId returns.
 */
package com.netease.nim.yunduo.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.home.DoctoreDetailModel;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.utils.ImageUtils;

public class DoctorIntroduceFragment extends BaseFragment {

    @BindView(R.id.iv_doctor)
    ImageView ivHeader;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_level)
    TextView tvDoctorLevel;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;

    @BindView(R.id.tv_office)
    TextView tvDoctorOffice;

    @BindView(R.id.tv_doctor_skill)
    TextView tvDoctorSkill;

    @BindView(R.id.tv_doctor_skill_field)
    TextView tvDoctorSkillField;
    @BindView(R.id.tv_doctor_experience)
    TextView tvDoctorExperience;
    @BindView(R.id.tv_doctor_record)
    TextView tvDoctorRecord;

    @BindView(R.id.tv_doctor_impress)
    TextView tvDoctorImpress;
    @BindView(R.id.tv_doctor_active)
    TextView tvDoctorActive;
    @BindView(R.id.tv_doctor_benefit)
    TextView tvDoctorBenefit;

    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.view_experience)
    View viewExperience;
    @BindView(R.id.view_skill_field)
    View viewSkillField;

    /**
     * Set only from the "data" argument in initView; it stays null when the fragment has no
     * arguments or was given a null model.
     */
    private DoctoreDetailModel.DoctorModel doctor;

    /**
     * The key "data" must match the one initView reads; putSerializable accepts the model only
     * because DoctorModel is Serializable.
     */
    public static DoctorIntroduceFragment newInstance(DoctoreDetailModel.DoctorModel doctor) {
        Bundle args = new Bundle();
        args.putSerializable("data", doctor);
        DoctorIntroduceFragment fragment = new DoctorIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_introduce;
    }

    @Override
    public void initView(View view, final Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctor = (DoctoreDetailModel.DoctorModel) bundle.getSerializable("data");
        }
        // A missing model leaves every view with its layout defaults instead of failing.
        if (doctor != null) {
            ImageUtils.setCircleImage(getContext(),doctor.getImgUrl(),ivHeader);
            tvDoctorName.setText(doctor.getDoctorName());
            tvDoctorLevel.setText(doctor.getProfessionalTitle());
            tvDoctorHospital.setText(doctor.getHospitalName());
            tvDoctorOffice.setText(doctor.getDeptName());
            // The separate skill label is always hidden, so skills appear only through
            // tvDoctorSkillField.
            tvDoctorSkill.setVisibility(View.GONE);
            // Each of the three sections gets a fixed placeholder text when its value is null or
            // empty, and the visibility calls below hide the matching section view in that same
            // case; for example an empty skillField sets the placeholder and also hides
            // viewSkillField.
            tvDoctorSkillField.setText(TextUtils.isEmpty(doctor.getSkillField())?"暂未填写":doctor.getSkillField());
            tvDoctorExperience.setText(TextUtils.isEmpty(doctor.getEducationExperience())?"暂未填写": doctor.getEducationExperience());
            tvDoctorRecord.setText(TextUtils.isEmpty(doctor.getLearningAchievement())?"暂未填写": doctor.getLearningAchievement());
            viewSkillField.setVisibility(TextUtils.isEmpty(doctor.getSkillField())?View.GONE: View.VISIBLE);
            viewExperience.setVisibility(TextUtils.isEmpty(doctor.getEducationExperience())?View.GONE: View.VISIBLE);
            viewRecord.setVisibility(TextUtils.isEmpty(doctor.getLearningAchievement())?View.GONE: View.VISIBLE);
        }
    }

    @Override
    public void DetoryViewAndThing() {

    }

}
