/*
 * Shows the launch-vote layout with a back button and the title 发起投票, and adds no behaviour of its
 * own beyond that.
 */
package com.lannevan.accw.ui.circle;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 圈子，发起投票
 */
public class LaunchVoteUI extends SuperActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_vote;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("发起投票");
    }
}
