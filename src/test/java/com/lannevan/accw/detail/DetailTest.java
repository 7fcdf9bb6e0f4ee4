/*
 * Exercises the dynamic and long-essay detail screens, plus the picture preview, under Robolectric
 * against a backend started fresh before each test. Most tests first call home, which signs a user
 * in and waits until ToolData holds that user. They then call opened, which waits until the author
 * name and comment count have loaded. Expected values come either from the seed data or from the
 * store at check time, through followed and commentsOn. Actions such as comments, likes, collects
 * and follows are confirmed both on screen and in the store.
 */
package com.lannevan.accw.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.bean.ToolData;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.fabu.FbImagUI;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Reading content: the dynamic and long-essay details, their comments, likes, collections, follows and sharing. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    private Store store;

    @Before
    public void backend() {
        AppHost.startBackend();
        // Must come after startBackend so the field refers to the backend just started.
        store = BackendServer.store();
    }

    /** Signs the seed user in and starts the main screen, which keeps the user's info for the other screens. */
    static void home(int userId) {
        AppHost.signIn(userId);
        AppHost.start(new Intent(AppHost.app(), MainUI.class));
        // Comparing the id as well as checking for null keeps a different user's info from
        // satisfying the wait.
        AppHost.until(() -> ToolData.getIntent().getUserBean() != null && ToolData.getIntent().getUserBean().getId() == userId);
    }

    /** Opens a detail screen as the feed's view holders do: the article id as the "id" extra. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> screen, int id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id + "");
        Intent intent = new Intent(AppHost.app(), screen);
        intent.putExtras(bundle);
        return (T) AppHost.start(intent);
    }

    /** Opens the detail and waits for the author's name and the comment count to arrive. */
    private static <T extends Activity> T opened(Class<T> screen, int id) {
        T activity = open(screen, id);
        // A non-empty name and comment count mean both requests have returned. The extra 100 ticks
        // let the lists lay out their rows before callers count them.
        AppHost.until(() -> text(activity, R.id.name).length() > 0 && text(activity, R.id.plzs).length() > 0);
        AppHost.run(100);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int shown(RecyclerView list) {
        // Counts the children the list has laid out, not its adapter's items, so it measures what
        // is visible on screen.
        return list.getChildCount();
    }

    /** The comment row whose text is the given one. */
    private static View row(RecyclerView comments, String content) {
        // Searches only attached rows, so a comment that is not laid out raises the AssertionError
        // below.
        for (int i = 0; i < comments.getChildCount(); i++) {
            View row = comments.getChildAt(i);
            if (content.equals(text(row, R.id.content))) {
                return row;
            }
        }
        throw new AssertionError("no comment " + content);
    }

    /** Types into the comment box and presses the keyboard's Enter. */
    private static void send(Activity activity, String comment) {
        ((EditText) activity.findViewById(R.id.appraise)).setText(comment);
        // Sends only a key-down event for Enter, with no key-up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The bar at the bottom of a detail: the comment box, like, collect and share (recommended cards have a like too). */
    static View bar(Activity activity) {
        return activity.findViewById(R.id.view);
    }

    /** Whether the image view shows the picture resource. */
    static boolean shows(View in, int id, int picture) {
        // Drawables inflated from the same resource share one ConstantState, so comparing those
        // identities tells which resource the view shows without comparing pixels.
        return ((ImageView) in.findViewById(id)).getDrawable().getConstantState()
                == in.getContext().getDrawable(picture).getConstantState();
    }

    /** What a detail's follow button says for the author, as the stand-in holds user 1's follows. */
    private String followed(int author) {
        // Always asks about user 1's follows, the user the tests sign in, and returns the label
        // the screen should then show.
        return store.related("follows", 1, author, "1") ? "已关注" : "关注";
    }

    private int commentsOn(int relateid) {
        int n = 0;
        for (Object o : store.table("comments")) {
            // Counts every row of the comments table whose relateid matches, over the whole table.
            n += ((JSONObject) o).getIntValue("relateid") == relateid ? 1 : 0;
        }
        return n;
    }

    @Test
    public void dynamicAndLongEssayShowWhatTheStandInHolds() {
        home(1);
        DynamicDetailsUI dynamic = opened(DynamicDetailsUI.class, 101);
        assertEquals("Lulu", text(dynamic, R.id.name));
        assertEquals("Two dogs at the park", text(dynamic, R.id.title));
        assertTrue(text(dynamic, R.id.content).startsWith("Sunday walk"));
        assertTrue(text(dynamic, R.id.area).startsWith("黄浦区 ｜ "));
        assertEquals("人民公园", text(dynamic, R.id.article_area));
        assertEquals("1次赞", text(dynamic, R.id.totalawarded));
        assertEquals(followed(2), text(dynamic, R.id.isfollow));
        // Three pictures are laid out in the image list.
        assertEquals(3, shown(dynamic.findViewById(R.id.content_img)));
        // circle and topic; the dynamic asks no question
        RecyclerView labels = dynamic.findViewById(R.id.lab_rl);
        // Two labels, a circle first and then the topic, so the topic's name is read from the
        // child at index 1.
        assertEquals(2, shown(labels));
        // The expected topic name is found through article 101's topicid.
        String topic = store.get("topics", "id", store.get("articles", "id", 101).get("topicid")).getString("name");
        assertEquals(topic, text(labels.getChildAt(1), R.id.labelid));
        RecyclerView recommend = dynamic.findViewById(R.id.recommend_rl);
        // Recommendations load separately from the detail, so their count is polled.
        AppHost.until(() -> shown(recommend) == 4);

        LongEssayDetailsUI essay = opened(LongEssayDetailsUI.class, 102);
        assertEquals("Bobo", text(essay, R.id.name));
        assertEquals("Teaching a parrot to talk", text(essay, R.id.title));
        assertTrue(text(essay, R.id.content).contains("Start with one short word"));
        assertEquals("2次赞", text(essay, R.id.totalawarded));
        // seed: user 1 has collected this essay
        assertEquals(followed(3), text(essay, R.id.isfollow));
        // The collected state shows on the cat_love icon in the bottom bar.
        assertTrue(shows(bar(essay), R.id.cat_love, R.mipmap.cat_love_ok));
        assertEquals(2, shown(essay.findViewById(R.id.lab_rl)));
        assertEquals(2, shown(essay.findViewById(R.id.lab_rl2)));
        AppHost.until(() -> shown(essay.findViewById(R.id.recommend_rl)) == 4);
    }

    @Test
    public void commentsListWriteReplyAndDeleteOwn() {
        home(1);
        DynamicDetailsUI dynamic = opened(DynamicDetailsUI.class, 101);
        RecyclerView comments = dynamic.findViewById(R.id.comment_rl);
        assertEquals("评价（5）", text(dynamic, R.id.plzs));
        // Only three of the five counted comments show until watch_all is clicked, which shows
        // four and hides the button.
        assertEquals(3, shown(comments));
        dynamic.findViewById(R.id.watch_all).performClick();
        AppHost.run(100);
        assertEquals(4, shown(comments));
        assertEquals(View.GONE, dynamic.findViewById(R.id.watch_all).getVisibility());

        send(dynamic, "Lovely dogs");
        // Sending raises the count from 5 to 6. The new comment lands at the top, and the box is
        // cleared.
        AppHost.until(() -> text(dynamic, R.id.plzs).equals("评价（6）"));
        AppHost.run(100);
        assertEquals("", text(dynamic, R.id.appraise));
        assertEquals("Lovely dogs", text(comments.getChildAt(0), R.id.content));

        // Clicking reply on a row makes the next send a reply to that comment, which appears in
        // the row's nested list.
        row(comments, "Which park is this?").findViewById(R.id.reply).performClick();
        send(dynamic, "Thanks!");
        AppHost.until(() -> text(dynamic, R.id.plzs).equals("评价（7）"));
        AppHost.run(100);
        RecyclerView replies = row(comments, "Which park is this?").findViewById(R.id.two_appraise);
        assertEquals(2, shown(replies));
        assertEquals("Thanks!", text(replies.getChildAt(1), R.id.content));

        // only one's own comments offer deleting
        assertEquals(View.GONE, row(comments, "Max looks so happy!").findViewById(R.id.isDel).getVisibility());
        row(comments, "Lovely dogs").findViewById(R.id.isDel).performClick();
        AppHost.until(() -> text(dynamic, R.id.plzs).equals("评价（6）"));
        AppHost.run(100);
        // Deleting the new top comment brings the count back to 6, and the next comment moves to
        // the top.
        assertEquals("We should walk together next Sunday.", text(comments.getChildAt(0), R.id.content));
        // 5 seeded, plus 1 comment, plus 1 reply, minus 1 deleted, leaves 6 in the table for 101.
        assertEquals(6, commentsOn(101));
    }

    @Test
    public void likeCollectAndFollowChangeTheStandInAndTheScreen() {
        home(1);
        DynamicDetailsUI dynamic = opened(DynamicDetailsUI.class, 101);
        // On this screen cat_collection is the like: the count goes from 1 to 2 and the icon
        // changes.
        bar(dynamic).findViewById(R.id.cat_collection).performClick();
        AppHost.until(() -> text(dynamic, R.id.totalawarded).equals("2次赞"));
        assertTrue(shows(bar(dynamic), R.id.cat_collection, R.mipmap.cat_love_pk));
        bar(dynamic).findViewById(R.id.cat_love).performClick();
        AppHost.until(() -> shows(bar(dynamic), R.id.cat_love, R.mipmap.cat_love_ok));
        dynamic.findViewById(R.id.isfollow).performClick();
        AppHost.until(() -> text(dynamic, R.id.isfollow).equals("已关注"));
        View comment = row(dynamic.findViewById(R.id.comment_rl), "Coco's ears!");
        comment.findViewById(R.id.isThumb).performClick();
        AppHost.until(() -> text(row(dynamic.findViewById(R.id.comment_rl), "Coco's ears!"), R.id.comentThumbCount).equals("1"));
        assertTrue(store.related("likes", 1, 101, "1"));
        assertTrue(store.related("collects", 1, 101, "1"));
        assertTrue(store.related("follows", 1, 2, "1"));
        // A like on comment 104 is stored with the kind "2", unlike the "1" used for the article.
        assertTrue(store.related("likes", 1, 104, "2"));

        // opened again, the screen shows what the stand-in now holds
        DynamicDetailsUI again = opened(DynamicDetailsUI.class, 101);
        assertEquals("2次赞", text(again, R.id.totalawarded));
        assertEquals("已关注", text(again, R.id.isfollow));
        assertTrue(shows(bar(again), R.id.cat_love, R.mipmap.cat_love_ok));
        // Clicking again undoes the like, taking the count from 2 back to 1 and removing the
        // record.
        bar(again).findViewById(R.id.cat_collection).performClick();
        AppHost.until(() -> text(again, R.id.totalawarded).equals("1次赞"));
        assertFalse(store.related("likes", 1, 101, "1"));

        LongEssayDetailsUI essay = opened(LongEssayDetailsUI.class, 102);
        // following the author from the essay, then taking it back: the stand-in keeps each
        boolean following = store.related("follows", 1, 3, "1");
        // Flips the follow and then restores it, so the store ends as it began whatever the seed
        // holds.
        for (boolean to : new boolean[] {!following, following}) {
            essay.findViewById(R.id.isfollow).performClick();
            AppHost.until(() -> text(essay, R.id.isfollow).equals(to ? "已关注" : "关注"));
            assertEquals(to, store.related("follows", 1, 3, "1"));
        }
        // following does not touch the collect icon: the essay still shows collected
        assertTrue(shows(bar(essay), R.id.cat_love, R.mipmap.cat_love_ok));
        bar(essay).findViewById(R.id.cat_love).performClick();
        // Waits for the store record to go first, then for the icon to return to its plain
        // resource.
        AppHost.until(() -> !store.related("collects", 1, 102, "1"));
        AppHost.until(() -> shows(bar(essay), R.id.cat_love, R.mipmap.cat_love));
    }

    @Test
    public void shareReachesTheStandInAndItsWebPageOpens() throws Exception {
        home(1);
        DynamicDetailsUI dynamic = opened(DynamicDetailsUI.class, 101);
        bar(dynamic).findViewById(R.id.share).performClick();
        // The share sheet is the latest popup the application shadow recorded.
        PopupWindow pop = shadowOf(AppHost.app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_share_wx).performClick();
        AppHost.until(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picking a platform dismisses the popup after the success toast.
        assertFalse(pop.isShowing());

        // Reads back the last share action built, to check its platform and media.
        ShareAction share = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertEquals("Two dogs at the park", share.getMedia().getTitle());
        String url = share.getMedia().toUrl();
        // The shared link is the H5 host string resource followed by the page name.
        assertEquals(dynamic.getString(R.string.service_host_h5_address) + "newpeople.html", url);
        // Fetches the page over real HTTP; try-with-resources closes the response.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("Join the pet community."));
        }
    }

    @Test
    public void picturesPickedForPublishingShowOneAPage() throws Exception {
        // as FabuPopUi hands the picker's result on: the pictures under "list"
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Writes two 40x30 PNG files into the cache directory. Only their paths are set on the
            // LocalMedia entries.
            File file = new File(AppHost.app().getCacheDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            picked.add(media);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", picked);
        Activity preview = AppHost.start(new Intent(AppHost.app(), FbImagUI.class).putExtras(bundle));
        // The title reads the current position plus one, over the picture count.
        assertEquals("1/2", text(preview, R.id.tv_title));
        ViewPager pager = preview.findViewById(R.id.viewPager);
        ImageView first = pager.getChildAt(0).findViewById(R.id.iv_cover);
        AppHost.until(() -> first.getDrawable() != null);
        pager.setCurrentItem(1);
        // Asserted without waiting, so changing the page updates the title within setCurrentItem.
        assertEquals("2/2", text(preview, R.id.tv_title));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        home(1);
        DynamicDetailsUI dynamic = opened(DynamicDetailsUI.class, 101);
        send(dynamic, "");
        // The dynamic screen refuses the empty text at once, so the toast is checked without
        // waiting.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        // the long essay sends it; the stand-in refuses it with the same words
        LongEssayDetailsUI essay = opened(LongEssayDetailsUI.class, 102);
        // Clears the earlier toast so the wait below cannot match it.
        ShadowToast.reset();
        send(essay, "");
        AppHost.until(() -> "评论不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // The refused comment leaves both the screen's count and the store's counts unchanged.
        assertEquals("评价（2）", text(essay, R.id.plzs));
        assertEquals(5, commentsOn(101));
        assertEquals(2, commentsOn(102));
    }

    @Test
    public void aSignedOutUserIsSentToLogin() {
        // No user is signed in. The wait checks only the author's name, unlike opened, before
        // sending.
        DynamicDetailsUI dynamic = open(DynamicDetailsUI.class, 101);
        AppHost.until(() -> text(dynamic, R.id.name).length() > 0);
        send(dynamic, "Hello");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginUI.class.getName(), shadowOf(dynamic).getNextStartedActivity().getComponent().getClassName());
        // The refused comment adds nothing to the store.
        assertEquals(5, commentsOn(101));
    }
}
