/*
 * Shows six item_coupon rows through FixedRowsAdapter, whatever data is set.
 */
package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.R;

/**
 * 优惠券列表的行（页面没有数据来源，固定显示六行）
 */
public class CouponsAdapter<T> extends FixedRowsAdapter<T> {
    public CouponsAdapter() {
        super(R.layout.item_coupon, 6);
    }
}
