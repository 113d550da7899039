/*
 * Loads a person's binding details by id card through ReportPresenter and fills read-only fields
 * plus an editable nickname from the answer. The bind button then sends an apply-bind request
 * built from that stored answer. A non-null answer with a customer must arrive before the bind
 * button does anything, because onViewClicked reads the stored answer. resultBind finishes the
 * screen with result 1001, while fail leaves it open.
 */
package com.netease.nim.yunduo.ui.report;

import android.widget.RelativeLayout;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportPersonalAllBean;
import com.netease.nim.yunduo.author.bean.report.ReportPersonalInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.ImageUtils;

/**
 * The person found by an id card ("idCard" extra), shown before asking to bind them as the
 * relation of "intent_report_position"; a successful request returns result 1001.
 */
public class ReportInfoActivity extends BaseActivity implements ReportContract.view_info {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.report_persion_bind)
    TextView reportPersionBind;
    @BindView(R.id.rl_bind_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.report_bind_head)
    ImageView reportBindHead;
    @BindView(R.id.report_bind_name)
    TextView reportBindName;
    @BindView(R.id.report_bind_nickname)
    EditText reportBindNickname;
    @BindView(R.id.report_bind_sex)
    TextView reportBindSex;
    @BindView(R.id.report_bind_birthday)
    TextView reportBindBirthday;
    @BindView(R.id.report_bind_idcard)
    TextView reportBindIdcard;
    @BindView(R.id.report_bind_phone)
    TextView reportBindPhone;
    @BindView(R.id.report_bind_id)
    TextView reportBindId;
    @BindView(R.id.report_bind_group)
    TextView reportBindGroup;
    @BindView(R.id.report_bind_relation)
    TextView relation;

    private ReportPresenter presenter;
    /**
     * Latest answer from requestBindsInfo; it stays null until the answer arrives and is also null
     * when the answer itself is null.
     */
    private ReportPersonalAllBean personal;
    /**
     * Relation type from the intent, defaulting to 1 when the extra is absent; it is sent with
     * both the info request and the bind request.
     */
    private int position;
    /**
     * Id card from the intent, passed unchanged to both requests; it is null if the extra is
     * missing.
     */
    private String idCard;

    @Override
    public int bindLayout() {
        return R.layout.activity_report_info;
    }

    @Override
    public void doBusiness(Context mContext) {
        tvHeadCenter.setText("绑定信息");
        idCard = getIntent().getStringExtra("idCard");
        position = getIntent().getIntExtra("intent_report_position", 1);
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        // The info request starts as soon as the screen is set up, and the fields stay blank until
        // resultInfo runs.
        presenter.requestBindsInfo(position, idCard);
    }

    @OnClick({R.id.img_head_left, R.id.report_persion_bind, R.id.rl_bind_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.report_persion_bind:
                // A tap before the info arrives, or after an answer without a customer, is ignored
                // rather than sending an incomplete request.
                if (personal != null && personal.getCustomer() != null && presenter != null) {
                    ReportPersonalInfoBean customer = personal.getCustomer();
                    // The nickname EditText itself is handed over rather than its current text.
                    presenter.requestApplyBind(position, idCard, customer.getRealName(), customer.getUuid(), reportBindNickname);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resultInfo(ReportPersonalAllBean mData) {
        // The answer is stored before the null check, so a null answer also replaces an earlier
        // one and turns the bind button into a no-op.
        personal = mData;
        if (mData == null) {
            return;
        }
        reportBindGroup.setText(mData.getGroupName());
        relation.setText(mData.getRelateStr());
        ReportPersonalInfoBean customer = mData.getCustomer();
        // Without a customer, only the group and relation fields are filled.
        if (customer != null) {
            ImageUtils.setHeadImage(this, customer.getImgUrl(), reportBindHead);
            reportBindName.setText(customer.getRealName());
            reportBindNickname.setText(customer.getNickName());
            reportBindSex.setText(customer.getSex());
            reportBindBirthday.setText(customer.getBirthday());
            reportBindIdcard.setText(customer.getIdCard());
            reportBindPhone.setText(customer.getMobile());
            reportBindId.setText(customer.getAccount());
        }
    }

    @Override
    public void resultBind() {
        // Result 1001 tells the caller the bind request went through; fail sets no result and does
        // not close the screen.
        setResult(1001);
        finish();
    }

    @Override
    public void fail() {
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
