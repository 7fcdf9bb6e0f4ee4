/*
 * Shows the invoice record list: initData lays out a vertical RecyclerView backed by a new
 * InvoiceRecordAdapter, and codeLogic adds the back button and title. Nothing in this class loads
 * rows into the adapter.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.InvoiceRecordAdapter;
import com.lannevan.accw.base.SuperActivity;

/**
 * 开票记录
 */
public class InvoiceRecordUI extends SuperActivity {

	@BindView(R.id.rlv_fprecord)
	RecyclerView rlvFprecord;
	private InvoiceRecordAdapter invoiceRecordAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_invoice_record;
	}

	@Override
	protected void initData() {
		super.initData();
		initAdapter();
	}
	@Override
	protected void codeLogic() {
		super.codeLogic();
		setBackBtn();
		setTitle("开票记录");
	}
	private void initAdapter() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// The RecyclerView needs a layout manager before it can lay out any rows.
		rlvFprecord.setLayoutManager(linearLayoutManager);
		invoiceRecordAdapter = new InvoiceRecordAdapter();
		// The adapter gets the hosting activity before it is attached to the list.
		invoiceRecordAdapter.setActivity(activity);
		rlvFprecord.setAdapter(invoiceRecordAdapter);
	}
}
