/*
 * Lists all of the user's orders in a vertical RecyclerView and opens a details screen when a row
 * is tapped. When the base class calls initData, initAdapter builds the layout manager and
 * AllOrderAdapter, gives the adapter the host activity and wires the click listener. Instances
 * come from getInstance, which stores an order type in the arguments bundle.
 */
package com.lannevan.accw.fragment.mine.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.order.AllOrderAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.ui.mine.order.AllOrderDetailsUI;
import com.lannevan.accw.ui.mine.order.SaleOrderDetailsUI;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

/**
 * 我的订单 => 全部
 */
public class AllOrderFragment extends SuperFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private AllOrderAdapter allOrderAdapter;

    /**
     * @param type stored in the arguments under "type"
     * @return a new fragment instance
     */
    public static AllOrderFragment getInstance(int type) {
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        // Arguments, unlike a constructor field, are restored when the system re-creates the
        // fragment, so "type" stays available.
        Bundle args = new Bundle();
        args.putInt("type", type);
        allOrderFragment.setArguments(args);
        return allOrderFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(layoutManager);
        allOrderAdapter = new AllOrderAdapter();
        allOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(allOrderAdapter);
        allOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The screen is chosen only by row index, not by row data. Position 0 opens
                // SaleOrderDetailsUI, any other row (1, 2, …) opens AllOrderDetailsUI, and neither
                // screen gets a bundle.
                if (position == 0) {
                    startActivity(SaleOrderDetailsUI.class, null);
                } else {
                    startActivity(AllOrderDetailsUI.class, null);

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * This is the pull-to-refresh callback of SmartRefreshLayout's listener interface. onLoadMore
     * below is its paging counterpart.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
