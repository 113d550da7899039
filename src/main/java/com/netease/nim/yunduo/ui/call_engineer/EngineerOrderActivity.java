/*
 * Order screen with a header back arrow and a right-hand header action. Back finishes the
 * activity, while the right action and the pay button both open DevelopActivity. View fields are
 * filled by EngineerOrderActivity_ViewBinding before doBusiness uses them.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

public class EngineerOrderActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_order;
    }

    @BindView(R.id.img_head_left)
    ImageView leftImg;

    @BindView(R.id.tv_head_center)
    TextView tvTitle;

    @BindView(R.id.tv_head_right)
    TextView tvRight;

    /**
     * Three ids share one handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.img_head_left, R.id.tv_head_right, R.id.tv_engineer_order_pay})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            // Falls through, so the header action and the pay button open the same screen.
            case R.id.tv_head_right:
            case R.id.tv_engineer_order_pay:
                ActivityUtils.startActivity(DevelopActivity.class);
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        leftImg.setVisibility(View.VISIBLE);
        // The right header text is made visible and labelled only here.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("联系工程师");
    }

    /**
     * Holds no resources that need releasing.
     */
    @Override
    public void onDestroyView() {

    }
}
