/*
 * Drives LoginUI under Robolectric against a backend started before each test, checking sign-in by
 * SMS code, by password and through a third party, and the refusals of each. Each test opens a
 * fresh LoginUI in openLogin. The static helpers type into fields, tap views and drain the main
 * looper, wait through AppHost.until for a toast or for the next started activity, and read stored
 * preferences through DataUtil. Outcomes are checked on screen and in BackendServer.store(), where
 * request builds a token-only request to look up the signed-in user. SignedOutTest reuses tap,
 * toast, next, pref and request.
 */
package com.lannevan.accw.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.login.InitUI;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.mine.accout.ThirdBindingPhone;
import com.lannevan.accw.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Jobs 1, 2 and 5: signing in on LoginUI with an SMS code, with a password, through a third party. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Replaced in every test by openLogin, after the backend is up.
     */
    private LoginUI login;

    @Before
    public void openLogin() {
        // Started before the screen so that every request the tests trigger has a server to answer
        // it.
        AppHost.startBackend();
        login = (LoginUI) AppHost.start(new Intent(AppHost.app(), LoginUI.class));
    }

    /**
     * Sets the text directly, with no key events; the id must name an EditText or the cast fails.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps a view and lets the main looper run (ButterKnife lets one tap through per looper turn);
     * toasts shown before the tap are forgotten.
     */
    static void tap(Activity screen, int id) {
        ShadowToast.reset();
        // performClick returns false when no click listener handled the tap, so a view that isn't
        // wired fails the test here.
        assertTrue(screen.findViewById(id).performClick());
        // idle runs only the tasks already due and doesn't advance the clock; delayed work such as
        // the countdown needs AppHost.run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the toast with this text (answers arrive from the stand-in). */
    static void toast(String text) {
        // Only the latest toast is compared, so a toast replaced before the check is missed; tap's
        // reset keeps an identical older toast from matching.
        AppHost.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the screen asks for the next activity, and returns its intent. */
    static Intent next(Activity screen) {
        // The one-slot array keeps what the lambda saw, because getNextStartedActivity removes the
        // intent it returns.
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A missing key reads as empty, so an empty token means no sign-in was stored.
     */
    static String pref(String key) {
        return DataUtil.getStringData(AppHost.app(), key, "");
    }

    @Test
    public void smsCodeSignsInAndAFirstSignInGoesToThePicks() {
        // SMS mode shows the code row and hides the password field.
        tap(login, R.id.tv_loginSms);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_loginSms).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.et_password).getVisibility());
        type(login, R.id.et_phone, "13800000003");
        // The code button checks the phone before asking the backend to send.
        tap(login, R.id.tv_code);
        toast("发送成功！");
        TextView code = login.findViewById(R.id.tv_code);
        // One second later the button shows a countdown and stays disabled.
        AppHost.run(1000);
        assertTrue(code.getText().toString().endsWith("s再次获取"));
        assertFalse(code.isEnabled());

        // Reads the issued code so the test can type one that surely differs: if the code is
        // 000000 it types 111111, otherwise 000000.
        String sms = BackendServer.store().smsCode("13800000003");
        type(login, R.id.et_code, sms.equals("000000") ? "111111" : "000000");
        tap(login, R.id.btn_login);
        toast("验证码错误");
        // A refused code stores no token.
        assertEquals("", pref("token"));

        type(login, R.id.et_code, sms);
        tap(login, R.id.btn_login);
        // This first sign-in goes to InitUI, not to MainUI.
        assertEquals(InitUI.class.getName(), next(login).getComponent().getClassName());
        assertEquals("3", pref("userId"));
        assertEquals("13800000003", pref("et_username"));
        // The account's password is stored even though none was typed.
        assertEquals("pass0003", pref("et_password"));
        // The stored token names a user the backend knows.
        assertNotNull(BackendServer.store().user(request(pref("token"))));

        // A full minute later the countdown has ended and the button works again.
        AppHost.run(60000);
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void passwordSignsInToMainAndAWrongOneIsRefused() {
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "wrong-pass");
        tap(login, R.id.btn_login);
        // A wrong password is refused with a toast and leaves no token.
        toast("手机号或密码错误");
        assertEquals("", pref("token"));

        type(login, R.id.et_password, "pass1234");
        tap(login, R.id.btn_login);
        // Unlike the first sign-in in the SMS test, this account lands on MainUI.
        assertEquals(MainUI.class.getName(), next(login).getComponent().getClassName());
        assertEquals("1", pref("userId"));
        assertEquals("pass1234", pref("et_password"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        // The checks run in field order: the phone, then the password, then, once SMS mode is on,
        // the code; the code button's own phone check shows a toast that differs from the login
        // button's.
        tap(login, R.id.btn_login);
        toast("请输入手机号");
        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.btn_login);
        toast("请输入密码");
        tap(login, R.id.tv_loginSms);
        tap(login, R.id.btn_login);
        toast("请输入验证码");
        type(login, R.id.et_phone, "");
        tap(login, R.id.tv_code);
        toast("请输入手机号！");
        assertEquals("", pref("token"));
    }

    @Test
    public void smsCodesGoOnlyToRegisteredValidPhonesOnceAMinute() {
        tap(login, R.id.tv_loginSms);
        // A well-formed number with no account is refused.
        type(login, R.id.et_phone, "13911112222");
        tap(login, R.id.tv_code);
        toast("该手机号未注册");
        // Seven digits fail the format check.
        type(login, R.id.et_phone, "1380000");
        tap(login, R.id.tv_code);
        toast("手机号不合法");
        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.tv_code);
        toast("发送成功！");
        // Another code for the same phone within the minute, from the forgotten-password screen.
        tap(login, R.id.tv_loginPwd);
        // A second send for the same phone within the minute is refused even from the
        // forgotten-password screen, so the limit holds per phone and not per screen.
        tap(login, R.id.btn_forgetPwd);
        // follow returns the screen that LoginUI started.
        Activity forgot = AppHost.follow(login);
        type(forgot, R.id.et_phone, "13800000001");
        tap(forgot, R.id.tv_code);
        toast("短信频繁发送");
    }

    @Test
    public void thirdPartySignInBindsAPhoneAndGoesToThePicks() {
        // A token is stored before any phone is bound, and the backend already holds its user with
        // the expected nickname.
        tap(login, R.id.iv_wx_login);
        Intent toBinding = next(login);
        assertEquals(ThirdBindingPhone.class.getName(), toBinding.getComponent().getClassName());
        String token = pref("token");
        assertEquals("测试用户", BackendServer.store().user(request(token)).getString("nickname"));

        // Starts the binding screen from the captured intent, as the system would.
        ThirdBindingPhone binding = (ThirdBindingPhone) AppHost.start(toBinding);
        type(binding, R.id.et_phone, "13700000007");
        tap(binding, R.id.tv_code);
        toast("发送成功！");
        // Types the code the backend issued for this phone.
        type(binding, R.id.et_code, BackendServer.store().smsCode("13700000007"));
        tap(binding, R.id.bt_next);
        toast("绑定成功!");
        assertEquals(InitUI.class.getName(), next(binding).getComponent().getClassName());
        // The bound phone becomes the mobile of the same user that the token names.
        assertEquals("13700000007", BackendServer.store().user(request(token)).getString("mobile"));
    }

    @Test
    public void thirdPartyCancelAndBindingATakenPhoneAreRefused() {
        // With this property empty, the authorization ends as cancelled; finally clears it so that
        // the next tap and later tests authorize normally.
        System.setProperty("umeng.account", "");
        try {
            tap(login, R.id.iv_qq_login);
            toast("授权取消");
        } finally {
            System.clearProperty("umeng.account");
        }
        assertEquals("", pref("token"));

        tap(login, R.id.iv_qq_login);
        // Without the property, the tap is authorized and goes on to binding.
        ThirdBindingPhone binding = (ThirdBindingPhone) AppHost.start(next(login));
        type(binding, R.id.et_phone, "13800000001");
        tap(binding, R.id.tv_code);
        toast("发送成功！");
        type(binding, R.id.et_code, BackendServer.store().smsCode("13800000001"));
        tap(binding, R.id.bt_next);
        // A phone held by user 1 can't be bound, and the third-party user keeps an empty mobile.
        toast("该手机号已被绑定");
        assertEquals("", BackendServer.store().user(request(pref("token"))).getString("mobile"));
    }

    /**
     * Builds a request that carries only the token, which the store's user lookup reads.
     */
    static BackendServer.Request request(String token) {
        BackendServer.Request request = new BackendServer.Request();
        request.params.put("token", token);
        return request;
    }
}
