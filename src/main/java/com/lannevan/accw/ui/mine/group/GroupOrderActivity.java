/*
 * Lists group orders in a vertical list inside a ScrollView wrapped by a SmartRefreshLayout, and
 * opens GroupOrderDetailsActivity when any row is tapped. initData builds the list and its
 * adapter. codeLogic scrolls the view, sets the title and back button, and routes pull-to-refresh
 * and load-more gestures to this activity's callbacks.
 */
package com.lannevan.accw.ui.mine.group;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.group.GroupGoodsAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.RefreshUtils;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

/**
 * 我的拼团
 */
public class GroupOrderActivity extends SuperActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.rv_group_list)
    RecyclerViewUtil rv_group_list;

    /**
     * Paging starts at page 1, with 10 rows per page.
     */
    private int page = 1;
    private int size = 10;

    private GroupGoodsAdapter groupGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group;
    }

    @Override
    protected void initData() {
        super.initData();
        initadapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Scrolls with animation to 20 pixels below the top.
        mScrollView.smoothScrollTo(0, 20);
        setTitle("我的拼团");
        setBackBtn();

        // Passes two color resource ids to RefreshUtils for the refresh layout. RefreshUtils
        // decides how each one is used.
        RefreshUtils.initRefresh(this, mRefreshLayout, new int[]{R.color.colorWhite, R.color.color999999});
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initadapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_group_list.setLayoutManager(manager);
        groupGoodsAdapter = new GroupGoodsAdapter<>();
        groupGoodsAdapter.setActivity(this);
        rv_group_list.setAdapter(groupGoodsAdapter);
        groupGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Every row opens the same detail screen. null is passed as the second argument,
                // so the tapped position is not handed on.
                startActivity(GroupOrderDetailsActivity.class, null);
            }
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
