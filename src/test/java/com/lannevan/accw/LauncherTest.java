/*
 * Checks the app's first two screens under Robolectric. The launcher opens WelcomeUI, which after
 * app time passes hands over to MainUI and finishes itself. MainUI's tab host then has six tabs,
 * starts on the feed tab, and changes its bottom bar when the mall tab is picked.
 */
package com.lannevan.accw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.lannevan.accw.ui.main.CatUI;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.main.MineUI;
import com.lannevan.accw.ui.main.WelcomeUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsWelcomeThenMainWithItsTabs() {
        AppHost.startBackend();
        Activity welcome = AppHost.launch();
        assertTrue(welcome instanceof WelcomeUI);

        // Three seconds of app time is given so the welcome screen moves on; follow then yields
        // the screen it started.
        AppHost.run(3000);
        Activity main = AppHost.follow(welcome);
        assertTrue(main instanceof MainUI);
        assertTrue(welcome.isFinishing());

        MainUI tabs = (MainUI) main;
        String[] tags = {"cat", "circle", "mall", "sort", "cart", "mine"};
        for (String tag : tags) {
            // Each tag must have a spec whose content is an Intent, so every tab shows an activity
            // of its own.
            assertTrue(tag, shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag(tag)).getContentAsIntent() != null);
        }
        assertEquals("首页", ((RadioButton) tabs.findViewById(R.id.rb_tab1)).getText().toString());
        assertEquals("cat", tabs.getTabHost().getCurrentTabTag());
        assertTrue(AppHost.currentTab(tabs) instanceof CatUI);

        // The mall tab switches the bar to the mall's entries; "mine" opens my page.
        tabs.findViewById(R.id.rb_tab3).performClick();
        // rb_tab5 shown and rb_tab2 gone are the signs that the bar now holds the mall's entries;
        // the click on rb_tab6 then checks the tab switch.
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.rb_tab5).getVisibility());
        assertEquals(View.GONE, tabs.findViewById(R.id.rb_tab2).getVisibility());
        tabs.findViewById(R.id.rb_tab6).performClick();
        assertTrue(AppHost.currentTab(tabs) instanceof MineUI);
    }
}
