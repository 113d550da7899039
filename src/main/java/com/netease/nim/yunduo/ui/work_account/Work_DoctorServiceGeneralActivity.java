/*
 * Declares a ButterKnife-bound screen with a header of two switch labels, an avatar and name, post
 * and company text, plus a set of tappable rows. The binding injects each annotated view into its
 * field, and every clickable id routes to the single onViewClicked handler, which picks its action
 * from the view id. Of these ids, only tv_swich_personage starts another screen in this class.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.view.RoundImageView;

public class Work_DoctorServiceGeneralActivity extends BaseActivity {
    /**
     * The fields are package-visible rather than private so that the binding class in the same
     * package can assign them on bind and null them on unbind.
     */
    @BindView(R.id.tv_swich_else)
    TextView tvSwichElse;
    @BindView(R.id.tv_swich_personage)
    TextView tvSwichPersonage;
    @BindView(R.id.img_user_head)
    RoundImageView imgUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_person_center)
    ImageView ivPersonCenter;
    @BindView(R.id.rl_earnings)
    RelativeLayout rlEarnings;
    @BindView(R.id.rl_statement)
    RelativeLayout rlStatement;
    @BindView(R.id.rl_staffmanager)
    RelativeLayout rlStaffmanager;
    @BindView(R.id.rl_hospital)
    RelativeLayout rlHospital;
    @BindView(R.id.rl_doctor)
    RelativeLayout rlDoctor;
    @BindView(R.id.rl_hospital_manager)
    RelativeLayout rlHospitalManager;
    @BindView(R.id.rl_doctor_manager)
    RelativeLayout rlDoctorManager;
    @BindView(R.id.rl_add_hospital)
    RelativeLayout rlAddHospital;

    /**
     * Names the layout that must contain every bound id below; a missing view, or one of the wrong
     * type, makes binding throw when the screen is created.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_doctorgeneral;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onDestroyView() {

    }

    /**
     * The ids listed here must match the cases in the switch below; the binding attaches one
     * debounced listener per id, and every one of them calls this method.
     */
    @OnClick({R.id.tv_swich_else, R.id.tv_swich_personage, R.id.img_user_head, R.id.iv_person_center, R.id.rl_earnings, R.id.rl_statement, R.id.rl_staffmanager, R.id.rl_hospital, R.id.rl_doctor, R.id.rl_hospital_manager, R.id.rl_doctor_manager, R.id.rl_add_hospital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_swich_else:
                break;
            // Tapping tv_swich_personage opens Work_SwitchoverElseActivity through the inherited
            // startActivity(Class) helper.
            case R.id.tv_swich_personage:
                startActivity(Work_SwitchoverElseActivity.class);
                break;
            case R.id.img_user_head:
                break;
            case R.id.iv_person_center:
                break;
            case R.id.rl_earnings:
                break;
            case R.id.rl_statement:
                break;
            case R.id.rl_staffmanager:
                break;
            case R.id.rl_hospital:
                break;
            case R.id.rl_doctor:
                break;
            case R.id.rl_hospital_manager:
                break;
            case R.id.rl_doctor_manager:
                break;
            case R.id.rl_add_hospital:
                break;
        }
    }
}
