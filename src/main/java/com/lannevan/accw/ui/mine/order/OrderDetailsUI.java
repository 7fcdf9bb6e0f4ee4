/*
 * Shows an order details page. codeLogic sets the title and back button, then initData gives the
 * goods RecyclerViewUtil a vertical layout and a new OrderGoodsAdapter.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.order.OrderGoodsAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.RecyclerViewUtil;

/**
 * 购物补贴的订单详情。购物补贴的订单没有数据来源（打开时不带订单号），与 AllOrderDetailsUI 一样只显示商品列表。
 */
public class OrderDetailsUI extends SuperActivity {
    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    private OrderGoodsAdapter orderGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("订单详情");
        setBackBtn();
    }

    @Override
    protected void initData() {
        super.initData();
        // The vertical orientation stacks the goods one per row.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods_list.setLayoutManager(manager);
        // The adapter receives the activity but is given no items in this class.
        orderGoodsAdapter = new OrderGoodsAdapter();
        orderGoodsAdapter.setActivity(activity);
        rv_goods_list.setAdapter(orderGoodsAdapter);
    }
}
