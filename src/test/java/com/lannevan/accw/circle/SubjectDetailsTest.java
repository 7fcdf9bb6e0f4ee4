/*
 * Drives the topic details screen under Robolectric against a backend started fresh before each
 * test, signing in user 2 and checking the screen against the backend store's own records. The
 * open helper starts the screen with the extra a topic row would send and waits for the topic's
 * name to appear. The authors helper rebuilds, from the store, the order the article list should
 * show. Row lookup, tapping, waiting and text reading come from CircleTabTest's static helpers, so
 * both classes must run with the same tall-screen qualifiers.
 */
package com.lannevan.accw.circle;

import static com.lannevan.accw.circle.CircleTabTest.names;
import static com.lannevan.accw.circle.CircleTabTest.row;
import static com.lannevan.accw.circle.CircleTabTest.tap;
import static com.lannevan.accw.circle.CircleTabTest.text;
import static com.lannevan.accw.circle.CircleTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.SubjectDetailsUi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** Job 6: a topic's details and its articles, with like, collect and follow. */
@RunWith(RobolectricTestRunner.class)
public class SubjectDetailsTest {

    @Before
    public void backend() {
        RuntimeEnvironment.setQualifiers("w360dp-h2400dp");
        AppHost.startBackend();
    }

    /** The topic as a hot-topic row opens it: its id as text under "id". */
    private static SubjectDetailsUi open(int topic) {
        Intent intent = new Intent(AppHost.app(), SubjectDetailsUi.class).putExtra("id", String.valueOf(topic));
        SubjectDetailsUi screen = (SubjectDetailsUi) AppHost.start(intent);
        String name = BackendServer.store().get("topics", "id", topic).getString("name");
        // Waiting for the name means the topic request has returned before any caller reads the
        // article count or follow label.
        waitFor(() -> text(screen, R.id.name).equals(name));
        return screen;
    }

    /** The authors of the topic's articles, newest first, as the stand-in holds them. */
    private static List<String> authors(int topic) {
        List<JSONObject> articles = new ArrayList<>();
        for (Object o : BackendServer.store().table("articles")) {
            // The topicid is compared as text, so a stored id matches whether it is held as a
            // number or a string.
            if (String.valueOf(topic).equals(((JSONObject) o).getString("topicid"))) {
                articles.add((JSONObject) o);
            }
        }
        // Compares releasetime strings with b before a, giving newest first. This is chronological
        // only while every time shares one fixed-width format.
        articles.sort((a, b) -> b.getString("releasetime").compareTo(a.getString("releasetime")));
        List<String> out = new ArrayList<>();
        for (JSONObject a : articles) {
            // The nickname comes from the users table through the article's userid.
            out.add(BackendServer.store().get("users", "id", a.get("userid")).getString("nickname"));
        }
        return out;
    }

    @Test
    public void topicShowsItsArticlesAndTheirActionsAndFollowStays() {
        AppHost.signIn(2);
        Store store = BackendServer.store();
        SubjectDetailsUi screen = open(1);
        List<String> authors = authors(1);
        assertEquals(authors.size() + "条内容", text(screen, R.id.articlecount));
        assertEquals("关注", text(screen, R.id.isfollow));
        RecyclerView articles = screen.findViewById(R.id.subject_content);
        assertEquals(authors, names(articles, R.id.name, authors.size()));
        AppHost.picture(screen, "topic-details");

        // Like and collect the oldest article (301); "热度" then puts it first.
        int last = authors.size() - 1;
        // Index last is the oldest article, since authors sorts newest first.
        tap(row(articles, last).findViewById(R.id.isThumb));
        tap(row(articles, last).findViewById(R.id.isCollection));
        // Polls the store until the like and the collect records both exist, rather than trusting
        // the taps to have finished.
        waitFor(() -> store.related("likes", 2, "301", "1") && store.related("collects", 2, "301", "1"));
        RecyclerView sorts = screen.findViewById(R.id.subject_title);
        // Row 1 of the sort strip is the heat sort.
        tap(row(sorts, 1).findViewById(R.id.name));
        // Waiting until the previously newest author sits at position 1 shows that the liked
        // article has moved above it.
        waitFor(() -> text(row(articles, 1), R.id.name).equals(authors.get(0)));
        // With authors [A, B, C] newest first, liking C gives [C, A, B]. The list of three
        // expected names assumes the topic has exactly three articles.
        assertEquals(List.of(authors.get(last), authors.get(0), authors.get(1)), names(articles, R.id.name, authors.size()));

        // Following the topic is kept: opened again, it says so.
        tap(screen.findViewById(R.id.isfollow));
        waitFor(() -> text(screen, R.id.isfollow).equals("已关注"));
        assertTrue(store.related("follows", 2, "1", "2"));
        // A second screen is opened, so the label reflects the follow state read back from the
        // backend, not the first screen's memory.
        assertEquals("已关注", text(open(1), R.id.isfollow));
    }

    @Test
    public void anArticleRowOpensThatArticleAndASecondFollowTapUnfollows() {
        AppHost.signIn(2);
        // Topic 3 (a type-2 topic) lists dynamic 308 first: its row opens that dynamic, not the topic.
        SubjectDetailsUi screen = open(3);
        tap(row(screen.findViewById(R.id.subject_content), 0));
        // Only the intent is inspected, not followed, so the test stays on the topic screen for
        // the follow taps.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DynamicDetailsUI.class.getName(), next.getComponent().getClassName());
        assertEquals("308", next.getStringExtra("id"));

        // Follow, then unfollow: the second tap leaves the topic unfollowed.
        tap(screen.findViewById(R.id.isfollow));
        waitFor(() -> text(screen, R.id.isfollow).equals("已关注"));
        tap(screen.findViewById(R.id.isfollow));
        waitFor(() -> text(screen, R.id.isfollow).equals("关注"));
        // Checks the store as well, since the label alone could change without the backend record
        // being removed.
        assertFalse(BackendServer.store().related("follows", 2, "3", "2"));
    }
}
