/*
 * An activity whose layout holds a header with two switch texts, a user card with a name, a post
 * and a company, and a set of rows. Nine of these views are clickable, and each one sends its tap
 * to onViewClicked through Work_AreaProductActivity_ViewBinding. Only the tv_swich_else id starts
 * another screen, Work_SwitchoverElseActivity. For the other eight ids, the switch has no matching
 * case, so a tap on them has no effect.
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

public class Work_AreaProductActivity extends BaseActivity {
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
    @BindView(R.id.rl_order_manager)
    RelativeLayout rlOrderManager;
    @BindView(R.id.rl_me_user)
    RelativeLayout rlMeUser;
    @BindView(R.id.rl_available_goods)
    RelativeLayout rlAvailableGoods;

    /**
     * The layout returned here must contain every id annotated below. The binding class treats
     * each of these views as required and throws if any one is absent.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_areaproduct;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * The binding calls this method for each of the nine ids in the list, and the switch uses the
     * view's id to choose the action.
     */
    @OnClick({R.id.tv_swich_else, R.id.tv_swich_personage, R.id.img_user_head, R.id.iv_person_center, R.id.rl_earnings, R.id.rl_statement, R.id.rl_order_manager, R.id.rl_me_user, R.id.rl_available_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_swich_else:
                startActivity(Work_SwitchoverElseActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {

    }
}
