package com.lannevan.accw;

import android.app.Activity;
import android.app.TabActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The start command (README): launches the manifest's launcher under Robolectric with the backend
 * stand-in, runs the app's timers and looper for a while, prints each screen that it reaches and saves
 * a picture of each under target/screens/ where the machine can draw them (see {@link Graphics}). Not a test:
 * surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(AppStart.Graphics.class)
public class AppStart {

    /**
     * Robolectric's runner in NATIVE graphics where Robolectric's native graphics library for this OS and arch
     * is on the class path (nativeruntime-dist-compat 1.0.19 holds Linux only as x86_64), else in the default mode.
     */
    public static class Graphics extends RobolectricTestRunner {
        static {
            String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
            String library = "native/" + (os.startsWith("mac") ? "mac" : os.startsWith("windows") ? "windows" : "linux")
                    + "/" + System.getProperty("os.arch").replace("amd64", "x86_64") + "/"
                    + System.mapLibraryName("robolectric-nativeruntime");
            if (Graphics.class.getClassLoader().getResource(library) != null) {
                System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name());
            }
        }

        public Graphics(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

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
        System.out.println("screen " + index + ": " + name + picture(screen, index + "-" + name));
        if (screen instanceof TabActivity) {
            Activity tab = AppHost.currentTab((TabActivity) screen);
            settle();
            String tabName = tab.getClass().getSimpleName();
            System.out.println("screen " + index + " tab: " + tabName + picture(tab, index + "-tab-" + tabName));
        }
    }

    /** " -> " and the picture's file in NATIVE graphics; nothing in the default mode, which draws no pixels. */
    private static String picture(Activity screen, String name) {
        boolean drawn = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        return drawn ? " -> " + AppHost.picture(screen, name) : "";
    }
}
