/*
 * Work account screen for the 全国代理商 post: ButterKnife binds the header views and management rows
 * declared as fields, doBusiness sets the post label, and one annotated handler receives clicks
 * from sixteen views. The switch in that handler starts the account-switch screen or the earnings
 * screen.
 */
package com.netease.nim.yunduo.ui.work_account;

import com.netease.nim.yunduo.utils.view.RoundImageView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

/**
 * @desc 全国代理商: the staff card with its management rows; switching account and the earnings
 * open their screens.
 */
public class Work_NationwideProductServiceActivity extends BaseActivity {
    @BindView(R.id.img_user_head)
    RoundImageView imgUserHead;
    @BindView(R.id.iv_person_center)
    ImageView ivPersonCenter;
    @BindView(R.id.rl_available_goods)
    RelativeLayout rlAvailableGoods;
    @BindView(R.id.rl_commodity_audit)
    RelativeLayout rlCommodityAudit;
    @BindView(R.id.rl_earnings)
    RelativeLayout rlEarnings;
    @BindView(R.id.rl_goods_manager)
    RelativeLayout rlGoodsManager;
    @BindView(R.id.rl_inventory_manager)
    RelativeLayout rlInventoryManager;
    @BindView(R.id.rl_merchandising)
    RelativeLayout rlMerchandising;
    @BindView(R.id.rl_order_manager)
    RelativeLayout rlOrderManager;
    @BindView(R.id.rl_price_audit)
    RelativeLayout rlPriceAudit;
    @BindView(R.id.rl_staff_manager)
    RelativeLayout rlStaffManager;
    @BindView(R.id.rl_statement)
    RelativeLayout rlStatement;
    @BindView(R.id.rl_supplier)
    RelativeLayout rlSupplier;
    @BindView(R.id.rl_supplier_audit)
    RelativeLayout rlSupplierAudit;
    @BindView(R.id.tv_swich_else)
    TextView tvSwichElse;
    @BindView(R.id.tv_swich_personage)
    TextView tvSwichPersonage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_nationwideproduct;
    }

    @Override
    public void doBusiness(Context mContext) {
        // tvPost is a bound field, so the views must be bound before this runs or it is null; the
        // label set here replaces whatever text the layout gives it.
        tvPost.setText("全国代理商");
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * A view's clicks reach this method only if its id is in this list, so a new case in the
     * switch also needs its id added here, and every listed id must exist in the layout.
     */
    @OnClick({R.id.tv_swich_else, R.id.tv_swich_personage, R.id.img_user_head, R.id.iv_person_center, R.id.rl_earnings, R.id.rl_statement, R.id.rl_order_manager, R.id.rl_supplier, R.id.rl_available_goods, R.id.rl_merchandising, R.id.rl_commodity_audit, R.id.rl_price_audit, R.id.rl_supplier_audit, R.id.rl_goods_manager, R.id.rl_inventory_manager, R.id.rl_staff_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_swich_else:
                startActivity(new Intent(this, Work_SwitchoverElseActivity.class));
                break;
            case R.id.rl_earnings:
                startActivity(new Intent(this, MeEarningsActivity.class));
                break;
            default:
                break;
        }
    }
}
