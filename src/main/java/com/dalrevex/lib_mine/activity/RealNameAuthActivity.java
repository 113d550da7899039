/*
 * Shows the real-name verification screen. If the user is already verified, it displays the stored
 * name and ID number; otherwise it collects them, plus an optional picture captcha, and submits
 * them through the view model. Results arrive through three observed LiveData streams, each
 * carrying a map whose "success" entry holds the payload. The status and submit observers both
 * dismiss the shared loading indicator that initData and the submit click show. The optional
 * "flag" extra decides where a successful submission leads: "EDU" closes the screen, no flag
 * returns to the main screen's mine tab, and any other value keeps the user here.
 */
package com.dalrevex.lib_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.bean.IdentityBean;
import com.dalrevex.lib_mine.bean.RealNameBean;
import com.dalrevex.lib_mine.databinding.ActivityRealNameAuthBinding;
import com.dalrevex.lib_mine.view_model.IRealNameAuthViewModel;
import com.dalrevex.lib_mine.view_model.RealNameAuthActivityViewModel;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class RealNameAuthActivity extends MBaseActivity<ActivityRealNameAuthBinding, IRealNameAuthViewModel> {
    /**
     * Single loading indicator created in initData and reused by every show and dismiss call, so
     * one dismiss clears whichever request showed it.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Route marker; initData overwrites it with the intent extra, which is null when the
     * one-argument starter launched the screen.
     */
    private String flag = "";

    /**
     * Launches with no "flag" extra, so a successful submission ends on the main screen's mine
     * tab.
     */
    public static void startRealNameAuthActivity(Context context) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds the "flag" extra; passing "EDU" makes a successful submission simply close this screen.
     */
    public static void startRealNameAuthActivity(Context context, String flag) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("实名认证");
        viewModel.initIdentityInfo();
        flag = getIntent().getStringExtra("flag");
        // The indicator shown here is dismissed only by the result and identity observers
        // registered in onListener.
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, "加载中...");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());

        // Status response: a verified user gets the read-only view filled with the stored name and
        // ID. Otherwise the input form shows with the HTML tip, and the captcha row appears only
        // when showCode is set. A null map, a missing "success" key or a null bean leaves the
        // views unchanged, but the indicator is still dismissed.
        viewModel.getResult().observe(this, o -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            Map map = (Map) o;
            if (null != map && map.containsKey("success")) {
                RealNameBean realNameBean = (RealNameBean) map.get("success");
                if (null != realNameBean) {
                    if (realNameBean.isIsIdentify()) {
                        dataBinding.authLl.setVisibility(View.GONE);
                        dataBinding.authShowLl.setVisibility(View.VISIBLE);
                        dataBinding.authRealNameEdit.setText(realNameBean.getRealName());
                        dataBinding.authCardEdit.setText(realNameBean.getIdCard());
                    } else {
                        dataBinding.authLl.setVisibility(View.VISIBLE);
                        dataBinding.authShowLl.setVisibility(View.GONE);
                        dataBinding.desText.setText(Html.fromHtml(realNameBean.getTip()));
                        if (realNameBean.isShowCode()) {
                            dataBinding.codeLl.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.codeLl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        //刷新验证码
        viewModel.getCodeData().observe(this, o -> {
            // Captcha response: the "success" value is a Base64 string of image bytes, decoded
            // into a bitmap. Each new image also reveals the captcha row and clears the previous
            // answer so it cannot be resubmitted against the new picture.
            Map map = (Map) o;
            if (null != map && map.containsKey("success")) {
                byte[] decode = Base64.decode((String) map.get("success"), Base64.DEFAULT);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(decode);
                dataBinding.codeImg.setImageBitmap(BitmapFactoryInstrumentation.decodeStream(inputStream));
                dataBinding.codeLl.setVisibility(View.VISIBLE);
                dataBinding.codeEdit.setText("");
            }
        });

        viewModel.getIdentityData().observe(this, map -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            if (null != map && map.containsKey("success")) {
                IdentityBean identityBean = map.get("success");
                ToastUtils.showLong(mContext, identityBean.getMessage());
                // The message is toasted for every response. Code "400" keeps the user on this
                // screen, and only when faceValidate is also set does it pass the trimmed name, ID
                // and oldCustomerUuid to the face verification screen.
                if (identityBean.getCode().equals("400")) {
                    if (identityBean.isFaceValidate()) {
                        JGServiceFactory.getInstance().getService(IMainService.class).startVerifyIdentityActivity(mContext,
                                dataBinding.realNameEdit.getText().toString().trim(), dataBinding.cardEdit.getText().toString().trim(),
                                identityBean.getOldCustomerUuid());
                    }
                } else {
                    // Any code other than "400" counts as done. "EDU" closes the screen; a null
                    // flag posts the mine refresh event and opens the main screen on its "mine"
                    // tab; any other flag leaves the screen open.
                    if (flag != null) {
                        if (flag.equals("EDU")) {
                            finish();
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESHMINE_SUCCESS));
                        JGServiceFactory.getInstance().getService(IMainService.class).startMainActivity(mContext, "mine");
                    }
                }
            }
        });

        // Checks run in order and stop at the first failure with a toast: name present and at
        // least two characters after trimming; ID present and exactly 15 or 18 characters, so a
        // 17-character entry fails; captcha present only when the view model requires it; then the
        // privacy checkbox.
        dataBinding.submitText.setOnClickListener(v -> {
            if (TextUtils.isEmpty(dataBinding.realNameEdit.getText().toString().trim())) {
                ToastUtils.showLong(mContext, "请输入姓名");
                return;
            }

            if (dataBinding.realNameEdit.getText().toString().trim().length() < 2) {
                ToastUtils.showLong(mContext, "请正确输入姓名");
                return;
            }

            if (TextUtils.isEmpty(dataBinding.cardEdit.getText().toString().trim())) {
                ToastUtils.showLong(mContext, "请输入身份证号");
                return;
            }

            if (dataBinding.cardEdit.getText().toString().trim().length() != 18 && dataBinding.cardEdit.getText().toString().trim().length() != 15) {
                ToastUtils.showLong(mContext, "请输入正确的身份证号");
                return;
            }

            if (viewModel.isShowCode()) {
                if (TextUtils.isEmpty(dataBinding.codeEdit.getText().toString().trim())) {
                    ToastUtils.showLong(mContext, "请输入验证码");
                    return;
                }
            }

            if (!dataBinding.isAgreeCb.isChecked()) {
                ToastUtils.showLong(mContext, "请同意《隐私政策》");
                return;
            }

            // Shown only after every check passes. The captcha text is sent even when the row is
            // hidden, and it may be empty.
            AlertViewUtils.loadingShow(kProgressHUD, "加载中...");

            viewModel.identity(dataBinding.realNameEdit.getText().toString().trim(), dataBinding.cardEdit.getText().toString().trim(),
                    dataBinding.codeEdit.getText().toString().trim());
        });

        // Opens the privacy policy page only when the view model has a non-empty agreement URL;
        // otherwise the tap does nothing.
        dataBinding.isPrivacyText.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewModel.getAgreementUrl())) {
                JGServiceFactory.getInstance().getService(IMainService.class).
                        startDetailProtocoPrivacyActivity(mContext, "隐私政策", viewModel.getAgreementUrl());
            }
        });

        //刷新验证码
        dataBinding.codeImg.setOnClickListener(view -> viewModel.getPictureCode());
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance and its LiveData
        // survive configuration changes; it is stored in the field typed as the interface.
        viewModel = new ViewModelProvider(this).get(RealNameAuthActivityViewModel.class);
    }
}
