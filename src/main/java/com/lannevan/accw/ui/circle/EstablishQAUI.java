/*
 * Shows the activity_establish_qa layout with a back button and a fixed title, adding nothing
 * else.
 */
package com.lannevan.accw.ui.circle;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class EstablishQAUI extends SuperActivity {
    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("调研");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_establish_qa;
    }
}
