/*
 * Shows an order's details with a title, a back button and a vertical goods list; initData
 * prepares that list with a linear layout manager and an OrderGoodsAdapter.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.order.OrderGoodsAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class AllOrderDetailsUI extends SuperActivity {
    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    private OrderGoodsAdapter orderGoodsAdapter;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("订单详情");
        setBackBtn();

    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_allorder_details;
    }


    /**
     * The layout manager is attached before the adapter, so the list can lay out rows as soon as
     * the adapter has items.
     */
    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods_list.setLayoutManager(manager);
        orderGoodsAdapter = new OrderGoodsAdapter();
        orderGoodsAdapter.setActivity(activity);
        rv_goods_list.setAdapter(orderGoodsAdapter);
    }


}
