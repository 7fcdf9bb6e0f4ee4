/*
 * Shows a coupon list in a vertical XRecyclerView backed by a CouponsAdapter, with pull-to-refresh
 * and load-more both switched on when the base class calls initData. The fragment registers itself
 * as the list's loading listener, so those gestures reach onRefresh and onLoadMore. These two
 * callbacks only move the page counter: refresh puts it back to 1 and each load-more adds one.
 */
package com.lannevan.accw.fragment.mine.coupon;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.CouponsAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

/**
 * 我的优惠券 => 具体列表
 */
public class CouponsFragment extends SuperFragment implements XRecyclerView.LoadingListener {

    @BindView(R.id.listView)
    XRecyclerView listView;
    private CouponsAdapter couponsAdapter;
    private boolean isVisibleToUser = false;
    private boolean isView = false;
    private int pageindex = 1; // 页码
    private int pagesize = 20; // 页容量

    @Override
    protected void initData() {
        super.initData();
        isView = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        // Without this listener the gestures enabled above would never reach onRefresh or
        // onLoadMore.
        listView.setLoadingListener(this);
        couponsAdapter = new CouponsAdapter();
        listView.setAdapter(couponsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xrecyclerview;
    }
    @Override
    public void onRefresh() {
        pageindex = 1;
    }

    @Override
    public void onLoadMore() {
        // Pages count from 1, so two load-mores after a refresh leave the counter at 3.
        pageindex ++;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }
}
