/*
 * Robolectric tests that drive the app's circle screens through their views: asking and answering
 * questions, publishing and casting votes, and building and taking surveys. They then check what
 * the screens show and what BackendServer's store holds. Screens are opened with open, or with
 * follow, which builds whatever activity the previous screen asked to start. Picked pictures and
 * editor results reach a screen through pick and handBack. After each tap the helpers run the
 * looper or poll with AppHost.until, so assertions see laid-out views and finished requests.
 * Several tests depend on existing store data: circle 200, question 100, votes 100 and 101, and
 * surveys 100 and 101.
 */
package com.lannevan.accw.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.EditText;

import backend.BackendServer;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.ui.circle.AnswerDetailsUi;
import com.lannevan.accw.ui.circle.AnswerUi;
import com.lannevan.accw.ui.circle.CircleDetailsShakyFragment;
import com.lannevan.accw.ui.circle.PraiseUserUi;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.bean.circle.SelectpublishInfo;
import com.lannevan.accw.ui.circle.BasicSelectionFragment;
import com.lannevan.accw.ui.circle.AnswerReleaseUi;
import com.lannevan.accw.ui.circle.EstablishQAUI;
import com.lannevan.accw.ui.circle.InvestigationUi;
import com.lannevan.accw.ui.circle.InvestigationResultUi;
import com.lannevan.accw.ui.circle.LaunchVoteUI;
import com.lannevan.accw.ui.circle.SeniorSettingFragment;
import com.lannevan.accw.ui.circle.VoteSelecterTwoUi;
import com.lannevan.accw.ui.circle.VoteSelecterUi;
import com.lannevan.accw.ui.circle.VotersUserUi;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.ui.circle.VoteSelectionUI;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.accw.ui.circle.LaunchWenDaUi;
import com.lannevan.accw.ui.circle.ReleaseInvestigationUI;
import com.lannevan.accw.ui.circle.ReleaseSelectionUI;
import com.lannevan.accw.ui.login.CircleReleaseUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Questions and answers, votes and surveys, as a signed-in user does them against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class QaTest {

    @Before
    public void backend() {
        // Runs before every test, so each test starts with the backend up and user 1 signed in;
        // the follow check in the voters test looks for a relation from user 1.
        AppHost.startBackend();
        AppHost.signIn(1);
    }

    // --- helpers ---------------------------------------------------------------------------------

    private static Activity open(Class<? extends Activity> screen, String... extras) {
        // Extras are read as key/value pairs, so open(X, "id", "200") puts extra id = "200". An
        // odd count makes extras[i + 1] throw ArrayIndexOutOfBoundsException.
        Intent intent = new Intent(AppHost.app(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return AppHost.start(intent);
    }

    /** Taps a view and lets the app's looper run (layout, posted work). */
    private static void tap(View view) {
        // performClick runs the click listener at once; the run afterwards lets work the listener
        // posted, such as layout or network callbacks, take effect before the caller asserts.
        view.performClick();
        AppHost.run(50);
    }

    /** The rows a list shows now (after the app's layout has run). */
    private static List<View> rows(RecyclerView list) {
        // Layout runs first so getChildCount reflects the adapter's current data. Only laid-out
        // children are returned, so rows off screen are not included.
        AppHost.run(50);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Waits until a list shows at least n rows, and returns them. */
    private static List<View> rows(RecyclerView list, int n) {
        // Each poll calls rows(list), which runs the looper again, so the list keeps laying out
        // while the test waits.
        AppHost.until(() -> rows(list).size() >= n);
        return rows(list);
    }

    /** Starts the next activity that from asked for, keeping its controller (to resume it later). */
    private static ActivityController<? extends Activity> follow(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the next start request, or null when none is left.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands picked pictures (small real files) back to a screen as the picture selector does. */
    private static void pick(Activity screen, String... names) throws IOException {
        // pick must run right after a tap that launched PictureSelectorActivity; this call
        // consumes that request, and the assertion fails if another screen was started instead.
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), request.getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            // Each name becomes a 4x4 PNG in the app's cache directory, so the path and compress
            // path handed back point at a real, readable image.
            File file = new File(AppHost.app().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        // The result is delivered against the same request intent, so the screen's
        // onActivityResult sees RESULT_OK and the list PictureSelector.putIntentResult packs from
        // the picked media.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppHost.run(50);
    }

    /**
     * The text is set directly, with no key events, and the view must be an EditText or the cast
     * throws. newSurvey also uses this on the time fields.
     */
    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    private static String toast() {
        // Callers compare with "expected".equals(toast()) so that the check stays false, not
        // throwing, while no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a date and then a time in the app's two picker dialogs, as TimePickerUtil shows them. */
    private static void pickTime(Calendar when) {
        // The date dialog must be the latest dialog. Confirming it makes the app show the time
        // dialog, which then becomes the latest one, so the two steps must run in this order.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so no month adjustment is needed.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Seconds are zeroed because the pickers only set hours and minutes. For example, at 14:25:37
     * inDays(3) gives a time three days later at 14:25:00, which matches the end-time text checked
     * later.
     */
    private static Calendar inDays(int days) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, days);
        when.set(Calendar.SECOND, 0);
        return when;
    }

    private static String format(Calendar when) {
        // A fixed pattern and locale give text such as 2060-12-31 23:59:59, the form the screens
        // show and the store keeps for times.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(when.getTime());
    }

    /** Waits until a list holds n rows. */
    private static void holds(RecyclerView list, int n) {
        // This counts adapter items, not laid-out rows, so rows scrolled out of view still count.
        // A list with no adapter yet keeps the wait going.
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
    }

    /** Scrolls a list to a row, as a user does, and returns the row. */
    private static View row(RecyclerView list, int position) {
        // A row must be laid out to have a view holder, so the list scrolls first. The assertion
        // catches positions that are beyond the data or never laid out.
        list.scrollToPosition(position);
        AppHost.run(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Scrolls through a list to the first row whose view of the id shows the text, or null. */
    private static View rowWith(RecyclerView list, int id, String shown) {
        // Every adapter position is scrolled into view in turn, and the first row whose view text
        // equals the given text exactly is returned. null means no row matched, or no row has that
        // view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView view = row.findViewById(id);
            if (view != null && view.getText().toString().equals(shown)) {
                return row;
            }
        }
        return null;
    }

    private static <T extends Fragment> T page(Activity activity, Class<T> type) {
        // Only fragments currently added to the support manager are searched, and the first of the
        // type is returned. An activity that is not a FragmentActivity fails the cast.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The circle's details, on their activity page. */
    private static Activity circleActivities(String id) {
        // A non-empty circle name shows the details have loaded, so the tab strip exists before
        // the third tab (position 2) is tapped.
        Activity circle = open(CircleDetailsUi.class, "id", id);
        TextView name = circle.findViewById(R.id.name);
        AppHost.until(() -> !name.getText().toString().isEmpty());
        tab(circle, 2);
        return circle;
    }

    private static String text(Activity screen, int id) {
        // Searching from the decor view covers the whole window, including views that are not
        // inside the content layout.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the circle's tab of the given title. */
    private static void tab(Activity activity, int position) {
        // The TabLayout's first child holds the tab views in order, so position counts from zero.
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    private static Fragment releaseSheet(Activity circle) {
        // The release sheet is looked up by the tag CircleDetailsUi's simple name; it exists only
        // after tv_exchange_btn has been tapped.
        return ((FragmentActivity) circle).getSupportFragmentManager().findFragmentByTag(CircleDetailsUi.class.getSimpleName());
    }

    // --- 1. what to publish in a circle ----------------------------------------------------------

    @Test
    public void circleDetailsOfferWhatToPublishThere() {
        // Waiting for the exact circle name confirms that circle 200's details, not an empty
        // screen, are shown before the release button is used.
        Activity circle = open(CircleDetailsUi.class, "id", "200");
        TextView name = circle.findViewById(R.id.name);
        AppHost.until(() -> name.getText().toString().equals("猫咪问答圈"));
        tab(circle, 2);
        // tv_exchange_btn opens the release sheet, which must be a CircleReleaseUI offering the
        // three kinds of post.
        tap(circle.findViewById(R.id.tv_exchange_btn));
        Fragment sheet = releaseSheet(circle);
        assertTrue(sheet instanceof CircleReleaseUI);
        View view = sheet.getView();
        assertEquals("问答", text(view, R.id.wenda));

        // Each tap queues one start request, and getNextStartedActivity takes them in order, so
        // each assertion checks the screen that the tap just before it asked for.
        tap(view.findViewById(R.id.wenda));
        Intent next = shadowOf(circle).getNextStartedActivity();
        assertEquals(LaunchWenDaUi.class.getName(), next.getComponent().getClassName());
        assertEquals("200", next.getStringExtra("id"));
        tap(view.findViewById(R.id.toupiao));
        next = shadowOf(circle).getNextStartedActivity();
        assertEquals(ReleaseInvestigationUI.class.getName(), next.getComponent().getClassName());
        assertEquals("200", next.getStringExtra("id"));
        tap(view.findViewById(R.id.pingxuan));
        next = shadowOf(circle).getNextStartedActivity();
        assertEquals(ReleaseSelectionUI.class.getName(), next.getComponent().getClassName());
        AppHost.picture(circle, "qa-circle-release");
    }

    // --- 2. questions and answers ----------------------------------------------------------------

    @Test
    public void askedQuestionShowsInItsCircleAndOpensItsAnswers() throws IOException {
        // Starts on the circle's activity page, because the new question is looked for there after
        // a refresh.
        Activity circle = circleActivities("200");
        tap(circle.findViewById(R.id.tv_exchange_btn));
        tap(releaseSheet(circle).getView().findViewById(R.id.wenda));
        Activity ask = follow(circle).get();
        type(ask.findViewById(R.id.question), "Why does my cat knead?");
        type(ask.findViewById(R.id.introduction), "She does it every night on my blanket.");
        RecyclerView pictures = ask.findViewById(R.id.rlv_imgs);
        // The picture list's first row is the tile that opens the picture selector. After one
        // picture is picked, the list shows two rows.
        tap(rows(pictures, 1).get(0).findViewById(R.id.iv_img));
        pick(ask, "knead.png");
        assertEquals(2, rows(pictures).size());
        tap(ask.findViewById(R.id.btn_goto));
        // The screen finishes only after publishing, so the store can then be checked for the
        // question and its one image.
        AppHost.until(ask::isFinishing);
        assertEquals(1, BackendServer.store().get("questions", "question", "Why does my cat knead?").getJSONArray("imgs").size());

        CircleDetailsShakyFragment activities = page(circle, CircleDetailsShakyFragment.class);
        ((SmartRefreshLayout) activities.getView().findViewById(R.id.smartRefresh)).autoRefresh();
        RecyclerView list = activities.getView().findViewById(R.id.rl);
        holds(list, 6);
        // The new row is found by its title, not by its position.
        View asked = rowWith(list, R.id.title, "Why does my cat knead?");
        assertNotNull(asked);
        // Each activity row has its own evaluate_rl list; the open button on its first row leads
        // to the question's answers screen.
        tap(rows(asked.findViewById(R.id.evaluate_rl), 1).get(0).findViewById(R.id.open));
        Activity answers = follow(circle).get();
        TextView count = answers.findViewById(R.id.activeUserCount);
        // The count label is the sign the question has loaded; a new question has no answers yet.
        AppHost.until(() -> count.getText().toString().equals("0个回答"));
        assertEquals("Momo", text(answers, R.id.name));
        assertEquals("She does it every night on my blanket.", text(answers, R.id.introduction));
        AppHost.picture(circle, "qa-circle-activities");
    }

    @Test
    public void answersOfAQuestionGetANewOneAndShowWhoPraisedOne() throws IOException {
        // The controller is built here, not through open, so the test can pause and resume this
        // screen around posting an answer.
        ActivityController<? extends Activity> answersScreen = Robolectric.buildActivity(AnswerUi.class,
                new Intent(AppHost.app(), AnswerUi.class).putExtra("id", "100")).setup();
        Activity answers = answersScreen.get();
        TextView count = answers.findViewById(R.id.activeUserCount);
        // Question 100 already has two answers in the store, so the label must show that count
        // before the list is checked.
        AppHost.until(() -> count.getText().toString().equals("2个回答"));
        assertEquals("Lulu", text(answers, R.id.name));
        RecyclerView list = answers.findViewById(R.id.rl);
        holds(list, 2);
        assertEquals("Bobo", text(row(list, 0), R.id.name));
        AppHost.picture(answers, "qa-answers");

        tap(answers.findViewById(R.id.tv_task));
        // The answers screen is paused while the answer screen is in front and resumed after it
        // finishes. The test then expects the list to hold three rows, with the new answer first.
        answersScreen.pause();
        Activity answer = follow(answers).get();
        type(answer.findViewById(R.id.content), "Mine eats three times a day.");
        tap(rows(answer.findViewById(R.id.rlv_imgs), 1).get(0).findViewById(R.id.iv_img));
        pick(answer, "meal.png");
        tap(answer.findViewById(R.id.start));
        AppHost.until(answer::isFinishing);
        answersScreen.resume();
        holds(list, 3);
        View mine = row(list, 0);
        assertEquals("Momo", text(mine, R.id.name));
        assertTrue(text(mine, R.id.introduction).contains("Mine eats three times a day."));
        // The answer's own picture list (circle_rl) shows the one picture picked for it.
        assertEquals(1, rows(mine.findViewById(R.id.circle_rl), 1).size());

        Activity details = open(AnswerDetailsUi.class, "id", "100");
        assertEquals("回答", text(details, R.id.tv_title));
        // Praising users are listed for the relateid and type passed here. The first one listed
        // has the isfollow view visible.
        Activity praisers = open(PraiseUserUi.class, "relateid", "100", "type", "3");
        RecyclerView people = praisers.findViewById(R.id.praise_user);
        holds(people, 2);
        assertEquals("Lulu", text(row(people, 0), R.id.name));
        assertEquals(View.VISIBLE, row(people, 0).findViewById(R.id.isfollow).getVisibility());
        assertEquals("Bobo", text(row(people, 1), R.id.name));
    }

    // --- 3. votes --------------------------------------------------------------------------------

    @Test
    @SuppressWarnings("unchecked")
    public void voteIsPublishedWithItsOptionsSettingsAndEndTime() throws IOException {
        Activity circle = circleActivities("200");
        tap(circle.findViewById(R.id.tv_exchange_btn));
        tap(releaseSheet(circle).getView().findViewById(R.id.pingxuan));
        Activity release = follow(circle).get();
        // Publishing a vote takes three ViewPager steps: basic details (0), options (1) and senior
        // settings (2). Each down button moves to the next step.
        assertEquals("发布评选", text(release, R.id.tv_title));
        ViewPager steps = release.findViewById(R.id.viewPager);

        View basic = page(release, BasicSelectionFragment.class).getView();
        type(basic.findViewById(R.id.title), "Sleepiest cat");
        Calendar start = inDays(0);
        Calendar end = inDays(3);
        // Each time field opens the date dialog and then the time dialog, which pickTime answers
        // in that order.
        tap(basic.findViewById(R.id.startTime));
        pickTime(start);
        tap(basic.findViewById(R.id.end_time));
        pickTime(end);
        assertEquals(format(end), text(basic, R.id.end_time));
        type(basic.findViewById(R.id.introduction), "Whose cat sleeps the most?");
        tap(basic.findViewById(R.id.down));
        assertEquals(1, steps.getCurrentItem());

        View options = page(release, VoteSelectionUI.class).getView();
        // After three additions, clean leaves exactly two option rows, so the loop below fills
        // positions 0 and 1.
        tap(options.findViewById(R.id.add_item));
        tap(options.findViewById(R.id.add_item));
        tap(options.findViewById(R.id.add_item));
        RecyclerView rows = options.findViewById(R.id.rl);
        tap(options.findViewById(R.id.clean));
        assertEquals(2, rows.getAdapter().getItemCount());
        // A maximum of 0 sets no limit for that option.
        String[][] typed = {{"1", "Nap king", "0"}, {"2", "Sofa queen", "20"}};
        for (int i = 0; i < 2; i++) {
            View row = row(rows, i);
            type(row.findViewById(R.id.number), typed[i][0]);
            type(row.findViewById(R.id.name), typed[i][1]);
            type(row.findViewById(R.id.maxvotes), typed[i][2]);
        }
        // The picture is handed to the release activity, which owns the selector's result, not to
        // the fragment. The upload then runs in the background, so the test waits on the adapter's
        // live list until row 0 has an image URL.
        tap(row(rows, 0).findViewById(R.id.img));
        pick(release, "napking.png");
        List<SelectpublishInfo.CreateActivityOptionDtosBean> made = ((BaseRecyclerAdapter<SelectpublishInfo.CreateActivityOptionDtosBean>) rows.getAdapter()).getList();
        AppHost.until(() -> !made.get(0).getImgurl().isEmpty());
        AppHost.picture(release, "qa-vote-options");
        tap(options.findViewById(R.id.down));
        assertEquals(2, steps.getCurrentItem());

        View senior = page(release, SeniorSettingFragment.class).getView();
        // Tapping repeatvote turns repeat voting on, and the store later keeps it as "1".
        tap(senior.findViewById(R.id.repeatvote));
        // Typing 0 makes the field show a no-limit label, while the store still keeps "0" as the
        // total.
        type(senior.findViewById(R.id.votenumtotal), "0");
        assertEquals("无限制", text(senior, R.id.votenumtotal));
        type(senior.findViewById(R.id.votenumday), "2");
        tap(senior.findViewById(R.id.release_senior));
        // Finishing, followed by the success toast, shows that all three steps passed their checks
        // and the vote was sent.
        AppHost.until(release::isFinishing);
        assertEquals("发布成功", toast());

        JSONObject vote = BackendServer.store().get("votes", "title", "Sleepiest cat");
        assertEquals(format(end), vote.getString("endtime"));
        assertEquals("Whose cat sleeps the most?", vote.getString("introduction"));
        assertEquals("1", vote.getString("repeatvote"));
        assertEquals("0", vote.getString("votenumtotal"));
        assertEquals("2", vote.getString("votenumday"));
        JSONArray given = vote.getJSONArray("options");
        assertEquals("Nap king", given.getJSONObject(0).getString("name"));
        // An uploaded image comes back as a URL containing /files/, which ties the option's
        // picture to the earlier upload.
        assertTrue(given.getJSONObject(0).getString("imgurl").contains("/files/"));
        assertEquals("Sofa queen", given.getJSONObject(1).getString("name"));
        assertEquals("20", given.getJSONObject(1).getString("maxvotes"));

        // The vote is its circle's, and listed first on the circle's activity page.
        assertEquals("200", vote.getString("circleid"));
        ((SmartRefreshLayout) page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.smartRefresh)).autoRefresh();
        RecyclerView list = page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.rl);
        // After the refresh the new vote must be the first row on its circle's page.
        AppHost.until(() -> text(row(list, 0), R.id.title).equals("Sleepiest cat"));
        // LaunchVoteUI opened with no extras still shows its title.
        assertEquals("发起投票", text(open(LaunchVoteUI.class), R.id.tv_title));
        // The vote's own page shows a bar for the option without a maximum too.
        RecyclerView bars = open(VoteSelecterUi.class, "activityid", vote.getString("id")).findViewById(R.id.rv);
        holds(bars, 2);
        assertEquals("Nap king", text(row(bars, 0), R.id.name));
        // The first option had a maximum of 0; its bar area (widget_ll) is still visible.
        assertEquals(View.VISIBLE, row(bars, 0).findViewById(R.id.widget_ll).getVisibility());
    }

    @Test
    public void votingChangesTheCounts() {
        Activity circle = circleActivities("200");
        RecyclerView list = page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.rl);
        // Circle 200's page lists five items; row 0 is the running vote that is opened again below
        // as activityid 101.
        holds(list, 5);
        View vote = row(list, 0);
        assertEquals("Best cat name of the year", text(vote, R.id.title));
        assertEquals("2人参与问答", text(vote, R.id.activeUserCount));
        tap(vote.findViewById(R.id.open));
        Activity details = follow(circle).get();
        TextView total = details.findViewById(R.id.votetotalcount);
        // The total of 2 shows the vote's details have loaded; the vote has three options and is
        // running.
        AppHost.until(() -> total.getText().toString().equals("2"));
        assertEquals("3", text(details, R.id.size));
        assertEquals("进行中", text(details, R.id.is_function));
        assertEquals("Mochi", text(row(details.findViewById(R.id.rv), 0), R.id.name));
        AppHost.run(3000);
        AppHost.picture(details, "qa-vote");

        // toupiao opens the voting screen, whose third option (position 2) gets the signed-in
        // user's vote.
        tap(details.findViewById(R.id.toupiao));
        Activity voting = follow(details).get();
        RecyclerView options = voting.findViewById(R.id.rl);
        holds(options, 3);
        assertEquals("Best cat name of the year", text(voting, R.id.name));
        View mango = row(options, 2);
        assertEquals("Mango", text(mango, R.id.name));
        AppHost.picture(voting, "qa-voting");
        tap(mango.findViewById(R.id.vote));
        AppHost.until(() -> "投票成功".equals(toast()));

        ((SmartRefreshLayout) page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.smartRefresh)).autoRefresh();
        // After a refresh the participant count goes from 2 to 3, and the voted option's own count
        // in the row's nested list reads 1.
        AppHost.until(() -> text(row(list, 0), R.id.activeUserCount).equals("3人参与问答"));
        RecyclerView counts = row(list, 0).findViewById(R.id.rl);
        assertEquals("1", text(row(counts, 2), R.id.votes));
        TextView again = open(VoteSelecterUi.class, "activityid", "101").findViewById(R.id.votetotalcount);
        // Reopening vote 101 shows the total raised from 2 to 3.
        AppHost.until(() -> again.getText().toString().equals("3"));
    }

    @Test
    public void votersAreListedAndFollowedAndTheCreatorWithdrawsTheVote() {
        Activity circle = circleActivities("200");
        RecyclerView list = page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.rl);
        holds(list, 5);
        tap(row(list, 0).findViewById(R.id.open));
        Activity details = follow(circle).get();
        TextView total = details.findViewById(R.id.votetotalcount);
        AppHost.until(() -> total.getText().toString().equals("2"));

        // The user view opens the voter list. Tapping a voter's follow button changes its label,
        // and the store records a follows relation from user 1 to user 2.
        tap(details.findViewById(R.id.user));
        Activity voters = follow(details).get();
        RecyclerView people = voters.findViewById(R.id.rl);
        holds(people, 2);
        View lulu = row(people, 0);
        assertEquals("Lulu", text(lulu, R.id.name));
        assertEquals("关注", text(lulu, R.id.fand));
        tap(lulu.findViewById(R.id.fand));
        AppHost.until(() -> text(row(people, 0), R.id.fand).equals("已关注"));
        assertTrue(BackendServer.store().related("follows", 1, 2, "1"));
        assertEquals("Bobo", text(row(people, 1), R.id.name));
        assertEquals("关注", text(row(people, 1), R.id.fand));
        // Tapping the whole second row, not its button, starts OtherInfoUI.
        tap(row(people, 1));
        assertEquals(OtherInfoUI.class.getName(), shadowOf(voters).getNextStartedActivity().getComponent().getClassName());
        // VotersUserUi opened with no extras lists five people.
        assertEquals(5, ((RecyclerView) open(VotersUserUi.class).findViewById(R.id.rlv_fs)).getAdapter().getItemCount());

        // The signed-in user created this vote, so the details screen offers deletion. After it is
        // deleted, the next item moves up to row 0.
        assertEquals("删除", text(details, R.id.tv_goto));
        tap(details.findViewById(R.id.btn_goto));
        AppHost.until(details::isFinishing);
        assertEquals("删除成功", toast());
        ((SmartRefreshLayout) page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.smartRefresh)).autoRefresh();
        AppHost.until(() -> text(row(list, 0), R.id.title).equals("Cutest sleeping pose"));
    }

    // --- 4. surveys ------------------------------------------------------------------------------

    /** Edits a question of CreateInvestigationUi in EditQAUI; returns the editor (its result not yet handed back). */
    private static ActivityController<? extends Activity> editQuestion(Activity create, int position) {
        // The controller is returned, not the activity. The editor's result is not delivered until
        // handBack runs after the editor finishes.
        tap(row(create.findViewById(R.id.rc), position).findViewById(R.id.item_edit));
        return follow(create);
    }

    private static void handBack(Activity create, Activity editor) {
        // editor.getIntent() is the intent the create screen started, so receiveResult can match
        // it to that request and pass on the editor's result code and data.
        shadowOf(create).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppHost.run(50);
    }

    /** From the circle's release sheet, the survey's first step filled in, to CreateInvestigationUi. */
    private static Activity newSurvey(Activity circle, String title) {
        tap(circle.findViewById(R.id.tv_exchange_btn));
        tap(releaseSheet(circle).getView().findViewById(R.id.toupiao));
        Activity first = follow(circle).get();
        type(first.findViewById(R.id.title), title);
        // Start and end are typed as text here, instead of picked: now, and seven days on.
        type(first.findViewById(R.id.startTime), format(inDays(0)));
        type(first.findViewById(R.id.end_time), format(inDays(7)));
        type(first.findViewById(R.id.introduction), "Tell us about toys.");
        tap(first.findViewById(R.id.down));
        Activity create = follow(first).get();
        // add_investigation adds the first question, so the question list has a row 0 when
        // newSurvey returns.
        tap(create.findViewById(R.id.add_investigation));
        return create;
    }

    @Test
    public void surveyIsCreatedWithItsQuestionsAndOptions() {
        Activity circle = circleActivities("200");
        Activity create = newSurvey(circle, "Toys survey");
        assertEquals("Toys survey", text(create, R.id.title));
        assertEquals("活动截止：" + format(inDays(7)), text(create, R.id.time));
        RecyclerView questions = create.findViewById(R.id.rc);
        // A new question shows a placeholder title, marked as single choice.
        assertEquals("请输入标题(单选)", text(row(questions, 0), R.id.title));

        Activity editor = editQuestion(create, 0).get();
        // The editor's titlecontent view shows the survey introduction typed in newSurvey.
        assertEquals("Tell us about toys.", text(editor, R.id.titlecontent));
        type(editor.findViewById(R.id.title), "Favourite toy");
        RecyclerView options = editor.findViewById(R.id.rl);
        type(row(options, 0).findViewById(R.id.optioncontent), "Mouse");
        // item_add adds the second option row. Tapping the sw switch then makes the question
        // multiple choice, which changes the title marker and is stored as multiplechoice "true".
        tap(editor.findViewById(R.id.item_add));
        type(row(options, 1).findViewById(R.id.optioncontent), "Ball");
        tap(editor.findViewById(R.id.sw));
        AppHost.picture(editor, "qa-survey-question");
        // edit_preview finishes the editor with its result, which handBack then delivers.
        tap(editor.findViewById(R.id.edit_preview));
        assertTrue(editor.isFinishing());
        handBack(create, editor);
        View question = row(questions, 0);
        assertEquals("Favourite toy(多选)", text(question, R.id.title));
        RecyclerView shown = question.findViewById(R.id.activityResearchAbcdDtos);
        holds(shown, 2);
        // Shown options get a letter prefix by position: A for the first, B for the second.
        assertEquals("AMouse", text(row(shown, 0), R.id.optioncontent));
        assertEquals("BBall", text(row(shown, 1), R.id.optioncontent));
        AppHost.picture(create, "qa-survey-create");

        tap(create.findViewById(R.id.tv_task));
        AppHost.until(create::isFinishing);
        assertEquals("创建成功", toast());
        ((SmartRefreshLayout) page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.smartRefresh)).autoRefresh();
        RecyclerView list = page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.rl);
        // The page lists six items after the refresh, and the new survey is at position 1, not 0.
        holds(list, 6);
        assertEquals("Toys survey", text(row(list, 1), R.id.title));
        JSONObject saved = BackendServer.store().get("surveys", "title", "Toys survey").getJSONArray("questions").getJSONObject(0);
        assertEquals("Favourite toy", saved.getString("titlecontent"));
        assertEquals("true", saved.getString("multiplechoice"));
        assertEquals("Ball", saved.getJSONArray("options").getJSONObject(1).getString("optioncontent"));
        assertEquals("调研", text(open(EstablishQAUI.class), R.id.tv_title));
    }

    @Test
    public void surveyIsTakenAndItsResultsRead() {
        Activity circle = circleActivities("200");
        RecyclerView list = page(circle, CircleDetailsShakyFragment.class).getView().findViewById(R.id.rl);
        holds(list, 5);
        // Row 2 of circle 200's page is survey 100, which has two questions.
        View survey = row(list, 2);
        assertEquals("How do you feed your cat?", text(survey, R.id.title));
        tap(rows(survey.findViewById(R.id.evaluate_rl), 1).get(0).findViewById(R.id.open));
        Activity taking = follow(circle).get();
        RecyclerView questions = taking.findViewById(R.id.rc);
        holds(questions, 2);
        assertEquals("How do you feed your cat?", text(taking, R.id.title));
        // Food type keeps several choices, Meals a day one; each question keeps its own, and each is counted.
        View food = row(questions, 0);
        assertEquals("1Food type(多选)", text(food, R.id.title));
        RecyclerView foods = food.findViewById(R.id.activityResearchAbcdDtos);
        // Taps, in order: Food type option A; Meals a day options A then B; Food type option C. On
        // the single-choice question the second tap replaces the first, while the multiple-choice
        // question keeps both.
        tap(row(foods, 0).findViewById(R.id.box));
        View meals = row(questions, 1);
        assertEquals("2Meals a day(单选)", text(meals, R.id.title));
        RecyclerView choices = meals.findViewById(R.id.activityResearchAbcdDtos);
        tap(row(choices, 0).findViewById(R.id.box));
        tap(row(choices, 1).findViewById(R.id.box));
        tap(row(foods, 2).findViewById(R.id.box));
        AppHost.picture(taking, "qa-survey-take");
        tap(taking.findViewById(R.id.tv_task));
        AppHost.until(taking::isFinishing);
        List<Integer> counts = new ArrayList<>();
        // Counts are gathered question by question and option by option into one flat list, in
        // store order, so the expected list is the counts after this single submission.
        for (Object question : BackendServer.store().get("surveys", "id", 100).getJSONArray("questions")) {
            for (Object option : ((JSONObject) question).getJSONArray("options")) {
                counts.add(((JSONObject) option).getIntValue("choicecount"));
            }
        }
        assertEquals(List.of(5, 2, 2, 1, 6, 1), counts);

        Activity results = open(InvestigationResultUi.class, "id", "100");
        RecyclerView read = results.findViewById(R.id.rc);
        holds(read, 2);
        // The deadline comes from survey 100's stored end time, not from the current date.
        assertEquals("活动截止：2060-12-31 23:59:59", text(results, R.id.time));
        assertEquals("1Food type(多选)", text(row(read, 0), R.id.title));
        // The third option of the first question carries the letter C.
        assertEquals("CRaw", text(row(row(read, 0).findViewById(R.id.activityResearchAbcdDtos), 2), R.id.optioncontent));
        AppHost.picture(results, "qa-survey-results");
    }

    @Test
    public void surveyQuestionCopiedShowsBelowItsOriginal() {
        Activity circle = circleActivities("200");
        Activity create = newSurvey(circle, "Copied question");
        Activity editor = editQuestion(create, 0).get();
        type(editor.findViewById(R.id.title), "Favourite toy");
        tap(editor.findViewById(R.id.edit_preview));
        handBack(create, editor);
        // A second blank question is added after the edited one. Copying row 0 then inserts the
        // copy at position 1 and pushes the blank one to 2.
        tap(create.findViewById(R.id.add_investigation));
        RecyclerView questions = create.findViewById(R.id.rc);
        tap(row(questions, 0).findViewById(R.id.item_copy));
        // The copy keeps the title and the single-choice marker, since the switch was never
        // tapped.
        assertEquals("Favourite toy(单选)", text(row(questions, 1), R.id.title));
        assertEquals("请输入标题(单选)", text(row(questions, 2), R.id.title));
    }

    // --- rules and refusals ----------------------------------------------------------------------

    @Test
    public void publishingScreensRefuseEmptyFields() {
        // The question count is noted first, so the end of the test can show that no refused form
        // stored a question.
        int questions = BackendServer.store().table("questions").size();
        Activity ask = open(LaunchWenDaUi.class, "id", "200");
        // The title is checked before the content: an empty form gets the title toast, and once a
        // title is typed the content toast follows.
        tap(ask.findViewById(R.id.btn_goto));
        assertEquals("请输入标题", toast());
        type(ask.findViewById(R.id.question), "A question without details");
        tap(ask.findViewById(R.id.btn_goto));
        assertEquals("请输入内容", toast());
        assertFalse(ask.isFinishing());

        Activity answer = open(AnswerReleaseUi.class, "id", "100");
        tap(answer.findViewById(R.id.start));
        assertEquals("内容不能为空", toast());

        Activity survey = open(ReleaseInvestigationUI.class, "id", "200");
        tap(survey.findViewById(R.id.down));
        assertEquals("请输入标题", toast());
        type(survey.findViewById(R.id.title), "No times yet");
        tap(survey.findViewById(R.id.down));
        assertEquals("请选择开始时间", toast());

        // ReleaseSelectionUI opened with no circle id still checks its title field.
        Activity vote = open(ReleaseSelectionUI.class);
        View basic = page(vote, BasicSelectionFragment.class).getView();
        tap(basic.findViewById(R.id.down));
        assertEquals("标题不能为空", toast());
        tap(basic.findViewById(R.id.end_time));
        // A time one day in the past is refused with a toast, and the end-time field stays empty.
        pickTime(inDays(-1));
        assertEquals("结束时间不能小于当前时间", toast());
        assertEquals("", text(basic, R.id.end_time));
        // The longer run gives any request a chance to arrive before the question count is
        // compared.
        AppHost.run(1000);
        assertEquals(questions, BackendServer.store().table("questions").size());
    }

    @Test
    public void votingIsRefusedOnceEndedAndASecondTime() {
        // Vote 100 has ended, so a vote is refused and its details show it as ended.
        Activity ended = open(VoteSelecterTwoUi.class, "activityid", "100");
        RecyclerView options = ended.findViewById(R.id.rl);
        holds(options, 2);
        tap(row(options, 0).findViewById(R.id.vote));
        AppHost.until(() -> "投票已结束".equals(toast()));
        TextView state = open(VoteSelecterUi.class, "activityid", "100").findViewById(R.id.is_function);
        AppHost.until(() -> state.getText().toString().equals("已结束"));

        Activity running = open(VoteSelecterTwoUi.class, "activityid", "101");
        RecyclerView choices = running.findViewById(R.id.rl);
        holds(choices, 3);
        tap(row(choices, 0).findViewById(R.id.vote));
        AppHost.until(() -> "投票成功".equals(toast()));
        // A second vote by the same user on vote 101 is refused. The store then holds three
        // ballots for 101: the two it held before and the one just cast.
        tap(row(choices, 1).findViewById(R.id.vote));
        AppHost.until(() -> "您已投过票".equals(toast()));
        assertEquals(3, BackendServer.store().table("ballots").stream()
                .filter(b -> ((JSONObject) b).getIntValue("voteid") == 101).count());
    }

    @Test
    public void surveyQuestionWithoutAnOptionIsRefused() {
        Activity circle = circleActivities("200");
        Activity create = newSurvey(circle, "Empty question");
        Activity editor = editQuestion(create, 0).get();
        RecyclerView options = editor.findViewById(R.id.rl);
        // Removing the only option leaves the editor with none. Both the editor's send and the
        // create screen's submit refuse this with the same toast naming question 1.
        tap(row(options, 0).findViewById(R.id.item_reduce));
        assertEquals(0, options.getAdapter().getItemCount());
        tap(editor.findViewById(R.id.send));
        AppHost.until(() -> "第1题至少需要一个选项".equals(toast()));
        assertFalse(editor.isFinishing());
        tap(editor.findViewById(R.id.edit_preview));
        handBack(create, editor);
        tap(create.findViewById(R.id.tv_task));
        AppHost.until(() -> "第1题至少需要一个选项".equals(toast()) && !create.isFinishing());
        // find is used rather than get because the check is that no such survey was stored.
        assertNull(BackendServer.store().find("surveys", "title", "Empty question"));

        // Survey 101 has one question; submitting it with no answer chosen is refused, and the
        // screen stays open.
        Activity taking = open(InvestigationUi.class, "id", "101");
        holds(taking.findViewById(R.id.rc), 1);
        tap(taking.findViewById(R.id.tv_task));
        AppHost.until(() -> "请选择答案".equals(toast()));
        assertFalse(taking.isFinishing());
    }
}
