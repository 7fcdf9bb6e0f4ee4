package com.lannevan.accw.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.main.MineUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class MineTest {

    @Before
    public void backend() {
        AppHost.startBackend();
    }

    static MineUI openMine() {
        MainUI main = (MainUI) AppHost.start(new Intent(AppHost.app(), MainUI.class));
        main.findViewById(R.id.rb_tab6).performClick();
        return (MineUI) AppHost.currentTab(main);
    }

    @Test
    public void mineShowsMyInfo() {
        AppHost.signIn(1);
        MineUI mine = openMine();
        TextView name = mine.findViewById(R.id.tv_name);
        AppHost.until(() -> "Momo".equals(name.getText().toString()));
        AppHost.run(500);
        AppHost.picture(mine, "mine");
    }
}
