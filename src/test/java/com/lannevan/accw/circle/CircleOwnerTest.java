/*
 * Exercises what a circle's owner and members can do: removing members, changing a circle's cover
 * in its settings, and starting a circle through the intro, form and success screens. Like
 * CircleDetailsTest, it sets tall qualifiers and starts the backend before each test, then signs
 * in a user before opening a screen. Checks read the backend store directly, such as the
 * circleMembers and circles tables, to confirm that a tap changed stored data and not just the
 * screen. pickImage plays the picker's part: it catches the picker's intent and returns a freshly
 * written PNG as its result.
 */
package com.lannevan.accw.circle;

import static com.lannevan.accw.circle.CircleTabTest.circleTab;
import static com.lannevan.accw.circle.CircleTabTest.circlesOf;
import static com.lannevan.accw.circle.CircleTabTest.names;
import static com.lannevan.accw.circle.CircleTabTest.row;
import static com.lannevan.accw.circle.CircleTabTest.tap;
import static com.lannevan.accw.circle.CircleTabTest.text;
import static com.lannevan.accw.circle.CircleTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.circle.CircleAllUserUi;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.accw.ui.circle.CircleSettingUi;
import com.lannevan.accw.ui.circle.CircleStartSuccessUi;
import com.lannevan.accw.ui.circle.StartCircleDetails;
import com.lannevan.accw.ui.circle.StartCircleUi;
import com.lannevan.accw.ui.main.CircleUI;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Jobs 3, 4 and 5: members, settings and starting a circle. */
@RunWith(RobolectricTestRunner.class)
public class CircleOwnerTest {

    /**
     * Each test gets a fresh folder that JUnit deletes afterwards. The fixed name picked.png is
     * safe because each test picks only one image.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void backend() {
        RuntimeEnvironment.setQualifiers("w360dp-h2400dp");
        AppHost.startBackend();
    }

    /** Taps the view, sees the picker open, and hands a small PNG back to the screen as the picker would. */
    private void pickImage(Activity screen, int viewId) throws IOException {
        tap(screen.findViewById(viewId));
        // The tap must have started an activity for result. That intent is taken from the shadow
        // and must name PictureSelectorActivity.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File png = folder.newFile("picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 16x16 ARGB bitmap compressed to PNG at quality 100 gives a real image file the
            // screen can decode.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // Path and compress path both point to the same file, so the screen finds the image
        // whichever one it reads.
        media.setCompressPath(png.getPath());
        // RESULT_OK and the media list packed by PictureSelector.putIntentResult reach the screen
        // the way the picker's own result would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(media)));
    }

    private static CircleAllUserUi members(int circleId) {
        Intent intent = new Intent(AppHost.app(), CircleAllUserUi.class).putExtra("circleId", String.valueOf(circleId));
        return (CircleAllUserUi) AppHost.start(intent);
    }

