package com.lannevan.accw;

import com.lannevan.expand.m;
import com.lannevan.expand.network.NetUtils;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * A Robolectric plugin (named in META-INF/services), the host's part between two tests: before a test's
 * Android environment is set up, it waits until the app's requests that the test before left running
 * have been answered. Their answers go to the main looper, which it then empties: run there, they would
 * touch the old test's screens before the new test's application exists.
 */
public final class QuietNetwork implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Dispatcher dispatcher = dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (dispatcher != null && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowPausedLooper.resetLoopers();
    }

    /** The dispatcher of the app's one OkHttp client, or null before the app made it. */
    private static Dispatcher dispatcher() {
        try {
            Field instance = m.class.getDeclaredField("instance");
            instance.setAccessible(true);
            m shared = (m) instance.get(null);
            if (shared == null) {
                return null;
            }
            Field client = NetUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(shared.getNetUtils())).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
