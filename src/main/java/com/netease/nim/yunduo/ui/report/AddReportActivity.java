/*
 * Screen for adding a report. It shows an add area whose click opens ReportCameraActivity with the
 * `templateId` received from its own intent. When the camera screen finishes with result 100, this
 * screen reports 101 to its caller and closes, so both screens leave together.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class AddReportActivity extends BaseActivity {


    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.layout_add)
    RelativeLayout layoutAdd;
    /**
     * Taken from extra "templateId" and passed on unchanged; it stays null if the caller sent
     * none.
     */
    private String templateId;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_report;
    }

    @Override
    public void doBusiness(Context mContext) {
        tvHeadCenter.setText("添加报告");
        imgHeadLeft.setVisibility(View.VISIBLE);
        templateId=getIntent().getStringExtra("templateId");
    }

    @Override
    public void onDestroyView() {

    }

    @OnClick({R.id.img_head_left, R.id.layout_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.layout_add:
                Intent intent = new Intent(AddReportActivity.this, ReportCameraActivity.class);
                intent.putExtra("templateId",templateId);
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 100 is handled. Any other result, or the user backing out, keeps this screen
        // open.
        switch (resultCode){
            case 100:
                setResult(101);
                finish();
                break;
        }
    }
}
