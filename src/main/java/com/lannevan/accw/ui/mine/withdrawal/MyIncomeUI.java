/*
 * Shows the income screen: a tinted status bar, the title 我的收入, a top-right button labelled 提现说明,
 * and a vertical list backed by IncomeAdapter with pull-to-refresh and load-more. The list's
 * refresh and load-more gestures call back into this activity, which resets or advances pageindex.
 * Tapping tv_tx_btn opens WithdrawUI.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.IncomeAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

/**
 * 我的收益
 */
public class MyIncomeUI extends SuperActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_income_list)
    XRecyclerView xrv_income_list;

    private int pageindex = 1;
    private int pagesize = 20;
    private IncomeAdapter incomeAdapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status-bar setup, so these settings are applied last.
        // fitsSystemWindows(true) keeps content out from under the status bar. autoDarkModeEnable
        // lets the status-bar icons turn dark when the bar color is light.
        ImmersionBar.with(this).statusBarColor(R.color.colorAAB050)//设置状态栏的颜色
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的收入");
        setGotoBtn("提现说明");

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_income_list.setLayoutManager(manager);
        xrv_income_list.setLoadingMoreEnabled(true);
        xrv_income_list.setPullRefreshEnabled(true);
        xrv_income_list.setLoadingListener(this);
        incomeAdapter = new IncomeAdapter();
        incomeAdapter.setActivity(activity);
        xrv_income_list.setAdapter(incomeAdapter);

    }

    /**
     * Wired through MyIncomeUI_ViewBinding, which passes in the tapped view.
     */
    @OnClick(R.id.tv_tx_btn)
    public void onclick(View view) {
        // Opens the withdrawal screen with no extras.
        startActivity(WithdrawUI.class, null);
    }

    @Override
    public void onRefresh() {
        // Sets the counter back to the first page; onLoadMore then counts up from here.
        pageindex = 1;
    }

    @Override
    public void onLoadMore() {
        pageindex++;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_income;
    }
}
