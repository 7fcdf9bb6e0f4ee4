/*
 * Shows six item_income_user rows through FixedRowsAdapter, regardless of the data set.
 */
package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.R;

/**
 * 收入明细（用户）的行（页面没有数据来源，固定显示六行）
 */
public class IncomeUserAdapter<T> extends FixedRowsAdapter<T> {
    public IncomeUserAdapter() {
        super(R.layout.item_income_user, 6);
    }
}
