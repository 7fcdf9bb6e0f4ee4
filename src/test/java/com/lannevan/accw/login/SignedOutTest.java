/*
 * Checks under Robolectric what the app does when no one is signed in and when a stored token is
 * stale, against a backend started before each test. One test taps guarded entries on MainUI's
 * tabs and expects LoginUI to be started. The other two seed the stored token, phone and password
 * through keep, open MainUI, and wait until the stored token changes. It becomes a fresh one for
 * the stored account, or empty when the stored password is refused.
 */
package com.lannevan.accw.login;

import static com.lannevan.accw.login.SignInTest.next;
import static com.lannevan.accw.login.SignInTest.pref;
import static com.lannevan.accw.login.SignInTest.request;
import static com.lannevan.accw.login.SignInTest.tap;
import static com.lannevan.accw.login.SignInTest.toast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Job 7: where a signed-out user is sent to LoginUI, and the stale token that signs in again. */
@RunWith(RobolectricTestRunner.class)
public class SignedOutTest {

    @Before
    public void backend() {
        AppHost.startBackend();
    }

    /**
     * Writes the same preference keys that a sign-in stores, so MainUI starts as if an earlier
     * session had left them.
     */
    private static void keep(String token, String phone, String password) {
        DataUtil.setStringData(AppHost.app(), "token", token);
        DataUtil.setStringData(AppHost.app(), "et_username", phone);
        DataUtil.setStringData(AppHost.app(), "et_password", password);
    }

    @Test
    public void guardedTabEntriesSendTheSignedOutUserToLogin() {
        MainUI main = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        // With no token stored, the first tab shows its sign-in prompt.
        Activity cat = AppHost.currentTab(main);
        assertEquals(View.VISIBLE, cat.findViewById(R.id.init_login).getVisibility());
        tap(cat, R.id.logo);
        assertEquals(LoginUI.class.getName(), next(cat).getComponent().getClassName());

        // Switches to the tab holding the my-page entries.
        main.findViewById(R.id.rb_tab6).performClick();
        Activity mine = AppHost.currentTab(main);
        tap(mine, R.id.lt_gz);
        // Unlike the first tab's logo, this entry shows a toast before sending the user to
        // LoginUI.
        toast("请先登录！");
        assertEquals(LoginUI.class.getName(), next(mine).getComponent().getClassName());
    }

    @Test
    public void staleTokenSignsInAgainWithTheStoredAccount() {
        keep("stale-token", "13800000002", "pass5678");
        AppHost.start(new Intent(AppHost.app(), MainUI.class));
        // Waits for the stale token to be replaced; the new token must belong to account 2, the
        // stored phone's account.
        AppHost.until(() -> !pref("token").equals("stale-token"));
        assertEquals(2, BackendServer.store().user(request(pref("token"))).getIntValue("id"));
        assertEquals("2", pref("userId"));
    }

    @Test
    public void staleTokenWithARefusedAccountIsDropped() {
        keep("stale-token", "13800000002", "changed-elsewhere");
        AppHost.start(new Intent(AppHost.app(), MainUI.class));
        // When the stored password is refused, the token is cleared rather than kept.
        AppHost.until(() -> pref("token").isEmpty());
    }
}
