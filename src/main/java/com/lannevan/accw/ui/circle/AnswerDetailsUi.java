/*
 * Screen titled 回答 with a back button; it only inflates activity_answer_details and loads no data.
 */
package com.lannevan.accw.ui.circle;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 回答详情
 */
public class AnswerDetailsUi extends SuperActivity {

    @Override
    protected void initData() {
        super.initData();
        setTitle("回答");
        setBackBtn();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_details;
    }
}
