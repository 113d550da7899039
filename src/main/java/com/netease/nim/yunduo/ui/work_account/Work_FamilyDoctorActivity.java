/*
 * Declares a ButterKnife-bound screen with the same header shape (two switch labels, an avatar,
 * and name, post and company text) and a longer list of tappable rows. Sixteen clickable ids all
 * route to one click handler, which picks its action from the view id. The tv_swich_else label
 * opens Work_SwitchoverElseActivity, and the rl_earnings row opens MeEarningsActivity.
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

public class Work_FamilyDoctorActivity extends BaseActivity {
    /**
     * ButterKnife injects these fields, which is why they are not private. Each id must exist in
     * activity_workaccount_family with a matching view type, or binding throws.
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
    @BindView(R.id.rl_user_order)
    RelativeLayout rlUserOrder;
    @BindView(R.id.rl_meuser)
    RelativeLayout rlMeuser;
    @BindView(R.id.rl_mebook)
    RelativeLayout rlMebook;
    @BindView(R.id.rl_me_assistant)
    RelativeLayout rlMeAssistant;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rl_courseware)
    RelativeLayout rlCourseware;
    @BindView(R.id.rl_serviceset)
    RelativeLayout rlServiceset;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.rl_drug)
    RelativeLayout rlDrug;
    @BindView(R.id.rl_nurse)
    RelativeLayout rlNurse;

    /**
     * Names the layout that must hold every id bound in this class.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_family;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Each id in this list gets a debounced listener that calls this method. Adding a row means
     * adding its id both to this list and as a case below, or its taps never reach the switch.
     */
    @OnClick({R.id.tv_swich_else, R.id.tv_swich_personage, R.id.img_user_head, R.id.iv_person_center, R.id.rl_earnings, R.id.rl_statement, R.id.rl_user_order, R.id.rl_meuser, R.id.rl_mebook, R.id.rl_me_assistant, R.id.rl_goods, R.id.rl_courseware, R.id.rl_serviceset, R.id.rl_live, R.id.rl_drug, R.id.rl_nurse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike the doctor service screen, here the tv_swich_else label, not
            // tv_swich_personage, is the one that opens Work_SwitchoverElseActivity.
            case R.id.tv_swich_else:
                startActivity(Work_SwitchoverElseActivity.class);
                break;
            case R.id.tv_swich_personage:
                break;
            case R.id.img_user_head:
                break;
            case R.id.iv_person_center:
                break;
            // Opens the earnings screen through the inherited startActivity(Class) helper.
            case R.id.rl_earnings:
                startActivity(MeEarningsActivity.class);
                break;
            case R.id.rl_statement:
                break;
            case R.id.rl_user_order:
                break;
            case R.id.rl_meuser:
                break;
            case R.id.rl_mebook:
                break;
            case R.id.rl_me_assistant:
                break;
            case R.id.rl_goods:
                break;
            case R.id.rl_courseware:
                break;
            case R.id.rl_serviceset:
                break;
            case R.id.rl_live:
                break;
            case R.id.rl_drug:
                break;
            case R.id.rl_nurse:
                break;
        }
    }
}
