/*
 * Robolectric tests of the lists reached from My page for user 301: its posted, liked and
 * collected posts and its circles; follows, followed topics and fans; users who liked me; and the
 * address book. rows(screen, id, n) gives a list expected to hold n rows, and row(list, i) gives
 * one row, so row counts before and after an action show additions and removals. Follow and
 * unfollow actions are confirmed by a toast via untilToast, and each action's result is checked
 * again on the reloaded list.
 */
package com.lannevan.accw.mine;

import static com.lannevan.accw.mine.Screens.open;
import static com.lannevan.accw.mine.Screens.openMine;
import static com.lannevan.accw.mine.Screens.row;
import static com.lannevan.accw.mine.Screens.rows;
import static com.lannevan.accw.mine.Screens.tap;
import static com.lannevan.accw.mine.Screens.text;
import static com.lannevan.accw.mine.Screens.untilToast;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.main.MineUI;
import com.lannevan.accw.ui.mine.ZanUI;
import com.lannevan.accw.ui.mine.persnol.AddressBookUI;
import com.lannevan.accw.ui.mine.persnol.AttentionUI;
import com.lannevan.accw.ui.mine.persnol.MyFsUI;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My lists: what I posted, liked and collected, my circles, follows and fans, likes of me, the address book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MyListsTest {

    @Before
    public void backend() {
        AppHost.startBackend();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void myPageListsMyPostsLikesCollectionsAndCircles() {
        MineUI mine = openMine(301);
        // My page starts on the posts tab. The tv_zg, tv_sc and tv_qz tabs switch to the liked,
        // collected and circle lists.
        assertEquals("How I chose a cat food", text(row(rows(mine, R.id.rlv_dt, 3), 0), R.id.tv_conent));
        tap(mine, R.id.tv_zg);
        RecyclerView liked = rows(mine, R.id.rlv_zg, 2);
        assertEquals("The parrot said hello", text(row(liked, 0), R.id.tv_conent));
        assertEquals("Toto", text(row(liked, 0), R.id.tv_name));
        assertEquals("2", text(row(liked, 0), R.id.tv_collect));
        tap(mine, R.id.tv_sc);
        assertEquals("Walking two dogs at once", text(row(rows(mine, R.id.rlv_sc, 2), 0), R.id.tv_conent));
        tap(mine, R.id.tv_qz);
        assertEquals("Sofa cats", text(row(rows(mine, R.id.rlv_cjqz, 2), 0), R.id.tv_name));
        // The circles tab has two lists, rlv_cjqz and rlv_jrqz, and tv_jrcount shows the second
        // list's count in brackets.
        assertEquals("Dog walkers", text(row(rows(mine, R.id.rlv_jrqz, 2), 0), R.id.tv_name));
        assertEquals("(2)", text(mine, R.id.tv_jrcount));
        AppHost.run(1000);
        AppHost.picture(mine, "mine-circles");
    }

    @Test
    public void followsAndFansWithUnfollowAndFollowBack() {
        MineUI mine = openMine(301);
        AttentionUI attention = (AttentionUI) open(mine, R.id.lt_gz);
        RecyclerView follows = rows(attention, R.id.rlv_gzr, 2);
        assertEquals("Kiki", text(row(follows, 0), R.id.tv_name));
        // Kiki and user 301 follow each other, so Kiki's status reads as mutual.
        assertEquals("互相关注", text(row(follows, 0), R.id.tv_status));
        AppHost.picture(attention, "attention");
        // Tapping Kiki's status unfollows Kiki. After the toast the follow list drops from 2 rows
        // to 1, with Toto left.
        tap(row(follows, 0).findViewById(R.id.tv_status));
        untilToast("取关成功！");
        assertEquals("Toto", text(row(rows(attention, R.id.rlv_gzr, 1), 0), R.id.tv_name));
        tap(attention, R.id.tv_gzht);
        // Topic rows show the stored topic name wrapped in "#".
        assertEquals("#" + BackendServer.store().get("topics", "id", 1).getString("name") + "#",
                text(row(rows(attention, R.id.rlv, 2), 0), R.id.tv_name));

        MyFsUI fans = (MyFsUI) open(mine, R.id.lt_fs);
        RecyclerView list = rows(fans, R.id.rlv_fs, 3);
        assertEquals("关注", text(row(list, 0), R.id.tv_status));
        assertEquals("Coco", text(row(list, 2), R.id.tv_name));
        assertEquals("关注", text(row(list, 2), R.id.tv_status));
        // Coco follows user 301 but is not followed back. Tapping the status follows Coco, and
        // after the list updates the row turns to friend status.
        tap(row(list, 2).findViewById(R.id.tv_status));
        untilToast("关注成功！");
        AppHost.until(() -> "好友".equals(text(row(list, 2), R.id.tv_status)));
        AppHost.picture(fans, "fans");
    }

    @Test
    public void searchOfFollowsFindsByNicknameAndRefusesBlank() {
        AttentionUI attention = (AttentionUI) open(openMine(301), R.id.lt_gz);
        rows(attention, R.id.rlv_gzr, 2);
        EditText search = attention.findViewById(R.id.edt_search);
        // A search of only spaces is refused with a toast.
        search.setText("  ");
        tap(attention, R.id.tv_cancel);
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        search.setText("To");
        // The same tv_cancel view acts as the search button once the box holds text, as its
        // changed label shows.
        assertEquals("搜索", text(attention, R.id.tv_cancel));
        tap(attention, R.id.tv_cancel);
        // "To" matches only Toto of the two follows, so the result has one row.
        assertEquals("Toto", text(row(rows(attention, R.id.rlv_gzr, 1), 0), R.id.tv_name));
    }

    @Test
    public void peopleWhoLikedMeAndTheAddressBook() {
        MineUI mine = openMine(301);
        ZanUI zan = (ZanUI) open(mine, R.id.lt_zan);
        RecyclerView likes = rows(zan, R.id.rlv_zan, 3);
        assertEquals("Toto", text(row(likes, 0), R.id.tv_name));
        // The like's time is shown in full, to the second.
        assertEquals("2024-05-06 10:00:00", text(row(likes, 0), R.id.tv_date));
        assertEquals("Kiki", text(row(likes, 1), R.id.tv_name));

        AttentionUI attention = (AttentionUI) open(mine, R.id.lt_gz);
        AddressBookUI book = (AddressBookUI) open(attention, R.id.rt_address);
        RecyclerView friends = rows(book, R.id.rlv_address, 2);
        assertEquals("Kiki", text(row(friends, 0), R.id.tv_name));
        // Loading more past the last page keeps the list and its rows on screen.
        ((SmartRefreshLayout) book.findViewById(R.id.smartRefresh)).autoLoadMore();
        // Loading more past the last page shows and then closes a loading dialog, and the checks
        // below run only after it closes.
        AppHost.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, friends.getVisibility());
        assertEquals("Kiki", text(row(rows(book, R.id.rlv_address, 2), 0), R.id.tv_name));
        // Tapping the status on Kiki's row removes Kiki from the book, leaving only Toto.
        tap(row(friends, 0).findViewById(R.id.tv_status));
        untilToast("取消成功！");
        assertEquals("Toto", text(row(rows(book, R.id.rlv_address, 1), 0), R.id.tv_name));
    }
}
