/*
 * Checks the people and circle screens reached from the feed against the backend's seed data. It
 * covers talent lists ranked by heat with follow and unfollow, the nearby list ordered by distance
 * from a location given through the baidu.location system property, circle rankings per category,
 * and the signed-out feed. Expected lists are built from the store with CatHost.rows and articles.
 * The effects of a tap are read on screen and also in the store or in the started intents. The
 * property is cleared after each test so later tests run without it.
 */
package com.lannevan.accw.cat;

import static com.lannevan.accw.cat.CatHost.articles;
import static com.lannevan.accw.cat.CatHost.assertOpened;
import static com.lannevan.accw.cat.CatHost.fragment;
import static com.lannevan.accw.cat.CatHost.row;
import static com.lannevan.accw.cat.CatHost.rows;
import static com.lannevan.accw.cat.CatHost.text;
import static com.lannevan.accw.cat.CatHost.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.ui.cat.CatBrushFragment;
import com.lannevan.accw.ui.cat.CatFollowFragment;
import com.lannevan.accw.ui.cat.CatNearbyFriendUI;
import com.lannevan.accw.ui.cat.CatSameCityFragment;
import com.lannevan.accw.ui.cat.CatSelectedFragment;
import com.lannevan.accw.ui.cat.CircleTalentListFragment;
import com.lannevan.accw.ui.cat.TalentListFragment;
import com.lannevan.accw.ui.cat.TalentListUi;
import com.lannevan.accw.ui.circle.CircleBillboardUi;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.CatUI;
import com.lannevan.accw.ui.main.MainUI;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** Job 3: people and circles ranked, people near me, and following people from the lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CatPeopleTest {

    @After
    public void defaultLocation() {
        // Runs after a failed test as well, so a location set midway never leaks into the next
        // test.
        System.clearProperty("baidu.location");
    }

    /** The titles that the followed page shows after a pull to refresh. */
    private static List<String> followedTitles(CatUI cat) {
        CatFollowFragment followed = fragment(cat.getSupportFragmentManager(), CatFollowFragment.class);
        ((SmartRefreshLayout) followed.getView().findViewById(R.id.smartRefresh)).autoRefresh();
        CatHost.settle();
        return texts(followed.getView().findViewById(R.id.follow_rv), 0, 10, R.id.title);
    }

    /** How many members the stand-in's circle has. */
    private static int members(String circleId) {
        int n = 0;
        // Counts rows of circleMembers whose circleid, read as a string, equals the given id.
        for (Object o : BackendServer.store().table("circleMembers")) {
            n += circleId.equals(((JSONObject) o).getString("circleid")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void followingATalentPutsTheirArticlesOnTheFollowedPage() {
        CatUI cat = CatHost.openFeed(1);
        // The search button opens the search screen, and its talent entry opens TalentListUi;
        // follow yields each started screen in turn.
        cat.findViewById(R.id.search).performClick();
        Activity search = AppHost.follow(cat);
        search.findViewById(R.id.talent).performClick();
        TalentListUi talents = (TalentListUi) AppHost.follow(search);
        CatHost.settle();
        ViewPager tabs = talents.findViewById(R.id.viewPager);
        // Four label tabs are expected, the first being the one for label 1.
        assertEquals(4, tabs.getAdapter().getCount());
        assertEquals("萌宠达人", tabs.getAdapter().getPageTitle(0));

        // The talents of label 1 by their heat; user 1 follows Mimi already, not Bobo.
        List<String> talented = CatHost.rows("users", u -> Arrays.asList(String.valueOf(u.get("authlable")).split(",")).contains("1"),
                "hotgas", "nickname");
        // talented keeps users whose comma-separated authlable holds 1 exactly, so "1,3" matches
        // and "11" does not, ordered by hotgas, largest first. The list must have that many rows.
        RecyclerView list = rows(fragment(talents.getSupportFragmentManager(), TalentListFragment.class)
                .getView().findViewById(R.id.excellent), talented.size());
        assertEquals(talented, texts(list, 0, talented.size(), R.id.name));
        // Rows are found by name, so the test holds whatever heat order the seed gives.
        int bobo = talented.indexOf("Bobo");
        assertEquals("已关注", text(row(list, talented.indexOf("Mimi")), R.id.isfollow));
        assertEquals("关注", text(row(list, bobo), R.id.isfollow));
        // Bobo's hotgas of 150 is shown with the 热气值 suffix.
        assertEquals("150热气值", text(row(list, bobo), R.id.hotgas));

        // The tap follows Bobo, author 3; settle waits for the answer before the button text is
        // read.
        row(list, bobo).findViewById(R.id.isfollow).performClick();
        CatHost.settle();
        assertEquals("已关注", text(row(list, bobo), R.id.isfollow));
        // Adding author 3 to the followed 51 and 52 changes which ten articles are newest.
        List<String> withBobo = articles(a -> Arrays.asList(51, 52, 3).contains(a.getIntValue("userid")), "title");
        assertEquals(withBobo.subList(0, 10), followedTitles(cat));

        // A second tap unfollows, and the followed page again holds only the articles of 51 and
        // 52.
        row(list, bobo).findViewById(R.id.isfollow).performClick();
        CatHost.settle();
        assertEquals("关注", text(row(list, bobo), R.id.isfollow));
        List<String> without = articles(a -> Arrays.asList(51, 52).contains(a.getIntValue("userid")), "title");
        assertEquals(without.subList(0, 10), followedTitles(cat));
    }

    @Test
    public void nearbyPeopleAreOrderedFromWhereTheLocationSaysIAm() {
        AppHost.startBackend();
        // The position is set before openFeed, so the location the app reads at start is this one.
        System.setProperty("baidu.location", "39.915119,116.403963");
        // The app's start: its looper runs before the first screen opens.
        AppHost.run(100);
        CatUI cat = CatHost.openFeed(1);
        CatHost.settle();
        ((ViewPager) cat.findViewById(R.id.viewPager)).setCurrentItem(3);
        AppHost.run(100);
        ((ViewPager) fragment(cat.getSupportFragmentManager(), CatBrushFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        CatHost.settle();

        // The strip on the same-city page, then the whole list behind 查看全部.
        View city = fragment(cat.getSupportFragmentManager(), CatSameCityFragment.class).getView();
        RecyclerView strip = city.findViewById(R.id.circle_rl);
        // The expected order for this position follows the seed users' coordinates, nearest first.
        List<String> nearest = Arrays.asList("Coco", "Mimi", "Bobo", "Dudu", "Nana", "Toto", "Lulu", "Kiki");
        // The strip shows every nearby user, the same eight that the full list opened below holds.
        assertEquals(nearest, texts(strip, 0, strip.getAdapter().getItemCount(), R.id.name));
        city.findViewById(R.id.cat_city_all).performClick();
        CatNearbyFriendUI nearby = (CatNearbyFriendUI) AppHost.follow(cat);
        RecyclerView friends = rows(nearby.findViewById(R.id.friend_xr), 8);
        assertEquals(nearest, texts(friends, 0, 8, R.id.name));
        // Distances are shown in whole metres with 米, the nearest being 70.
        assertEquals(Arrays.asList("70米", "140米", "1112米"), texts(friends, 0, 3, R.id.distance));
        assertEquals("1分钟前", text(row(friends, 0), R.id.longtime));

        // In Shanghai, after the app starts again there, Lulu is nearest.
        System.setProperty("baidu.location", "31.230416,121.473701");
        // onCreate is called again so the app reads the new property; starting MainUI afterwards
        // lets its requests run with it.
        MApplication.getInstance().onCreate();
        AppHost.run(100);
        AppHost.start(new Intent(AppHost.app(), MainUI.class));
        CatHost.settle();
        ((SmartRefreshLayout) nearby.findViewById(R.id.smartRefresh)).autoRefresh();
        CatHost.settle();
        // The already open nearby list is refreshed in place and must now start with Lulu at 0米.
        assertEquals(Arrays.asList("Lulu", "Toto", "Kiki"), texts(friends, 0, 3, R.id.name));
        assertEquals("0米", text(row(friends, 0), R.id.distance));
    }

    @Test
    public void circleRankingListsEachCategorysCirclesByHeat() {
        CatUI cat = CatHost.openFeed(1);
        // The mes button on the feed opens CircleBillboardUi.
        cat.findViewById(R.id.mes).performClick();
        CircleBillboardUi billboard = (CircleBillboardUi) AppHost.follow(cat);
        CatHost.settle();
        ViewPager tabs = billboard.findViewById(R.id.viewPager);
        assertEquals("猫咪", tabs.getAdapter().getPageTitle(0));

        // Ids of category 1's circles, largest hotgas first, in the order the list must show them.
        List<String> ranked = CatHost.rows("circles", c -> "1".equals(c.getString("categoryid")), "hotgas", "id");
        RecyclerView cats = rows(fragment(billboard.getSupportFragmentManager(), CircleTalentListFragment.class)
                .getView().findViewById(R.id.excellent), ranked.size());
        // Each row must show its circle's name, its heat with 热气值, and its member count from
        // circleMembers with 人.
        for (int i = 0; i < ranked.size(); i++) {
            JSONObject circle = BackendServer.store().get("circles", "id", ranked.get(i));
            assertEquals(circle.getString("name"), text(row(cats, i), R.id.name));
            assertEquals(circle.getIntValue("hotgas") + "热气值", text(row(cats, i), R.id.hotgas));
            assertEquals(members(ranked.get(i)) + "人", text(row(cats, i), R.id.membersnum));
        }
        // The second row's button opens that circle's details with its id instead of following in
        // place.
        row(cats, 1).findViewById(R.id.isfollow).performClick();
        assertOpened(billboard, CircleDetailsUi.class, "id", ranked.get(1));
    }

    @Test
    public void signedOutTheFeedOffersSignInAndFollowingSendsThere() {
        // User 0 means nobody signs in.
        CatUI cat = CatHost.openFeed(0);
        CatHost.settle();
        assertEquals(View.VISIBLE, cat.findViewById(R.id.init_login).getVisibility());
        // Nothing is followed, and looking at the feed does not ask for a sign-in.
        CatFollowFragment followed = fragment(cat.getSupportFragmentManager(), CatFollowFragment.class);
        assertEquals(0, ((RecyclerView) followed.getView().findViewById(R.id.follow_rv)).getAdapter().getItemCount());
        // startedByTheApp drains the intents started through the application; an empty list means
        // the feed asked for no sign-in on its own.
        assertEquals(Collections.emptyList(), CatHost.startedByTheApp());

        RecyclerView selected = fragment(cat.getSupportFragmentManager(), CatSelectedFragment.class).getView().findViewById(R.id.follow_rv);
        View users = row(selected, 10);
        View first = ((RecyclerView) users.findViewById(R.id.circle_rl)).getChildAt(0);
        // The table size is noted so the refused follow can be shown to add no row.
        int follows = BackendServer.store().table("follows").size();
        first.findViewById(R.id.isfollow).performClick();
        CatHost.settle();
        // The follow tap sends the signed-out user to LoginUI through the application and leaves
        // the button unchanged.
        assertEquals(Collections.singletonList(LoginUI.class.getName()), CatHost.startedByTheApp());
        assertEquals("关注", text(first, R.id.isfollow));
        assertEquals(follows, BackendServer.store().table("follows").size());

        // The logo starts LoginUI from the activity itself, so assertOpened reads it from cat
        // rather than from the application.
        cat.findViewById(R.id.logo).performClick();
        assertOpened(cat, LoginUI.class, null, null);
        AppHost.run(100);
        // The close button hides the sign-in prompt on the feed.
        cat.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, cat.findViewById(R.id.init_login).getVisibility());
        AppHost.run(100);
    }
}
