package com.lannevan.accw.qa;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Questions and answers, votes and surveys, as a signed-in user does them against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QaTest {

    @Before
    public void backend() {
        AppHost.startBackend();
        AppHost.signIn(1);
    }

    // --- helpers ---------------------------------------------------------------------------------

    private static Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(AppHost.app(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return AppHost.start(intent);
    }

    /** Taps a view and lets the app's looper run (layout, posted work). */
    private static void tap(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        AppHost.run(50);
    }

    /** The rows a list shows now (after the app's layout has run). */
    private static List<View> rows(RecyclerView list) {
        AppHost.run(50);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Waits until a list shows at least n rows, and returns them. */
    private static List<View> rows(RecyclerView list, int n) {
        AppHost.until(() -> rows(list).size() >= n);
        return rows(list);
    }

    /** Starts the next activity that from asked for, keeping its controller (to resume it later). */
    private static ActivityController<? extends Activity> follow(Activity from) {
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
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), request.getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(AppHost.app().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppHost.run(50);
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a list holds n rows. */
    private static void holds(RecyclerView list, int n) {
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
    }

    /** Scrolls a list to a row, as a user does, and returns the row. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.run(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Scrolls through a list to the first row whose view of the id shows the text, or null. */
    private static View rowWith(RecyclerView list, int id, String shown) {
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
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The circle's details, on their activity page. */
    private static Activity circleActivities(String id) {
        Activity circle = open(CircleDetailsUi.class, "id", id);
        TextView name = circle.findViewById(R.id.name);
        AppHost.until(() -> !name.getText().toString().isEmpty());
        tab(circle, 2);
        return circle;
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the circle's tab of the given title. */
    private static void tab(Activity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    private static Fragment releaseSheet(Activity circle) {
        return ((FragmentActivity) circle).getSupportFragmentManager().findFragmentByTag(CircleDetailsUi.class.getSimpleName());
    }

    // --- 1. what to publish in a circle ----------------------------------------------------------

    @Test
    public void circleDetailsOfferWhatToPublishThere() {
        Activity circle = open(CircleDetailsUi.class, "id", "200");
        TextView name = circle.findViewById(R.id.name);
        AppHost.until(() -> name.getText().toString().equals("猫咪问答圈"));
        tab(circle, 2);
        tap(circle.findViewById(R.id.tv_exchange_btn));
        Fragment sheet = releaseSheet(circle);
        assertTrue(sheet instanceof CircleReleaseUI);
        View view = sheet.getView();
        assertEquals("问答", text(view, R.id.wenda));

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
        Activity circle = circleActivities("200");
        tap(circle.findViewById(R.id.tv_exchange_btn));
        tap(releaseSheet(circle).getView().findViewById(R.id.wenda));
        Activity ask = follow(circle).get();
        type(ask.findViewById(R.id.question), "Why does my cat knead?");
        type(ask.findViewById(R.id.introduction), "She does it every night on my blanket.");
        RecyclerView pictures = ask.findViewById(R.id.rlv_imgs);
        tap(rows(pictures, 1).get(0).findViewById(R.id.iv_img));
        pick(ask, "knead.png");
        assertEquals(2, rows(pictures).size());
        tap(ask.findViewById(R.id.btn_goto));
        AppHost.until(ask::isFinishing);
        assertEquals(1, BackendServer.store().get("questions", "question", "Why does my cat knead?").getJSONArray("imgs").size());

        CircleDetailsShakyFragment activities = page(circle, CircleDetailsShakyFragment.class);
        ((SmartRefreshLayout) activities.getView().findViewById(R.id.smartRefresh)).autoRefresh();
        RecyclerView list = activities.getView().findViewById(R.id.rl);
        holds(list, 6);
        View asked = rowWith(list, R.id.title, "Why does my cat knead?");
        assertNotNull(asked);
        tap(rows(asked.findViewById(R.id.evaluate_rl), 1).get(0).findViewById(R.id.open));
        Activity answers = follow(circle).get();
        TextView count = answers.findViewById(R.id.activeUserCount);
        AppHost.until(() -> count.getText().toString().equals("0个回答"));
        assertEquals("Momo", text(answers, R.id.name));
        assertEquals("She does it every night on my blanket.", text(answers, R.id.introduction));
        AppHost.picture(circle, "qa-circle-activities");
    }

    @Test
    public void answersOfAQuestionGetANewOneAndShowWhoPraisedOne() throws IOException {
        ActivityController<? extends Activity> answersScreen = Robolectric.buildActivity(AnswerUi.class,
                new Intent(AppHost.app(), AnswerUi.class).putExtra("id", "100")).setup();
        Activity answers = answersScreen.get();
        TextView count = answers.findViewById(R.id.activeUserCount);
        AppHost.until(() -> count.getText().toString().equals("2个回答"));
        assertEquals("Lulu", text(answers, R.id.name));
        RecyclerView list = answers.findViewById(R.id.rl);
        holds(list, 2);
        assertEquals("Bobo", text(row(list, 0), R.id.name));
        AppHost.picture(answers, "qa-answers");

        tap(answers.findViewById(R.id.tv_task));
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
        assertEquals(1, rows(mine.findViewById(R.id.circle_rl), 1).size());

        Activity details = open(AnswerDetailsUi.class, "id", "100");
        assertEquals("回答", text(details, R.id.tv_title));
        Activity praisers = open(PraiseUserUi.class, "relateid", "100", "type", "3");
        RecyclerView people = praisers.findViewById(R.id.praise_user);
        holds(people, 2);
        assertEquals("Lulu", text(row(people, 0), R.id.name));
        assertEquals(View.VISIBLE, row(people, 0).findViewById(R.id.isfollow).getVisibility());
        assertEquals("Bobo", text(row(people, 1), R.id.name));
    }
}
