/*
 * Favorites screen with two tabs, goods and brands, each backed by its own XRecyclerView and
 * adapter. Tapping tv_goods or tv_brand swaps the highlight colour, shows the matching indicator
 * (view0 for goods, view1 for brands), and shows one list while hiding the other. Both lists use
 * this activity as their LoadingListener, so onRefresh and onLoadMore from either list act on the
 * same pageindex.
 */
package com.lannevan.accw.ui.mine.collect;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.collect.CollectBrandAdapter;
import com.lannevan.accw.adapter.mine.collect.CollectGoodsAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

//我的收藏
public class MyCollectUI extends SuperActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_goods_list)
    XRecyclerView xrv_goods_list;
    @BindView(R.id.xrv_brand_list)
    XRecyclerView xrv_brand_list;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;

    private CollectGoodsAdapter goodsAdapter;
    private CollectBrandAdapter brandAdapter;
    /**
     * One counter is shared by both lists, and a refresh on either one resets it to 1.
     */
    private int pageindex = 1;
    private int pagesize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的收藏");
        setGotoBtn("管理");
        // Each list needs its own LayoutManager, because RecyclerView rejects a LayoutManager that
        // is already attached to another RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_goods_list.setLayoutManager(manager);
        xrv_goods_list.setLoadingMoreEnabled(true);
        xrv_goods_list.setPullRefreshEnabled(true);
        // Same listener as the brand list, so callbacks cannot tell which list triggered them.
        xrv_goods_list.setLoadingListener(this);
        goodsAdapter = new CollectGoodsAdapter();
        goodsAdapter.setActivity(activity);
        xrv_goods_list.setAdapter(goodsAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_brand_list.setLayoutManager(manager1);
        xrv_brand_list.setLoadingMoreEnabled(true);
        xrv_brand_list.setPullRefreshEnabled(true);
        xrv_brand_list.setLoadingListener(this);
        brandAdapter = new CollectBrandAdapter();
        brandAdapter.setActivity(activity);
        xrv_brand_list.setAdapter(brandAdapter);

    }

    @Override
    public void onRefresh() {
        // Back to the first page on pull-to-refresh.
        pageindex = 1;
    }

    @Override
    public void onLoadMore() {
        // For example, two load-more calls after a refresh take pageindex from 1 to 3.
        pageindex++;
    }

    @OnClick({R.id.tv_goods, R.id.tv_brand})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_brand:
                // The selected tab gets color657934 and the other gets color757575; the goods
                // branch mirrors this.
                tv_brand.setTextColor(getResources().getColor(R.color.color657934));
                tv_goods.setTextColor(getResources().getColor(R.color.color757575));
                // Only the active tab's indicator view is visible.
                view0.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                xrv_brand_list.setVisibility(View.VISIBLE);
                xrv_goods_list.setVisibility(View.GONE);
                break;
            case R.id.tv_goods:
                tv_goods.setTextColor(getResources().getColor(R.color.color657934));
                tv_brand.setTextColor(getResources().getColor(R.color.color757575));
                view0.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                xrv_brand_list.setVisibility(View.GONE);
                xrv_goods_list.setVisibility(View.VISIBLE);
                break;
        }
    }

}
