/*
 * Profile-editing screen. Its layout is activity_family_editinfo. doBusiness shows the header back
 * image and sets the header title to "资料编辑" and the right header label to "保存". Fields marked with
 * BindView are filled by the matching binding class, which also forwards clicks on the ids listed
 * in OnClick to onViewClicked. That method opens InfoPictureActivity for the row that was tapped.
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

public class EditFamilyInfoActivity extends BaseActivity {
    /**
     * Each field's type must match the widget type in the layout, because the binding class casts
     * it and fails when the type is wrong.
     */
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    /**
     * Declared as RoundImageView, so the view with id img_user_head in the layout must be that
     * class or a subclass.
     */
    @BindView(R.id.img_user_head)
    RoundImageView imgUserHead;
    @BindView(R.id.tv_bank_info)
    TextView tvBankInfo;
    @BindView(R.id.tv_open_bank)
    TextView tvOpenBank;
    @BindView(R.id.rl_range)
    RelativeLayout rlRange;
    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R.id.rl_good)
    RelativeLayout rlGood;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.rl_occupation)
    RelativeLayout rlOccupation;
    @BindView(R.id.rl_honor)
    RelativeLayout rlHonor;
    @BindView(R.id.rl_report)
    RelativeLayout rlReport;
    @BindView(R.id.rl_aptitude)
    RelativeLayout rlAptitude;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_technical)
    TextView tvTechnical;
    @BindView(R.id.tv_hosl)
    TextView tvHosl;
    @BindView(R.id.tv_office)
    TextView tvOffice;
    @BindView(R.id.tv_range)
    TextView tvRange;




    @Override
    public int bindLayout() {
        return R.layout.activity_family_editinfo;
    }

    @Override
    public void doBusiness(Context mContext) {
        // The back image starts out not necessarily visible in the shared header, so this screen
        // turns it on.
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("资料编辑");
        tvHeadRight.setText("保存");
    }

    @Override
    public void onDestroyView() {

    }


    /**
     * This id list has to match the views that the binding class wires to this method. Each of the
     * seven row cases calls startActivity with only the class InfoPictureActivity, so nothing in
     * that call tells the next screen which row was tapped.
     */
    @OnClick({R.id.tv_head_right, R.id.img_user_head, R.id.rl_range, R.id.rl_intro, R.id.rl_good, R.id.rl_education, R.id.rl_occupation, R.id.rl_honor, R.id.rl_report, R.id.rl_aptitude})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_intro:
                startActivity(InfoPictureActivity.class);
                // 个人简介
                break;
            case R.id.rl_good:
                startActivity(InfoPictureActivity.class);
                // 擅长
                break;
            case R.id.rl_education:
                startActivity(InfoPictureActivity.class);
                // 学历
                break;
            case R.id.rl_occupation:
                startActivity(InfoPictureActivity.class);
                // 职称证
                break;
            case R.id.rl_honor:
                startActivity(InfoPictureActivity.class);
                // 荣誉证照
                break;
            case R.id.rl_report:
                startActivity(InfoPictureActivity.class);
                // 体检报告
                break;
            case R.id.rl_aptitude:
                startActivity(InfoPictureActivity.class);
                // 医生资质
                break;
        }
    }
}
