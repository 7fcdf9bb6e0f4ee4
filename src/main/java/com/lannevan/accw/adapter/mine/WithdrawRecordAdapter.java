/*
 * Shows withdrawal records as six fixed rows of item_withdraw_record through FixedRowsAdapter.
 */
package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.R;

/**
 * 提现流水记录的行（页面没有数据来源，固定显示六行）
 */
public class WithdrawRecordAdapter<T> extends FixedRowsAdapter<T> {
    public WithdrawRecordAdapter() {
        super(R.layout.item_withdraw_record, 6);
    }
}
