/*
 * Bargain list screen. initData attaches a vertical LinearLayoutManager and a BargainGoodsAdapter
 * to rv_bargain_list. codeLogic scrolls the ScrollView slightly, sets the title and back button,
 * styles the SmartRefreshLayout, and registers this activity for its refresh and load-more
 * callbacks.
 */
package com.lannevan.accw.ui.mine.bargaining;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ScrollView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.bargain.BargainGoodsAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.accw.utils.RefreshUtils;

/** 我的砍价 */
public class BargainOrderActivity extends SuperActivity implements OnRefreshLoadMoreListener{

    @BindView(R.id.mRefreshLayout)      SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mScrollView)         ScrollView mScrollView;
    @BindView(R.id.rv_bargain_list)     RecyclerViewUtil rv_bargain_list;

    private BargainGoodsAdapter bargainGoodsAdapter;

    /**
     * Paging state: pages start at 1, with 10 items per page.
     */
    private int page = 1;
    private int size = 10;

    @Override protected int getLayoutId() { return R.layout.activity_my_bargaining; }

    @Override protected void initData() {
        super.initData();
        initadapter();
    }

    @Override protected void codeLogic() {
        super.codeLogic();
        mScrollView.smoothScrollTo(0, 20);
        setTitle("砍价");
        setBackBtn();

        //初始化刷新
        RefreshUtils.initRefresh(this,mRefreshLayout,new int[]{R.color.colorWhite,R.color.color999999});
        // One listener handles both pull-to-refresh and load-more on this layout.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initadapter() {
        //砍价商品
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_bargain_list.setLayoutManager(manager);
        bargainGoodsAdapter = new BargainGoodsAdapter();
        // The adapter gets this activity so it can use it as its context.
        bargainGoodsAdapter.setActivity(this);
        rv_bargain_list.setAdapter(bargainGoodsAdapter);
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
