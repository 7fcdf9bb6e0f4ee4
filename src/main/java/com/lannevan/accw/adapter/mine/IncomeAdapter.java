/*
 * Shows six item_income rows through FixedRowsAdapter, whatever data is set.
 */
package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.R;

/**
 * 我的收入列表的行（页面没有数据来源，固定显示六行）
 */
public class IncomeAdapter<T> extends FixedRowsAdapter<T> {
    public IncomeAdapter() {
        super(R.layout.item_income, 6);
    }
}
