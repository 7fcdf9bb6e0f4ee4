/*
 * Shows a vertical XRecyclerView backed by IncomeContentAdapter, titled 内容分享, with pull-to-refresh
 * and load-more turned on. codeLogic sets up the list and registers this activity as its loading
 * listener. Pulls and end-of-list scrolls then call onRefresh and onLoadMore, and those two
 * methods move the shared page counter pageindex.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.IncomeContentAdapter;
import com.lannevan.accw.adapter.mine.IncomeUserAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class IncomeDetailsUI extends SuperActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_details_list)
    XRecyclerView xrv_details_list;

    private IncomeContentAdapter contentAdapter;
    /**
     * Page counter, changed only by the loading callbacks: 1 after a refresh, then 2, 3 and so on
     * after each load-more.
     */
    private int pageindex = 1;
    private int pagesize = 20;

    private IncomeUserAdapter userAdapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("内容分享");

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_details_list.setLayoutManager(manager);
        xrv_details_list.setLoadingMoreEnabled(true);
        xrv_details_list.setPullRefreshEnabled(true);
        // Without this, the refresh and load-more gestures would reach neither onRefresh nor
        // onLoadMore.
        xrv_details_list.setLoadingListener(this);
        contentAdapter = new IncomeContentAdapter();
        contentAdapter.setActivity(activity);
        xrv_details_list.setAdapter(contentAdapter);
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
        return R.layout.activity_my_income_details;
    }
}
