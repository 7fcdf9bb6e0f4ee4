/*
 * Drives the account and security screens under Robolectric against the in-process backend and
 * checks both the toasts the screens show and the rows the backend's store ends up holding. Each
 * test starts the backend, signs a seed user in, and walks screen to screen with SettingTest's
 * static helpers. Each next() call opens the activity that the previous screen asked for last, so
 * the taps must follow the app's own launch order. SMS codes are taken straight from the store
 * with issueSms, so a test can type the right code or deliberately type a wrong one. Failing cases
 * also assert that the stored row is unchanged.
 */
package com.lannevan.accw.setting;

import static com.lannevan.accw.setting.SettingTest.next;
import static com.lannevan.accw.setting.SettingTest.settings;
import static com.lannevan.accw.setting.SettingTest.started;
import static com.lannevan.accw.setting.SettingTest.tap;
import static com.lannevan.accw.setting.SettingTest.text;
import static com.lannevan.accw.setting.SettingTest.toast;
import static com.lannevan.accw.setting.SettingTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.mine.accout.BindingBankListUI;
import com.lannevan.accw.ui.mine.accout.BindingBankUI;
import com.lannevan.accw.ui.mine.accout.InvoiceManagerUI;
import com.lannevan.accw.ui.mine.accout.InvoiceRecordUI;
import com.lannevan.accw.ui.mine.accout.LoginPawOkUI;
import com.lannevan.accw.ui.mine.accout.PayPasswordUI;
import com.lannevan.accw.ui.mine.accout.PlatAcountUI;
import com.lannevan.accw.ui.mine.accout.SfzhBindingUI;
import com.lannevan.accw.ui.mine.accout.UpdateLoginPawUI;
import com.lannevan.accw.ui.mine.accout.UpdatePhoneUI;
import com.lannevan.accw.ui.mine.accout.VerifiedUI;
import com.lannevan.accw.ui.mine.accout.VerityPawUI;
import com.lannevan.accw.ui.mine.setting.AccountUI;
import com.lannevan.accw.ui.mine.setting.SettingUI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import backend.Store;

