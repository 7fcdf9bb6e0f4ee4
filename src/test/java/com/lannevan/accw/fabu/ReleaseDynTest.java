/*
 * Walks the publish flow under Robolectric: openRelease goes from MainUI's add button through
 * FabuPopUi and the picture picker to FbImagUI and then ReleaseDynUI. Files written to a JUnit
 * TemporaryFolder are handed in as the picker's result. The topic, friend, place, circle and label
 * pickers are started with open(), driven by taps, and answered with back(); both share the
 * request field, so each back() must follow its own open(). Successful publishes are checked on
 * the newest row of the articles table, and refusals by toast text and an unchanged article count.
 */
package com.lannevan.accw.fabu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.fabu.FabuPopUi;
import com.lannevan.accw.ui.fabu.FbImagUI;
import com.lannevan.accw.ui.fabu.FriendListUI;
import com.lannevan.accw.ui.fabu.LabelUI;
import com.lannevan.accw.ui.fabu.LocationListUI;
import com.lannevan.accw.ui.fabu.ReleaseDynUI;
import com.lannevan.accw.ui.fabu.TopicUI;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.MainUI;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReleaseDynTest {

    /**
     * Holds the PNG files written by images(); JUnit deletes them after each test, so a LocalMedia
     * path is valid only within its own test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The request that the last open() started, to hand its result back. */
    private Intent request;

    @Before
    public void backend() {
        // Each test starts the backend before it opens any screen.
        AppHost.startBackend();
    }

    /** Small real PNG files, picked as the picker hands them back. */
    private List<LocalMedia> images(String... names) throws IOException {
        List<LocalMedia> list = new ArrayList<>();
        for (String name : names) {
            // newFile throws if the name already exists in the folder, so callers in one test must
            // pass distinct names.
            File file = folder.newFile(name + ".png");
            // An 8x8 RGB image is a real, decodable PNG. Every file written here has the same
            // size, which the publish test compares with the uploaded bytes.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            // The path is also set as the compressed path, so the screen finds the file whichever
            // of the two it reads.
            media.setCompressPath(file.getPath());
            list.add(media);
        }
        return list;
    }

    /** MainUI's add button, "发布动态", the picker, the preview's "下一步": the screen that takes the text. */
    private ReleaseDynUI openRelease(List<LocalMedia> picked) {
        // Each call starts a new MainUI, so a second openRelease in the same test runs the whole
        // flow again.
        MainUI main = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        main.findViewById(R.id.btn_main_add).performClick();
        FabuPopUi pop = (FabuPopUi) AppHost.follow(main);
        pop.findViewById(R.id.tv_fbdt).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(pop).getNextStartedActivityForResult();
        // The tap must start PictureSelectorActivity for a result; the test answers that request
        // directly instead of running the picker.
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // putIntentResult packs the list the way the picker returns it, so FbImagUI starts with
        // exactly these images.
        shadowOf(pop).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        FbImagUI preview = (FbImagUI) AppHost.follow(pop);
        // The preview title starts at 1/N, for example "1/2" for two images.
        assertEquals("1/" + picked.size(), ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        preview.findViewById(R.id.btn_goto).performClick();
        return (ReleaseDynUI) AppHost.follow(preview);
    }

    /** Taps a row of the screen that starts a picker for a result, and starts that picker. */
    private Activity open(Activity from, int row) {
        from.findViewById(row).performClick();
        // Kept for back(); a second open() before back() would overwrite it.
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        // The picker is actually started from that intent, so the extras the screen put in it
        // reach the picker.
        return AppHost.start(request);
    }

    /** Hands what the picker set back to the screen that opened it. */
    private void back(Activity from, Activity picker) {
        // The picker must have finished itself, which means its result is set, before that result
        // is handed back.
        assertTrue(picker.isFinishing());
        // Passes the picker's own result code and intent, so a cancelled picker reaches the screen
        // as cancelled.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static int count(Activity screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        // A list whose adapter is not yet set counts as 0, so until() polls can start before any
        // data arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The view of a list's row, laid out as the screen shows it. */
    private static View row(Activity screen, int list, int position, int view) {
        RecyclerView rv = screen.findViewById(list);
        // The short run lets the row be laid out; findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, which would throw here.
        AppHost.run(10);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        // A view id of 0 returns the whole row, used where the row itself takes the tap.
        return view == 0 ? item : item.findViewById(view);
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    private static void search(Activity screen, String key) {
        AppHost.run(100); // ButterKnife takes one tap a frame
        ((EditText) screen.findViewById(R.id.edt_search)).setText(key);
        // Tapping tv_cancel starts the search with the key just typed.
        screen.findViewById(R.id.tv_cancel).performClick();
    }

    private static JSONArray articles() {
        // Reads the live table, so its size grows with each publish and the last row is the newest
        // post.
        return BackendServer.store().table("articles");
    }

    /** The stand-in's topics whose name holds the key, in its order. */
    private static List<JSONObject> topics(String key) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : BackendServer.store().table("topics")) {
            // An empty key matches every name, so topics("") is the whole table in its order.
            if (((JSONObject) o).getString("name").contains(key)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The people that user 1 follows (the friends list) whose nickname holds the key, in the stand-in's order. */
    private static List<JSONObject> friends(String key) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : BackendServer.store().table("users")) {
            JSONObject user = (JSONObject) o;
            // A friend is a user with a follows row of type "1" from user 1; as with topics, an
            // empty key returns all of them.
            if (BackendServer.store().related("follows", 1, user.get("id"), "1") && user.getString("nickname").contains(key)) {
                out.add(user);
            }
        }
        return out;
    }

    @Test
    public void publishesTextAndPickedImagesAsADynamicOfMine() throws Exception {
        AppHost.signIn(1);
        List<LocalMedia> picked = images("cat1", "cat2");
        ReleaseDynUI release = openRelease(picked);
        assertEquals(3, count(release, R.id.rlv_imgs)); // two images and the add cell

        ((EditText) release.findViewById(R.id.et_content)).setText("  My cat's first snow  ");
        release.findViewById(R.id.btn_save).performClick();
        // The screen finishes itself on success; the toast and the Store are read only after that.
        AppHost.until(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The feed and my page read the stored article.
        JSONObject article = articles().getJSONObject(articles().size() - 1);
        // The stored post is type 1, whereas VideoTest treats type 2 as video. The content must
        // come back without the leading and trailing spaces that were typed.
        assertEquals(1, article.getIntValue("type"));
        assertEquals(1, article.getIntValue("userid"));
        assertEquals("My cat's first snow", article.getString("content"));
        JSONArray files = article.getJSONArray("fileurllist");
        assertEquals(2, files.size());
        // imgurls must equal fileurllist, and the cover must be one of those URLs.
        assertEquals(files, article.getJSONArray("imgurls"));
        assertTrue(files.contains(article.getString("coverimg")));
        for (Object url : files) {
            // Each URL is fetched back. All picked files have the same bytes, so comparing with
            // picked[0]'s length checks both uploads.
            try (InputStream in = new URL((String) url).openStream()) {
                assertEquals(new File(picked.get(0).getPath()).length(), in.readAllBytes().length);
            }
        }
    }

    @Test
    public void pickedTopicFriendAndPlaceGoOutWithTheDynamic() throws Exception {
        AppHost.signIn(1);
        ReleaseDynUI release = openRelease(images("dog"));

        Activity topics = open(release, R.id.rt_topic);
        assertTrue(topics instanceof TopicUI);
        // The list must first hold every topic; the search must then cut it to exactly the rows
        // topics("猫") returns.
        AppHost.until(() -> count(topics, R.id.rlv_topic) == topics("").size());
        List<JSONObject> cats = topics("猫");
        search(topics, "猫");
        AppHost.until(() -> count(topics, R.id.rlv_topic) == cats.size());
        JSONObject topic = cats.get(0);
        // Rows and the release screen show a topic's name wrapped in #, so a topic named X appears
        // as "#X#".
        String tag = "#" + topic.getString("name") + "#";
        assertEquals(tag, ((TextView) row(topics, R.id.rlv_topic, 0, R.id.tv_name)).getText().toString());
        // Tapping the name picks the topic and finishes the picker, which back() then checks.
        row(topics, R.id.rlv_topic, 0, R.id.tv_name).performClick();
        back(release, topics);
        assertEquals(tag, text(release, R.id.tv_topicname));

        Activity friends = open(release, R.id.rt_py);
        assertTrue(friends instanceof FriendListUI);
        List<JSONObject> mine = friends("");
        AppHost.until(() -> count(friends, R.id.rlv_frend) == mine.size());
        // The key is the first two characters of the last friend's nickname. The next assertion
        // requires the key to exclude at least one friend, so the search visibly narrows the list.
        String key = mine.get(mine.size() - 1).getString("nickname").substring(0, 2);
        List<JSONObject> found = friends(key);
        assertTrue(found.size() < mine.size());
        search(friends, key);
        AppHost.until(() -> count(friends, R.id.rlv_frend) == found.size());
        JSONObject friend = found.get(0);
        ((CheckBox) row(friends, R.id.rlv_frend, 0, R.id.cb)).setChecked(true);
        // btn_goto confirms the ticked friends and finishes the list with them as its result.
        friends.findViewById(R.id.btn_goto).performClick();
        back(release, friends);
        assertEquals(friend.getString("nickname"), text(release, R.id.tv_friendname));

        Activity places = open(release, R.id.rt_location);
        assertTrue(places instanceof LocationListUI);
        AppHost.until(() -> count(places, R.id.rlv_location) > 2); // "不显示位置" and the places nearby
        search(places, "宠物");
        // Three rows are expected after the search. Position 0 holds the "不显示位置" row, so the first
        // place found is at position 1.
        AppHost.until(() -> count(places, R.id.rlv_location) == 3);
        assertEquals("萌宠之家宠物店", ((TextView) row(places, R.id.rlv_location, 1, R.id.tv_name)).getText().toString());
        // A view id of 0 taps the whole row.
        row(places, R.id.rlv_location, 1, 0).performClick();
        back(release, places);
        assertEquals("萌宠之家宠物店", text(release, R.id.tv_locationnname));

        ((EditText) release.findViewById(R.id.et_content)).setText("Walk day");
        release.findViewById(R.id.btn_save).performClick();
        AppHost.until(release::isFinishing);
        JSONObject article = articles().getJSONObject(articles().size() - 1);
        assertEquals("Walk day", article.getString("content"));
        assertEquals(topic.getIntValue("id"), article.getIntValue("topicid"));
        assertEquals(topic.getString("name"), article.getString("topicName"));
        // friendid is stored as a bracketed list of ids, for example "[52]" for a single friend
        // with id 52.
        assertEquals("[" + friend.getIntValue("id") + "]", article.getString("friendid"));
        assertEquals("萌宠之家宠物店", article.getString("locations"));
        // The place's coordinates are stored with the post and compared within 1e-6.
        assertEquals(39.9162, article.getDoubleValue("latitude"), 1e-6);
        assertEquals(116.4095, article.getDoubleValue("longitude"), 1e-6);
    }

    @Test
    public void aSavedDraftPublishesWithItsTopicAndCircle() throws Exception {
        AppHost.signIn(1);
        ReleaseDynUI release = openRelease(images("draft"));
        Activity topics = open(release, R.id.rt_topic);
        AppHost.until(() -> count(topics, R.id.rlv_topic) == topics("").size());
        // Picks the first topic, and later the first circle, then saves a draft instead of
        // publishing.
        JSONObject topic = topics("").get(0);
        row(topics, R.id.rlv_topic, 0, R.id.tv_name).performClick();
        back(release, topics);
        Activity circles = open(release, R.id.rt_circle);
        AppHost.until(() -> count(circles, R.id.follow_circle) > 0);
        String circle = ((TextView) row(circles, R.id.follow_circle, 0, R.id.name)).getText().toString();
        row(circles, R.id.follow_circle, 0, 0).performClick();
        back(release, circles);
        ((EditText) release.findViewById(R.id.et_content)).setText("Later");
        release.findViewById(R.id.btn_goto).performClick(); // "存草稿"
        // Saving a draft finishes the screen at once, with no wait.
        assertTrue(release.isFinishing());

        ReleaseDynUI again = openRelease(images("later"));
        // A second trip through the flow must restore the draft's topic and circle. The draft's
        // text is also restored, because "Later" is published without being typed again.
        assertEquals("#" + topic.getString("name") + "#", text(again, R.id.tv_topicname));
        assertEquals(circle, text(again, R.id.tv_circlename));
        again.findViewById(R.id.btn_save).performClick();
        AppHost.until(again::isFinishing);
        JSONObject article = articles().getJSONObject(articles().size() - 1);
        assertEquals("Later", article.getString("content"));
        assertEquals(topic.getIntValue("id"), article.getIntValue("topicid"));
        // The circle shown by name is matched back to its id in the circles table.
        assertEquals(BackendServer.store().get("circles", "name", circle).getIntValue("id"), article.getIntValue("circleid"));
    }

    @Test
    public void tickingTwoFriendsHandsBackBothOfThem() {
        AppHost.signIn(1);
        // User 1 follows Dudu (52) and, here, Lulu (2): ticking 52 then 2 hands back both, in that order.
        BackendServer.store().table("follows").add(JSONObject.parseObject("{\"userid\":1,\"relateid\":\"2\",\"type\":\"1\"}"));
        Activity friends = AppHost.start(new Intent(AppHost.app(), FriendListUI.class));
        List<JSONObject> mine = friends("");
        AppHost.until(() -> count(friends, R.id.rlv_frend) == mine.size());
        for (int id : new int[] {52, 2}) {
            // indexOf compares rows by content and relies on the screen listing friends in the
            // same order as friends("").
            int at = mine.indexOf(BackendServer.store().get("users", "id", id));
            ((CheckBox) row(friends, R.id.rlv_frend, at, R.id.cb)).setChecked(true);
        }
        friends.findViewById(R.id.btn_goto).performClick();
        assertEquals("[52,2]", shadowOf(friends).getResultIntent().getStringExtra("id"));
        // The ids and the names go back as two separate string extras.
        assertEquals("Dudu,Lulu", shadowOf(friends).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void labelPickerListsTheLabelsAndHandsBackTheTappedOne() {
        AppHost.signIn(1);
        Activity labels = AppHost.start(new Intent(AppHost.app(), LabelUI.class));
        JSONArray all = BackendServer.store().table("labels");
        // The picker must show every row of the labels table before one is tapped.
        AppHost.until(() -> count(labels, R.id.rlv_label) == all.size());
        JSONObject second = all.getJSONObject(1);
        assertEquals(second.getString("name"), ((TextView) row(labels, R.id.rlv_label, 1, R.id.tv_name)).getText().toString());
        // Tapping the row finishes the picker at once with RESULT_OK and that row's categoryid and
        // name.
        row(labels, R.id.rlv_label, 1, 0).performClick();
        assertTrue(labels.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(labels).getResultCode());
        assertEquals(second.getString("categoryid"), shadowOf(labels).getResultIntent().getStringExtra("categoryid"));
        assertEquals(second.getString("name"), shadowOf(labels).getResultIntent().getStringExtra("name"));
    }

    /** Taps publish and reads the toast; the screen stays open and no post is stored. */
    private static void publishIsRefused(ReleaseDynUI release, String toast, int stored) {
        release.findViewById(R.id.btn_save).performClick();
        // Half a second gives the refused request time to show its toast before the checks.
        AppHost.run(500);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // The screen must stay open, and the article count must equal the one taken before the
        // flow began.
        assertTrue(!release.isFinishing());
        assertEquals(stored, articles().size());
    }

    @Test
    public void signedOutUserIsSentToLoginAndEmptyContentIsRefused() throws Exception {
        MainUI main = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        main.findViewById(R.id.btn_main_add).performClick();
        FabuPopUi pop = (FabuPopUi) AppHost.follow(main);
        // While signed out, this choice shows a toast and goes to LoginUI instead of opening the
        // picker.
        pop.findViewById(R.id.tv_fbdt).performClick();
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.follow(pop) instanceof LoginUI);

        AppHost.signIn(1);
        // Counted before the flow, so the refusal can show that nothing was stored.
        int stored = articles().size();
        ReleaseDynUI release = openRelease(images("empty"));
        ((EditText) release.findViewById(R.id.et_content)).setText("   ");
        publishIsRefused(release, "请输入内容！", stored);
    }

    @Test
    public void textWithoutMediaAsksForAPictureOrVideo() throws Exception {
        AppHost.signIn(1);
        int stored = articles().size();
        ReleaseDynUI release = openRelease(images("dropped"));
        // Deleting the only image leaves only the add cell.
        row(release, R.id.rlv_imgs, 0, R.id.iv_del).performClick();
        assertEquals(1, count(release, R.id.rlv_imgs)); // only the add cell
        ((EditText) release.findViewById(R.id.et_content)).setText("Just words");
        publishIsRefused(release, "请选择图片或视频！", stored);
    }

    @Test
    public void searchesRefuseABlankKeyAndShowWhenNothingMatches() {
        AppHost.signIn(1);
        Activity topics = AppHost.start(new Intent(AppHost.app(), TopicUI.class));
        AppHost.until(() -> count(topics, R.id.rlv_topic) == topics("").size());
        // A key made only of spaces is refused by a toast.
        search(topics, "  ");
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        // Checks the premise first: no topic name holds this key, so the empty view must appear.
        assertTrue(topics("鹦鹉").isEmpty());
        search(topics, "鹦鹉");
        AppHost.until(() -> topics.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        // When nothing matches, the list is hidden and iv_empty is shown.
        assertEquals(View.GONE, topics.findViewById(R.id.rlv_topic).getVisibility());

        Activity friends = AppHost.start(new Intent(AppHost.app(), FriendListUI.class));
        AppHost.until(() -> count(friends, R.id.rlv_frend) == friends("").size());
        search(friends, "Momo"); // myself, not a friend
        AppHost.until(() -> friends.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
    }
}
