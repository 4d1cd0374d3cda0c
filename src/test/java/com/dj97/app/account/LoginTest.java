/*
 * Drives the app's login, registration and password-reset screens in Robolectric against the
 * in-JVM backend, typing into fields and tapping views by id. getCode waits for the backend to
 * record a new SMS code for a phone and for the screen to start its countdown, and toast waits
 * until the latest toast matches. The backend lives for the whole class, so accounts created or
 * changed by one test stay for later ones; each test uses phone numbers no other test here uses.
 * Preferences are emptied before every test, so each starts logged out.
 */
package com.dj97.app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.EditPasswodActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.FastLoginBindPhoneActivity;
import com.dj97.app.mvp.ui.activity.LoginByPwdActivity;
import com.dj97.app.mvp.ui.activity.PublicH5Activity;
import com.dj97.app.mvp.ui.activity.RegisterActivity;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SMS, password and QQ login (with phone binding), registration, password reset. */
public class LoginTest extends AppTestCase {

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks through the decor view and then runs the main looper, so that the click's work has
     * run on return.
     */
    static void tap(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** Taps the screen's get-code button and returns the code the server issued, once the screen counts down. */
    static String getCode(Activity a, String phone) {
        // The earlier code, null if there is none, lets the wait below detect a newly issued one.
        String before = BackendServer.lastSmsCode(phone);
        tap(a, R.id.tv_get_code);
        await("SMS code", () -> !Objects.equals(before, BackendServer.lastSmsCode(phone)));
        // the server stores the code before it answers; some screens start the countdown on the answer
        TextView button = a.findViewById(R.id.tv_get_code);
        // Waiting here gives later countdown checks a known start, one second before idleFor(1000)
        // moves the label on.
        await("countdown", () -> button.getText().toString().endsWith("秒后重发"));
        return BackendServer.lastSmsCode(phone);
    }

    /**
     * Only the most recent toast is compared.
     */
    static void toast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static FastLoginActivity fastLogin() {
        return launch(FastLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), FastLoginActivity.class));
    }

    /**
     * Reached through the SMS screen's link, so that screen stays open underneath.
     */
    static LoginByPwdActivity pwdLogin() {
        FastLoginActivity fast = fastLogin();
        tap(fast, R.id.tv_login_by_pwd);
        return (LoginByPwdActivity) follow(fast);
    }

    /**
     * While counting down the get-code button is not clickable; after login the token is stored
     * and the screen finishes, and 60 s more of main-looper time brings the button label back to
     * its re-fetch text.
     */
    @Test
    public void smsLogin() {
        FastLoginActivity login = fastLogin();
        type(login, R.id.edt_phone, "13900000011");
        String code = getCode(login, "13900000011");
        TextView button = login.findViewById(R.id.tv_get_code);
        assertFalse(button.isClickable());
        idleFor(1000);
        assertEquals("59秒后重发", button.getText().toString());
        type(login, R.id.edt_code, code);
        tap(login, R.id.rt_login);
        await("logged in", CommonUtils::isUserLogin);
        assertEquals("13900000011", CommonUtils.getLoginUser().getMobile());
        assertFalse(SpUtil.getInstance().getString("code_key_user_token", "").isEmpty());
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        idleFor(60000);
        assertEquals("重新获取", button.getText().toString());
    }

    /**
     * Validation order shown: phone format for both buttons, then a missing code, then a wrong
     * code from the server, then no network.
     */
    @Test
    public void smsLoginChecks() {
        FastLoginActivity login = fastLogin();
        type(login, R.id.edt_phone, "1390000");
        tap(login, R.id.tv_get_code);
        toast("请输入正确的手机号");
        tap(login, R.id.rt_login);
        toast("请输入正确的手机号");
        type(login, R.id.edt_phone, "13900000012");
        tap(login, R.id.rt_login);
        toast("请输入验证码");
        String code = getCode(login, "13900000012");
        // Always differs from the issued code.
        type(login, R.id.edt_code, code.equals("111111") ? "222222" : "111111");
        tap(login, R.id.rt_login);
        toast("验证码错误");
        // With no active network the app refuses the login tap with a network toast.
        Shadows.shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(login, R.id.rt_login);
        toast("网络不可用，请检查网络");
        assertFalse(CommonUtils.isUserLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordLogin() {
        FastLoginActivity fast = fastLogin();
        tap(fast, R.id.tv_login_by_pwd);
        Activity pwd = follow(fast);
        assertEquals(LoginByPwdActivity.class, pwd.getClass());
        type(pwd, R.id.et_phone, "13800000001");
        type(pwd, R.id.et_password, "123456");
        tap(pwd, R.id.tv_login_immediately);
        await("logged in", CommonUtils::isUserLogin);
        assertEquals("DJ阿哲", CommonUtils.getLoginUser().getNickname());
        assertTrue(pwd.isFinishing());
        // Password login finishes the SMS screen that opened it as well.
        assertTrue("SMS screen closed too", fast.isFinishing());
    }

    /**
     * A 10-digit number starting with 2 fails the phone check, and a password of spaces counts as
     * empty.
     */
    @Test
    public void passwordLoginChecks() {
        LoginByPwdActivity pwd = pwdLogin();
        type(pwd, R.id.et_phone, "2380000000");
        tap(pwd, R.id.tv_login_immediately);
        toast("请输入正确的手机号");
        type(pwd, R.id.et_phone, "13800000001");
        type(pwd, R.id.et_password, "   ");
        tap(pwd, R.id.tv_login_immediately);
        toast("请输入密码");
        type(pwd, R.id.et_password, "654321");
        tap(pwd, R.id.tv_login_immediately);
        toast("账号或密码错误");
        assertFalse(CommonUtils.isUserLogin());
    }

    /**
     * The QQ tap opens the bind screen only after some background work, hence the wait; nobody is
     * logged in until a phone is bound.
     */
    @Test
    public void qqLoginBindsPhone() {
        FastLoginActivity fast = fastLogin();
        tap(fast, R.id.tv_login_by_qq);
        await("bind screen", () -> Shadows.shadowOf(fast).peekNextStartedActivity() != null);
        Activity bind = follow(fast);
        assertEquals(FastLoginBindPhoneActivity.class, bind.getClass());
        assertFalse("no login before a phone is bound", CommonUtils.isUserLogin());

        type(bind, R.id.edt_phone, "13800000002");
        type(bind, R.id.edt_code, getCode(bind, "13800000002"));
        tap(bind, R.id.rt_login);
        // A phone already tied to another account is refused.
        toast("该手机号已绑定其他账号");
        type(bind, R.id.edt_code, "");
        tap(bind, R.id.rt_login);
        toast("请输入验证码");

        TextView button = bind.findViewById(R.id.tv_get_code);
        assertFalse(button.isClickable());
        // The get-code button stays off until its 60 s countdown ends, which must happen before
        // getCode can be used on a second number here.
        idleFor(60000);
        assertTrue(button.isClickable());
        type(bind, R.id.edt_phone, "13900000031");
        String code = getCode(bind, "13900000031");
        type(bind, R.id.edt_code, code);
        tap(bind, R.id.rt_login);
        await("logged in", CommonUtils::isUserLogin);
        assertEquals("13900000031", CommonUtils.getLoginUser().getMobile());
        // The nickname comes from the QQ side, not from the phone.
        assertEquals("QQ user", CommonUtils.getLoginUser().getNickname());
        assertTrue(bind.isFinishing());
        assertTrue(fast.isFinishing());

        // The account now has a phone: the next QQ login signs in at once.
        SpUtil.getInstance().remove("code_key_user_token");
        // With the token removed the app is no longer logged in, and now that the account has a
        // phone, the QQ tap logs in without starting the bind screen.
        FastLoginActivity again = fastLogin();
        tap(again, R.id.tv_login_by_qq);
        await("logged in again", CommonUtils::isUserLogin);
        assertTrue(again.isFinishing());
        assertEquals(null, Shadows.shadowOf(again).peekNextStartedActivity());
    }

    /**
     * The password screen finishes when it opens registration; the agreement link opens the web
     * screen with a URL ending in privacy.html in the jump_bundle extra.
     */
    @Test
    public void register() {
        LoginByPwdActivity pwd = pwdLogin();
        tap(pwd, R.id.tv_register_immediately);
        assertTrue(pwd.isFinishing());
        Activity reg = follow(pwd);
        assertEquals(RegisterActivity.class, reg.getClass());
        tap(reg, R.id.tv_agreement);
        Intent agreement = Shadows.shadowOf(reg).getNextStartedActivity();
        assertEquals(PublicH5Activity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getBundleExtra("jump_bundle").getString("url").endsWith("privacy.html"));

        type(reg, R.id.et_phone, "13900000041");
        String code = getCode(reg, "13900000041");
        idleFor(1000);
        assertEquals("59秒后重发", ((TextView) reg.findViewById(R.id.tv_get_code)).getText().toString());
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_password, "abc12345");
        tap(reg, R.id.tv_register_now);
        // Registration logs the user in at once; the password login that follows confirms the
        // password was stored.
        await("registered and logged in", CommonUtils::isUserLogin);
        assertEquals("13900000041", CommonUtils.getLoginUser().getMobile());
        assertTrue(reg.isFinishing());

        // The new password works on the password screen.
        SpUtil.getInstance().remove("code_key_user_token");
        LoginByPwdActivity again = pwdLogin();
        type(again, R.id.et_phone, "13900000041");
        type(again, R.id.et_password, "abc12345");
        tap(again, R.id.tv_login_immediately);
        await("password login", CommonUtils::isUserLogin);
    }

    /**
     * Launched directly; a 5-digit code gets the same toast as a missing one, "abc" fails the
     * password length rule, and an already registered phone is refused.
     */
    @Test
    public void registerChecks() {
        RegisterActivity reg = launch(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(reg, R.id.et_phone, "139");
        tap(reg, R.id.tv_get_code);
        toast("请输入正确的手机号");
        type(reg, R.id.et_phone, "13900000042");
        type(reg, R.id.et_code, "12345");
        tap(reg, R.id.tv_register_now);
        toast("请输入验证码");
        type(reg, R.id.et_code, "123456");
        tap(reg, R.id.tv_register_now);
        toast("请输入密码");
        type(reg, R.id.et_password, "abc");
        tap(reg, R.id.tv_register_now);
        toast("密码长度为6-20位");
        type(reg, R.id.et_phone, "13800000003");
        type(reg, R.id.et_code, getCode(reg, "13800000003"));
        type(reg, R.id.et_password, "abc12345");
        tap(reg, R.id.tv_register_now);
        toast("该手机号已注册，请直接登录");
        assertFalse(CommonUtils.isUserLogin());
        assertFalse(reg.isFinishing());
    }

    /**
     * Forgot-password opens the edit screen without finishing the password screen, which is used
     * again after the change: the old password fails and the new one logs in.
     */
    @Test
    public void resetPassword() {
        LoginByPwdActivity pwd = pwdLogin();
        tap(pwd, R.id.tv_forget_pwd);
        assertFalse(pwd.isFinishing());
        Activity edit = follow(pwd);
        assertEquals(EditPasswodActivity.class, edit.getClass());
        type(edit, R.id.et_phone, "13800000005");
        type(edit, R.id.et_code, getCode(edit, "13800000005"));
        type(edit, R.id.et_new_password, "newpass1");
        type(edit, R.id.et_again_password, "newpass1");
        tap(edit, R.id.tv_edit_now);
        toast("密码修改成功");
        assertTrue(edit.isFinishing());

        type(pwd, R.id.et_phone, "13800000005");
        type(pwd, R.id.et_password, "123456");
        tap(pwd, R.id.tv_login_immediately);
        toast("账号或密码错误");
        type(pwd, R.id.et_password, "newpass1");
        tap(pwd, R.id.tv_login_immediately);
        await("login with the new password", CommonUtils::isUserLogin);
    }

    /**
     * The mismatch is caught before any code check, and an empty confirmation counts as a missing
     * password. A number that never had an account gets the not-registered toast, not a code
     * error.
     */
    @Test
    public void resetPasswordChecks() {
        EditPasswodActivity edit = launch(EditPasswodActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditPasswodActivity.class));
        type(edit, R.id.et_phone, "13800000004");
        type(edit, R.id.et_code, "123456");
        type(edit, R.id.et_new_password, "newpass1");
        type(edit, R.id.et_again_password, "newpass2");
        tap(edit, R.id.tv_edit_now);
        toast("两次输入的密码不一致");
        type(edit, R.id.et_again_password, "");
        tap(edit, R.id.tv_edit_now);
        toast("请输入密码");
        type(edit, R.id.et_again_password, "newpass1");
        String code = getCode(edit, "13800000004");
        type(edit, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        tap(edit, R.id.tv_edit_now);
        toast("验证码错误");
        type(edit, R.id.et_phone, "13900000051");
        type(edit, R.id.et_code, "123456");
        tap(edit, R.id.tv_edit_now);
        toast("该手机号未注册");
        assertFalse(edit.isFinishing());
    }
}
