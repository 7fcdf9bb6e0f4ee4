/*
 * Shows the group order detail screen: it supplies its layout, and in codeLogic sets the title and
 * the back button.
 */
package com.lannevan.accw.ui.mine.group;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 拼团详情
 */
public class GroupOrderDetailsActivity extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_order_details;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("拼团详情");
        setBackBtn();

    }
}
