/*
 * Exercises registration, the forgotten-password path and the new-password screen across LoginUI,
 * RegiestUI, BindingPhoneUI and LoginPawOkUI. Each test starts the backend and a fresh LoginUI.
 * SMS codes are read from the Store with smsCode only after tv_code has been tapped for that
 * phone. Results are checked by toast text, by the intent each screen starts next, by saved
 * preferences and by Store rows.
 */
package com.lannevan.accw.login;

import static com.lannevan.accw.login.SignInTest.next;
import static com.lannevan.accw.login.SignInTest.pref;
import static com.lannevan.accw.login.SignInTest.tap;
import static com.lannevan.accw.login.SignInTest.toast;
import static com.lannevan.accw.login.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.login.InitUI;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.login.RegiestUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.mine.SiginWebUI;
import com.lannevan.accw.ui.mine.accout.BindingPhoneUI;
import com.lannevan.accw.ui.mine.accout.LoginPawOkUI;
import com.lannevan.accw.ui.mine.setting.AccountUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Jobs 3 and 4: registering (terms, code, invite code, password) and setting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Replaced by signIn(), so later checks read the sign-in screen that was used last.
     */
    private LoginUI login;

    @Before
    public void openLogin() {
        AppHost.startBackend();
        login = (LoginUI) AppHost.start(new Intent(AppHost.app(), LoginUI.class));
    }

    private void signIn(String phone, String password) {
        // A fresh LoginUI for each sign-in, so its next started intent is the one the caller
        // checks.
        LoginUI again = (LoginUI) AppHost.start(new Intent(AppHost.app(), LoginUI.class));
        type(again, R.id.et_phone, phone);
        type(again, R.id.et_password, password);
        tap(again, R.id.btn_login);
        login = again;
    }

    @Test
    public void registerWithTermsCodeAndInviteThenSetThePasswordAndSignIn() {
        tap(login, R.id.btn_register);
        RegiestUI register = (RegiestUI) AppHost.follow(login);

        tap(register, R.id.tv_regiest);
        SiginWebUI terms = (SiginWebUI) AppHost.follow(register);
        assertEquals("注册协议", ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());
        WebView web = terms.findViewById(R.id.mWebView);
        // The terms page is filled through loadDataWithBaseURL; once that call is recorded, its
        // data holds the text.
        AppHost.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册账号须使用本人手机号"));

        type(register, R.id.et_phone, "13900000009");
        tap(register, R.id.tv_code);
        toast("发送成功！");
        // The code the backend recorded for this phone after the tv_code tap.
        type(register, R.id.et_code, BackendServer.store().smsCode("13900000009"));
        type(register, R.id.et_invite, "ACCW1001");
        tap(register, R.id.bt_next);
        // With the terms box unticked, the next step is refused even though every field is valid.
        toast("请阅读注册协议");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        tap(register, R.id.bt_next);
        // next() only reads the intent that was started; the test starts it itself so its extras
        // reach LoginPawOkUI.
        Intent toPassword = next(register);
        assertEquals(LoginPawOkUI.class.getName(), toPassword.getComponent().getClassName());

        LoginPawOkUI password = (LoginPawOkUI) AppHost.start(toPassword);
        type(password, R.id.et_loginpaw, "newpass1");
        type(password, R.id.et_loginpaw_ok, "newpass1");
        tap(password, R.id.bt_next);
        toast("设置成功");
        assertEquals(AccountUI.class.getName(), next(password).getComponent().getClassName());

        signIn("13900000009", "newpass1");
        // A newly registered account is sent to InitUI after sign-in, and its phone is saved under
        // et_username.
        assertEquals(InitUI.class.getName(), next(login).getComponent().getClassName());
        assertEquals("13900000009", pref("et_username"));
    }

    @Test
    public void forgottenPasswordIsSetAnewWithAnSmsCode() {
        tap(login, R.id.btn_forgetPwd);
        BindingPhoneUI phone = (BindingPhoneUI) AppHost.follow(login);
        // On the forgotten-password path the lt_sjh row is hidden.
        assertEquals(View.GONE, phone.findViewById(R.id.lt_sjh).getVisibility());
        type(phone, R.id.et_phone, "13800000002");
        tap(phone, R.id.tv_code);
        toast("发送成功！");
        type(phone, R.id.et_code, BackendServer.store().smsCode("13800000002"));
        tap(phone, R.id.bt_next);

        LoginPawOkUI password = (LoginPawOkUI) AppHost.follow(phone);
        type(password, R.id.et_loginpaw, "fresh567");
        type(password, R.id.et_loginpaw_ok, "fresh567");
        tap(password, R.id.bt_next);
        toast("设置成功");
        assertEquals(LoginUI.class.getName(), next(password).getComponent().getClassName());

        // Back on the sign-in screen: the old password is refused, the new one opens the home tab.
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, "pass5678");
        tap(login, R.id.btn_login);
        // The old password, pass5678, must now be refused.
        toast("手机号或密码错误");
        type(login, R.id.et_password, "fresh567");
        tap(login, R.id.btn_login);
        MainUI main = (MainUI) AppHost.start(next(login));
        // Sign-in lands on the tab tagged "cat" and saves user 2's id.
        assertEquals("cat", main.getTabHost().getCurrentTabTag());
        assertEquals("2", pref("userId"));
    }

    @Test
    public void registrationRefusesATakenPhoneAnEmptyOrWrongCodeAndAnUnknownInvite() {
        RegiestUI register = (RegiestUI) AppHost.start(new Intent(AppHost.app(), RegiestUI.class));
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        type(register, R.id.et_phone, "13800000001");
        tap(register, R.id.tv_code);
        toast("该手机号已注册");

        type(register, R.id.et_phone, "13900000010");
        tap(register, R.id.tv_code);
        toast("发送成功！");
        tap(register, R.id.bt_next);
        toast("请输入验证码");
        String sms = BackendServer.store().smsCode("13900000010");
        // Picks a code that differs from the real one, whatever that is.
        type(register, R.id.et_code, sms.equals("000000") ? "111111" : "000000");
        tap(register, R.id.bt_next);
        toast("验证码错误");
        type(register, R.id.et_code, sms);
        type(register, R.id.et_invite, "NOSUCHCODE");
        tap(register, R.id.bt_next);
        toast("邀请码不存在");
        // None of the refusals starts another screen.
        assertEquals(null, shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void registrationAsksForThePhoneBeforeSendingTheCode() {
        RegiestUI register = (RegiestUI) AppHost.start(new Intent(AppHost.app(), RegiestUI.class));
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        // A code typed but no phone: the screen asks for the phone instead of sending the request.
        type(register, R.id.et_code, "123456");
        tap(register, R.id.bt_next);
        toast("请输入手机号");
    }

    @Test
    public void newPasswordMustMatchBeLongEnoughAndCarryItsCode() {
        Intent intent = new Intent(AppHost.app(), LoginPawOkUI.class);
        intent.putExtra("phone", "13800000002");
        intent.putExtra("code", "123456");
        // Started directly with a phone, a code and type 1 as extras. No code was requested for
        // this phone, so 123456 is refused at the last step.
        intent.putExtra("type", 1);
        LoginPawOkUI password = (LoginPawOkUI) AppHost.start(intent);
        type(password, R.id.et_loginpaw, "abcdef1");
        type(password, R.id.et_loginpaw_ok, "abcdef2");
        tap(password, R.id.bt_next);
        toast("密码不一致");
        type(password, R.id.et_loginpaw, "abc");
        type(password, R.id.et_loginpaw_ok, "abc");
        tap(password, R.id.bt_next);
        // Three characters are fewer than six and are refused.
        toast("密码不能少于6位");
        type(password, R.id.et_loginpaw, "abcdef1");
        type(password, R.id.et_loginpaw_ok, "abcdef1");
        tap(password, R.id.bt_next);
        toast("验证码错误");
        // The stored password is unchanged after all three refusals.
        assertEquals("pass5678", BackendServer.store().find("users", "id", 2).getString("password"));
    }
}
