/*
 * Shows six item_invoice rows through FixedRowsAdapter, whatever data is set.
 */
package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.R;

/**
 * 开发票列表的行（页面没有数据来源，固定显示六行）
 */
public class InvoiceAdapter<T> extends FixedRowsAdapter<T> {
    public InvoiceAdapter() {
        super(R.layout.item_invoice, 6);
    }
}
