/*
 * Sample list screen with pull-to-refresh and load-more. codeLogic sets the back button and title,
 * then builds a vertical XRecyclerView with both features on, this activity as the loading
 * listener and a ListExampleAdapter given the activity. The loading callbacks only move pageIndex:
 * refresh resets it to 1 and load-more advances it.
 */
package com.lannevan.accw.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.main.ListExampleAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

/**
 * 类备注：带刷新 带加载更多的列表样例
 */
public class ListExampleUI extends SuperActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//无数据布局

    private ListExampleAdapter<Object> mAdapter;
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("列表数据");
        initAdapter();
    }

    /**
     * 设置列表适配器
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(manager);
        xrv_list.setLoadingMoreEnabled(true);
        xrv_list.setPullRefreshEnabled(true);
        xrv_list.setLoadingListener(this);

        mAdapter = new ListExampleAdapter<Object>();
        mAdapter.setActivity(activity);
        xrv_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more is switched on again on every refresh, so paging can resume after it has been
        // turned off.
        xrv_list.setLoadingMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // Example: starting from 1, two load-more callbacks leave pageIndex at 3, and the next
        // refresh puts it back to 1.
        pageIndex++;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity. Other keys reach default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
