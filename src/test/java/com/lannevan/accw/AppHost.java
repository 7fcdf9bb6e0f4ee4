package com.lannevan.accw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import com.lannevan.accw.utils.DataUtil;

/**
 * The host's part of a run under Robolectric: starts the backend stand-in on the port that the app's
 * service_host_address names, starts activities as the system would, runs the main looper while the
 * app's timers and network answers arrive, and takes pictures of screens. Between two tests,
 * {@link QuietNetwork} waits for the app's requests that the earlier test left running.
 */
public final class AppHost {

    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the backend stand-in (once) on the app's own setting, with its seed data loaded afresh, and
     * turns ButterKnife's clicks on. Every test calls it first.
     */
    public static void startBackend() {
        BackendServer.start(BackendServer.portOf(app().getString(R.string.service_host_address)));
        BackendServer.reset();
        clicksEnabled();
    }

    /**
     * ButterKnife's click listeners (static state) take one click and turn clicks back on from a task on the
     * main looper; a test that ended before that task ran, whose looper was then reset, would leave every
     * click of the next test ignored.
     */
    private static void clicksEnabled() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs the seed user with this id in as the sign-in screen leaves it: a token the stand-in issued,
     * kept where the app keeps it. Returns the token.
     */
    public static String signIn(int userId) {
        String token = BackendServer.store().signIn(BackendServer.store().get("users", "id", userId));
        DataUtil.setStringData(app(), "token", token);
        DataUtil.setStringData(app(), "userId", String.valueOf(userId));
        return token;
    }

    /** The manifest's MAIN/LAUNCHER activity, started as the launcher would. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Creates, starts, resumes and shows the activity that an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the next of the app's activities that {@code from} (or the application) asked for, or
     * returns null. Requests without a component (the system's permission screen) are passed over.
     */
    public static Activity follow(Activity from) {
        Intent next;
        do {
            next = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app()).getNextStartedActivity();
            }
        } while (next != null && next.getComponent() == null);
        return next == null ? null : start(next);
    }

    /**
     * The screen of a TabActivity's current tab. Robolectric's TabHost records tabs without hosting
     * their activities, so the host starts the tab's activity itself, as the tab would.
     */
    public static Activity currentTab(TabActivity tabs) {
        TabHost.TabSpec spec = shadowOf(tabs.getTabHost()).getSpecByTag(tabs.getTabHost().getCurrentTabTag());
        Activity screen = start(shadowOf(spec).getContentAsIntent());
        shadowOf(tabs).setCurrentActivity(screen);
        return screen;
    }

    /** Runs the main looper for the given time of the app's clock. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper, a little at a time and in real time as well, until the condition holds
     * (network answers come from OkHttp's threads); fails after ten seconds.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Saves a picture of the activity's window as target/screens/NAME.png and returns the file. */
    public static File picture(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
