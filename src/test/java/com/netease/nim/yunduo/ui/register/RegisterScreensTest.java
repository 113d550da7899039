/*
 * Robolectric tests for the registration screens, each opened with the intent its caller would
 * send. The helpers open a screen, read its header title and give the class of the activity it
 * started next, and LoginScreensTest.click is shared from the login tests. The tests cover each
 * screen's title and text, the first step's input checks and agreement box, and the second step's
 * name and ID checks or skip. They also cover how registration answers, activation and a binding
 * result route the user to activation, login or the main screen.
 */
package com.netease.nim.yunduo.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.login.LoginScreensTest;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Registering: both steps, verifying identity, activating an account, the result. */
@RunWith(RobolectricTestRunner.class)
public class RegisterScreensTest {

    /**
     * The Robolectric application, used as the context for every intent built here.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_head_center)).getText().toString();
    }

    /**
     * Takes the next recorded start off the queue, so two calls in a row read two different
     * starts.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void registerScreensOpen() {
        RegisterActivity register = open(RegisterActivity.class, new Intent(APP, RegisterActivity.class));
        assertEquals("注册", title(register));
        // With the form empty, the next button stays disabled.
        assertFalse(register.findViewById(R.id.btn_register_next).isEnabled());
        LoginScreensTest.click(register, R.id.tv_binding);
        // The binding screen is started for a result, so it is read from the for-result queue
        // rather than the plain one.
        Intent binding = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals("绑定账号", title(open(RegisterBindingActivity.class, binding)));

        // the second step as the first one starts it
        RegisterSecondActivity.startRegisterSecondActivity(register, "13800000000", "abc12345", "", "1234", "u-1", "13800000000", 0);
        // The second step is built from the intent its static starter recorded, so its extras
        // match what the first step sends.
        RegisterSecondActivity second = open(RegisterSecondActivity.class, shadowOf(register).getNextStartedActivity());
        assertEquals(second.getString(R.string.certificate), title(second));

        VerifyIdentityActivity.startVerifyIdentityActivity(second, "张三", "110101199003070000", "old", "13800000000", "abc12345", "13800000000");
        VerifyIdentityActivity verify = open(VerifyIdentityActivity.class, shadowOf(second).getNextStartedActivity());
        assertEquals(verify.getString(R.string.realIDCheck), title(verify));
        // The name passed to the starter must appear filled into the identityInfoName format
        // string.
        assertEquals(String.format(verify.getString(R.string.identityInfoName), "张三"),
                ((TextView) verify.findViewById(R.id.tv_vid_id_info_name)).getText().toString());

        CompleteResultActivity.startCompleteResultActivity(second, "张三", "110101199003070000", "13800000000", "abc12345");
        CompleteResultActivity result = open(CompleteResultActivity.class, shadowOf(second).getNextStartedActivity());
        assertEquals(result.getString(R.string.identyConfirmOk), title(result));
        assertEquals(String.format(result.getString(R.string.bindResultHint), "13800000000"),
                ((TextView) result.findViewById(R.id.tv_bindID_ok_to_login_hint)).getText().toString());

        Intent activate = new Intent(APP, ActivateAccountActivity.class).putExtra("uuid", "u-2")
                .putExtra("activateType", "1").putExtra("regType", "1").putExtra("user_account", "13800000000").putExtra("passWord", "");
        ActivateAccountActivity activation = open(ActivateAccountActivity.class, activate);
        assertEquals("用户激活", title(activation));
        ((EditText) activation.findViewById(R.id.et_code)).setText("1234");
        // With only the SMS code filled, activation stays disabled; the picture code must also be
        // entered.
        assertFalse(activation.findViewById(R.id.tv_activate).isEnabled());
        ((EditText) activation.findViewById(R.id.et_picture_code)).setText("ab12");
        assertTrue(activation.findViewById(R.id.tv_activate).isEnabled());
        // a customer who activated after registering goes to the login screen
        activation.activateDone();
        // activateDone, called directly as after a successful activation, must start the login
        // screen.
        assertEquals(LoginActivity.class.getName(), next(activation));
    }

    @Test
    public void theResultsLoginButtonOpensTheLoginScreenWhenNotLoggedIn() {
        CompleteResultActivity result = open(CompleteResultActivity.class, new Intent(APP, CompleteResultActivity.class)
                .putExtra("userName", "张三").putExtra("identity", "110101199003070000").putExtra("account", "13800000000"));
        LoginScreensTest.click(result, R.id.btn_bindID_login);
        assertEquals(LoginActivity.class.getName(), next(result));
        // Besides opening login, the button closes the result screen.
        assertTrue(result.isFinishing());
    }

    @Test
    public void firstStepChecksPhoneCodePasswordAndAgreement() {
        RegisterActivity register = open(RegisterActivity.class, new Intent(APP, RegisterActivity.class));
        ((EditText) register.findViewById(R.id.et_register_number)).setText("13800000000");
        ((EditText) register.findViewById(R.id.et_register_verify)).setText("12345");
        ((EditText) register.findViewById(R.id.et_register_pwd)).setText("abcdefgh");
        // Every field is filled, but with the agreement unchecked next stays disabled.
        assertFalse(register.findViewById(R.id.btn_register_next).isEnabled());
        ((CheckBox) register.findViewById(R.id.cb_register_agree)).setChecked(true);
        assertTrue(register.findViewById(R.id.btn_register_next).isEnabled());

        LoginScreensTest.click(register, R.id.btn_register_next);
        // A five-digit code passes the enabling check but is refused on click. Once it is four
        // digits, the letters-only password is the next thing refused.
        assertEquals("短信验证码格式不正确,请重新输入!", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.et_register_verify)).setText("1234");
        LoginScreensTest.click(register, R.id.btn_register_next);
        assertEquals("请输入8-20位登录密码，密码需由字母、数字、符号两种以上组合", ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.et_register_number)).setText("12800000000");
        // A number starting with 12 disables the button again, so the enabled state follows the
        // number as it is edited.
        assertFalse("not a mobile number", register.findViewById(R.id.btn_register_next).isEnabled());
    }

    @Test
    public void registrationAnswersLeadOn() {
        // started by the login screen, without extras
        RegisterActivity register = open(RegisterActivity.class, new Intent(APP, RegisterActivity.class));
        // Answer 5004 with a uuid must send the user to activation for that uuid with activateType
        // 1.
        register.fail("5004", "u-3");
        Intent activate = shadowOf(register).getNextStartedActivity();
        assertEquals(ActivateAccountActivity.class.getName(), activate.getComponent().getClassName());
        assertEquals("u-3", activate.getStringExtra("uuid"));
        assertEquals("1", activate.getStringExtra("activateType"));

        // A false login result opens the login screen; a true one opens the main screen and
        // finishes registration.
        register.onLoginResult(false);
        assertEquals(LoginActivity.class.getName(), next(register));
        register.onLoginResult(true);
        assertEquals(MainActivity.class.getName(), next(register));
        assertTrue(register.isFinishing());

        // an account bound on the "already registered" screen goes back to the login screen
        ActivityController<RegisterActivity> again = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(APP, RegisterActivity.class)).setup();
        LoginScreensTest.click(again.get(), R.id.tv_binding);
        Intent binding = shadowOf(again.get()).getNextStartedActivityForResult().intent;
        // Delivers RESULT_BOUND as if the binding screen had returned. The main looper is then run
        // 300 ms ahead so delayed work posted in response runs before the checks.
        shadowOf(again.get()).receiveResult(binding, RegisterBindingActivity.RESULT_BOUND, null);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(509, shadowOf(again.get()).getResultCode());
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void secondStepChecksNameAndIdNumberOrSkipsToTheMainScreen() {
        Intent intent = new Intent(APP, RegisterSecondActivity.class).putExtra("register_mobile", "13800000000")
                .putExtra("passWord", "abc12345").putExtra("uuid", "u-1").putExtra("logType", 1);
        RegisterSecondActivity second = open(RegisterSecondActivity.class, intent);
        // With the name empty, completing shows the name prompt first; once a name is given, the
        // three-digit ID number is refused with the ID prompt.
        LoginScreensTest.click(second, R.id.btn_register_complete);
        assertEquals(second.getString(R.string.inputUserName), ShadowToast.getTextOfLatestToast());
        ((EditText) second.findViewById(R.id.et_register_realname)).setText("张三");
        ((EditText) second.findViewById(R.id.et_register_idcard)).setText("123");
        LoginScreensTest.click(second, R.id.btn_register_complete);
        assertEquals(second.getString(R.string.inputRightIDNumber), ShadowToast.getTextOfLatestToast());

        // Skip bypasses both checks, opens the main screen and closes this one.
        LoginScreensTest.click(second, R.id.btn_skip);
        assertEquals(MainActivity.class.getName(), next(second));
        assertTrue(second.isFinishing());
    }
}
