/*
 * Tests the settings screen and its entries, signing out, the blacklist, feedback, permissions and
 * the About version check. It also provides the static helpers AccountTest imports. tap clicks and
 * drains the main looper. toast polls until the latest toast matches. next follows the last start
 * request into a live activity, while started only reads and consumes that request. settings signs
 * a user in and opens SettingUI. The About tests bind UpdateService by hand so that its download
 * and foreground notification can be observed.
 */
package com.lannevan.accw.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.mine.MerchantCerUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.ui.mine.setting.AboutUI;
import com.lannevan.accw.ui.mine.setting.AccountUI;
import com.lannevan.accw.ui.mine.setting.AuthSettingUI;
import com.lannevan.accw.ui.mine.setting.BlackListUI;
import com.lannevan.accw.ui.mine.setting.FeedBackUI;
import com.lannevan.accw.ui.mine.setting.NoticeMsgUI;
import com.lannevan.accw.ui.mine.setting.OfficatiolVerUI;
import com.lannevan.accw.ui.mine.setting.PricySettingUI;
import com.lannevan.accw.ui.mine.setting.SettingUI;
import com.lannevan.accw.ui.mine.setting.ShAddressUI;
import com.lannevan.accw.service.UpdateService;
import com.lannevan.accw.ui.mine.SiginWebUI;
import com.lannevan.accw.utils.DataUtil;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** Settings: the settings screen and its entries, signing out, the blacklist, feedback, about and the version check. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private Store store;

    @Before
    public void backend() {
        AppHost.startBackend();
        store = BackendServer.store();
    }

    /** Clicks the view and lets the main looper run what the click posted (ButterKnife's debounce too). */
    static void tap(View view) {
        // performClick returns true only when a click listener handled the click, so tapping a
        // view with no listener fails here instead of silently doing nothing.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        // The id must exist in the activity, otherwise tap(View) fails with a NullPointerException
        // on the missing view.
        tap(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        // The cast means the id must name a TextView or a subclass such as EditText.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for this toast (the presenters post their toasts; network answers come later). */
    static void toast(String expected) {
        // Compares against the latest toast only. If an earlier toast with the same text is still
        // the latest, this returns at once.
        AppHost.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the screen that the activity asked for last, checking its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Opens the activity that from asked for last and returns it, or null when nothing was
        // asked.
        Activity next = AppHost.follow(from);
        assertNotNull("nothing started from " + from, next);
        // Requires the exact class; a subclass fails.
        assertEquals(screen, next.getClass());
        return (T) next;
    }

    /** The class that the activity asked to start last (the request is taken). */
    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Implicit intents such as the market link have no component and yield null here; tests
        // read those intents directly instead.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Signs the seed user in and opens the settings screen. */
    static SettingUI settings(int userId) {
        AppHost.signIn(userId);
        return (SettingUI) AppHost.start(new Intent(AppHost.app(), SettingUI.class));
    }

    @Test
    public void settingsOpenFromMyPageWithTheirEntriesAndSignOutThroughTheChoiceDialog() {
        AppHost.signIn(1);
        MainUI main = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        tap(main, R.id.rb_tab6);
        // The "mine" page lives in a tab inside MainUI, so it is fetched from the host rather than
        // started.
        Activity mine = AppHost.currentTab(main);
        tap(mine, R.id.img_setting);
        SettingUI settings = next(mine, SettingUI.class);
        assertEquals("设置", text(settings, R.id.tv_title));
        AppHost.picture(settings, "setting");

        // Pairs each settings row id with the screen it should open. Because started() consumes
        // each request, every pass checks only the intent from its own tap.
        Object[][] entries = {{R.id.rt_zhaq, AccountUI.class}, {R.id.rt_yssz, PricySettingUI.class},
                {R.id.rt_notice, NoticeMsgUI.class}, {R.id.rt_qxsz, AuthSettingUI.class},
                {R.id.rt_shdz, ShAddressUI.class}, {R.id.rt_sjrz, MerchantCerUI.class},
                {R.id.rt_offical, OfficatiolVerUI.class}, {R.id.rt_fkjy, FeedBackUI.class},
                {R.id.rt_gywm, AboutUI.class}};
        for (Object[] entry : entries) {
            tap(settings, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), started(settings));
        }
        tap(settings, R.id.rt_cammand);
        Intent market = shadowOf(settings).getNextStartedActivity();
        // Rating the app opens a market link for the app's own package.
        assertEquals("market://details?id=com.lannevan.accw", market.getDataString());

        // Cancelling the dialog keeps the user signed in; confirming forgets the token and opens the sign-in screen.
        tap(settings, R.id.rt_guitlogin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确认退出登录吗？", ((TextView) dialog.findViewById(R.id.dialogContentTv)).getText().toString());
        tap(dialog.findViewById(R.id.dialogCancelBtn));
        assertFalse(dialog.isShowing());
        // After cancelling, the stored token is still present.
        assertFalse(DataUtil.getStringData(AppHost.app(), "token", "").isEmpty());

        tap(settings, R.id.rt_guitlogin);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnterBtn));
        // Confirming clears the token to empty, starts LoginUI with isQuit set to true and
        // finishes settings.
        assertEquals("", DataUtil.getStringData(AppHost.app(), "token", ""));
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginUI.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isQuit", false));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void signedOutAccountSecuritySendsTheUserToSignIn() {
        // No signIn call here, so the user is signed out.
        SettingUI settings = (SettingUI) AppHost.start(new Intent(AppHost.app(), SettingUI.class));
        tap(settings, R.id.rt_zhaq);
        assertEquals(LoginUI.class.getName(), started(settings));
        // Only one screen was asked for: sign-in, not account and security.
        assertNull(started(settings));
        toast("请先登录！");
    }

    @Test
    public void blacklistShowsTheBlockedUsersAndRemovesThem() {
        SettingUI settings = settings(1);
        // Kiki is blocked from her page.
        OtherInfoUI kiki = (OtherInfoUI) AppHost.start(new Intent(AppHost.app(), OtherInfoUI.class).putExtra("userId", "302"));
        tap(kiki, R.id.iv_more);
        tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_hmd));
        toast("已加入黑名单！");
        tap(settings, R.id.rt_yssz);
        PricySettingUI privacy = next(settings, PricySettingUI.class);
        tap(privacy, R.id.rt_gz);
        assertNull(started(privacy));
        tap(privacy, R.id.rt_blacklist);
        BlackListUI blacklist = next(privacy, BlackListUI.class);
        RecyclerView list = blacklist.findViewById(R.id.rlv_blacklist);
        // Two seed entries plus the one just added give three rows, in the order asserted below.
        AppHost.until(() -> list.getChildCount() == 3);
        assertEquals("Lulu", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Bobo", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Kiki", ((TextView) list.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        AppHost.picture(blacklist, "blacklist");

        tap(list.getChildAt(2).findViewById(R.id.tv_remove));
        toast("移除成功！");
        AppHost.until(() -> list.getChildCount() == 2);
        tap(list.getChildAt(0).findViewById(R.id.tv_remove));
        AppHost.until(() -> list.getChildCount() == 1
                && "Bobo".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        // The store keeps one blacks row, matching the single row on screen.
        assertEquals(1, store.table("blacks").size());

        tap(list.getChildAt(0).findViewById(R.id.tv_remove));
        // When the last entry goes, the empty view shows and the list is hidden.
        AppHost.until(() -> blacklist.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void noticesPermissionsAndOfficialVerificationOpenFromSettings() {
        SettingUI settings = settings(1);
        tap(settings, R.id.rt_notice);
        assertEquals("消息通知", text(next(settings, NoticeMsgUI.class), R.id.tv_title));
        tap(settings, R.id.rt_offical);
        assertEquals("官方认证", text(next(settings, OfficatiolVerUI.class), R.id.tv_title));

        tap(settings, R.id.rt_qxsz);
        AuthSettingUI permissions = next(settings, AuthSettingUI.class);
        // Each of these four rows opens the system's app-details settings for this package.
        for (int row : new int[]{R.id.rt_dlwz, R.id.rt_fwxj, R.id.rt_fwxc, R.id.rt_kqmkf}) {
            tap(permissions, row);
            Intent system = shadowOf(permissions).getNextStartedActivity();
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", system.getAction());
            assertEquals("package:com.lannevan.accw", system.getDataString());
        }
        tap(permissions, R.id.rt_jzyx);
        // This row starts no activity.
        assertNull(shadowOf(permissions).getNextStartedActivity());
    }

    @Test
    public void feedbackIsSavedAndTheScreenCloses() {
        SettingUI settings = settings(2);
        tap(settings, R.id.rt_fkjy);
        FeedBackUI feedback = next(settings, FeedBackUI.class);
        // Surrounding spaces are typed on purpose; the saved content is trimmed.
        type(feedback, R.id.et_content, "  图片加载有点慢  ");
        tap(feedback, R.id.btn_goto);
        toast("反馈成功！");
        assertTrue(feedback.isFinishing());
        JSONObject row = store.find("feedbacks", "userid", 2);
        assertEquals("图片加载有点慢", row.getString("content"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        AppHost.signIn(2);
        FeedBackUI feedback = (FeedBackUI) AppHost.start(new Intent(AppHost.app(), FeedBackUI.class));
        // Content of only spaces counts as empty, and no feedbacks row is written.
        type(feedback, R.id.et_content, "   ");
        tap(feedback, R.id.btn_goto);
        toast("请输入反馈内容");
        assertFalse(feedback.isFinishing());
        assertTrue(store.table("feedbacks").isEmpty());
    }

    /** Binds AboutUI to a created UpdateService, as the system would, and opens About from settings. */
    private AboutUI about(UpdateService service) {
        // Makes bindService to UpdateService hand back this service's binder. The test keeps the
        // service itself so it can inspect its foreground state.
        shadowOf(AppHost.app()).setComponentNameAndServiceForBindService(
                new ComponentName(AppHost.app(), UpdateService.class), service.onBind(null));
        SettingUI settings = settings(1);
        tap(settings, R.id.rt_gywm);
        return next(settings, AboutUI.class);
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogAndTheServiceDownloadsIt() {
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        AboutUI about = about(service);
        assertEquals("V1.0.0", text(about, R.id.tv_ver));
        AppHost.picture(about, "about");
        tap(about, R.id.rt_policy);
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(SiginWebUI.class.getName(), policy.getComponent().getClassName());
        // The policy row opens SiginWebUI with type "2".
        assertEquals("2", policy.getStringExtra("type"));

        tap(about, R.id.rt_update);
        // The update dialog appears only after the version answer arrives, so the test waits for
        // the dialog that has the force button.
        AppHost.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.updateForceBtn) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你当前的版本是V1.0.0，发现新版本V1.1.0,是否下载新版本？",
                ((TextView) dialog.findViewById(R.id.updateMessage)).getText().toString());
        // The choice row is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.updateChoice).getVisibility());

        // Read before the looper runs: the download's answer may already be waiting there, and it ends the foreground.
        assertTrue(dialog.findViewById(R.id.updateForceBtn).performClick());
        // Clicking download puts the service in the foreground with a notification, and the test
        // then waits for the foreground to stop.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        AppHost.until(() -> shadowOf(service).isForegroundStopped());
        // The downloaded file is no package signed like this app, so it is deleted and no installer opens.
        assertFalse(new File(MApplication.filePath, "update.apk").exists());
        // No installer or other activity was requested from About.
        assertNull(started(about));
    }

    @Test
    public void theSameVersionIsReportedUpToDate() {
        // Removing the versions row with id 2 leaves no newer version than V1.0.0, so the check
        // reports up to date.
        store.table("versions").removeIf(o -> ((JSONObject) o).getIntValue("id") == 2);
        AboutUI about = about(Robolectric.buildService(UpdateService.class).create().get());
        tap(about, R.id.rt_update);
        toast("当前已是最新版本");
        // Passes when there is no dialog at all, or when the latest dialog has no force button.
        assertNull(ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.updateForceBtn));
    }
}
