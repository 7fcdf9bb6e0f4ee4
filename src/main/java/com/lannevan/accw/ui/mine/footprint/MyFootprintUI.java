/*
 * Builds a footprint screen from two lists: a seven-column grid of dates with one selected cell,
 * and a vertical list filled by FootprintAdapter. The date adapter keeps the selected position,
 * and the item click listener writes it and redraws the grid. onRefresh resets a page counter and
 * onLoadMore advances it.
 */
package com.lannevan.accw.ui.mine.footprint;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.footprint.DateAdapter;
import com.lannevan.accw.adapter.mine.footprint.FootprintAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

/**
 * 我的足迹
 */
public class MyFootprintUI extends SuperActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.rv_date_list)
    RecyclerViewUtil rv_date_list;
    @BindView(R.id.rv_footprint_list)
    RecyclerViewUtil rv_footprint_list;

    /**
     * Page numbers start at 1. onRefresh sets the counter back to 1 and each onLoadMore adds one,
     * so after two loads it is 3.
     */
    private int pageindex = 1;
    private int pagesize = 20;

    private DateAdapter dateAdapter;
    private FootprintAdapter footprintAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_footprint;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的足迹");

        // 7 is the span count, so positions 0 to 6 fill the first row and position 7 starts the
        // second.
        GridLayoutManager manager = new GridLayoutManager(activity, 7);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_date_list.setLayoutManager(manager);
        dateAdapter = new DateAdapter<>();
        // Marks the first date as selected before any tap.
        dateAdapter.setPos(0);
        dateAdapter.setActivity(this);
        rv_date_list.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                dateAdapter.setPos(position);
                // A full refresh is used because both the previously selected cell and the new one
                // must redraw.
                dateAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_footprint_list.setLayoutManager(manager1);
        footprintAdapter = new FootprintAdapter<>();
        footprintAdapter.setActivity(this);
        rv_footprint_list.setAdapter(footprintAdapter);
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
    }

    @Override
    public void onLoadMore() {
        pageindex++;
    }
}
