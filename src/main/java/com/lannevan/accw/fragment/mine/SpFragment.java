/*
 * Sets up a vertical product list: initData gives rlvSp a vertical LinearLayoutManager and an
 * SpAdapter that holds the hosting activity.
 */
package com.lannevan.accw.fragment.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.SpAdapter;
import com.lannevan.accw.base.SuperFragment;

/**
 * 我的商品：与 OtherSpFragment 相同的列表，本页不加载数据
 */
public class SpFragment extends SuperFragment {
    @BindView(R.id.rlv_sp)
    RecyclerView rlvSp;
    private SpAdapter spAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sp;
    }

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvSp.setLayoutManager(linearLayoutManager);
        spAdapter = new SpAdapter();
        spAdapter.setActivity(activity);
        // No list is handed to spAdapter here, so the rows are whatever SpAdapter holds when it is
        // created.
        rlvSp.setAdapter(spAdapter);
    }
}
