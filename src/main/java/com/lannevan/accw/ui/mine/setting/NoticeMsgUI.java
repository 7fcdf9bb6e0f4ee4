/*
 * Shows a fixed layout under a title with a back button, with no data loading or click handling of
 * its own.
 */
package com.lannevan.accw.ui.mine.setting;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class NoticeMsgUI extends SuperActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_msg;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("消息通知");
    }
}
