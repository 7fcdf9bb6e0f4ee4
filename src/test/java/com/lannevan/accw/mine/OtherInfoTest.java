/*
 * Robolectric tests of another user's page, reached from the first fan row on My page of user 301.
 * openKiki opens that page and waits until Kiki's name has loaded. The tests check the info and
 * lists shown, check that the lists survive a recreate, and toggle follow, block and report.
 * Follow, block and report are checked both by their toasts and in the backend store, through
 * related and find.
 */
package com.lannevan.accw.mine;

import static com.lannevan.accw.mine.Screens.open;
import static com.lannevan.accw.mine.Screens.openMine;
import static com.lannevan.accw.mine.Screens.popup;
import static com.lannevan.accw.mine.Screens.row;
import static com.lannevan.accw.mine.Screens.rows;
import static com.lannevan.accw.mine.Screens.started;
import static com.lannevan.accw.mine.Screens.tap;
import static com.lannevan.accw.mine.Screens.text;
import static com.lannevan.accw.mine.Screens.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.ui.mine.persnol.MyFsUI;

import backend.BackendServer;
import backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Another user's page, reached from their name in a list: their info and lists, follow, block, report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class OtherInfoTest {

    @Before
    public void backend() {
        AppHost.startBackend();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    private static OtherInfoUI openKiki() {
        MyFsUI fans = (MyFsUI) open(openMine(301), R.id.lt_fs);
        // The first fan row is Kiki. Tapping the row's rt_persnol area opens that user's page.
        tap(row(rows(fans, R.id.rlv_fs, 3), 0).findViewById(R.id.rt_persnol));
        // AppHost.follow(fans) returns the activity started from the fans screen.
        OtherInfoUI other = (OtherInfoUI) AppHost.follow(fans);
        AppHost.until(() -> "Kiki".equals(text(other, R.id.tv_name)));
        return other;
    }

    @Test
    public void anotherUsersPageShowsTheirInfoAndLists() {
        OtherInfoUI other = openKiki();
        assertEquals("Kiki的个人中心", text(other, R.id.tv_title));
        assertEquals("上海市-黄浦区", text(other, R.id.tv_address));
        // User 301 already follows Kiki, so the follow button shows the followed state.
        assertEquals("已关注", text(other, R.id.tv_atten));
        assertEquals("1", text(other, R.id.tv_fans));
        assertEquals("1", text(other, R.id.tv_zan));
        assertEquals("Walking two dogs at once", text(row(rows(other, R.id.rlv_dt, 2), 0), R.id.tv_conent));
        AppHost.picture(other, "other-info");
        tap(other, R.id.tv_zg);
        assertEquals("Dog walkers", text(row(rows(other, R.id.rlv_cjqz, 1), 0), R.id.tv_name));
        assertEquals("Sofa cats", text(row(rows(other, R.id.rlv_jrqz, 1), 0), R.id.tv_name));
        tap(other, R.id.tv_sp);
        assertEquals("The parrot said hello", text(row(rows(other, R.id.rlv_dz, 2), 0), R.id.tv_conent));
    }

    @Test
    public void anotherUsersListsStayTheirsAfterTurningThePhone() {
        MyFsUI fans = (MyFsUI) open(openMine(301), R.id.lt_fs);
        tap(row(rows(fans, R.id.rlv_fs, 3), 0).findViewById(R.id.rt_persnol));
        // The activity is built from the same started intent through Robolectric's
        // ActivityController, so the test can call recreate() as a phone turn would.
        ActivityController<OtherInfoUI> controller = Robolectric.buildActivity(OtherInfoUI.class, started(fans)).setup();
        AppHost.until(() -> "Kiki".equals(text(controller.get(), R.id.tv_name)));
        // After recreate the page must still load Kiki's lists from the intent, not user 301's
        // own.
        controller.recreate();
        OtherInfoUI other = controller.get();
        assertEquals("Walking two dogs at once", text(row(rows(other, R.id.rlv_dt, 2), 0), R.id.tv_conent));
        tap(other, R.id.tv_zg);
        assertEquals("Dog walkers", text(row(rows(other, R.id.rlv_cjqz, 1), 0), R.id.tv_name));
        assertEquals("Sofa cats", text(row(rows(other, R.id.rlv_jrqz, 1), 0), R.id.tv_name));
        tap(other, R.id.tv_sp);
        // The second liked post is checked, so both rows in the list are proven to have loaded.
        assertEquals("Nana's cat naps", text(row(rows(other, R.id.rlv_dz, 2), 1), R.id.tv_conent));
    }

    @Test
    public void followBlockAndReport() {
        OtherInfoUI other = openKiki();
        Store store = BackendServer.store();
        // The follow button toggles. The first tap unfollows and removes the 301 to 302 "follows"
        // relation, and the second tap restores it.
        tap(other, R.id.tv_atten);
        untilToast("取消成功！");
        assertEquals("关注", text(other, R.id.tv_atten));
        assertFalse(store.related("follows", 301, 302, "1"));
        tap(other, R.id.tv_atten);
        untilToast("关注成功！");
        assertEquals("已关注", text(other, R.id.tv_atten));
        assertTrue(store.related("follows", 301, 302, "1"));

        tap(other, R.id.iv_more);
        // The more menu opens a popup. tv_hmd blocks the user, and tv_jubao files a report.
        tap(popup().getContentView().findViewById(R.id.tv_hmd));
        untilToast("已加入黑名单！");
        // A block is stored as a "blacks" relation from 301 to 302, checked with no type value.
        assertTrue(store.related("blacks", 301, 302, null));
        tap(other, R.id.iv_more);
        tap(popup().getContentView().findViewById(R.id.tv_jubao));
        untilToast("已举报！");
        // A report is stored as a "tipoffs" row whose beinguserid is the reported user.
        assertNotNull(store.find("tipoffs", "beinguserid", 302));
    }
}