/**
 * Account and security: the phone, the login and pay passwords, real-name verification, third-party
 * accounts, the account name, bank cards and invoices. SMS codes are issued by the stand-in's store as
 * its sendSms would (that endpoint belongs to the sign-in area).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Reassigned before every test from the freshly started backend. Tests seed SMS codes through
     * it and read users, certs, thirdbinds and bankcards rows from it.
     */
    private Store store;

    @Before
    public void backend() {
        // Must run before BackendServer.store() is read, so the field refers to the backend these
        // screens talk to.
        AppHost.startBackend();
        store = BackendServer.store();
    }

    /** Opens account and security from the settings and waits for the user's status to arrive. */
    private static AccountUI account(int userId) {
        SettingUI settingsScreen = settings(userId);
        tap(settingsScreen, R.id.rt_zhaq);
        AccountUI account = next(settingsScreen, AccountUI.class);
        // The status text is filled only once the user's status has arrived. Tests that later
        // assert tv_authstatus or tv_bankstatus depend on this wait, not on a fixed delay.
        AppHost.until(() -> text(account, R.id.tv_authstatus).length() > 0);
        return account;
    }

    /** The user comes back to the screen: it resumes and its answers arrive. */
    private static void resume(Activity activity) {
        // Calls onResume as if the user had come back from a child screen, so the screen asks
        // again for whatever it loads on resume. AppHost.run(100) then lets those answers arrive
        // before the caller asserts.
        new Instrumentation().callActivityOnResume(activity);
        AppHost.run(100);
    }

    private JSONObject user(int id) {
        // Reads the user's current row from the "users" table each time, so an assertion sees the
        // write the screen just caused.
        return store.get("users", "id", id);
    }

    /** Writes a small picture file, as the camera or the gallery leaves one. */
    private static File photo(File file) throws IOException {
        // Creates the folder first, because FileOutputStream cannot create missing parent
        // directories and would throw.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 ARGB image compressed to PNG is enough for the screen to decode it and show a
            // drawable.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void phoneIsChangedWithTheCodesOfTheOldAndTheNewPhone() {
        AccountUI account = account(2);
        tap(account, R.id.rt_bdphone);
        VerityPawUI verify = next(account, VerityPawUI.class);
        assertEquals("手机号修改", text(verify, R.id.tv_title));
        // The screen shows the bound number masked, keeping the first three and last four digits
        // of 13800000002.
        assertEquals("138****0002", text(verify, R.id.tv_phone));
        // Changing the phone takes two codes: this one for the old number, then one for the new
        // number on the next screen.
        type(verify, R.id.et_code, store.issueSms("13800000002"));
        tap(verify, R.id.bt_next);

        UpdatePhoneUI update = next(verify, UpdatePhoneUI.class);
        type(update, R.id.et_phone, "13900000009");
        type(update, R.id.et_code, store.issueSms("13900000009"));
        tap(update, R.id.bt_next);
        toast("修改成功");
        assertEquals("13900000009", user(2).getString("mobile"));
        // started() consumes the request to open AccountUI, so the test also proves the update
        // screen hands control back to account and finishes.
        assertEquals(AccountUI.class.getName(), started(update));
        assertTrue(update.isFinishing());
    }

    @Test
    public void phoneChangeRefusesAMissingOrWrongCode() {
        AccountUI account = account(2);
        tap(account, R.id.rt_bdphone);
        VerityPawUI verify = next(account, VerityPawUI.class);
        // With an empty code field nothing is started, which the assertNull on started(verify)
        // checks.
        tap(verify, R.id.bt_next);
        toast("请输入验证码！");
        assertNull(started(verify));

        type(verify, R.id.et_code, store.issueSms("13800000002"));
        tap(verify, R.id.bt_next);
        UpdatePhoneUI update = next(verify, UpdatePhoneUI.class);
        tap(update, R.id.bt_next);
        toast("请输入手机号");
        type(update, R.id.et_phone, "13900000009");
        // A real code is issued for the new number, but "wrong" is typed. The refusal therefore
        // comes from the code mismatch, not from a missing code.
        store.issueSms("13900000009");
        type(update, R.id.et_code, "wrong");
        tap(update, R.id.bt_next);
        toast("验证码错误");
        // The mobile stays at its seed value and the screen stays open, so a refused code writes
        // nothing.
        assertEquals("13800000002", user(2).getString("mobile"));
        assertFalse(update.isFinishing());
    }

    @Test
    public void loginPasswordChangeCarriesThePhoneAndCodeAndRefusesMismatchedPasswords() {
        AccountUI account = account(2);
        tap(account, R.id.rt_dlmm);
        UpdateLoginPawUI update = next(account, UpdateLoginPawUI.class);
        tap(update, R.id.bt_next);
        toast("请输入手机号！");
        type(update, R.id.et_phone, "13800000002");
        tap(update, R.id.bt_next);
        toast("请输入验证码!");
        // The same code goes on to LoginPawOkUI as an intent extra together with the phone, as the
        // two getStringExtra asserts show.
        String code = store.issueSms("13800000002");
        type(update, R.id.et_code, code);
        tap(update, R.id.bt_next);

        LoginPawOkUI password = next(update, LoginPawOkUI.class);
        assertEquals("13800000002", password.getIntent().getStringExtra("phone"));
        assertEquals(code, password.getIntent().getStringExtra("code"));
        type(password, R.id.et_loginpaw, "newpass1");
        type(password, R.id.et_loginpaw_ok, "newpass2");
        tap(password, R.id.bt_next);
        toast("密码不一致");
        // Mismatched entries leave the seed password untouched.
        assertEquals("pass5678", user(2).getString("password"));
    }

    @Test
    public void payPasswordIsSetAfterTheSecurityCode() {
        AccountUI account = account(2);
        tap(account, R.id.rt_zfmm);
        VerityPawUI verify = next(account, VerityPawUI.class);
        assertEquals("安全验证", text(verify, R.id.tv_title));
        // In the pay-password path the verify screen hides the phone row, while the phone-change
        // path shows it.
        assertEquals(View.GONE, verify.findViewById(R.id.lt_sjh).getVisibility());
        type(verify, R.id.et_code, store.issueSms("13800000002"));
        tap(verify, R.id.bt_next);

        PayPasswordUI pay = next(verify, PayPasswordUI.class);
        type(pay, R.id.et_paw, "123456");
        type(pay, R.id.et_paw_ok, "654321");
        tap(pay, R.id.bt_next);
        toast("密码不一致");
        // The key is absent, not empty, until a pay password is first set.
        assertNull(user(2).get("paypass"));

        // Only the confirmation is retyped; et_paw still holds 123456 from the refused attempt.
        type(pay, R.id.et_paw_ok, "123456");
        tap(pay, R.id.bt_next);
        toast("设置成功！");
        assertEquals("123456", user(2).getString("paypass"));
        assertEquals(AccountUI.class.getName(), started(pay));
    }

    @Test
    public void payPasswordRefusesAnEmptyPasswordAndAWrongCode() {
        AppHost.signIn(2);
        store.issueSms("13800000002");
        // The screen is opened directly with a "wrong" code extra while a real code is pending, so
        // only the backend's check can refuse it. This happens after the empty-password check
        // passes.
        Intent intent = new Intent(AppHost.app(), PayPasswordUI.class).putExtra("code", "wrong");
        PayPasswordUI pay = (PayPasswordUI) AppHost.start(intent);
        tap(pay, R.id.bt_next);
        toast("请输入支付密码");
        type(pay, R.id.et_paw, "123456");
        type(pay, R.id.et_paw_ok, "123456");
        tap(pay, R.id.bt_next);
        toast("验证码错误");
        assertNull(user(2).get("paypass"));
    }

    @Test
    public void realNameVerificationUploadsBothSidesOfTheCard() throws IOException {
        AccountUI account = account(2);
        assertEquals("未认证", text(account, R.id.tv_authstatus));
        tap(account, R.id.rt_smrz);
        VerifiedUI verified = next(account, VerifiedUI.class);
        // With no pictures chosen yet, the front side is asked for first.
        tap(verified, R.id.btn_ok);
        toast("请上传身份证正面！");

        // The front from the gallery.
        tap(verified, R.id.iv_cd_on);
        // The picture chooser is a PopupWindow, found through the application shadow rather than
        // the activity.
        PopupWindow popup = shadowOf(AppHost.app()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_photo));
        // Takes the pending request from the queue; the result below is delivered against that
        // same request.
        ShadowActivity.IntentForResult pick = shadowOf(verified).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File front = photo(new File(AppHost.app().getExternalFilesDir(null), "front.png"));
        shadowOf(verified).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(front)));
        ImageView frontView = verified.findViewById(R.id.iv_cd_on);
        // Decoding and showing the chosen picture is not immediate, so the test waits for the
        // drawable before tapping confirm.
        AppHost.until(() -> frontView.getDrawable() != null);
        tap(verified, R.id.btn_ok);
        toast("请上传身份证反面！");

        // The back from the camera, which writes the picture where the screen asked.
        tap(verified, R.id.iv_cd_off);
        tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_picture));
        ShadowActivity.IntentForResult capture = shadowOf(verified).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera gets no data back. The screen reads the file it named in EXTRA_OUTPUT, so the
        // test writes the picture there and returns a null intent.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        photo(new File(output.getPath()));
        shadowOf(verified).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ImageView backView = verified.findViewById(R.id.iv_cd_off);
        AppHost.until(() -> backView.getDrawable() != null);

        tap(verified, R.id.btn_ok);
        toast("认证成功！");
        assertTrue(verified.isFinishing());
        JSONObject cert = store.get("certs", "userid", 2);
        String files = AppHost.app().getString(R.string.service_host_address) + "/files/";
        assertTrue(cert.getString("frontimg").startsWith(files));
        assertTrue(cert.getString("backimg").startsWith(files));
        assertFalse(cert.getString("frontimg").equals(cert.getString("backimg")));
        // The account screen refreshes its auth status only on resume; after that the status
        // changes from unverified to pending review.
        resume(account);
        AppHost.until(() -> "待审核".equals(text(account, R.id.tv_authstatus)));
    }

    @Test
    public void thirdPartyAccountIsBoundOnceOnly() {
        AccountUI account = account(2);
        tap(account, R.id.rt_sfzh);
        SfzhBindingUI binding = next(account, SfzhBindingUI.class);
        assertEquals("未绑定", text(binding, R.id.tv_wx));
        tap(binding, R.id.rt_wx);
        toast("绑定成功");
        // The row's label flips right after binding, without reopening the screen.
        assertEquals("已绑定", text(binding, R.id.tv_wx)); // the bound row now says so
        JSONObject bound = store.get("thirdbinds", "openid", "standin-openid-0001");
        assertEquals(2, bound.getIntValue("userid"));
        // The bind is stored with a type of "0" for this row, under user 2.
        assertEquals("0", bound.getString("type"));

        // The same sign-in account can't be bound to another user.
        AppHost.signIn(3);
        // User 3 opens the binding screen directly. Tapping another row is still refused, and the
        // table keeps its single bind.
        SfzhBindingUI other = (SfzhBindingUI) AppHost.start(new Intent(AppHost.app(), SfzhBindingUI.class));
        tap(other, R.id.rt_qq);
        toast("该账号已绑定其他用户");
        assertEquals(1, store.table("thirdbinds").size());
    }

    @Test
    public void accountNameIsChanged() {
        AccountUI account = account(2);
        tap(account, R.id.rt_yhzh);
        PlatAcountUI name = next(account, PlatAcountUI.class);
        type(name, R.id.et_name, " lulu_new ");
        tap(name, R.id.btn_save);
        toast("修改成功！");
        assertTrue(name.isFinishing());
        assertEquals("lulu_new", user(2).getString("loginname"));
    }

    @Test
    public void accountNameRefusesAnEmptyOrTakenName() {
        AppHost.signIn(2);
        PlatAcountUI name = (PlatAcountUI) AppHost.start(new Intent(AppHost.app(), PlatAcountUI.class));
        // A name of only spaces counts as empty.
        type(name, R.id.et_name, "  ");
        tap(name, R.id.btn_save);
        toast("请输入名称！");
        // "momo01" is taken, so the save is refused and the seed loginname "lulu02" remains.
        type(name, R.id.et_name, "momo01");
        tap(name, R.id.btn_save);
        toast("该账户名已被使用");
        assertFalse(name.isFinishing());
        assertEquals("lulu02", user(2).getString("loginname"));
    }

    /**
     * Counts the adapter's items, not laid-out children, so it is right even before layout.
     */
    private static int rows(Activity list) {
        RecyclerView cards = list.findViewById(R.id.rlv_bank);
        return cards.getAdapter().getItemCount();
    }

    @Test
    public void bankCardsAreListedAndOneIsAdded() {
        AccountUI account = account(1);
        assertEquals("已绑定", text(account, R.id.tv_bankstatus));
        tap(account, R.id.rt_yhkbd);
        BindingBankListUI list = next(account, BindingBankListUI.class);
        // User 1's seed data holds two cards.
        AppHost.until(() -> rows(list) == 2);
        RecyclerView cards = list.findViewById(R.id.rlv_bank);
        // Waiting on the adapter count does not guarantee layout. This run lets the RecyclerView
        // lay out its children so getChildAt(0) and getChildAt(1) are not null.
        AppHost.run(100);
        assertEquals("6225880112345678", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_bank_num)).getText().toString());
        assertEquals("工商银行北京王府井支行", ((TextView) cards.getChildAt(1).findViewById(R.id.tv_bank_name)).getText().toString());

        tap(list, R.id.btn_ok);
        BindingBankUI add = next(list, BindingBankUI.class);
        type(add, R.id.et_username, "Momo");
        type(add, R.id.et_bankcode, "6217000010001234");
        type(add, R.id.et_bankname, "建设银行");
        type(add, R.id.et_khname, "建设银行北京东四支行");
        type(add, R.id.et_phone, "13800000001");
        // The code is issued for the phone typed on the card form, as the test's name says.
        type(add, R.id.et_code, store.issueSms("13800000001"));
        tap(add, R.id.btn_ok);
        toast("添加成功!");
        assertTrue(add.isFinishing());

        // Reopening the list from account makes it load again, now with the added third card.
        tap(account, R.id.rt_yhkbd);
        BindingBankListUI again = next(account, BindingBankListUI.class);
        AppHost.until(() -> rows(again) == 3);
    }

    @Test
    public void bankCardNeedsItsFieldsAndTheCodeSentToItsPhone() {
        AccountUI account = account(2);
        assertEquals("未绑定", text(account, R.id.tv_bankstatus));
        tap(account, R.id.rt_yhkbd);
        BindingBankListUI list = next(account, BindingBankListUI.class);
        tap(list, R.id.btn_ok);
        BindingBankUI add = next(list, BindingBankUI.class);
        // An empty form is refused before any code check.
        tap(add, R.id.btn_ok);
        toast("请填写完整的银行卡信息");

        type(add, R.id.et_username, "Lulu");
        type(add, R.id.et_bankcode, "6217000010005678");
        type(add, R.id.et_bankname, "建设银行");
        type(add, R.id.et_khname, "建设银行上海黄浦支行");
        type(add, R.id.et_phone, "13800000002");
        store.issueSms("13800000002");
        type(add, R.id.et_code, "wrong");
        tap(add, R.id.btn_ok);
        toast("验证码错误");
        assertFalse(add.isFinishing());
        // The table still holds only the two seed cards, so a wrong code adds nothing.
        assertEquals(2, store.table("bankcards").size());
        resume(account);
        // Even after a resume, the status for user 2 stays unbound.
        assertEquals("未绑定", text(account, R.id.tv_bankstatus));
    }

    @Test
    public void invoicesAndTheirRecordsOpenFromAccount() {
        AccountUI account = account(1);
        tap(account, R.id.rt_kjfp);
        InvoiceManagerUI invoices = next(account, InvoiceManagerUI.class);
        RecyclerView rows = invoices.findViewById(R.id.rlv_invoice);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertTrue(rows.getChildCount() > 1);
        assertEquals("开票记录", text(invoices, R.id.tv_goto));

        tap(invoices, R.id.btn_goto);
        InvoiceRecordUI records = next(invoices, InvoiceRecordUI.class);
        assertEquals("开票记录", text(records, R.id.tv_title));
        RecyclerView recordRows = records.findViewById(R.id.rlv_fprecord);
        // The records screen also shows six rows for user 1.
        assertEquals(6, recordRows.getAdapter().getItemCount());
        assertTrue(recordRows.getChildCount() > 1);
    }
}
