/*
 * Shows six item_income_content rows through FixedRowsAdapter, regardless of the data set.
 */
package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.R;

/**
 * 收入明细（内容分享）的行（页面没有数据来源，固定显示六行）
 */
public class IncomeContentAdapter<T> extends FixedRowsAdapter<T> {
    public IncomeContentAdapter() {
        super(R.layout.item_income_content, 6);
    }
}
