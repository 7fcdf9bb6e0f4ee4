/*
 * Sets up a titled page with a back button and one RecyclerViewUtil, laid out as a vertical grid
 * of four columns and backed by a new RmppMainAdapter.
 */
package com.lannevan.accw.ui.mall;

import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.RmppMainAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.RecyclerViewUtil;

/**
 * 热门品牌（商城"更多"）：RmppMainAdapter 的四列网格，与商城首页的热门品牌一样
 */
public class RmppMainUI extends SuperActivity {
    @BindView(R.id.mrv_rmpp)
    RecyclerViewUtil mrv_rmpp;
    private RmppMainAdapter<Object> rmppAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rmpp_main;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("热门品牌");
        // Each item takes one span by default, so with four spans the items fill rows of four: ten
        // items take three rows.
        GridLayoutManager grid = new GridLayoutManager(activity, 4);
        grid.setOrientation(GridLayoutManager.VERTICAL);
        mrv_rmpp.setLayoutManager(grid);
        rmppAdapter = new RmppMainAdapter<>();
        rmppAdapter.setActivity(activity);
        mrv_rmpp.setAdapter(rmppAdapter);
    }
}
