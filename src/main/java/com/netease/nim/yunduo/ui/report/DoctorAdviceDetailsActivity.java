/*
 * Shows one advice message. The fields marked @BindView (header and text) are filled once
 * DoctorAdvicePresenter returns the entry through getDoctorAdviceInfo. The title starts from the
 * "name" extra and is replaced by the loaded entry's doctor name when it has one. This screen
 * ignores the list and failure callbacks of the shared contract.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report.mvp.DoctorAdvicePresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;

import java.util.List;

/**
 * One piece of doctor advice, loaded by its "messageUuid" extra.
 */
public class DoctorAdviceDetailsActivity extends BaseActivity implements ReportContract.doctorAdvice {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_head_center)
    TextView txtTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private DoctorAdvicePresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_doctor_advice_details;
    }

    @Override
    public void doBusiness(Context mContext) {
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadRight.setVisibility(View.GONE);
        String name = getIntent().getStringExtra("name");
        // This heading is a fallback, shown until the entry loads.
        txtTitle.setText(name == null ? "医嘱详情" : name);
        presenter = new DoctorAdvicePresenter(this);
        presenter.onCreate();
        // If the "messageUuid" extra is missing, null is passed to the presenter.
        presenter.getDoctorAdviceInfo(getIntent().getStringExtra("messageUuid"));
    }

    @OnClick({R.id.img_head_left, R.id.tv_head_right})
    public void onViewClicked(View view) {
        // tv_head_right is hidden in doBusiness, so in practice only the back arrow triggers an
        // action.
        if (view.getId() == R.id.img_head_left) {
            finish();
        }
    }

    @Override
    public void getDoctorAdviceList(List<ReportCatesBean> list) {
    }

    @Override
    public void resultFail(Object error) {
    }

    @Override
    public void getDoctorAdviceInfo(Object object) {
        // The cast assumes the presenter delivers a ReportCatesBean; any other type throws a
        // ClassCastException.
        ReportCatesBean bean = (ReportCatesBean) object;
        // A null doctor name leaves the title set from the extra in place.
        if (bean.getDoctorName() != null) {
            txtTitle.setText(bean.getDoctorName());
        }
        tvContent.setText(bean.getMessage());
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
