package com.lannevan.accw.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.ui.main.CatUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.expand.m;
import com.lannevan.expand.network.NetUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;
import okhttp3.OkHttpClient;

/** What the tests of the feed, search and people share: opening the feed, reading lists, taps. */
final class CatHost {

    private CatHost() {
    }

    /** Signs the seed user in (none for 0) and opens MainUI's first tab, the feed, as the app starts it. */
    static CatUI openFeed(int userId) {
        AppHost.startBackend();
        if (userId != 0) {
            AppHost.signIn(userId);
        }
        MainUI main = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        CatUI cat = (CatUI) AppHost.currentTab(main);
        AppHost.run(100);
        return cat;
    }

    /** The first fragment of the type that the manager (or one of its fragments' managers) holds. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        for (Fragment f : fm.getFragments()) {
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        try {
            return fragment(fm, type);
        } catch (AssertionError e) {
            return null;
        }
    }

    /**
     * Waits until every request that the app sent has been answered and its answer handled (the
     * app's OkHttp client is the only one in the app, held by its network utilities).
     */
    static void settle() {
        OkHttpClient client;
        try {
            Field field = NetUtils.class.getDeclaredField("client");
            field.setAccessible(true);
            client = (OkHttpClient) field.get(m.getInstance().getNetUtils());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppHost.until(() -> client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0);
        AppHost.run(100);
    }

    /** Waits until the list holds the number of rows, then lets it lay them out. */
    static RecyclerView rows(View list, int count) {
        RecyclerView rv = (RecyclerView) list;
        AppHost.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        AppHost.run(100);
        return rv;
    }

    /** Waits until the list holds at least one row, and returns how many it holds. */
    static int anyRows(View list) {
        RecyclerView rv = (RecyclerView) list;
        AppHost.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        AppHost.run(100);
        return rv.getAdapter().getItemCount();
    }

    /** The row shown at the position (scrolled to first). */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppHost.run(100);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of the view with the id in each row from the first to the count-th. */
    static List<String> texts(RecyclerView rv, int from, int count, int id) {
        List<String> out = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            out.add(text(row(rv, i), id));
        }
        return out;
    }

    /** The field of the stand-in's articles that pass the test, newest first, as the feeds order them. */
    static List<String> articles(Predicate<JSONObject> test, String field) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : BackendServer.store().table("articles")) {
            if (test.test((JSONObject) o)) {
                rows.add((JSONObject) o);
            }
        }
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString("releasetime"))
                .thenComparingInt(o -> o.getIntValue("id")).reversed());
        List<String> out = new ArrayList<>();
        for (JSONObject row : rows) {
            out.add(row.getString(field));
        }
        return out;
    }

    /** The field of the stand-in's rows of the table that pass the test, largest number field first. */
    static List<String> rows(String table, Predicate<JSONObject> test, String by, String field) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : BackendServer.store().table(table)) {
            if (test.test((JSONObject) o)) {
                rows.add((JSONObject) o);
            }
        }
        rows.sort(Comparator.comparingInt((JSONObject o) -> -o.getIntValue(by)));
        List<String> out = new ArrayList<>();
        for (JSONObject row : rows) {
            out.add(row.getString(field));
        }
        return out;
    }

    static JSONObject article(int id) {
        return BackendServer.store().get("articles", "id", id);
    }

    /** The screens that the app was asked to start (through the application) since the last call. */
    static List<String> startedByTheApp() {
        List<String> out = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(AppHost.app()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                out.add(next.getComponent().getClassName());
            }
        }
        return out;
    }

    /** Asserts that the activity asked for the screen, with the id extra (null: not checked). */
    static Intent assertOpened(Activity from, Class<? extends Activity> screen, String extra, String value) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertNotNull("a screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        if (extra != null) {
            assertEquals(value, next.getStringExtra(extra));
        }
        AppHost.run(100);
        return next;
    }
}
