/*
 * Sets up a titled page with a back button whose only content is a vertical list backed by a new
 * RmdpMainAdapter for GoodListBean items.
 */
package com.lannevan.accw.ui.mall;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.RmdpMainAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mall.GoodListBean;
import com.lannevan.accw.utils.RecyclerViewUtil;

/**
 * 热门店铺（商城"更多"）：RmdpMainAdapter 的列表
 */
public class RmdpMainUI extends SuperActivity {
    @BindView(R.id.mrv_rmdp)
    RecyclerViewUtil mrv_rmdp;
    private RmdpMainAdapter<GoodListBean> rmdpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rmdp_main;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("热门店铺");
        // A RecyclerView lays out no rows until it has a layout manager, so one is set before the
        // adapter.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_rmdp.setLayoutManager(manager);
        // The adapter is given no items in this class.
        rmdpAdapter = new RmdpMainAdapter<>();
        rmdpAdapter.setActivity(activity);
        mrv_rmdp.setAdapter(rmdpAdapter);
    }
}
