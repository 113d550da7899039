/*
 * Home screen for a specialist-doctor work account. It supplies its layout id through bindLayout,
 * and its @BindView fields and @OnClick method are wired by ButterKnife against the ids in that
 * layout. All sixteen clickable ids route into onViewClicked, which picks an action by view id.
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

/**
 * Description：专科医生 主页
 */
public class Work_SpecialistDoctorActivity extends BaseActivity {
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
    @BindView(R.id.rl_nurse)
    RelativeLayout rlNurse;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rl_user_order)
    RelativeLayout rlUserOrder;
    @BindView(R.id.rl_drug)
    RelativeLayout rlDrug;
    @BindView(R.id.rl_courseware)
    RelativeLayout rlCourseware;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.rl_me_assistant)
    RelativeLayout rlMeAssistant;
    @BindView(R.id.rl_mebook)
    RelativeLayout rlMebook;
    @BindView(R.id.rl_meuser)
    RelativeLayout rlMeuser;
    @BindView(R.id.rl_serviceset)
    RelativeLayout rlServiceset;

    @Override
    public int bindLayout() {
        // Every id used by the @BindView fields and the @OnClick list must exist in this layout.
        return R.layout.activity_workaccount_specialist;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * The ids in this list are also declared as fields above; tv_name, tv_post and tv_company are
     * bound but not clickable.
     */
    @OnClick({ R.id.tv_swich_else, R.id.tv_swich_personage, R.id.img_user_head,
            R.id.iv_person_center, R.id.rl_earnings, R.id.rl_statement, R.id.rl_nurse, R.id.rl_goods,
            R.id.rl_user_order, R.id.rl_drug, R.id.rl_courseware, R.id.rl_live, R.id.rl_me_assistant,
            R.id.rl_mebook, R.id.rl_meuser,R.id.rl_serviceset})
    public void onViewClicked(View view) {
        // Only a click on tv_swich_else leads anywhere: it opens Work_SwitchoverElseActivity
        // through BaseActivity's startActivity, which takes a class. The other fifteen ids reach
        // the default branch and do nothing.
        switch (view.getId()) {
            case R.id.tv_swich_else:
                startActivity(Work_SwitchoverElseActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {

    }
}
