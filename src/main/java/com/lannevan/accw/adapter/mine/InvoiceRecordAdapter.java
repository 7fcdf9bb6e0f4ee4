/*
 * Shows six item_invoice_record rows through FixedRowsAdapter, regardless of the data set.
 */
package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.R;

/**
 * 开票记录的行（页面没有数据来源，固定显示六行）
 */
public class InvoiceRecordAdapter<T> extends FixedRowsAdapter<T> {
    public InvoiceRecordAdapter() {
        super(R.layout.item_invoice_record, 6);
    }
}
