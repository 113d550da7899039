/*
 * Read-only profile screen that shows the activity_family_info layout. doBusiness shows the back
 * image and sets the header title to "我的资料" and the right header label to "编辑". Tapping that label
 * opens EditFamilyInfoActivity.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class FamilyDoctorInfoActivity extends BaseActivity  {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_left)
    TextView tvHeadLeft;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;


    @Override
    public int bindLayout() {
        return R.layout.activity_family_info;
    }

    @Override
    public void doBusiness(Context mContext) {
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("我的资料");
        tvHeadRight.setText("编辑");
    }

    @Override
    public void onDestroyView() {

    }


    /**
     * Only tv_head_right is wired to this method by the binding class, so the switch handles only
     * that id.
     */
    @OnClick(R.id.tv_head_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head_right:
                startActivity(EditFamilyInfoActivity.class);
                break;
        }
    }
}
