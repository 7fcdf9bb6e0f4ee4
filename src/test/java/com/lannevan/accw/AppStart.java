package com.lannevan.accw;

import android.app.Activity;
import android.app.TabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the manifest's launcher under Robolectric with the backend
 * stand-in, runs the app's timers and looper for a while, prints each screen that it reaches and saves
 * a picture of each under target/screens/, drawn in NATIVE graphics with android-all's native library
 * (libandroid_runtime: Linux x86_64 and aarch64, macOS). Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        AppHost.startBackend();
        Activity screen = AppHost.launch();
        int shown = 0;
        settle();
        show(screen, shown++);
        for (int step = 0; step < 40; step++) {
            AppHost.run(250);
            Thread.sleep(25);
            Activity next = AppHost.follow(screen);
            if (next != null) {
                screen = next;
                settle();
                show(screen, shown++);
            }
        }
    }

    /** Lets network answers and images arrive: the app's clock and real time both run a little. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            AppHost.run(20);
            Thread.sleep(50);
        }
    }

    private static void show(Activity screen, int index) throws InterruptedException {
        String name = screen.getClass().getSimpleName();
        System.out.println("screen " + index + ": " + name + " -> " + AppHost.picture(screen, index + "-" + name));
        if (screen instanceof TabActivity) {
            Activity tab = AppHost.currentTab((TabActivity) screen);
            settle();
            String tabName = tab.getClass().getSimpleName();
            System.out.println("screen " + index + " tab: " + tabName + " -> "
                    + AppHost.picture(tab, index + "-tab-" + tabName));
        }
    }
}
