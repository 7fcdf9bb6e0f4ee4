/*
 * Opens a screen with a back button, the title 评选 and a 删除 action, using the activity_vote_circle
 * layout; clicking that action only runs the base class handler.
 */
package com.lannevan.accw.ui.circle;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 评选详情
 */
public class VoteCircleUi extends SuperActivity {
    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("评选");
        setGotoBtn("删除");
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_circle;
    }
}
