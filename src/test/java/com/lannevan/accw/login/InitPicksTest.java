/*
 * Signs in as user 3, opens InitUI and checks its first-run picks. The entry button is refused
 * until at least one circle and one person are picked, and a tile tapped twice is unpicked and not
 * sent. The picks become circle memberships and follows in the Store; membership is read with
 * member() before and after, so circles already joined must keep their state. A later sign-in
 * through LoginUI then goes straight to MainUI.
 */
package com.lannevan.accw.login;

import static com.lannevan.accw.login.SignInTest.next;
import static com.lannevan.accw.login.SignInTest.tap;
import static com.lannevan.accw.login.SignInTest.toast;
import static com.lannevan.accw.login.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.login.InitUI;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.Store;

/** Job 6: the first-run picks of circles and people on InitUI. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class InitPicksTest {

    /** Whether user 3 is a member of the circle. */
    private static boolean member(Object circleid) {
        for (Object o : BackendServer.store().table("circleMembers")) {
            JSONObject m = (JSONObject) o;
            // circleid is compared as a string, so numeric and string ids both match; the userid
            // is fixed to 3, the user this test signs in as.
            if (m.getString("circleid").equals(String.valueOf(circleid)) && m.getIntValue("userid") == 3) {
                return true;
            }
        }
        return false;
    }

    private static View cell(RecyclerView list, int position, int id) {
        // The holder must be laid out; the tall screen set in @Config keeps every tile laid out,
        // so the lookup does not return null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void picksAreSavedAsFollowsAndTheNextSignInGoesToMain() {
        AppHost.startBackend();
        AppHost.signIn(3);
        InitUI init = (InitUI) AppHost.start(new Intent(AppHost.app(), InitUI.class));
        RecyclerView people = init.findViewById(R.id.rlv_dr);
        RecyclerView circles = init.findViewById(R.id.rlv_circle);
        JSONArray all = BackendServer.store().table("circles");
        // Waits for both lists: exactly two people and every circle.
        AppHost.until(() -> people.getAdapter().getItemCount() == 2 && circles.getAdapter().getItemCount() == all.size());
        AppHost.run(100);
        assertEquals("Momo", ((TextView) cell(people, 0, R.id.tv_title)).getText().toString());
        assertEquals(all.getJSONObject(1).getString("name"), ((TextView) cell(circles, 1, R.id.tv_title)).getText().toString());

        // Membership before any pick, so the later check can tell newly joined circles from ones
        // already held.
        boolean[] memberBefore = new boolean[all.size()];
        for (int i = 0; i < all.size(); i++) {
            memberBefore[i] = member(all.getJSONObject(i).get("id"));
        }

        tap(init, R.id.btn_entry);
        toast("请选择你感兴趣的圈子！");
        // A pick ticked and unticked again is not sent.
        cell(circles, 3, R.id.iv_cover).performClick();
        cell(circles, 3, R.id.iv_cover).performClick();
        // Circles at positions 1 and 2 stay picked; iv_cover_bg shows on a picked tile.
        cell(circles, 1, R.id.iv_cover).performClick();
        cell(circles, 2, R.id.iv_cover).performClick();
        assertEquals(View.VISIBLE, cell(circles, 1, R.id.iv_cover_bg).getVisibility());
        tap(init, R.id.btn_entry);
        toast("请选择你感兴趣的达人！");
        // Person 0 is ticked and then unticked, with a short run after each tap, leaving only
        // person 1 picked.
        cell(people, 0, R.id.iv_cover).performClick();
        AppHost.run(100);
        cell(people, 0, R.id.iv_cover).performClick();
        AppHost.run(100);
        cell(people, 1, R.id.iv_cover).performClick();
        tap(init, R.id.btn_entry);
        assertEquals(MainUI.class.getName(), next(init).getComponent().getClassName());

        // The picked circles are joined, the others left as they were; the picked people followed.
        Store store = BackendServer.store();
        for (int i = 0; i < all.size(); i++) {
            Object id = all.getJSONObject(i).get("id");
            // A circle must be a member exactly when it was picked (position 1 or 2) or already
            // held; circle 3, tapped twice, keeps its earlier state.
            assertEquals("circle " + id, i == 1 || i == 2 || memberBefore[i], member(id));
        }
        // Only one follow is created; the tap pair on the other person leaves no follow.
        assertTrue(store.related("follows", 3, "2", "1"));
        assertFalse(store.related("follows", 3, "1", "1"));

        LoginUI login = (LoginUI) AppHost.start(new Intent(AppHost.app(), LoginUI.class));
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_password, "pass0003");
        tap(login, R.id.btn_login);
        // With the picks saved, signing in again goes to MainUI instead of InitUI.
        assertEquals(MainUI.class.getName(), next(login).getComponent().getClassName());
    }
}
