/*
 * Drives the feed's search flow under Robolectric and compares what each screen shows with rows
 * read from the backend tables through CatHost. The helpers chain in a fixed order. openSearch
 * clicks the feed's search entry and follows the started activity, and search types a key and
 * follows to the results screen. tab moves the results pager and reads a list from a page, and
 * history reads the history list. Each helper calls CatHost.settle after following a screen and
 * before returning it, so callers read views only after that call.
 */
package com.lannevan.accw.cat;

import static com.lannevan.accw.cat.CatHost.articles;
import static com.lannevan.accw.cat.CatHost.fragment;
import static com.lannevan.accw.cat.CatHost.row;
import static com.lannevan.accw.cat.CatHost.rows;
import static com.lannevan.accw.cat.CatHost.text;
import static com.lannevan.accw.cat.CatHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.cat.CatSearchUI;
import com.lannevan.accw.ui.cat.SearchCircleFragment;
import com.lannevan.accw.ui.cat.SearchGroundContentFragment;
import com.lannevan.accw.ui.cat.SearchGroundUI;
import com.lannevan.accw.ui.cat.SearchSubjectFragment;
import com.lannevan.accw.ui.cat.SearchUserFragment;
import com.lannevan.accw.ui.main.CatUI;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 2: search from the feed, its hot keys and ranking, and the four pages of results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CatSearchTest {

    /** Opens the search screen from the feed's search entry. */
    private static CatSearchUI openSearch(CatUI cat) {
        // Clicking the entry starts the search activity. AppHost.follow returns that started
        // screen, and the cast fails with a ClassCastException if anything else was started.
        cat.findViewById(R.id.search).performClick();
        CatSearchUI search = (CatSearchUI) AppHost.follow(cat);
        CatHost.settle();
        return search;
    }

    /** Types the key into the search box and sends it from the keyboard. */
    private static SearchGroundUI search(CatSearchUI search, String key) {
        EditText box = search.findViewById(R.id.edt_search);
        box.setText(key);
        // The key is submitted through the editor's done action, as the keyboard would send it,
        // rather than through a button.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        SearchGroundUI ground = (SearchGroundUI) AppHost.follow(search);
        CatHost.settle();
        return ground;
    }

    /**
     * The page view is an argument, so the caller looks it up before the pager moves to index.
     * Only the list lookup happens after the switch and settle.
     */
    private static RecyclerView tab(SearchGroundUI ground, int index, View page, int listId) {
        ((ViewPager) ground.findViewById(R.id.viewPager)).setCurrentItem(index);
        CatHost.settle();
        return page.findViewById(listId);
    }

    /** The names in the stand-in's table that hold "ki", in the table's order; the expected ones first checked. */
    private static List<String> named(String table, String field, String... expected) {
        // Rows whose field is null are skipped before lowercasing, so they cannot throw. The match
        // ignores case through Locale.ROOT, so "Kitten" matches "ki".
        List<String> names = CatHost.rows(table, row -> row.getString(field) != null
                && row.getString(field).toLowerCase(Locale.ROOT).contains("ki"), "none", field);
        // This only checks that the expected names are among the matches. With no expected names,
        // as for topics, any result passes, an empty one included.
        assertTrue(names.containsAll(Arrays.asList(expected)));
        return names;
    }

    private static List<String> history(Activity search) {
        RecyclerView his = search.findViewById(R.id.recycler_his);
        // The row count comes from the adapter, so every history entry is read and an empty
        // history gives an empty list.
        return texts(his, 0, his.getAdapter().getItemCount(), R.id.tv_history);
    }

    @Test
    public void searchFindsWhatMatchesTheKeyInEachPage() {
        CatUI cat = CatHost.openFeed(1);
        CatSearchUI search = openSearch(cat);
        // The predicate accepts every row, so all search keys are expected. The hot list on screen
        // must show exactly these, in the same order.
        List<String> hot = CatHost.rows("searchKeys", k -> true, "count", "name");
        assertEquals(hot, texts(search.findViewById(R.id.recycler_hot), 0, hot.size(), R.id.tv_history));
        // The ranking starts with the hottest person, Mimi, whom user 1 follows.
        View best = row(search.findViewById(R.id.excellent), 0);
        assertEquals("Mimi", text(best, R.id.name));
        assertEquals("500热气值", text(best, R.id.hotgas));
        assertEquals("已关注", text(best, R.id.isfollow));

        // Submitting "ki" opens the results screen and also records the key, which the last
        // assertion of this test checks.
        SearchGroundUI ground = search(search, "ki");
        assertEquals("ki", ((TextView) ground.findViewById(R.id.edt_search)).getText().toString());
        // Title and content are joined before matching. A title ending in "k" followed by content
        // starting with "i" therefore also counts as a match.
        List<String> found = articles(a -> (a.getString("title") + a.getString("content")).toLowerCase(Locale.ROOT).contains("ki"), "content");
        RecyclerView content = rows(fragment(ground.getSupportFragmentManager(), SearchGroundContentFragment.class)
                .getView().findViewById(R.id.follow_rv), found.size());
        // Both the count and the order of the content rows must equal the matching articles.
        assertEquals(found, texts(content, 0, found.size(), R.id.content));

        RecyclerView circles = tab(ground, 1, fragment(ground.getSupportFragmentManager(), SearchCircleFragment.class).getView(), R.id.circle_rl);
        // The whole adapter is compared, so an extra or missing circle fails, not just a missing
        // Kitten Rescue.
        assertEquals(named("circles", "name", "Kitten Rescue"), texts(circles, 0, circles.getAdapter().getItemCount(), R.id.title));
        // No topic's name holds the key: the topics page shows its empty view instead of the list.
        View topics = fragment(ground.getSupportFragmentManager(), SearchSubjectFragment.class).getView();
        List<String> topicNames = named("topics", "name");
        assertEquals(topicNames.size(), tab(ground, 2, topics, R.id.circle_rl).getAdapter().getItemCount());
        // The refresh layout is GONE exactly when no topic matches, and VISIBLE otherwise.
        assertEquals(topicNames.isEmpty() ? View.GONE : View.VISIBLE, topics.findViewById(R.id.smartRefresh).getVisibility());
        RecyclerView users = tab(ground, 3, fragment(ground.getSupportFragmentManager(), SearchUserFragment.class).getView(), R.id.circle_rl);
        assertEquals(named("users", "nickname", "Kiki"), texts(users, 0, users.getAdapter().getItemCount(), R.id.name));
        // Kiki's row is found by its index among the matching nicknames. That works because the
        // line above asserts the page lists users in the table's order.
        assertEquals("关注", text(row(users, named("users", "nickname").indexOf("Kiki")), R.id.fand));

        // The key is kept: the next search screen lists it in the history.
        assertEquals(Collections.singletonList("ki"), history(openSearch(cat)));
    }

    @Test
    public void aKeySearchedAgainMovesToTheFrontOfTheHistory() {
        CatUI cat = CatHost.openFeed(1);
        CatSearchUI search = openSearch(cat);
        // All four keys are typed into the same search screen, one after another. The history
        // after each search runs: 猫粮; kitten, 猫粮; dog, kitten, 猫粮; and finally kitten, dog, 猫粮, so
        // the repeated key is moved rather than duplicated.
        for (String key : new String[]{"猫粮", "kitten", "dog", "kitten"}) {
            search(search, key);
        }
        // The repeated key leads; the others keep their order, newest first.
        assertEquals(Arrays.asList("kitten", "dog", "猫粮"), history(openSearch(cat)));
    }

    @Test
    public void emptyKeySearchesEverythingWithoutEnteringTheHistory() {
        CatUI cat = CatHost.openFeed(1);
        CatSearchUI search = openSearch(cat);
        // An empty key still opens the results screen.
        SearchGroundUI ground = search(search, "");
        assertEquals("", ((TextView) ground.findViewById(R.id.edt_search)).getText().toString());
        List<String> all = articles(a -> true, "content");
        RecyclerView content = rows(fragment(ground.getSupportFragmentManager(), SearchGroundContentFragment.class)
                .getView().findViewById(R.id.follow_rv), 10);
        // Only the first 10 rows are awaited and compared, in the order articles returns with a
        // predicate that accepts every article.
        assertEquals(all.subList(0, 10), texts(content, 0, 10, R.id.content));
        assertEquals(Collections.emptyList(), history(openSearch(cat)));
    }

    @Test
    public void hotKeysAndHistoryStartSearchesAndTheHistoryClears() {
        CatUI cat = CatHost.openFeed(1);
        CatSearchUI search = openSearch(cat);
        // Row 3 of the hot list is the key "dog", as the box on the opened results screen shows.
        row(search.findViewById(R.id.recycler_hot), 3).performClick();
        SearchGroundUI ground = (SearchGroundUI) AppHost.follow(search);
        assertEquals("dog", ((TextView) ground.findViewById(R.id.edt_search)).getText().toString());

        search = openSearch(cat);
        assertEquals(Collections.singletonList("dog"), history(search));
        row(search.findViewById(R.id.recycler_his), 0).performClick();
        assertEquals("dog", ((TextView) AppHost.follow(search).findViewById(R.id.edt_search)).getText().toString());
        // Searching again from the history entry leaves one "dog", not two.
        assertEquals(Collections.singletonList("dog"), history(openSearch(cat)));

        search.findViewById(R.id.btn_clear).performClick();
        // AppHost.run(100) is called before the same screen's history is read. A newly opened
        // screen then shows the clearing was kept.
        AppHost.run(100);
        assertEquals(Collections.emptyList(), history(search));
        assertEquals(Collections.emptyList(), history(openSearch(cat)));
    }
}
