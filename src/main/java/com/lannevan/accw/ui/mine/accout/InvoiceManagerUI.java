/*
 * Shows an invoicing screen with a vertical list backed by InvoiceAdapter and a top-bar button
 * that opens the invoice record screen. codeLogic sets the title and the "开票记录" button, gotoClick
 * answers that button, and initData builds the list.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.InvoiceAdapter;
import com.lannevan.accw.base.SuperActivity;

/**
 * 开发票
 */
public class InvoiceManagerUI extends SuperActivity{

	@BindView(R.id.rlv_invoice)
	RecyclerView rlvInvoice;
	private InvoiceAdapter invoiceAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_invoice_manager;
	}

	@Override
	protected void codeLogic() {
		super.codeLogic();
		setBackBtn();
		setTitle("开发票");
		setGotoBtn("开票记录");
	}

	@Override
	protected void gotoClick() {
		startActivity(InvoiceRecordUI.class, null);
	}

	@Override
	protected void initData() {
		super.initData();
		initAdapter();
	}

	private void initAdapter() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rlvInvoice.setLayoutManager(linearLayoutManager);
		// No rows are handed to the adapter here; it receives only the activity.
		invoiceAdapter = new InvoiceAdapter();
		invoiceAdapter.setActivity(activity);
		rlvInvoice.setAdapter(invoiceAdapter);
	}
}
