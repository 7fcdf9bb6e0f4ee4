/*
 * Shows the 流水记录 list. codeLogic sets up a vertical XRecyclerView backed by WithdrawRecordAdapter,
 * with pull-to-refresh and load-more, and registers this activity as its loading listener. The
 * list's gestures reach onRefresh, which sets pageindex back to 1, and onLoadMore, which adds one
 * to it.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.WithdrawRecordAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class WithdrawalRecordUI extends SuperActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.listView)
    XRecyclerView listView;

    private WithdrawRecordAdapter withDrawalAdapter;
    /**
     * Page counter, changed only by the loading callbacks: 1 after a refresh, then 2, 3 and so on
     * after each load-more.
     */
    private int pageindex = 1;
    private int pagesize = 20;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("流水记录");

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        // Without this, the refresh and load-more gestures would reach neither callback below.
        listView.setLoadingListener(this);
        withDrawalAdapter = new WithdrawRecordAdapter();
        withDrawalAdapter.setActivity(this);
        listView.setAdapter(withDrawalAdapter);
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
    }

    @Override
    public void onLoadMore() {
        pageindex++;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_withdrawal_record;
    }
}
