/*
 * Shows the shopping-subsidy screen: an order list, four tab buttons each with an indicator view,
 * and an upload button. A tap on any of the four tabs goes through onViewClicked to updateTab.
 * updateTab shows only the matching indicator (view0 to view3) and hands the buttons to
 * setTabColor with the chosen one first. Tapping an order opens OrderDetailsUI, and tv_upload_code
 * opens UploadCodeUI. No tab is applied at start, so the layout's own visibilities and colors stay
 * until the first tap.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.order.ShoppingOrderAdapter;
import com.lannevan.accw.base.SuperFragmentActivity;
import com.lannevan.accw.ui.mine.order.OrderDetailsUI;
import com.lannevan.accw.ui.mine.order.UploadCodeUI;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

public class ShoppingSubsidyUI extends SuperFragmentActivity {

    @BindView(R.id.rv_order_list)
    RecyclerViewUtil rv_order_list;
    
    @BindView(R.id.tv_qb_btn)
    TextView tv_qb_btn;
    @BindView(R.id.tv_jjdz_btn)
    TextView tv_jjdz_btn;
    @BindView(R.id.tv_ydz_btn)
    TextView tv_ydz_btn;
    @BindView(R.id.tv_wxdd_btn)
    TextView tv_wxdd_btn;

    /**
     * Indicator views, one per tab in the order 全部/tv_qb_btn, tv_jjdz_btn, tv_ydz_btn,
     * tv_wxdd_btn; updateTab leaves exactly one of them visible.
     */
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    
    private ShoppingOrderAdapter shoppingOrderAdapter;

    public int status;

    @Override
    protected void initData() {
        super.initData();
        // rv_order_list must already be bound, because initadapter sets its layout manager and
        // adapter directly.
        initadapter();
    }

    private void initadapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_list.setLayoutManager(manager);
        shoppingOrderAdapter = new ShoppingOrderAdapter();
        shoppingOrderAdapter.setActivity(activity);
        rv_order_list.setAdapter(shoppingOrderAdapter);

        // The position is ignored: any row opens OrderDetailsUI, with no extras.
        shoppingOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(OrderDetailsUI.class, null);
            }
        });
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("购物补贴");
    }

    @OnClick({R.id.tv_qb_btn, R.id.tv_jjdz_btn, R.id.tv_ydz_btn, R.id.tv_wxdd_btn, R.id.tv_upload_code})
    public void onViewClicked(View view) {
        // Maps each tab button to an index from 0 to 3 for updateTab. tv_upload_code is not a tab;
        // it opens a new screen and leaves the tab state unchanged.
        switch (view.getId()) {
            case R.id.tv_qb_btn:
                updateTab(0);
                break;
            case R.id.tv_jjdz_btn:
                updateTab(1);
                break;
            case R.id.tv_ydz_btn:
                updateTab(2);
                break;
            case R.id.tv_wxdd_btn:
                updateTab(3);
                break;
            case R.id.tv_upload_code:
                startActivity(UploadCodeUI.class, null);
                break;
        }
    }

    /**
     * Tabs 0, 1 and 2 each have their own branch. Any other value, such as 3 or 7, falls to the
     * last branch and selects the fourth tab.
     */
    private void updateTab(int tab) {
        if (tab == 0) {
            view0.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            setTabColor(tv_qb_btn, tv_jjdz_btn, tv_ydz_btn, tv_wxdd_btn);
        } else if (tab == 1) {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            setTabColor(tv_jjdz_btn, tv_qb_btn, tv_ydz_btn, tv_wxdd_btn);
        } else if (tab == 2) {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            setTabColor(tv_ydz_btn, tv_qb_btn, tv_jjdz_btn, tv_wxdd_btn);
        } else {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            setTabColor(tv_wxdd_btn, tv_qb_btn, tv_jjdz_btn, tv_ydz_btn);
        }
    }

    /**
     * Gives btn0 the color color657934 and the other three color757575, so callers pass the
     * selected button first. For example, updateTab(2) passes tv_ydz_btn first and the rest after
     * it.
     */
    private void setTabColor(TextView btn0, TextView btn1, TextView btn2, TextView btn3) {
        btn0.setTextColor(getResources().getColor(R.color.color657934));
        btn1.setTextColor(getResources().getColor(R.color.color757575));
        btn2.setTextColor(getResources().getColor(R.color.color757575));
        btn3.setTextColor(getResources().getColor(R.color.color757575));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shopping_subsidy;
    }
}
