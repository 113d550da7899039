package com.netease.nim.yunduo.ui.login;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.yunduo.ui.login.biometric.*;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.ui.register.*;
import com.netease.nim.yunduo.ui.welcome.AdLoadingActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.DetailProtocoPrivacyActivity;
import com.netease.nim.yunduo.ui.forget_pwd.*;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaccountProbeTest {
    private void open(Class<? extends Activity> c, Intent i) {
        if (i == null) i = new Intent(RuntimeEnvironment.getApplication(), c);
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            System.out.println("PROBE OK " + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("PROBE FAIL " + c.getSimpleName() + " " + t);
            Throwable r = t; while (r.getCause() != null) r = r.getCause();
            System.out.println("PROBE ROOT " + r);
            for (StackTraceElement e : r.getStackTrace()) if (e.getClassName().startsWith("com.")) System.out.println("PROBE   at " + e);
        }
    }
    private Intent in(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }

    @Test public void login() { open(LoginActivity.class, null); }
    @Test public void bind() { open(BindMobileActivity.class, in(BindMobileActivity.class).putExtra("sp_name","n").putExtra("uuid","u").putExtra("templateId","o").putExtra("title","1")); }
    @Test public void finger() { open(LoginByFingerPrintActivity.class, null); }
    @Test public void fingerSet() { open(BiometricSettingByPrintActivity.class, in(BiometricSettingByPrintActivity.class).putExtra(BiometricSettingByPrintActivity.KEY_IS_ENABLE_FINGER_LOGIN, false)); }
    @Test public void way() { open(LoginWayManagerActivity.class, null); }
    @Test public void wx() { open(WeixinLoginActivity.class, null); }
    @Test public void reg() { open(RegisterActivity.class, null); }
    @Test public void reg2() { open(RegisterSecondActivity.class, in(RegisterSecondActivity.class).putExtra("register_mobile","13800000000").putExtra("passWord","abc123").putExtra("checkCode","").putExtra("register_checkMobileCode","1234").putExtra("uuid","u").putExtra("account","a").putExtra("logType",0)); }
    @Test public void verify() { open(VerifyIdentityActivity.class, in(VerifyIdentityActivity.class).putExtra("userName","张三").putExtra("identity","110101199001011234").putExtra("account","a").putExtra("password","p").putExtra("oldUuid","o").putExtra("mobile","13800000000")); }
    @Test public void activate() { open(ActivateAccountActivity.class, in(ActivateAccountActivity.class).putExtra("uuid","u").putExtra("activateType","2").putExtra("regType","0").putExtra("user_account","a").putExtra("passWord","p")); }
    @Test public void result() { open(CompleteResultActivity.class, in(CompleteResultActivity.class).putExtra("userName","张三").putExtra("identity","110101199001011234").putExtra("account","a").putExtra("password","p")); }
    @Test public void binding() { open(RegisterBindingActivity.class, null); }
    @Test public void ad() { open(AdLoadingActivity.class, null); }
    @Test public void detail() { open(DetailProtocoPrivacyActivity.class, in(DetailProtocoPrivacyActivity.class).putExtra("title","隐私政策").putExtra("url","/frontback/platConfig/showConfig?name=x")); }
    @Test public void forget2() { open(ForgetSecondActivity.class, in(ForgetSecondActivity.class).putExtra("user_account","a").putExtra("checkCode","").putExtra("register_checkMobileCode","1")); }
    @Test public void forgetSet() { open(ForgetSetPwdActivity.class, null); }
    @Test public void forget() { open(ForgetActivity.class, null); }
    @Test public void main() { open(MainActivity.class, null); }
}
