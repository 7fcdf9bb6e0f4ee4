/*
 * Builds the points-mall screen: two vertical grids of goods with two columns each, a strip of
 * three tabs, and buttons leading to the order, record and task screens. initData creates both
 * adapters. An item click in either grid opens IntegralDetailsUI whatever its position. Tab taps
 * go through updateTab, which shows exactly one of view0, view1 and view2 and highlights the
 * matching label through setTabColor. IntegralMallUI_ViewBinding fills all the bound view fields
 * and routes the clicks to onViewClicked.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.integral.IntegralExchangeAdapter;
import com.lannevan.accw.adapter.mine.integral.IntegralGoodsAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

/**
 * 积分商城
 */

public class IntegralMallUI extends SuperActivity  {

    /**
     * The binding casts these two views to RecyclerViewUtil, so the layout must declare that class
     * for these ids or binding fails.
     */
    @BindView(R.id.rv_integral_goods)
    RecyclerViewUtil rv_integral_goods;//积分商品
    @BindView(R.id.rv_exchange_goods)
    RecyclerViewUtil rv_exchange_goods;//兑换商品

    @BindView(R.id.tv_kdh)
    TextView tv_kdh;
    @BindView(R.id.tv_xsph)
    TextView tv_xsph;
    @BindView(R.id.tv_jfph)
    TextView tv_jfph;

    /**
     * One view per tab; updateTab keeps exactly one of them VISIBLE and the other two GONE.
     */
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.mScrollView)
    ScrollView mScrollView;

    private IntegralGoodsAdapter goodsAdapter;//积分商品
    private IntegralExchangeAdapter exchangeAdapter;//可兑换商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_mall;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("积分商城");
        // Asks the outer ScrollView to scroll smoothly to its top edge, x 0 and y 0.
        mScrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
    }

    private void initAdapter() {
        //积分商品
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_integral_goods.setLayoutManager(gridLayoutManager);
        goodsAdapter = new IntegralGoodsAdapter();
        goodsAdapter.setActivity(activity);
        rv_integral_goods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is ignored, so every item opens the same details screen with no
                // extras.
                startActivity(IntegralDetailsUI.class, null);
            }
        });

        //可兑换商品
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity,2);
        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_exchange_goods.setLayoutManager(gridLayoutManager1);
        exchangeAdapter = new IntegralExchangeAdapter();
        exchangeAdapter.setActivity(activity);
        rv_exchange_goods.setAdapter(exchangeAdapter);
        exchangeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(IntegralDetailsUI.class, null);
            }
        });
    }

    /**
     * Seven ids share this handler: three switch tabs in place and three open other screens.
     */
    @OnClick({R.id.tv_kdh, R.id.tv_order_btn, R.id.tv_record_btn, R.id.tv_xsph, R.id.tv_jfcj_btn, R.id.tv_task_btn, R.id.tv_jfph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kdh://积分兑换
                updateTab(0);
                break;
            case R.id.tv_order_btn://积分订单
                startActivity(IntegralOrderUI.class, null);
                break;
            case R.id.tv_record_btn://积分记录
                startActivity(IntegralRecordUI.class, null);
                break;
            case R.id.tv_xsph://销售排行
                updateTab(1);
                break;
            case R.id.tv_jfcj_btn://积分抽奖
                break;
            case R.id.tv_task_btn://积分任务
                startActivity(IntegralTaskUI.class, null);
                break;
            case R.id.tv_jfph://积分排行
                updateTab(2);
                break;
        }
    }
    /**
     * Any index other than 0 or 1 falls into the last branch, so updateTab(5) behaves like
     * updateTab(2).
     */
    private void updateTab(int index){
        if (index == 0) {
            view0.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            setTabColor(tv_kdh,tv_xsph,tv_jfph);
        } else if (index == 1) {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            setTabColor(tv_xsph,tv_jfph,tv_kdh);
        } else {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            setTabColor(tv_jfph,tv_xsph,tv_kdh);
        }
    }
    /**
     * The first argument gets the highlight color and the other two get the plain color, so the
     * order of the last two does not matter.
     */
    private void setTabColor(TextView tv1,TextView tv2,TextView tv3){
        tv1.setTextColor(getResources().getColor(R.color.color657934));
        tv2.setTextColor(getResources().getColor(R.color.color757575));
        tv3.setTextColor(getResources().getColor(R.color.color757575));
    }
}
