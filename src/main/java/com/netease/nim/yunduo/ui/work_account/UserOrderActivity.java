/*
 * A list screen that makes its back image visible, titles the header "用户订单" and then runs the
 * inherited initView. Both the adapter and the data supplied to BaseListActivity are null here.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;

import java.util.List;

public class UserOrderActivity extends BaseListActivity {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @Override
    public void doBusiness(Context context) {
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("用户订单");
        // The header views are set up first, and then initView from BaseListActivity runs.
        initView();
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return null;
    }

    @Override
    protected List getData() {
        return null;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_family_userorder;
    }
}
