/*
 * Exercises the feed tab's pages against the backend's seeded data. Each test opens MainUI's feed
 * through CatHost, waits for lists to fill, and compares what the rows show with the store's
 * articles sorted newest first. Paging is checked by pulling to load more and counting rows. Taps
 * are checked by the intent a row starts, and a like by reading the store's relation before and
 * after. The tall screen qualifier lets long lists lay out many rows, and CatHost.row still
 * scrolls to each position before reading it.
 */
package com.lannevan.accw.cat;

import static com.lannevan.accw.cat.CatHost.anyRows;
import static com.lannevan.accw.cat.CatHost.article;
import static com.lannevan.accw.cat.CatHost.articles;
import static com.lannevan.accw.cat.CatHost.assertOpened;
import static com.lannevan.accw.cat.CatHost.fragment;
import static com.lannevan.accw.cat.CatHost.row;
import static com.lannevan.accw.cat.CatHost.rows;
import static com.lannevan.accw.cat.CatHost.text;
import static com.lannevan.accw.cat.CatHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.cat.BrushNewestFragment;
import com.lannevan.accw.ui.cat.CatBrushFragment;
import com.lannevan.accw.ui.cat.CatArticleFragment;
import com.lannevan.accw.ui.cat.CatFollowFragment;
import com.lannevan.accw.ui.cat.CatSameCityFragment;
import com.lannevan.accw.ui.cat.CatSelectedFragment;
import com.lannevan.accw.ui.cat.ClassifiedInformationUI;
import com.lannevan.accw.ui.cat.RecommendArticleFragment;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.ui.main.CatUI;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** Job 1: the feed tab and its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CatFeedTest {

    /** The details screen that a tap on an article of the type opens. */
    static Class<? extends Activity> details(int type) {
        // Type 1 maps to DynamicDetailsUI and 2 to VideoUI; any other value, 0 included, maps to
        // LongEssayDetailsUI.
        return type == 1 ? DynamicDetailsUI.class : type == 2 ? VideoUI.class : LongEssayDetailsUI.class;
    }

    @Test
    public void selectedAndFollowedPagesPageThroughTheirArticles() {
        CatUI cat = CatHost.openFeed(1);
        // openFeed leaves the feed's pager on item 1, the selected page, without any tap.
        assertEquals(1, ((ViewPager) cat.findViewById(R.id.viewPager)).getCurrentItem());

        // 精选: ten selected articles, newest first, then the block of hot users.
        CatSelectedFragment selected = fragment(cat.getSupportFragmentManager(), CatSelectedFragment.class);
        // rows waits for exactly 11 items, so the check only passes when a page holds ten articles
        // and one block of users follows them.
        RecyclerView list = rows(selected.getView().findViewById(R.id.follow_rv), 11);
        List<String> titles = articles(a -> a.getBooleanValue("selected"), "title");
        assertEquals(titles.subList(0, 10), texts(list, 0, 10, R.id.content));
        View users = row(list, 10);
        assertEquals("Mimi", text(((RecyclerView) users.findViewById(R.id.circle_rl)).getChildAt(0), R.id.name));
        // The name is read at once but the label is polled, since it is filled in by a later
        // answer than the row itself.
        AppHost.until(() -> "萌宠达人".equals(text(((RecyclerView) users.findViewById(R.id.circle_rl)).getChildAt(0), R.id.labelid)));

        SmartRefreshLayout refresh = selected.getView().findViewById(R.id.smartRefresh);
        refresh.autoLoadMore();
        // Loading more appends the remaining selected articles and one further row. For example,
        // with 14 selected titles the list grows to 11 + 4 + 1 = 16 rows.
        rows(list, 11 + titles.size() - 10 + 1);
        assertEquals(titles.subList(10, titles.size()), texts(list, 11, titles.size() - 10, R.id.content));
        refresh.autoRefresh();
        // A refresh drops the list back to the first page's 11 rows.
        rows(list, 11);

        // The newest selected article sits in row 0, so its id and type decide which details
        // screen the tap must open.
        int first = Integer.parseInt(articles(a -> a.getBooleanValue("selected"), "id").get(0));
        row(list, 0).performClick();
        assertOpened(cat, details(article(first).getIntValue("type")), "id", String.valueOf(first));

        // 关注: the articles of the people that user 1 follows (Mimi and Dudu), with a like count.
        CatFollowFragment followed = fragment(cat.getSupportFragmentManager(), CatFollowFragment.class);
        RecyclerView follows = rows(followed.getView().findViewById(R.id.follow_rv), 11);
        // Ids 51 and 52 are the followed authors; the page must show only their articles, in the
        // same newest-first order.
        List<String> theirs = articles(a -> a.getIntValue("userid") == 51 || a.getIntValue("userid") == 52, "title");
        assertEquals(theirs.subList(0, 10), texts(follows, 0, 10, R.id.title));
        for (String name : texts(follows, 0, 10, R.id.tv_name)) {
            assertTrue(name, name.equals("Mimi") || name.equals("Dudu"));
        }
        ((SmartRefreshLayout) followed.getView().findViewById(R.id.smartRefresh)).autoLoadMore();
        rows(follows, 11 + theirs.size() - 10 + 1);
        int last = Integer.parseInt(articles(a -> a.getIntValue("userid") == 51 || a.getIntValue("userid") == 52, "id").get(theirs.size() - 1));
        // With n followed articles the extras start at row 11, so the last is at 11 + (n - 10) -
        // 1. For n = 13 that is row 13; the tap goes to its cover image.
        row(follows, 10 + theirs.size() - 10).findViewById(R.id.coverimg).performClick();
        assertOpened(cat, details(article(last).getIntValue("type")), "id", String.valueOf(last));
    }

    @Test
    public void articlesByCategoryWithBannerAndSubcategories() {
        CatUI cat = CatHost.openFeed(1);
        ((ViewPager) cat.findViewById(R.id.viewPager)).setCurrentItem(2);
        // A looper run lets the pager attach the article page before its fragment is looked up.
        AppHost.run(100);
        CatArticleFragment read = fragment(cat.getSupportFragmentManager(), CatArticleFragment.class);
        // The inner pager gets its adapter only after the category list has arrived.
        AppHost.until(() -> read.getView().<ViewPager>findViewById(R.id.viewPager).getAdapter() != null);
        ViewPager tabs = read.getView().findViewById(R.id.viewPager);
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("推荐", tabs.getAdapter().getPageTitle(0));

        // 推荐 (category 1) holds the articles of its subcategories 4 to 12, ten a page.
        RecommendArticleFragment recommend = (RecommendArticleFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        View page = recommend.getView();
        List<String> titles = articles(a -> a.getIntValue("categoryid") >= 4 && a.getIntValue("categoryid") <= 12, "title");
        RecyclerView list = page.findViewById(R.id.article_rl);
        // The row count of the first page is taken as found, and the second page's titles are read
        // starting right after it.
        int firstPage = anyRows(list);
        assertEquals(titles.subList(0, 10), texts(list, 0, 10, R.id.title));
        ((SmartRefreshLayout) page.findViewById(R.id.smartRefresh)).autoLoadMore();
        // Waits for at least ten new rows; the extra run lays them out before they are read from
        // position firstPage.
        AppHost.until(() -> list.getAdapter().getItemCount() >= firstPage + 10);
        AppHost.run(100);
        assertEquals(titles.subList(10, 20), texts(list, firstPage, 10, R.id.title));

        // The banner pages through the stand-in's three images by itself.
        XBanner banner = page.findViewById(R.id.mBanner);
        assertEquals(0, banner.getBannerCurrentItem());
        // The banner must turn exactly once within 5100 ms of app time, not zero or two times.
        AppHost.run(5100);
        assertEquals(1, banner.getBannerCurrentItem());

        // Nine subcategories: two pages of the grid; a tap opens that category's articles.
        View categories = page.findViewById(R.id.banner_live);
        assertEquals(View.VISIBLE, categories.getVisibility());
        RecyclerView pages = (RecyclerView) ((ViewGroup) categories).getChildAt(0);
        // Nine subcategories at eight to a page make two pages: 8 on the first and 1 on the
        // second.
        assertEquals(2, pages.getAdapter().getItemCount());
        RecyclerView first = pages.getChildAt(0).findViewById(R.id.item_article_rv);
        assertEquals(8, first.getAdapter().getItemCount());
        // Category 4 heads the grid, so the tap must carry id 4 and the new screen shows its name.
        assertEquals("喂养", text(first.getChildAt(0), R.id.name));
        first.getChildAt(0).findViewById(R.id.item_ll).performClick();
        // assertOpened returns the intent the tap asked for, and AppHost.start launches it so the
        // new screen can be inspected.
        Activity classified = AppHost.start(assertOpened(cat, ClassifiedInformationUI.class, "id", "4"));
        assertEquals("喂养", ((TextView) classified.findViewById(R.id.tv_title)).getText().toString());
        List<String> fed = articles(a -> a.getIntValue("categoryid") == 4, "title");
        // All of category 4's articles must appear in one load, newest first.
        assertEquals(fed, texts(rows(classified.findViewById(R.id.rl), fed.size()), 0, fed.size(), R.id.title));

        // Away to the first page and back: the pages build their tabs afresh, as many as before.
        ViewPager feed = cat.findViewById(R.id.viewPager);
        // Each page change is followed by settle, so the requests of each page shown on the way
        // are answered before the counts are read.
        feed.setCurrentItem(0);
        CatHost.settle();
        feed.setCurrentItem(3);
        CatHost.settle();
        // The counts must be those from the first build, 2 and 3, so rebuilding does not add tabs
        // twice.
        assertEquals(2, fragment(cat.getSupportFragmentManager(), CatBrushFragment.class).getView()
                .<ViewPager>findViewById(R.id.viewPager).getAdapter().getCount());
        assertEquals(3, fragment(cat.getSupportFragmentManager(), CatArticleFragment.class).getView()
                .<ViewPager>findViewById(R.id.viewPager).getAdapter().getCount());
    }

    @Test
    public void newestAndSameCityPagesUntilTheLastPage() {
        CatUI cat = CatHost.openFeed(1);
        ((ViewPager) cat.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Item 3 is the brush page; its first inner tab is the newest page.
        AppHost.run(100);

        // 最新: each page of ten newest covers is one grid row; the page after the last is empty and ends paging.
        BrushNewestFragment newest = fragment(cat.getSupportFragmentManager(), BrushNewestFragment.class);
        RecyclerView list = newest.getView().findViewById(R.id.follow_rv);
        anyRows(list);
        // Row 0 holds a nested grid of the first ten covers rather than a single article.
        RecyclerView covers = row(list, 0).findViewById(R.id.my_recy_view);
        assertEquals(10, covers.getAdapter().getItemCount());
        List<String> ids = articles(a -> true, "id");
        // ids is in the feed's newest-first order, so the third cover belongs to ids[2].
        int third = Integer.parseInt(ids.get(2));
        covers.getChildAt(2).findViewById(R.id.img).performClick();
        assertOpened(cat, details(article(third).getIntValue("type")), "id", String.valueOf(third));

        SmartRefreshLayout refresh = newest.getView().findViewById(R.id.smartRefresh);
        // Pages are rounded up. For example, 23 articles give (23 + 9) / 10 = 3 pages.
        int pages = (ids.size() + 9) / 10;
        for (int page = 2; page <= pages; page++) {
            assertTrue(refresh.autoLoadMore());
            CatHost.settle();
            List<RecyclerView> grids = coverRows(list);
            assertEquals(page, grids.size());
            // Each new grid holds ten covers except the last, min(10, n - (page - 1) * 10); for 23
            // articles, page 3 holds 3.
            assertEquals(Math.min(10, ids.size() - (page - 1) * 10), grids.get(page - 1).getAdapter().getItemCount());
        }
        int rowsNow = list.getAdapter().getItemCount();
        // A load after the last page still starts and returns true but adds no row; only after it
        // does autoLoadMore return false.
        assertTrue(refresh.autoLoadMore());
        CatHost.settle();
        assertEquals(rowsNow, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
        // A refresh starts again from the first page.
        assertTrue(refresh.autoRefresh());
        CatHost.settle();
        // Exactly one grid row is left, so the earlier pages were dropped rather than kept.
        assertEquals(1, coverRows(list).size());

        // 同城: four articles a page by authors in user 1's city, 北京市.
        ((ViewPager) fragment(cat.getSupportFragmentManager(), CatBrushFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        CatSameCityFragment city = fragment(cat.getSupportFragmentManager(), CatSameCityFragment.class);
        RecyclerView same = city.getView().findViewById(R.id.follow_rv);
        anyRows(same);
        // Authors are looked up in the store's users table, and an article whose author is missing
        // is left out.
        List<String> beijing = articles(a -> {
            JSONObject author = BackendServer.store().find("users", "id", a.get("userid"));
            return author != null && "北京市".equals(author.getString("city"));
        }, "title");
        // Same-city grids hold four covers each, so the first grid shows the first four titles and
        // the next grid the next four.
        RecyclerView four = row(same, 0).findViewById(R.id.my_recy_view);
        assertEquals(beijing.subList(0, 4), texts(four, 0, 4, R.id.content));
        ((SmartRefreshLayout) city.getView().findViewById(R.id.smartRefresh)).autoLoadMore();
        CatHost.settle();
        // coverRows skips rows whose view type is not above zero, so index 1 is the second page's
        // grid wherever other rows sit.
        RecyclerView next = coverRows(same).get(1);
        assertEquals(beijing.subList(4, 8), texts(next, 0, 4, R.id.content));
    }

    @Test
    public void aLikeFromTheFeedIsCountedByTheStandIn() {
        CatUI cat = CatHost.openFeed(1);
        CatSelectedFragment selected = fragment(cat.getSupportFragmentManager(), CatSelectedFragment.class);
        RecyclerView list = rows(selected.getView().findViewById(R.id.follow_rv), 11);
        int id = Integer.parseInt(articles(a -> a.getBooleanValue("selected"), "id").get(0));
        // The starting count comes from the store rather than a fixed number, so it follows
        // whatever the seed holds.
        int likes = BackendServer.store().countRelated("likes", id, "1");
        assertEquals(String.valueOf(likes), text(row(list, 0), R.id.totalcollections));

        // The tap sends user 1's like; settle waits for the answer before the count is read.
        row(list, 0).findViewById(R.id.isThumb).performClick();
        CatHost.settle();
        assertEquals(String.valueOf(likes + 1), text(row(list, 0), R.id.totalcollections));
        // The like must be kept in the store, not only shown on screen.
        assertTrue(BackendServer.store().related("likes", 1, id, "1"));
        // The page, refreshed, shows the count that the stand-in holds; a second tap takes the like back.
        ((SmartRefreshLayout) selected.getView().findViewById(R.id.smartRefresh)).autoRefresh();
        CatHost.settle();
        // After a refresh the number is read again from the backend and must still be likes + 1.
        assertEquals(String.valueOf(likes + 1), text(row(list, 0), R.id.totalcollections));
        row(list, 0).findViewById(R.id.isThumb).performClick();
        CatHost.settle();
        // The second tap takes the like back, and both the screen and the store return to the
        // starting state.
        assertEquals(String.valueOf(likes), text(row(list, 0), R.id.totalcollections));
        assertFalse(BackendServer.store().related("likes", 1, id, "1"));
    }

    /** The grids of the rows of a feed that hold a page of articles (the rows between are hot blocks). */
    private static List<RecyclerView> coverRows(RecyclerView list) {
        // Only rows whose view type is above zero are taken as page grids.
        List<RecyclerView> grids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) > 0) {
                grids.add(row(list, i).findViewById(R.id.my_recy_view));
            }
        }
        return grids;
    }
}
