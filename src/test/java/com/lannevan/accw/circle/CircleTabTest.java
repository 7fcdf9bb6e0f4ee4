package com.lannevan.accw.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.circle.FollowCircleAdapter;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.bean.cat.SquareCircleListBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.AllCircleUi;
import com.lannevan.accw.ui.circle.CircleBillboardUi;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.accw.ui.circle.CircleListUi;
import com.lannevan.accw.ui.circle.FollowCircleFragment;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.CircleUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.widget.CustomTabLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Job 1: the circle tab, all circles by category, the billboard and the circle picker. */
@RunWith(RobolectricTestRunner.class)
public class CircleTabTest {

    @Before
    public void backend() {
        // A tall screen, so that the lists lay out all their rows (a config or graphics mode of the
        // class's own would start a second sandbox, whose backend could not have the port).
        RuntimeEnvironment.setQualifiers("w360dp-h2400dp");
        AppHost.startBackend();
    }

    /** Runs the app's clock a frame at a time (layout needs frames) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        AppHost.until(() -> {
            AppHost.run(20);
            return condition.getAsBoolean();
        });
    }

    /** The item view at a position of a list, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a view. ButterKnife lets one click through and turns clicks back on from the main looper, so
     * the looper runs what the last tap left first, as a frame passes between a user's taps.
     */
    static void tap(View view) {
        AppHost.run(0);
        view.performClick();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The names that a list's rows show in the view of the id, once it shows n rows. */
    static List<String> names(RecyclerView list, int id, int n) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(text(row(list, i), id));
        }
        return out;
    }

    /** The names of the circles that a user is a member of, as the stand-in holds them. */
    static List<String> circlesOf(int userId) {
        List<String> out = new ArrayList<>();
        for (Object o : BackendServer.store().table("circleMembers")) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("userid") == userId) {
                out.add(BackendServer.store().get("circles", "id", m.get("circleid")).getString("name"));
            }
        }
        return out;
    }

    static String circleName(int id) {
        return BackendServer.store().get("circles", "id", id).getString("name");
    }

    /** The circles named by the post rows that a circle feed shows. */
    static List<String> postCircles(RecyclerView feed) {
        List<String> out = new ArrayList<>();
        for (SquareCircleListBeanList item : ((FollowCircleAdapter<?>) feed.getAdapter()).getList()) {
            if (item.getType() == 0) {
                out.add(item.getSquareCircleListBean().getName());
            }
        }
        return out;
    }

    /** The names of a category's circles, hottest first, as the stand-in holds them. */
    static List<String> byHeat(int category) {
        List<JSONObject> circles = new ArrayList<>();
        for (Object o : BackendServer.store().table("circles")) {
            if (((JSONObject) o).getIntValue("categoryid") == category) {
                circles.add((JSONObject) o);
            }
        }
        circles.sort(Comparator.comparingInt(c -> -c.getIntValue("hotgas")));
        List<String> out = new ArrayList<>();
        for (JSONObject c : circles) {
            out.add(c.getString("name"));
        }
        return out;
    }

    /** The fragment of a pager's page in an activity. */
    static Fragment page(FragmentActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        AppHost.run(100);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getUserVisibleHint()) {
                return f;
            }
        }
        throw new AssertionError("no visible page " + index);
    }

    static CircleUI circleTab() {
        MainUI tabs = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        tap(tabs.findViewById(R.id.rb_tab2));
        return (CircleUI) AppHost.currentTab(tabs);
    }

    @Test
    public void circleTabShowsMyCirclesFeedsAndAllCirclesByCategory() {
        AppHost.signIn(2);
        CircleUI tab = circleTab();
        assertEquals(View.GONE, tab.findViewById(R.id.init_login).getVisibility());
        // The strip: the entry to all circles, then my circles.
        RecyclerView mine = tab.findViewById(R.id.circle_rl);
        List<String> strip = names(mine, R.id.name, 1 + circlesOf(2).size());
        assertEquals("热门圈子", strip.get(0));
        assertEquals(circlesOf(2), strip.subList(1, strip.size()));

        // The followed feed shows only my circles' posts; the square shows every circle's.
        FollowCircleFragment followed = (FollowCircleFragment) page(tab, 0);
        RecyclerView feed = followed.getView().findViewById(R.id.follow_rv);
        waitFor(() -> feed.getAdapter().getItemCount() > 2);
        assertTrue(circlesOf(2).contains(text(row(feed, 0), R.id.name)));
        FollowCircleFragment square = (FollowCircleFragment) page(tab, 1);
        RecyclerView all = square.getView().findViewById(R.id.follow_rv);
        waitFor(() -> postCircles(all).stream().anyMatch(name -> !circlesOf(2).contains(name)));
        AppHost.picture(tab, "circle-tab");

        // The first entry opens all circles: categories on the left, a tapped one's circles on the right.
        tap(row(mine, 0).findViewById(R.id.img));
        AllCircleUi allCircles = (AllCircleUi) AppHost.follow(tab);
        RecyclerView categories = allCircles.findViewById(R.id.mrv_sort);
        assertEquals("狗狗", names(categories, R.id.tv_name, 3).get(1));
        RecyclerView circles = allCircles.findViewById(R.id.circle_all);
        waitFor(() -> circles.getAdapter().getItemCount() > 0);
        tap(row(categories, 1));
        assertEquals(List.of(circleName(3), circleName(4)), names(circles, R.id.title, 2));
        assertEquals("1成员   1作品", text(row(circles, 1), R.id.membersnum));
        AppHost.picture(allCircles, "all-circles");

        // Joining from the list hides its join button and makes it one of my circles.
        View join = row(circles, 1).findViewById(R.id.start);
        assertEquals(View.VISIBLE, join.getVisibility());
        tap(join);
        waitFor(() -> row(circles, 1).findViewById(R.id.start).getVisibility() == View.GONE);
        assertTrue(circlesOf(2).contains(circleName(4)));
        tap(row(circles, 0));
        Activity details = AppHost.follow(allCircles);
        assertTrue(details instanceof CircleDetailsUi);
        assertEquals("3", details.getIntent().getStringExtra("id"));
    }

    @Test
    public void theSquareStillShowsEveryCirclesPostsAfterTurningThePhone() {
        AppHost.signIn(2);
        ActivityController<CircleUI> controller = Robolectric.buildActivity(CircleUI.class).setup();
        controller.recreate();
        RecyclerView all = page(controller.get(), 1).getView().findViewById(R.id.follow_rv);
        waitFor(() -> postCircles(all).size() == 10);
        assertTrue(postCircles(all).stream().anyMatch(name -> !circlesOf(2).contains(name)));
        RecyclerView followed = page(controller.get(), 0).getView().findViewById(R.id.follow_rv);
        waitFor(() -> postCircles(followed).size() > 0);
        assertTrue(circlesOf(2).containsAll(postCircles(followed)));
    }

    @Test
    public void loadingMoreOnTheSquareAddsTheNextPageOnce() {
        AppHost.signIn(2);
        // The square shows ten posts a page: loading more adds the next ten, not earlier pages again.
        FollowCircleFragment square = (FollowCircleFragment) page(circleTab(), 1);
        RecyclerView all = square.getView().findViewById(R.id.follow_rv);
        waitFor(() -> postCircles(all).size() == 10);
        ((SmartRefreshLayout) square.getView().findViewById(R.id.smartRefresh)).autoLoadMore();
        waitFor(() -> postCircles(all).size() >= 20);
        AppHost.run(200);
        assertEquals(20, postCircles(all).size());
    }

    @Test
    public void loadingMoreOnMyCirclesAddsMyNextCircles() {
        // Twelve circles of mine: the strip shows ten a page.
        for (int id = 101; id <= 109; id++) {
            JSONObject circle = (JSONObject) BackendServer.store().get("circles", "id", 1).clone();
            circle.put("id", id);
            circle.put("name", "Circle " + id);
            BackendServer.store().table("circles").add(circle);
            JSONObject member = new JSONObject();
            member.put("id", id);
            member.put("circleid", id);
            member.put("userid", 2);
            BackendServer.store().table("circleMembers").add(member);
        }
        AppHost.signIn(2);
        CircleUI tab = circleTab();
        RecyclerView mine = tab.findViewById(R.id.circle_rl);
        waitFor(() -> mine.getAdapter().getItemCount() == 1 + 10);
        ((SmartRefreshLayout) tab.findViewById(R.id.smartRefresh)).autoLoadMore();
        waitFor(() -> mine.getAdapter().getItemCount() == 1 + 12);
        List<String> strip = new ArrayList<>();
        for (SquareCircleListBean circle : ((BaseRecyclerAdapter<SquareCircleListBean>) mine.getAdapter()).getList()) {
            strip.add(circle.getName());
        }
        assertEquals(circlesOf(2), strip.subList(1, strip.size()));
        // The circle picker lists them the same way.
        CircleListUi picker = (CircleListUi) AppHost.start(new Intent(AppHost.app(), CircleListUi.class));
        RecyclerView listed = picker.findViewById(R.id.me_circle);
        waitFor(() -> listed.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) picker.findViewById(R.id.smartRefresh)).autoLoadMore();
        waitFor(() -> listed.getAdapter().getItemCount() == 12);
    }

    @Test
    public void billboardListsCategoriesAndTheCirclePickerHandsBackACircle() {
        AppHost.signIn(2);
        CircleBillboardUi billboard = (CircleBillboardUi) AppHost.start(new Intent(AppHost.app(), CircleBillboardUi.class));
        CustomTabLayout strip = billboard.findViewById(R.id.tabLayout);
        waitFor(() -> strip.getTabCount() == 3);
        assertEquals("异宠", strip.getTabAt(2).getText().toString());
        // The first category's circles, by heat.
        RecyclerView ranking = page(billboard, 0).getView().findViewById(R.id.excellent);
        List<String> hottest = byHeat(1);
        assertEquals(hottest, names(ranking, R.id.name, hottest.size()));
        AppHost.picture(billboard, "circle-billboard");

        CircleListUi picker = (CircleListUi) AppHost.start(new Intent(AppHost.app(), CircleListUi.class));
        RecyclerView mine = picker.findViewById(R.id.me_circle);
        RecyclerView hot = picker.findViewById(R.id.follow_circle);
        assertEquals(circlesOf(2), names(mine, R.id.name, circlesOf(2).size()));
        // The hot circles come ten to a page: loading more brings the rest.
        int circles = BackendServer.store().table("circles").size();
        waitFor(() -> hot.getAdapter().getItemCount() == Math.min(10, circles));
        while (hot.getAdapter().getItemCount() < circles) {
            int shown = hot.getAdapter().getItemCount();
            ((SmartRefreshLayout) picker.findViewById(R.id.smartRefresh)).autoLoadMore();
            waitFor(() -> hot.getAdapter().getItemCount() == Math.min(shown + 10, circles));
        }
        tap(row(mine, 0));
        assertTrue(picker.isFinishing());
        Intent result = org.robolectric.Shadows.shadowOf(picker).getResultIntent();
        assertEquals(circlesOf(2).get(0), result.getStringExtra("name"));
        assertNotNull(result.getStringExtra("id"));
    }

    @Test
    public void signedOutTabAsksToSignInAndShowsNoCirclesOfMine() {
        CircleUI tab = circleTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.init_login).getVisibility());
        RecyclerView mine = tab.findViewById(R.id.circle_rl);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        tap(tab.findViewById(R.id.logo));
        assertTrue(AppHost.follow(tab) instanceof LoginUI);
    }
}
