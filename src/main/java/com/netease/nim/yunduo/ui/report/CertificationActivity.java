/*
 * Real-name check screen that acts as the view side of RegisterPresenter. `doBusiness` loads the
 * saved phone, creates the presenter and asks it to start the ID-card binding. The presenter then
 * calls back `pictureResult` with a uuid and sets the instruction HTML. Pressing complete runs
 * `verify()`, shows a progress dialog and calls `modifyRegister`. Later presenter callbacks
 * dismiss that dialog and route to CompleteResultActivity or MainActivity.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.CompleteResultActivity;
import com.netease.nim.yunduo.ui.register.RegisterContract;
import com.netease.nim.yunduo.ui.register.RegisterPresenter;
import com.netease.nim.yunduo.ui.register.beans.RegisterAuthBean;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.text.ParseException;

public class CertificationActivity extends BaseActivity implements RegisterContract.bindView{

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.et_register_realname)
    EditText etRegisterRealname;
    @BindView(R.id.et_register_idcard)
    EditText etRegisterIdcard;
    @BindView(R.id.btn_register_complete)
    Button btnComplete;
    @BindView(R.id.text_instruction)
    TextView txtInstruction;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    private RegisterPresenter presenter;
    private String mobileCode;
    private String picCode;
    /**
     * Filled only by `pictureResult`. Until it arrives, `verify()` blocks submission with the uuid
     * toast.
     */
    private String uuidStr;
    private String phone;
    private String pwd;

    @Override
    public int bindLayout() {
        return R.layout.activity_certification;
    }

    @Override
    public void doBusiness(Context mContext) {
        this.imgHeadLeft.setVisibility(View.VISIBLE);
        this.tvHeadCenter.setText(getString(R.string.realIDCheck));
        // Saved phone under key "phone", "" when nothing is saved, which `verify()` then rejects.
        this.phone = SharedPreferencesUtil.getPrefString(this,"phone","");
        presenter=new RegisterPresenter(this);
        presenter.onCreate();

        // `onCreate` on the presenter runs first so that it is set up before this first request.
        presenter.bindIdCardRegister();

    }

    @Override
    public void onDestroyView() {
        // After this, `pictureResult` returns early instead of reading the instruction from the
        // presenter.
        if(presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void intent2Login() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void bindResult(boolean allSuccess, String msg) {
        // Opens the result screen with the message and success flag but leaves this screen open.
        Intent intent = new Intent(this, CompleteResultActivity.class);
        intent.putExtra("error_msg",msg);//错误原因
        intent.putExtra("bind_result",allSuccess);//绑定结果
        ActivityUtils.startActivity(intent);
    }

    /** The name and ID number passed the check (data code "2"): on to the result screen. */
    @Override
    public void intent2Login(RegisterAuthBean data) {
        ProgressDialogHelper.dismissDialog();
        CompleteResultActivity.startCompleteResultActivity(this, etRegisterRealname.getText().toString(),
                etRegisterIdcard.getText().toString(), phone, "");
        finish();
    }

    @Override
    public void fail(String msg) {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void setIdCardPictureCode(Bitmap bitmap) {

    }

    @Override
    public void showIdCardPictureCode() {

    }

    @Override
    public void loginSuccess() {
        ProgressDialogHelper.dismissDialog();
        // Finishes every activity but this one, starts MainActivity, then finishes this one, so
        // MainActivity stays alone on the stack.
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void pictureResult(String uuid) {
        uuidStr=uuid;
        if (presenter == null) {
            return;
        }
        txtInstruction.setText(Html.fromHtml(presenter.getRegisterInstruction()));
    }

    @OnClick({R.id.img_head_left, R.id.btn_register_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_register_complete:
                if(verify()){
                    // Each callback path (`intent2Login`, `fail`, `loginSuccess`) dismisses this
                    // dialog. `bindResult` does not.
                    ProgressDialogHelper.show(this);
                    presenter.modifyRegister(this,etRegisterRealname.getText().toString(),etRegisterIdcard.getText().toString(),uuidStr,phone,false,"");
                }
                break;
        }
    }
    /**
     * Checks run in order and stop at the first failure with its own toast: name, ID number, uuid,
     * phone, then FormatUtil.IDCardValidate.
     */
    private boolean verify() {
        if (StringUtil.isNull(etRegisterRealname.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入姓名");
            return false;
        }
        if (StringUtil.isNull(etRegisterIdcard.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入身份证号");
            return false;
        }
        if(StringUtil.isNull(uuidStr)){
            ToastUtils.showShort(AppGlobals.getsApplication(), "uuid不能为空");
            return false;
        }
        if(StringUtil.isNull(phone)){
            ToastUtils.showShort(AppGlobals.getsApplication(), "手机号错误");
            return false;
        }
        try {
            boolean idCardValidate = FormatUtil.IDCardValidate(etRegisterIdcard.getText().toString());
            if(idCardValidate){
            }else{
                ToastUtils.showShort(AppGlobals.getsApplication(), "请输入正确的身份证号");
                return false;
            }
        } catch (ParseException e) {
            // A ParseException from the validator rejects the input without any toast.
            return false;
        }
        return true;
    }
}
