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

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.login.InitUI;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** Job 6: the first-run picks of circles and people on InitUI. */
@RunWith(RobolectricTestRunner.class)
public class InitPicksTest {

    private static View cell(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void picksAreSavedAsFollowsAndTheNextSignInGoesToMain() {
        AppHost.startBackend();
        AppHost.signIn(3);
        InitUI init = (InitUI) AppHost.start(new Intent(AppHost.app(), InitUI.class));
        RecyclerView people = init.findViewById(R.id.rlv_dr);
        RecyclerView circles = init.findViewById(R.id.rlv_circle);
        AppHost.until(() -> people.getAdapter().getItemCount() == 2 && circles.getAdapter().getItemCount() == 4);
        AppHost.run(100);
        assertEquals("Momo", ((TextView) cell(people, 0, R.id.tv_title)).getText().toString());
        assertEquals("狗狗圈", ((TextView) cell(circles, 1, R.id.tv_title)).getText().toString());

        tap(init, R.id.btn_entry);
        toast("请选择你感兴趣的圈子！");
        cell(circles, 1, R.id.iv_cover).performClick();
        cell(circles, 2, R.id.iv_cover).performClick();
        assertEquals(View.VISIBLE, cell(circles, 1, R.id.iv_cover_bg).getVisibility());
        tap(init, R.id.btn_entry);
        toast("请选择你感兴趣的达人！");
        cell(people, 1, R.id.iv_cover).performClick();
        tap(init, R.id.btn_entry);
        assertEquals(MainUI.class.getName(), next(init).getComponent().getClassName());

        Store store = BackendServer.store();
        assertTrue(store.related("follows", 3, "2", "circle"));
        assertTrue(store.related("follows", 3, "3", "circle"));
        assertFalse(store.related("follows", 3, "1", "circle"));
        assertTrue(store.related("follows", 3, "2", "1"));
        assertFalse(store.related("follows", 3, "1", "1"));

        LoginUI login = (LoginUI) AppHost.start(new Intent(AppHost.app(), LoginUI.class));
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_password, "pass0003");
        tap(login, R.id.btn_login);
        assertEquals(MainUI.class.getName(), next(login).getComponent().getClassName());
    }
}
