/*
 * Tests the mall and sort tabs of MainUI under Robolectric, signed in as user 1 against a backend
 * started before each test. mallBarTab launches the app, runs the clock past the launch screen and
 * follows to MainUI. It then taps the mall bar button, then the requested tab button, and returns
 * the shown tab's activity. tap, items and mallBarTab are shared with AddressTest and CartTest.
 * pagesShow steps through the mall's eight category pages and checks each one's banner and lists.
 * One test signs out, signs in again from my page, and checks that the mall's pages still show.
 */
package com.lannevan.accw.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.main.MallUI;
import com.lannevan.accw.ui.main.SortUI;
import com.lannevan.accw.ui.mall.RmdpMainUI;
import com.lannevan.accw.ui.mall.RmppMainUI;
import com.lannevan.accw.ui.mall.XpzqMainUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.HeaderFooterGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall tab with its category pages and "more" screens, and the sort tab. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Before
    public void backend() {
        AppHost.startBackend();
        AppHost.signIn(1);
    }

    /** A tap on the view, then the main looper runs what the tap posted. */
    static void tap(View view) {
        // Fails here when no listener took the click.
        assertTrue(view.performClick());
        AppHost.run(0);
    }

    /** The main screen as the launcher leaves it, with the mall's bar on, showing the tab of this button. */
    static Activity mallBarTab(int button) {
        Activity welcome = AppHost.launch();
        // Three seconds on the clock let the launch screen start MainUI, which follow then
        // returns.
        AppHost.run(3000);
        return mallBarTab((MainUI) AppHost.follow(welcome), button);
    }

    private static Activity mallBarTab(MainUI main, int button) {
        // The mall bar button is tapped first, so passing rb_tab3 as the button both turns the bar
        // on and selects the mall tab.
        tap(main.findViewById(R.id.rb_tab3));
        tap(main.findViewById(button));
        Activity tab = AppHost.currentTab(main);
        // Gives the tab half a second to load and lay out its lists.
        AppHost.run(500);
        return tab;
    }

    @Test
    public void mallTabSwitchesPagesAndMoreOpensTheLists() {
        MallUI mall = (MallUI) mallBarTab(R.id.rb_tab3);
        // The tab layout's first child holds one tab view per category; child 1 is the second
        // category.
        ViewGroup strip = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.mTabLayout)).getChildAt(0);
        ViewPager pager = mall.findViewById(R.id.mViewPager);
        assertEquals("宇宙名喵", ((TextView) strip.getChildAt(1)).getText().toString());
        pagesShow(mall);

        View jx = page(pager, 0);
        tap(jx.findViewById(R.id.btn_xpzq_more));
        XpzqMainUI xpzq = (XpzqMainUI) AppHost.follow(mall);
        assertEquals(8, ((GridView) xpzq.findViewById(R.id.gv_xpzq)).getAdapter().getCount());
        tap(jx.findViewById(R.id.btn_rmpp_more));
        RmppMainUI rmpp = (RmppMainUI) AppHost.follow(mall);
        // Counted from the new screen's window decor view.
        assertEquals(20, items(rmpp.getWindow().getDecorView(), R.id.mrv_rmpp));

        // The fourth page has a more button of its own.
        tap(strip.getChildAt(3));
        AppHost.run(300);
        tap(page(pager, 3).findViewById(R.id.btn_rmdp_more));
        RmdpMainUI rmdp = (RmdpMainUI) AppHost.follow(mall);
        assertEquals(8, items(rmdp.getWindow().getDecorView(), R.id.mrv_rmdp));
    }

    @Test
    public void theMallOpenedAgainAfterSigningInFromMyPageShowsItsPages() {
        // An empty token makes the app start signed out.
        DataUtil.setStringData(AppHost.app(), "token", "");
        mallBarTab(R.id.rb_tab3);
        MainUI main = MainUI.getTabUI();
        tap(main.findViewById(R.id.rb_tab6));
        Activity mine = AppHost.currentTab(main);
        tap(mine.findViewById(R.id.lt_gz));
        LoginUI login = (LoginUI) AppHost.follow(mine);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("pass1234");
        tap(login.findViewById(R.id.btn_login));
        // One slot for the lambda to keep the activity that follow returned, so the MainUI can be
        // used after the wait.
        Activity[] signedIn = new Activity[1];
        // A signed-out request answered -401 may have asked for another LoginUI before the MainUI.
        AppHost.until(() -> (signedIn[0] = AppHost.follow(login)) instanceof MainUI);

        // Goes through the private overload on the MainUI that the sign-in started, not through a
        // fresh launch.
        MallUI mall = (MallUI) mallBarTab((MainUI) signedIn[0], R.id.rb_tab3);
        pagesShow(mall);
        tap(page(mall.findViewById(R.id.mViewPager), 0).findViewById(R.id.btn_xpzq_more));
        assertEquals(XpzqMainUI.class, AppHost.follow(mall).getClass());
    }

    /** Each of the mall's eight pages, tapped in its strip from the last, shows in this mall its banner and lists. */
    private static void pagesShow(MallUI mall) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.mTabLayout)).getChildAt(0);
        ViewPager pager = mall.findViewById(R.id.mViewPager);
        assertEquals(8, strip.getChildCount());
        // Counting down from 7 to 0 selects every page once, starting with the farthest.
        for (int i = 7; i >= 0; i--) {
            tap(strip.getChildAt(i));
            AppHost.run(300);
            assertEquals(i, pager.getCurrentItem());
            View page = page(pager, i);
            // A page view still attached to an earlier pager fails this check.
            assertSame(pager, page.getParent());
            // The banner's first child is its own ViewPager, expected to hold 3 slides.
            ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.mBanner)).getChildAt(0);
            assertEquals(3, banner.getAdapter().getCount());
            assertEquals(4, items(page, R.id.mrv_mall_cnxh));
            assertEquals(2, items(page, R.id.mrv_mall_yfsyzm));
        }
    }

    /** The view of the pager's page at this position. */
    private static View page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void sortTabMarksTheTappedCategoryAndShowsItsGoods() {
        SortUI sort = (SortUI) mallBarTab(R.id.rb_tab4);
        RecyclerView types = sort.findViewById(R.id.mrv_sort);
        assertEquals(6, types.getAdapter().getItemCount());
        // The first category is marked when the tab opens.
        assertEquals(View.VISIBLE, typeRow(types, 0).findViewById(R.id.iv_ico).getVisibility());

        // Tapping the third category marks it and clears the first one's mark, so only one is
        // marked.
        tap(typeRow(types, 2));
        AppHost.run(100);
        assertEquals("居家生活", ((TextView) typeRow(types, 2).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, typeRow(types, 2).findViewById(R.id.iv_ico).getVisibility());
        assertEquals(View.GONE, typeRow(types, 0).findViewById(R.id.iv_ico).getVisibility());

        // The goods grid, under its banner, ends with the search words; a word is shown when tapped.
        HeaderFooterGridView goods = sort.findViewById(R.id.gv_good);
        // Scrolling to the last grid item brings the footer with the search words into the layout.
        goods.setSelection(goods.getAdapter().getCount() - 1);
        AppHost.run(100);
        ViewGroup words = sort.findViewById(R.id.fl_sort);
        // Seven search words; tapping the third shows its text as a toast.
        assertEquals(7, words.getChildCount());
        tap(words.getChildAt(2));
        assertEquals("怎么养宠物比较好", ShadowToast.getTextOfLatestToast());
    }

    private static View typeRow(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many items the list of this id shows (laid out). */
    static int items(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // A list with no laid-out children fails, so a count from an adapter that isn't shown yet
        // is not accepted.
        assertTrue(list.getChildCount() > 0);
        return list.getAdapter().getItemCount();
    }
}