    private static boolean isMember(int circleId, int userId) {
        // Scans the whole table and returns true on the first row with both ids. An empty table or
        // no match gives false.
        for (Object o : BackendServer.store().table("circleMembers")) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("circleid") == circleId && m.getIntValue("userid") == userId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMasterRemovesAMember() {
        AppHost.signIn(1);
        CircleAllUserUi screen = members(1);
        RecyclerView list = screen.findViewById(R.id.circle_user);
        assertEquals(List.of("Momo", "Bobo"), names(list, R.id.name, 2));
        AppHost.picture(screen, "circle-members");
        // Removing row 1, Bobo, leaves only Momo. The store then no longer pairs circle 1 with
        // user 3, so Bobo is user 3 here.
        tap(row(list, 1).findViewById(R.id.remove));
        assertEquals(List.of("Momo"), names(list, R.id.name, 1));
        assertFalse(isMember(1, 3));
    }

    @Test
    public void aMemberWhoIsNotTheMasterCannotRemoveOthers() {
        AppHost.signIn(3);
        CircleAllUserUi screen = members(1);
        RecyclerView list = screen.findViewById(R.id.circle_user);
        // User 3 tries to remove row 0. The refusal toast appears, the list keeps both rows, and
        // user 1 is still a member.
        tap(row(list, 0).findViewById(R.id.remove));
        waitFor(() -> "只有圈主才能移除成员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(isMember(1, 1));
    }

    @Test
    public void theMasterChangesTheCoverInTheSettings() throws IOException {
        AppHost.signIn(1);
        CircleDetailsUi details = CircleDetailsTest.open(1);
        // isShown also requires the icon's parents to be visible, so the icon can really be
        // tapped.
        waitFor(() -> details.findViewById(R.id.modify).isShown());
        tap(details.findViewById(R.id.modify));
        CircleSettingUi settings = (CircleSettingUi) AppHost.follow(details);
        JSONObject circle = BackendServer.store().get("circles", "id", 1);
        assertEquals(circle.getString("introduction"), text(settings, R.id.introduction));

        // The picked image is uploaded and shown in place of the old one.
        ImageView cover = settings.findViewById(R.id.img);
        // The old cover is loaded and then cleared, so a non-null drawable afterwards can only
        // come from the picked image.
        waitFor(() -> cover.getDrawable() != null);
        cover.setImageDrawable(null);
        pickImage(settings, R.id.img);
        waitFor(() -> cover.getDrawable() != null);
        AppHost.picture(settings, "circle-settings");
        // Background is captured before saving. After saving it must be unchanged while imgurl
        // points under /files/, so only the cover was replaced.
        String background = circle.getString("background");
        tap(settings.findViewById(R.id.down));
        // Saving finishes the settings screen, and the toast is checked once it is finishing.
        waitFor(settings::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(circle.getString("imgurl"), circle.getString("imgurl").contains("/files/"));
        assertEquals(background, circle.getString("background"));
    }

    @Test
    public void startACircleStepByStep() throws IOException {
        AppHost.signIn(2);
        CircleUI tab = circleTab();
        tap(tab.findViewById(R.id.start_circle));
        StartCircleDetails intro = (StartCircleDetails) AppHost.follow(tab);
        tap(intro.findViewById(R.id.start));
        StartCircleUi form = (StartCircleUi) AppHost.follow(intro);

        // Without a name the form is refused before anything is sent.
        int circles = BackendServer.store().table("circles").size();
        tap(form.findViewById(R.id.start));
        assertEquals("请输入圈子的名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.name)).setText("Bunny Burrow");
        tap(form.findViewById(R.id.start));
        // The name is checked before the image: the first tap reports the missing name, and after
        // a name is entered the next tap reports the missing image.
        assertEquals("圈子的头像不能为空", ShadowToast.getTextOfLatestToast());

        pickImage(form, R.id.head_img);
        ImageView head = form.findViewById(R.id.head_img);
        waitFor(() -> head.getDrawable() != null);
        tap(form.findViewById(R.id.categoryid));
        // AppHost.run(100) is called before the category sheet is looked up by the tag
        // StartCircleUi's simple name.
        AppHost.run(100);
        Fragment sheet = form.getSupportFragmentManager().findFragmentByTag(StartCircleUi.class.getSimpleName());
        RecyclerView categories = sheet.getView().findViewById(R.id.category);
        assertEquals("异宠", names(categories, R.id.name, 3).get(2));
        tap(row(categories, 2));
        // Row 2 is the third category, and the stored circle later has categoryid 3.
        assertEquals("异宠", text(form, R.id.categoryidtv));
        ((EditText) form.findViewById(R.id.introduction)).setText("Rabbits and their burrows.");
        ((EditText) form.findViewById(R.id.circle_wx)).setText("bunny_burrow");
        ((EditText) form.findViewById(R.id.objective)).setText("Happy rabbits");
        AppHost.picture(form, "start-circle");
        assertEquals(circles, BackendServer.store().table("circles").size());
        tap(form.findViewById(R.id.start));

        waitFor(form::isFinishing);
        // The success screen is followed from the form once the form is finishing.
        CircleStartSuccessUi done = (CircleStartSuccessUi) AppHost.follow(form);
        assertEquals("Bunny Burrow", text(done, R.id.name));
        assertEquals("Happy rabbits", text(done, R.id.objective));
        AppHost.picture(done, "start-circle-success");

        // The new circle is mine, in its category, and in my circles on the tab.
        JSONObject created = BackendServer.store().find("circles", "name", "Bunny Burrow");
        // The creator, user 2, is stored as the circle's owner.
        assertEquals(2, created.getIntValue("userid"));
        assertEquals(3, created.getIntValue("categoryid"));
        assertTrue(circlesOf(2).contains("Bunny Burrow"));
        RecyclerView mine = circleTab().findViewById(R.id.circle_rl);
        // The tab's list is read for one row more than user 2's circle count, and the new circle
        // must be among those rows.
        assertTrue(names(mine, R.id.name, 1 + circlesOf(2).size()).contains("Bunny Burrow"));

        // Tapped, the new circle opens its details.
        tap(done.findViewById(R.id.item));
        // Tapping the item opens the details, which poll until the new circle's name shows.
        CircleDetailsUi details = (CircleDetailsUi) AppHost.follow(done);
        waitFor(() -> text(details, R.id.name).equals("Bunny Burrow"));
    }
}
