/*
 * Drives the first screen of password recovery. It binds the form views, creates a
 * ForgetPwdPresenter and asks it for a picture code as soon as the screen starts. Each button tap
 * is forwarded to that presenter with the raw field contents. The presenter answers through the
 * ForgetPwdContract.view methods, which refresh the picture, update the countdown label, or move
 * on. Moving on hands the entered ID card, picture code and phone code to ForgetSecondActivity as
 * extras and closes this screen.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class ForgetActivity extends BaseActivity implements ForgetPwdContract.view {

    @BindView(R.id.iv_left_back)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.forget_id_card)
    EditText forgetIdCard;
    @BindView(R.id.forget_phone)
    EditText forgetPhone;
    @BindView(R.id.forget_pic_code)
    EditText forgetPicCode;
    @BindView(R.id.img_forget_code)
    ImageView imgForgetCode;
    @BindView(R.id.forget_phone_code)
    EditText forgetPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_forget_next)
    Button btnForgetNext;
    /**
     * Created in doBusiness and cleared in onDestroyView; the click handlers and contract
     * callbacks below use it without a null check, so they rely on running between those two
     * points.
     */
    private ForgetPwdPresenter forgetPwdPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_first;
    }

    @Override
    public void onDestroyView() {
        // Asks the presenter to stop its countdown before the reference is dropped, so the
        // countdown is stopped before this screen lets go of the presenter.
        if (forgetPwdPresenter != null) {
            forgetPwdPresenter.stopTimer();
            forgetPwdPresenter = null;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("忘记密码");

        // The picture code is requested straight after the presenter's onCreate, so the first
        // image is fetched without any tap.
        forgetPwdPresenter = new ForgetPwdPresenter(this);
        forgetPwdPresenter.onCreate();
        showPictureCode();

    }


    @OnClick({R.id.btn_forget_next, R.id.btn_send_code, R.id.img_forget_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_next:
                // Passes the four Editable values unconverted, in the order phone, phone code,
                // picture code, ID card.
                forgetPwdPresenter.next(forgetPhone.getText(),forgetPhoneCode.getText(),forgetPicCode.getText(),forgetIdCard.getText());
                break;
            case R.id.btn_send_code:
                forgetPwdPresenter.sendMobileCode(forgetPhone.getText(),forgetPicCode.getText());
                break;
            case R.id.img_forget_code:
                // Tapping the picture itself fetches a fresh one.
                showPictureCode();
                break;
        }
    }


    @OnClick(R.id.img_head_left)
    public void onViewClicked() {
        finish();
    }




    @Override
    public void startTimer() {
        forgetPwdPresenter.startTimer();
    }

    @Override
    public void showPictureCode() {
        forgetPwdPresenter.requestPictureCode();
    }


    @Override
    public void retureTimers(String code) {
        // code is the remaining seconds as text: "42" disables the button and shows "42S", while
        // "0" or a negative value re-enables it with its default label; a non-numeric string makes
        // parseInt throw NumberFormatException.
        if (Integer.parseInt(code) > 0) {
            btnSendCode.setEnabled(false);
            btnSendCode.setText(code+"S");
        } else {
            btnSendCode.setEnabled(true);
            btnSendCode.setText("发送验证码");
        }
    }

    @Override
    public void returnPictureBitmap(Bitmap bitmap) {
        imgForgetCode.setImageBitmap(bitmap);
    }

    @Override
    public void next() {
        // The ID card field travels under the key user_account; whatever reads these three extras
        // must use these exact keys.
        Intent intent = new Intent(this, ForgetSecondActivity.class);
        intent.putExtra("user_account", forgetIdCard.getText().toString());
        intent.putExtra("checkCode", forgetPicCode.getText().toString());
        intent.putExtra("register_checkMobileCode", forgetPhoneCode.getText().toString());
        ActivityUtils.startActivity(intent);
        // Finishing this screen means Back from the next step does not return to this form.
        ActivityUtils.finishActivity(this);
    }
}
