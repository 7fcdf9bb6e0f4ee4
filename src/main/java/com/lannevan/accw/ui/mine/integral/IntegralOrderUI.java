/*
 * Shows the points-order list: initData attaches a vertical linear layout manager and an
 * IntegralOrderAdapter to the XRecyclerView that IntegralOrderUI_ViewBinding binds. No request for
 * data is made here.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.integral.IntegralOrderAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

/**
 * 积分订单
 */

public class IntegralOrderUI extends SuperActivity {

    @BindView(R.id.listView)
    XRecyclerView listView;
    private IntegralOrderAdapter orderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_withdrawal_record;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("积分订单");
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
    }

    private void initAdapter() {
        // Vertical is already the default orientation of LinearLayoutManager, so this call only
        // makes it explicit.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        orderAdapter = new IntegralOrderAdapter();
        // The adapter is given the activity before it is attached to the list.
        orderAdapter.setActivity(activity);
        listView.setAdapter(orderAdapter);
    }

}
