/*
 * An activity that shows the activity_workaccount_areaproductservice layout. Like the area product
 * screen, it has header switches and a user card, and it adds audit, goods, inventory, assistant,
 * supplier and staff rows. Sixteen ids are routed to onViewClicked, but only tv_swich_else has a
 * case: a tap on it opens Work_SwitchoverElseActivity. A tap on any other listed id passes through
 * the switch with no effect, and doBusiness and onDestroyView have empty bodies.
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

public class Work_AreaProductServiceActivity extends BaseActivity {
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
    @BindView(R.id.rl_commodity_audit)
    RelativeLayout rlCommodityAudit;
    @BindView(R.id.rl_price_audit)
    RelativeLayout rlPriceAudit;
    @BindView(R.id.rl_supplier_audit)
    RelativeLayout rlSupplierAudit;
    @BindView(R.id.rl_goods_manager)
    RelativeLayout rlGoodsManager;
    @BindView(R.id.rl_available_goods)
    RelativeLayout rlAvailableGoods;
    @BindView(R.id.rl_assistant)
    RelativeLayout rlAssistant;
    @BindView(R.id.rl_supplier)
    RelativeLayout rlSupplier;
    @BindView(R.id.rl_inventory_manager)
    RelativeLayout rlInventoryManager;
    @BindView(R.id.rl_staff_manager)
    RelativeLayout rlStaffManager;

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_areaproductservice;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * The list holds sixteen ids. tvName, tvPost and tvCompany are bound fields but are not in it,
     * so taps on them never reach this method.
     */
    @OnClick({R.id.tv_swich_else, R.id.tv_swich_personage, R.id.img_user_head, R.id.iv_person_center, R.id.rl_earnings, R.id.rl_statement, R.id.rl_order_manager, R.id.rl_available_goods, R.id.rl_commodity_audit, R.id.rl_price_audit, R.id.rl_supplier_audit, R.id.rl_goods_manager, R.id.rl_inventory_manager, R.id.rl_assistant, R.id.rl_staff_manager, R.id.rl_supplier})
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
