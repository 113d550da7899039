/*
 * Drives the account screens end to end under Robolectric, from the main screen's login prompt on
 * through LoginActivity, RegisterActivity, ActivateAccountActivity, ForgetPwdActivity,
 * BindMobileActivity and CertificationActivity, reading verification codes straight from the
 * ApiServer store rather than from a phone. Every test reaches its first screen through prompt(),
 * which posts event 55000 on the default EventBus to a new MainActivity and records both screens
 * in the static listening list. The @After method unregisters those screens and reloads the store,
 * so users, passwords and sessions changed by one test do not leak into the next. Assertions check
 * both sides: the SPUtils "sp_user" keys and shared preferences the app wrote, and the records the
 * server holds.
 */
package com.netease.nim.yunduo.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.ui.forget_pwd.ForgetPwdActivity;
import com.netease.nim.yunduo.ui.forget_pwd.ForgetSetPwdActivity;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.ui.register.ActivateAccountActivity;
import com.netease.nim.yunduo.ui.register.CompleteResultActivity;
import com.netease.nim.yunduo.ui.report.CertificationActivity;
import com.netease.nim.yunduo.ui.register.RegisterActivity;
import com.netease.nim.yunduo.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.api.AccountRules;
import stubserver.api.ApiServer;

/**
 * From the launcher: log in (password, picture code, WeChat with a bound mobile),
 * register, activate and reset the password, with the API stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    /** Screens of this test that listen on the app-wide event bus (a fresh app would have none). */
    private static final List<Object> listening = new ArrayList<>();

    /**
     * Runs after every test. EventBus.getDefault() is a static singleton, so a MainActivity or
     * prompt left registered would still receive the next test's 55000 post; reloading the store
     * first undoes any users, codes and sessions this test created.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
        for (Object screen : listening) {
            // A screen may already have unregistered itself when it was destroyed, so only screens
            // still registered are removed.
            if (EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
        }
        // The list is static, so without clearing it a later test's listening.get(0) would return
        // an earlier test's MainActivity.
        listening.clear();
    }

    /**
     * The customer uuid the app stored; after a log-out it holds a visitor uuid starting with
     * "tourists", which the log-out tests wait for.
     */
    private static String user() {
        return SPUtils.getInstance("sp_user").getString("sp_customerUuid");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void agree(Activity a) {
        ((CheckBox) a.findViewById(R.id.cb_register_agree)).setChecked(true);
    }

    /** The code the stand-in sent (as the phone or the picture would show it). */
    static String code(String target) {
        // Polls until AccountRules finds a code for the target, so a code is never read before the
        // app's request has produced it. Targets join kind, purpose and key, e.g.
        // "sms:register:13900000009" or "picture:active:cu1003".
        Launch.await(() -> AccountRules.code(ApiServer.store(), target) != null);
        return AccountRules.code(ApiServer.store(), target);
    }

    static void toast(String text) {
        try {
            Launch.await(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\", last: " + ShadowToast.getTextOfLatestToast()
                    + " of " + ShadowToast.shownToastCount());
        }
    }

    /** The register screen's uuid has come (the stand-in made it, and its answer was handed on). */
    private static void registrationOpened() {
        // The first wait sees the server create a register session. The second wait only counts:
        // the counter passes 15 on the sixteenth time await evaluates it, giving the app that many
        // rounds to hand the uuid to the screen.
        Launch.await(() -> !ApiServer.store().table("registerSessions").isEmpty());
        int[] turns = {0};
        Launch.await(() -> ++turns[0] > 15);
    }

    /** The application of this test, as a fresh start has it (AppGlobals keeps it in a static). */
    @Before
    public void freshApp() throws Exception {
        // AppGlobals caches the Application in the static sApplication, which can still point at
        // an earlier test's Application; reflection replaces it with this test's, and the static
        // App.touristIsAlert flag is reset likewise.
        Field current = AppGlobals.class.getDeclaredField("sApplication");
        current.setAccessible(true);
        current.set(null, RuntimeEnvironment.getApplication());
        App.touristIsAlert = false;
    }

    /** The login screen as the login prompt opens it for a visitor on the main screen. */
    private static LoginActivity loginScreen() {
        AlertLoginActivity prompt = prompt();
        // The prompt's account-login button starts LoginActivity; Launch.next hands back that
        // started screen.
        LoginScreensTest.click(prompt, R.id.account_login_btn);
        return Launch.next(prompt, LoginActivity.class);
    }

    /** The login prompt, as the main screen opens it for a visitor (event 55000) in a fresh app. */
    static AlertLoginActivity prompt() {
        MainActivity main = Launch.toMain(MainActivity.class);
        // Registered first, so tests can fetch the main screen as listening.get(0), and so
        // teardown can unregister it.
        listening.add(main);
        EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
        AlertLoginActivity prompt = Launch.next(main, AlertLoginActivity.class);
        listening.add(prompt);
        return prompt;
    }

    /**
     * The agreement box is ticked before the click; without it LoginActivity only shows the
     * agreement toast (see LoginScreensTest.passwordLoginChecksItsFieldsAndTheAgreement).
     */
    private static void login(LoginActivity login, String account, String pwd) {
        type(login, R.id.et_login_number, account);
        type(login, R.id.et_login_pwd, pwd);
        agree(login);
        LoginScreensTest.click(login, R.id.btn_login_next);
    }

    @Test
    public void passwordLoginSignsTheUserIn() {
        LoginActivity login = loginScreen();
        login(login, "13800000001", "abc12345");
        Launch.await(login::isFinishing);
        assertEquals("cu1001", user());
        // The stored token must equal the one the server holds for cu1001, not merely be present,
        // which shows the app saved the login response.
        assertEquals(ApiServer.store().find("users", "customerUuid", "cu1001").getString("tokenId"),
                SPUtils.getInstance("sp_user").getString("sp_tokenId"));
        assertEquals("张三", SharedPreferencesUtil.getPrefString(login, "realname", ""));
        assertEquals("13800000001", SPUtils.getInstance("sp_user").getString("sp_login_name"));
        assertEquals("1", SharedPreferencesUtil.getPrefString(login, "loginState", ""));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndThenThePictureCode() {
        LoginActivity login = loginScreen();
        // A wrong password yields the server's error toast and reveals the picture-code field; the
        // server then keeps a picture code under "picture:13800000001".
        login(login, "13800000001", "wrongpass1");
        toast("账号或密码错误");
        assertEquals(View.VISIBLE, login.findViewById(R.id.verification_code_layout).getVisibility());
        Launch.await(() -> ApiServer.store().code("picture:13800000001") != null);
        // The first picture code is kept so the test can tell when a new one replaces it.
        String picture = ApiServer.store().code("picture:13800000001");
        assertNotEquals("cu1001", user());

        // the right password still needs the picture code now
        type(login, R.id.et_login_pwd, "abc12345");
        // The right password with the picture field still empty is refused with the code-error
        // toast.
        LoginScreensTest.click(login, R.id.btn_login_next);
        toast("验证码错误");
        // each refusal brings a new picture
        Launch.await(() -> !picture.equals(ApiServer.store().code("picture:13800000001")));
        // The code is read again after it has changed, so the stale first code is never typed.
        type(login, R.id.verification_code_et, ApiServer.store().code("picture:13800000001"));
        LoginScreensTest.click(login, R.id.btn_login_next);
        Launch.await(login::isFinishing);
        assertEquals("cu1001", user());
    }

    @Test
    public void anInactiveAccountIsActivatedBySmsAndSignedIn() {
        LoginActivity login = loginScreen();
        login(login, "13800000003", "abc12345");
        // The seeded account cu1003 is inactive, so its login leads to activation instead of
        // signing in.
        ActivateAccountActivity activate = Launch.next(login, ActivateAccountActivity.class);
        // The picture code is keyed by the uuid and must be accepted before the SMS is sent; the
        // SMS code is keyed by the mobile.
        type(activate, R.id.et_picture_code, code("picture:active:cu1003"));
        LoginScreensTest.click(activate, R.id.btn_register_verify);
        type(activate, R.id.et_code, code("sms:active:13800000003"));
        LoginScreensTest.click(activate, R.id.tv_activate);
        Launch.await(() -> "cu1003".equals(user()));
        // Success is judged on both sides: the client holds cu1003, and the server record's active
        // flag is now "1".
        assertEquals("1", ApiServer.store().find("users", "customerUuid", "cu1003").getString("active"));
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = loginScreen();
        LoginScreensTest.click(login, R.id.tv_login_register);
        // RegisterActivity is started for a result, so its intent comes from
        // getNextStartedActivityForResult and the screen is built by hand.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.et_register_number, "13900000009");
        // The SMS is requested only after the register session exists and the app has had time to
        // store its uuid.
        registrationOpened();
        LoginScreensTest.click(register, R.id.btn_register_verify);
        type(register, R.id.et_register_verify, code("sms:register:13900000009"));
        type(register, R.id.et_register_pwd, "pass1234word");
        agree(register);
        LoginScreensTest.click(register, R.id.btn_register_next);
        Launch.await(register::isFinishing);
        JSONObject made = ApiServer.store().find("users", "mobile", "13900000009");
        assertEquals(made.getString("customerUuid"), user());
        // The server keeps the password as typed, so it can be compared directly.
        assertEquals("pass1234word", made.getString("pwd"));

        // and the new account logs in with its password
        SPUtils.getInstance("sp_user").remove("sp_tokenId");
        // The second check shows that the stored password works through Launch.login's password
        // login for the new account.
        Launch.login("13900000009", "pass1234word");
        assertEquals(made.getString("customerUuid"), user());
    }

    @Test
    public void registeringAnExistingMobileLeadsToActivationAndAWrongSmsCodeIsRefused() {
        LoginActivity login = loginScreen();
        LoginScreensTest.click(login, R.id.tv_login_register);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
        // Here the session wait comes before the number is typed; the order of those two steps
        // does not matter to the flow.
        registrationOpened();
        type(register, R.id.et_register_number, "13900000008");
        LoginScreensTest.click(register, R.id.btn_register_verify);
        // Waits for the real code to exist, so the refusal that follows is for "0000" being wrong,
        // not for no code having been sent.
        code("sms:register:13900000008");
        type(register, R.id.et_register_verify, "0000");
        type(register, R.id.et_register_pwd, "pass1234word");
        agree(register);
        LoginScreensTest.click(register, R.id.btn_register_next);
        toast("短信验证码错误");
        // A refused registration creates no user for that mobile.
        assertNull(ApiServer.store().find("users", "mobile", "13900000008"));

        // 13800000003 belongs to the inactive cu1003, so the SMS request opens
        // ActivateAccountActivity carrying that uuid instead of sending a register code.
        type(register, R.id.et_register_number, "13800000003");
        LoginScreensTest.click(register, R.id.btn_register_verify);
        Intent activate = Launch.next(register, ActivateAccountActivity.class).getIntent();
        assertEquals("cu1003", activate.getStringExtra("uuid"));
    }

    @Test
    public void resetThePasswordBySmsThenLogInWithIt() {
        LoginActivity login = loginScreen();
        // The number typed on the login screen goes along with the forget-password link
        // (LoginScreensTest checks its "account" extra).
        type(login, R.id.et_login_number, "13800000002");
        LoginScreensTest.click(login, R.id.tv_login_forget2);
        ForgetPwdActivity forget = Launch.next(login, ForgetPwdActivity.class);
        // Opening ForgetPwdActivity makes the server open a reset session; get(0) relies on the
        // reload in teardown leaving this as the only one. Its uuid keys the picture code.
        Launch.await(() -> !ApiServer.store().table("resetSessions").isEmpty());
        String uuid = ApiServer.store().table("resetSessions").get(0).getString("uuid");

        String first = code("picture:reset:" + uuid);
        // "zzzz" is taken as a wrong picture code; the real one, first, is read above so the
        // change can be detected.
        type(forget, R.id.et_forget_pic_code, "zzzz");
        forget.findViewById(R.id.btn_forget_account_next).performClick();
        toast("图形验证码错误");
        // a wrong code is used up: a new picture comes
        Launch.await(() -> !first.equals(AccountRules.code(ApiServer.store(), "picture:reset:" + uuid)));
        type(forget, R.id.et_forget_pic_code, code("picture:reset:" + uuid));
        forget.findViewById(R.id.btn_forget_account_next).performClick();
        // The SMS step becomes visible only after the picture code is accepted.
        Launch.await(() -> forget.findViewById(R.id.ll_forget_step_note).getVisibility() == View.VISIBLE);
        forget.findViewById(R.id.btn_forget_send_note).performClick();
        type(forget, R.id.et_forget_note_code, code("sms:reset:13800000002"));
        forget.findViewById(R.id.btn_forget_note_next).performClick();
        // An accepted SMS code leads to ForgetSetPwdActivity, where the new password goes into
        // both fields.
        ForgetSetPwdActivity set = Launch.next(forget, ForgetSetPwdActivity.class);
        type(set, R.id.et_newpwd, "newpass123");
        type(set, R.id.et_pwd, "newpass123");
        LoginScreensTest.click(set, R.id.btn_next);
        Launch.await(set::isFinishing);
        assertEquals("newpass123", ApiServer.store().find("users", "customerUuid", "cu1002").getString("pwd"));

        // Logging in with the new password proves the change for the seeded cu1002.
        Launch.login("13800000002", "newpass123");
        assertEquals("cu1002", user());
    }

    @Test
    public void weChatSignInBindsAMobileOnceAndThenSignsInDirectly() {
        AlertLoginActivity prompt = prompt();
        agree(prompt);
        LoginScreensTest.click(prompt, R.id.wechat_login_btn);
        // The first WeChat sign-in has no linked account, so BindMobileActivity opens with the
        // title extra "WEIXIN".
        BindMobileActivity bind = Launch.next(prompt, BindMobileActivity.class);
        assertEquals("WEIXIN", bind.getIntent().getStringExtra("title"));

        type(bind, R.id.et_bind_mobile, "13800000002");
        LoginScreensTest.click(bind, R.id.tv_bind_mobile_code);
        // "1" is not the sent code, so the first commit is refused and the screen stays open for
        // the real code.
        type(bind, R.id.et_bind_code, "1");
        LoginScreensTest.click(bind, R.id.tv_bind_commit);
        toast("短信验证码错误");
        type(bind, R.id.et_bind_code, code("sms:bind:13800000002"));
        LoginScreensTest.click(bind, R.id.tv_bind_commit);
        Launch.await(bind::isFinishing);
        assertEquals("cu1002", user());
        // Binding leaves a thirdAccounts record that ties the WeChat sign-in to cu1002 with
        // thirdType "WEIXIN".
        JSONObject link = ApiServer.store().find("thirdAccounts", "customerUuid", "cu1002");
        assertEquals("WEIXIN", link.getString("thirdType"));

        // the next WeChat sign-in needs no binding
        SPUtils.getInstance("sp_user").remove("sp_customerUuid");
        // A new prompt is built directly, with no main screen; the existing link lets it sign in
        // and finish without opening BindMobileActivity.
        AlertLoginActivity again = Robolectric.buildActivity(AlertLoginActivity.class).setup().get();
        // Registered so that teardown unregisters this prompt from the EventBus as well.
        listening.add(again);
        agree(again);
        LoginScreensTest.click(again, R.id.wechat_login_btn);
        Launch.await(again::isFinishing);
        assertEquals("cu1002", user());
        assertNotNull(SPUtils.getInstance("sp_user").getString("sp_tokenId"));
    }

    @Test
    public void logOutFromTheWebPageBackToVisitorThenANewLoginWorks() {
        LoginActivity login = loginScreen();
        login(login, "13800000001", "abc12345");
        Launch.await(() -> "cu1001".equals(user()));
        // listening.get(0) is the MainActivity that prompt() registered first.
        MainActivity main = (MainActivity) listening.get(0);

        // the settings page calls jsobj.logout()
        new MySonicJavaScriptInterface((Activity) main, null).logout();
        // Log-out switches to a visitor session: a uuid starting with "tourists", loginState "0",
        // an empty stored password, and a token the server issued to that visitor.
        Launch.await(() -> user().startsWith("tourists"));
        assertEquals("0", SharedPreferencesUtil.getPrefString(main, "loginState", ""));
        assertEquals("", SPUtils.getInstance("sp_user").getString("sp_pwd"));
        JSONObject visitor = ApiServer.store().find("users", "customerUuid", user());
        assertEquals(visitor.getString("tokenId"), SPUtils.getInstance("sp_user").getString("sp_tokenId"));

        // A later password login sets loginState back to "1" in the same preferences.
        Launch.login("13800000002", "abc12345");
        assertEquals("cu1002", user());
        assertEquals("1", SharedPreferencesUtil.getPrefString(main, "loginState", ""));
    }

    @Test
    public void theIdentityCheckStoresTheRealNameAndTheResultLetsTheUserLogInAgain() {
        // Gives cu1001 the first ID number, so entering it for cu1002 hits the already-bound
        // refusal.
        ApiServer.store().find("users", "customerUuid", "cu1001").put("idCard", "110101199001011237");
        LoginActivity login = loginScreen();
        login(login, "13800000002", "abc12345");
        Launch.await(() -> "cu1002".equals(user()));
        MainActivity main = (MainActivity) listening.get(0);
        // as the mine tab's real-name button opens it
        CertificationActivity check = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(main, CertificationActivity.class)).setup().get();
        // CertificationActivity also opens a register session, so registrationOpened's two waits
        // are repeated here inline.
        Launch.await(() -> !ApiServer.store().table("registerSessions").isEmpty());
        int[] turns = {0};
        Launch.await(() -> ++turns[0] > 15);
        type(check, R.id.et_register_realname, "李四");
        type(check, R.id.et_register_idcard, "110101199001011237");
        LoginScreensTest.click(check, R.id.btn_register_complete);
        toast("该身份证号已绑定其他账号");
        // A refused ID number keeps the screen open for another try.
        assertTrue(!check.isFinishing());

        type(check, R.id.et_register_idcard, "110101199505055671");
        LoginScreensTest.click(check, R.id.btn_register_complete);
        // A free ID number passes: the result screen gets the account, and the server stores the
        // number and marks cu1002 certified.
        CompleteResultActivity result = Launch.next(check, CompleteResultActivity.class);
        assertEquals("13800000002", result.getIntent().getStringExtra("account"));
        JSONObject u = ApiServer.store().find("users", "customerUuid", "cu1002");
        assertEquals("110101199505055671", u.getString("idCard"));
        assertEquals("1", u.getString("isCertification"));

        // "log in": the signed-in session ends and the login screen opens (WeChat login: no fingerprint set up)
        LoginScreensTest.click(result, R.id.btn_bindID_login);
        Launch.await(() -> user().startsWith("tourists"));
        Launch.next(result, WeixinLoginActivity.class);
    }
}
