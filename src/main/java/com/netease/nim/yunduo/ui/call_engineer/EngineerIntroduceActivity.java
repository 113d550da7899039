/*
 * Shows a static engineer-introduction screen with a title header and a back arrow that closes it.
 * doBusiness reads view fields filled by EngineerIntroduceActivity_ViewBinding, so binding must
 * happen before it runs.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class EngineerIntroduceActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_introduct;
    }

    @BindView(R.id.img_head_left)
    ImageView leftImg;

    @BindView(R.id.lin_head_bar)
    View titleView;

    @BindView(R.id.tv_head_center)
    TextView tvTitle;

    /**
     * Only the back arrow is wired to this handler, so every call ends the screen.
     */
    @OnClick(R.id.img_head_left)
    public void onViewClick(View view) {
        EngineerIntroduceActivity.this.finish();
    }
    @Override
    public void doBusiness(Context mContext) {
        leftImg.setVisibility(View.VISIBLE);
        tvTitle.setText("服务工程师");
        // The header bar's colour is fixed in code rather than taken from the layout.
        titleView.setBackgroundColor(Color.parseColor("#FF16A0F8"));
    }

    /**
     * Holds no resources that need releasing.
     */
    @Override
    public void onDestroyView() {

    }
}
