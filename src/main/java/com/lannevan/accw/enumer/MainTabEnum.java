package com.lannevan.accw.enumer;

import android.widget.RadioButton;

import com.lannevan.accw.R;
import com.lannevan.accw.ui.main.CartUI;
import com.lannevan.accw.ui.main.CatUI;
import com.lannevan.accw.ui.main.CircleUI;
import com.lannevan.accw.ui.main.MallUI;
import com.lannevan.accw.ui.main.MineUI;
import com.lannevan.accw.ui.main.SortUI;

/**
 * The tabs of MainUI in display order: the radio button id, its title, the tab tag and the
 * screen the tab shows. MainUI binds each value to its radio button.
 */
public enum MainTabEnum {
    TAB1(R.id.rb_tab1, "首页", "cat", CatUI.class),
    TAB2(R.id.rb_tab2, "圈子", "circle", CircleUI.class),
    TAB3(R.id.rb_tab3, "商城", "mall", MallUI.class),
    TAB4(R.id.rb_tab4, "分类", "sort", SortUI.class),
    TAB5(R.id.rb_tab5, "购物车", "cart", CartUI.class),
    TAB6(R.id.rb_tab6, "我的", "mine", MineUI.class);

    private final int id;
    private final String title;
    private final String tag;
    private final Class<?> clazz;
    private RadioButton radioButton;

    MainTabEnum(int id, String title, String tag, Class<?> clazz) {
        this.id = id;
        this.title = title;
        this.tag = tag;
        this.clazz = clazz;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
