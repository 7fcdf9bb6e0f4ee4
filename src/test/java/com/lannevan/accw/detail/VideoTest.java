/*
 * Drives VideoUI under Robolectric with the backend started before each test: it opens article 121
 * after home(1), checks the page on screen, its pause toggle and the like, collect and follow
 * buttons, posts a comment through the comment sheet, then swipes to the end of the first loaded
 * page so the list fetches more. Expected values come from the backend's Store, so the assertions
 * follow its data rather than fixed numbers. The helpers turn Store rows and RecyclerView children
 * into the values the assertions compare.
 */
package com.lannevan.accw.detail;

import static com.lannevan.accw.detail.DetailTest.home;
import static com.lannevan.accw.detail.DetailTest.open;
import static com.lannevan.accw.detail.DetailTest.shows;
import static com.lannevan.accw.detail.DetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.LiveItemAdapter;
import com.lannevan.accw.ui.circle.VideoUI;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** VideoUI: the video pages with their like, collect, follow and comment actions. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Set in backend() before each test; every Store read in this class goes through it.
     */
    private Store store;

    @Before
    public void backend() {
        AppHost.startBackend();
        store = BackendServer.store();
    }

    /** The player, in the page on screen (VideoUI moves it there inside a frame). */
    private static PLVideoView player(RecyclerView pages) {
        // Only child 0 is used, the page on screen once the list has settled; its ViewHolder is
        // read from the item view's tag.
        ViewGroup container = ((LiveItemAdapter.ViewHolder) pages.getChildAt(0).getTag()).mPlayerContainer;
        // Two levels down: the container holds a frame whose first child is the PLVideoView, and
        // any other nesting makes these casts fail.
        return (PLVideoView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    /** The stand-in's videos, in the order of its video list. */
    private List<JSONObject> videos() {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.table("articles")) {
            // Type 2 marks a video. Table order is kept, so list position p shows videos[p - 1],
            // because position 0 holds the video that was opened.
            if (((JSONObject) o).getIntValue("type") == 2) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private String author(JSONObject article) {
        // The name shown on a page is the nickname of the user whose id is the article's userid.
        return store.get("users", "id", article.get("userid")).getString("nickname");
    }

    /** Swipes the list to the page as a user does, and lets it settle. */
    private static void swipeTo(RecyclerView pages, int position) {
        pages.smoothScrollToPosition(position);
        // Three seconds of run time lets the smooth scroll and any page request it triggers finish
        // before the caller checks.
        AppHost.run(3000);
    }

    @Test
    public void videoListPagesThroughVideosWithTheirActions() {
        home(1);
        VideoUI video = open(VideoUI.class, 121);
        RecyclerView pages = video.findViewById(R.id.recycler);
        // the video opened, then the first page of the list
        List<JSONObject> videos = videos();
        // Waits for the opened video plus a first page of up to 10 videos, and for the author name
        // to be bound; with 14 videos stored, the count is 1 + 10 = 11.
        AppHost.until(() -> pages.getAdapter().getItemCount() == 1 + Math.min(10, videos.size())
                && text(video, R.id.name).length() > 0);
        // Gives the player time to start before isPlaying is read.
        AppHost.run(100);
        assertEquals("Lulu", text(video, R.id.name));
        assertTrue(player(pages).isPlaying());
        // The first tap shows the is_play view and the second resumes play; the taps must stay
        // paired, or the later isPlaying checks fail.
        pages.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, video.findViewById(R.id.is_play).getVisibility());
        pages.getChildAt(0).performClick();
        assertTrue(player(pages).isPlaying());

        video.findViewById(R.id.like).performClick();
        // Each wait polls the button image because it changes asynchronously; the Store checks run
        // only after all three buttons have changed.
        AppHost.until(() -> shows(video.findViewById(android.R.id.content), R.id.like, R.mipmap.cat_love_pk));
        video.findViewById(R.id.collect).performClick();
        AppHost.until(() -> shows(video.findViewById(android.R.id.content), R.id.collect, R.mipmap.cat_love_ok));
        video.findViewById(R.id.isfollow).performClick();
        AppHost.until(() -> text(video, R.id.isfollow).equals("已关注"));
        // The follow is stored against user 2, the author of article 121 as shown by the follow
        // tap.
        assertTrue(store.related("likes", 1, 121, "1"));
        assertTrue(store.related("collects", 1, 121, "1"));
        assertTrue(store.related("follows", 1, 2, "1"));

        video.findViewById(R.id.comments).performClick();
        // The comment sheet is a DialogFragment added under the tag "VideoUI"; its view exists
        // only once the fragment is attached, hence the wait.
        AppHost.until(() -> video.getSupportFragmentManager().findFragmentByTag("VideoUI") != null);
        View sheet = ((DialogFragment) video.getSupportFragmentManager().findFragmentByTag("VideoUI")).getView();
        // The count reads 2 for this article and must reach 3, so the comment was stored and the
        // title refreshed.
        AppHost.until(() -> text(sheet, R.id.title).equals("总评论数2"));
        ((EditText) sheet.findViewById(R.id.appraise)).setText("So quick!");
        sheet.findViewById(R.id.send).performClick();
        AppHost.until(() -> text(sheet, R.id.title).equals("总评论数3"));
        AppHost.run(100);
        RecyclerView comments = sheet.findViewById(R.id.rl);
        // The new comment is expected at position 0, so the sheet lists the newest comment first.
        assertEquals("So quick!", text(comments.getChildAt(0), R.id.content));
        sheet.findViewById(R.id.close).performClick();
        // Lets the sheet close before the swipe, so the swipe reaches the video list.
        AppHost.run(500);

        // reaching the last page loaded asks for the next page of the list
        swipeTo(pages, 10);
        // Position 10 is the last of the 11 items loaded; reaching it must grow the count to 1 +
        // min(20, videos). For example, 14 videos give 15 items, and the name shown is the author
        // of videos[9].
        AppHost.until(() -> pages.getAdapter().getItemCount() == 1 + Math.min(20, videos.size()));
        assertEquals(author(videos.get(9)), text(video, R.id.name));
        // Position 11 is the first item of the second page, which is videos[10].
        swipeTo(pages, 11);
        assertEquals(author(videos.get(10)), text(video, R.id.name));
        // the page laid out below was released as the list settled; the player on screen keeps playing
        AppHost.run(100);
        // player() reads child 0 again, so this checks the player now on screen, not the one from
        // the page that was released.
        assertTrue(player(pages).isPlaying());
    }
}
