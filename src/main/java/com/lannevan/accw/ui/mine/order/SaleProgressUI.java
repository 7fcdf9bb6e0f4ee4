/*
 * Shows an after-sale progress screen: a vertical RecyclerView with a SaleProgressAdapter is set
 * up in initData, and codeLogic adds the title and a back button.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.order.SaleProgressAdapter;
import com.lannevan.accw.base.SuperActivity;

/**
 * 售后进度
 */
public class SaleProgressUI extends SuperActivity {

    @BindView(R.id.rv_progress_list)
    RecyclerView rv_progress_list;

    private SaleProgressAdapter<String> progressAdapter;

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_progress;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setTitle("售后进度");

        setBackBtn();

    }

    /**
     * No view on this screen has a click handler, so nothing is done here.
     */
    @Override
    protected void gotoClick() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    /**
     * Dereferences rv_progress_list, so the view must already be bound when initData runs, or this
     * throws a NullPointerException.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(activity);
        linearLayoutmanager.setOrientation(RecyclerView.VERTICAL);
        rv_progress_list.setLayoutManager(linearLayoutmanager);

        // The adapter holds String items and gets the activity reference for its own use; no items
        // are passed to it in this class.
        progressAdapter = new SaleProgressAdapter<>();
        progressAdapter.setActivity(activity);

        rv_progress_list.setAdapter(progressAdapter);
    }
}
