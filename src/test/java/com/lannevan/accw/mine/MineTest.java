/*
 * Robolectric tests of My page, each run against a backend started before it
 * (AppHost.startBackend) and settled after it (Screens.settle). One test checks the name, address,
 * growth value and counts shown for user 301, then taps each entry and checks the screen it
 * starts. Other tests sign out, edit the name and signature, refuse a blank name, and pick an
 * avatar, sex, birthday and area. Results are checked two ways: on screen, and in the backend's
 * "users" row read through user(int). Saves happen asynchronously, so the tests wait with
 * AppHost.until before they read anything back.
 */
package com.lannevan.accw.mine;

import static com.lannevan.accw.mine.Screens.open;
import static com.lannevan.accw.mine.Screens.openMine;
import static com.lannevan.accw.mine.Screens.pickPicture;
import static com.lannevan.accw.mine.Screens.popup;
import static com.lannevan.accw.mine.Screens.started;
import static com.lannevan.accw.mine.Screens.tap;
import static com.lannevan.accw.mine.Screens.text;
import static com.lannevan.accw.mine.Screens.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.main.MineUI;
import com.lannevan.accw.ui.mine.CustomCaptureUI;
import com.lannevan.accw.ui.mine.MyCodeUI;
import com.lannevan.accw.ui.mine.MyCwListUI;
import com.lannevan.accw.ui.mine.PersonalUI;
import com.lannevan.accw.ui.mine.UpdateNameUI;
import com.lannevan.accw.ui.mine.UpdateSignUI;
import com.lannevan.accw.ui.mine.ZanUI;
import com.lannevan.accw.ui.mine.collect.MyCollectUI;
import com.lannevan.accw.ui.mine.integral.IntegralTaskUI;
import com.lannevan.accw.ui.mine.persnol.AttentionUI;
import com.lannevan.accw.ui.mine.persnol.MyFsUI;
import com.lannevan.accw.ui.mine.setting.SettingUI;
import com.lannevan.accw.widget.CycleWheelView;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My page: my info and counts, its entries, and editing my info. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MineTest {

    @Before
    public void backend() {
        AppHost.startBackend();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * Reads the stored "users" row whose id matches, so a test can check what was actually saved,
     * not only what a screen shows.
     */
    private static JSONObject user(int id) {
        return BackendServer.store().get("users", "id", id);
    }

    @Test
    public void mineShowsMyInfoAndCountsAndEachEntryOpensItsScreen() {
        MineUI mine = openMine(301);
        AppHost.picture(mine, "mine");
        assertEquals("Nana", text(mine, R.id.tv_name));
        assertEquals("广州市-天河区", text(mine, R.id.tv_address));
        assertEquals("成长值120", text(mine, R.id.tv_czz));
        assertEquals("2", text(mine, R.id.tv_atten));
        assertEquals("3", text(mine, R.id.tv_fans));
        assertEquals("3", text(mine, R.id.tv_zan));
        assertEquals("动态(3)", text(mine, R.id.tv_dt));
        assertEquals("圈子(4)", text(mine, R.id.tv_qz));

        // Each pair is a view id on My page and the activity class its tap must start. Two pairs
        // share PersonalUI because both the edit icon and the avatar lead to it.
        Object[][] entries = {{R.id.img_edit, PersonalUI.class}, {R.id.img_head, PersonalUI.class},
                {R.id.lt_gz, AttentionUI.class}, {R.id.lt_fs, MyFsUI.class}, {R.id.lt_zan, ZanUI.class},
                {R.id.rt_cw, MyCwListUI.class}, {R.id.rt_code, MyCodeUI.class}, {R.id.img_scan, CustomCaptureUI.class},
                {R.id.tv_task, IntegralTaskUI.class}, {R.id.img_setting, SettingUI.class}};
        for (Object[] entry : entries) {
            tap(mine, (Integer) entry[0]);
            // started(mine) returns the intent My page started last, so each tap is checked
            // against its own intent before the next tap.
            Intent next = started(mine);
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
        }
        tap(mine, R.id.tv_sj);
        MyCollectUI collect = (MyCollectUI) open(mine, R.id.tv_sc_btn);
        assertEquals("我的收藏", text(collect, R.id.tv_title));
    }

    @Test
    public void signedOutMineSendsTheUserToLogin() {
        // The activity is started without openMine, so no user is signed in and My page shows the
        // signed-out name.
        MainUI main = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        tap(main, R.id.rb_tab6);
        MineUI mine = (MineUI) AppHost.currentTab(main);
        assertEquals("未登录", text(mine, R.id.tv_name));
        // Tapping the avatar while signed out gives a toast and starts LoginUI instead of
        // PersonalUI.
        tap(mine, R.id.img_head);
        assertEquals("请先登录！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(LoginUI.class.getName(), started(mine).getComponent().getClassName());
    }

    @Test
    public void nameAndSignatureEditedShowOnMine() {
        PersonalUI personal = (PersonalUI) open(openMine(301), R.id.img_edit);
        // The personal screen fills its fields asynchronously, so the snapshot waits until the
        // stored name appears.
        AppHost.until(() -> "Nana".equals(text(personal, R.id.tv_name)));
        AppHost.picture(personal, "personal");

        UpdateNameUI name = (UpdateNameUI) open(personal, R.id.rt_name);
        EditText etName = name.findViewById(R.id.et_name);
        assertEquals("Nana", etName.getText().toString());
        etName.setText("Nana Cat");
        tap(name, R.id.btn_goto);
        // Saving is asynchronous and the screen finishes only after the save, so waiting for
        // isFinishing orders the name save before the signature edit.
        AppHost.until(name::isFinishing);

        UpdateSignUI sign = (UpdateSignUI) open(personal, R.id.et_sign);
        ((EditText) sign.findViewById(R.id.et_sign)).setText("Naps all day");
        tap(sign, R.id.btn_goto);
        AppHost.until(sign::isFinishing);

        // My page is opened again so that it reads the edited name and signature back from the
        // backend.
        MineUI mine = openMine(301);
        assertEquals("Nana Cat", text(mine, R.id.tv_name));
        assertEquals("Naps all day", text(mine, R.id.tv_sign));
    }

    @Test
    public void emptyNameIsRefused() {
        PersonalUI personal = (PersonalUI) open(openMine(301), R.id.img_edit);
        UpdateNameUI name = (UpdateNameUI) open(personal, R.id.rt_name);
        ((EditText) name.findViewById(R.id.et_name)).setText("   ");
        tap(name, R.id.btn_goto);
        assertEquals("请输入昵称！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        assertEquals("Nana", user(301).getString("nickname"));
    }

    @Test
    public void avatarSexBirthdayAndAreaPickedAreSaved() throws Exception {
        PersonalUI personal = (PersonalUI) open(openMine(301), R.id.img_edit);
        // Waiting until the sex is shown means the user's info has loaded before any picker opens.
        AppHost.until(() -> "男".equals(text(personal, R.id.tv_sex)));

        tap(personal, R.id.rt_head);
        pickPicture(personal);
        // After the upload the stored avatar URL contains "/files/".
        AppHost.until(() -> user(301).getString("imgurl").contains("/files/"));

        tap(personal, R.id.rt_sex);
        CycleWheelView wheel = popup().getContentView().findViewById(R.id.wheel);
        // Wheel index 1 selects the second choice. After confirming, the screen shows the new sex
        // and the stored "sex" becomes 2.
        wheel.setSelection(1);
        tap(popup().getContentView().findViewById(R.id.tv_confirm));
        assertEquals("女", text(personal, R.id.tv_sex));
        AppHost.until(() -> user(301).getIntValue("sex") == 2);

        tap(personal, R.id.rt_birth);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1996, 6, 8) is shown and stored as "1996-07-08".
        date.updateDate(1996, 6, 8);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        AppHost.until(() -> "1996-07-08".equals(text(personal, R.id.tv_birth)));
        AppHost.until(() -> "1996-07-08".equals(user(301).getString("birthday")));

        tap(personal, R.id.rt_address);
        // The area dialog is used only once it is showing and its confirm button can be found.
        AppHost.until(() -> ShadowDialog.getLatestDialog().isShowing() && findText(ShadowDialog.getLatestDialog(), "确定") != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels' values are read before confirming, because the screen and the stored area
        // are compared with what the wheels showed.
        List<String> place = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        tap(findText(picker, "确定"));
        // The personal screen joins all three wheel values with "-". My page, checked below, shows
        // only the city and the area.
        assertEquals(String.join("-", place), text(personal, R.id.tv_address));
        AppHost.until(() -> place.get(2).equals(user(301).getString("area")));
        untilToast("修改成功！");

        MineUI mine = openMine(301);
        assertEquals(place.get(1) + "-" + place.get(2), text(mine, R.id.tv_address));
        // The uploaded avatar is stored as an absolute http URL.
        assertTrue(user(301).getString("imgurl").startsWith("http"));
    }

    /** What the picker's wheels show, province, city and area. */
    private static List<String> wheels(View view, List<String> shown) {
        // Walks the view tree depth-first, so the values are collected in layout order. Each
        // NumberPicker adds the label at its current index in its displayed values.
        if (view instanceof NumberPicker) {
            NumberPicker wheel = (NumberPicker) view;
            shown.add(wheel.getDisplayedValues()[wheel.getValue()]);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), shown);
            }
        }
        return shown;
    }

    /** The view of the dialog that shows the text, or null. */
    private static View findText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches by visible text and returns the first match in the dialog's view tree.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
