package com.lannevan.accw.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.main.MineUI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.shadows.ShadowToast;

/** What the tests of my page do as a user: open screens, tap, read lists, pick a picture. */
final class Screens {

    private Screens() {
    }

    /** My page as the sixth tab of the main screen shows it, once its info has arrived. */
    static MineUI openMine(int userId) {
        AppHost.signIn(userId);
        MainUI main = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        main.findViewById(R.id.rb_tab6).performClick();
        MineUI mine = (MineUI) AppHost.currentTab(main);
        // Resuming clears the name and asks for the info again; the answer fills it.
        AppHost.until(() -> ((TextView) mine.findViewById(R.id.tv_name)).length() > 0);
        AppHost.run(100);
        return mine;
    }

    /**
     * Taps the view as a user does, after the last tap's frame has passed (ButterKnife's listeners take one
     * tap a frame).
     */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Lets the last tap's frame pass before a test ends: ButterKnife's listeners wait for it, and what a
     * test leaves queued is dropped.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The next screen that the app asked for (requests without a screen, such as permissions, aside). */
    static Intent started(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Taps the view and returns the screen that the tap opened, started. */
    static Activity open(Activity from, int id) {
        tap(from, id);
        Activity next = AppHost.follow(from);
        assertNotNull("nothing opened", next);
        return next;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the list holds this many rows and returns it. The app's clock runs meanwhile: lists and
     * the pages of pagers are laid out on frames.
     */
    static RecyclerView rows(View root, int id, int count) {
        AppHost.until(() -> {
            AppHost.run(20);
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return root.findViewById(id);
    }

    static RecyclerView rows(Activity a, int id, int count) {
        return rows(a.getWindow().getDecorView(), id, count);
    }

    /** The row at the position; a list that is not on screen (a page aside) is laid out for reading. */
    static View row(RecyclerView list, int position) {
        AppHost.run(20);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    static void untilToast(String text) {
        AppHost.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static PopupWindow popup() {
        return shadowOf(AppHost.app()).getLatestPopupWindow();
    }

    /**
     * The photo dialog's "from the album" entry, the album handing back a picture and the crop screen
     * writing its square: what the screen then uploads.
     */
    static void pickPicture(Activity screen) throws IOException {
        tap(popup().getContentView().findViewById(R.id.tv_photo));
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/pic/1")));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(new File(out.getPath()))) {
            file.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
    }
}
