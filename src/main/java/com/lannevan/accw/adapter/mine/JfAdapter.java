/*
 * Shows six item_jf rows through FixedRowsAdapter, whatever data is set.
 */
package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.R;

/**
 * 我的等级页的积分记录行（页面没有数据来源，固定显示六行）
 */
public class JfAdapter<T> extends FixedRowsAdapter<T> {
    public JfAdapter() {
        super(R.layout.item_jf, 6);
    }
}
