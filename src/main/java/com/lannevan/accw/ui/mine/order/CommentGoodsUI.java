/*
 * Opens the review screen with its layout, and sets the title and back button during initData.
 */
package com.lannevan.accw.ui.mine.order;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class CommentGoodsUI extends SuperActivity {
    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("评价");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_comment;

    }
}
