/*
 * Shows an add-appliance form with a visible header back arrow and the title 添加电器; its views and
 * click handler are wired by AddReportTypeActivity_ViewBinding. Tapping the name row only reveals
 * the content view and the back arrow finishes the screen. Every other bound row and the save
 * button open DevelopActivity, so no form data is read or stored here.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class AddReportTypeActivity extends BaseActivity {

    @BindView(R.id.img_head_left)
    ImageView leftImg;

    @BindView(R.id.tv_head_center)
    TextView tvTitle;

    @BindView(R.id.view_content)
    View viewContent;


    @Override
    public int bindLayout() {
        return R.layout.activity_add_report_type;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext) {
        leftImg.setVisibility(View.VISIBLE);
        tvTitle.setText("添加电器");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status bar theme is applied again when the user returns
        // from DevelopActivity.
        setStatusBarTheme(false);
    }

    /**
     * Handles clicks from the eight views listed here; an id that reaches the switch without a
     * case falls to default and does nothing.
     */
    @OnClick({R.id.img_head_left, R.id.view_brand, R.id.view_type, R.id.view_report_goods_pic, R.id.view_report_card, R.id.view_report_direction, R.id.ll_name, R.id.tv_add_report_save})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.ll_name:
                viewContent.setVisibility(View.VISIBLE);
                break;
            case R.id.view_brand:
            case R.id.view_type:
            case R.id.view_report_goods_pic:
            case R.id.view_report_card:
            case R.id.tv_add_report_save:
            case R.id.view_report_direction:
                // The six rows and the save button share this one destination.
                ActivityUtils.startActivity(DevelopActivity.class);
                break;
            default:
                break;
        }
    }
}
