/*
 * Shows the user's prize records as a vertical list inside a pull-to-refresh layout.
 * PrizeRecordUI_ViewBinding fills in the two bound view fields. codeLogic then sets the back
 * button and the title, and attaches a PrizeRecordAdapter to the list. The refresh and load-more
 * callbacks have empty bodies, so pulling or scrolling the layout runs no code from this class.
 */
package com.lannevan.accw.ui.mine.prize;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.PrizeRecordAdapter;
import com.lannevan.accw.base.SuperActivity;

/**
 * 我的中奖记录
 */

public class PrizeRecordUI extends SuperActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_record_list)
    RecyclerView rv_record_list;

    private PrizeRecordAdapter prizeRecordAdapter;

    /**
     * Paging state: pageindex starts at page 1, and pagesize asks for 20 rows per page.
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
        setTitle("我的中奖记录");

        /*
         * 适配器布局
         * */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation( LinearLayoutManager.VERTICAL);
        rv_record_list.setLayoutManager(linearLayoutManager);
        prizeRecordAdapter = new PrizeRecordAdapter<>();
        // The adapter gets this activity before it is attached to the list.
        prizeRecordAdapter.setActivity(this);
        rv_record_list.setAdapter(prizeRecordAdapter);

    }


    @Override
    protected int getLayoutId() {
        // This layout must contain the smartRefresh and rv_record_list ids, or binding fails.
        return R.layout.activity_my_prize_record;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
