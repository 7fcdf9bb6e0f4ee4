/*
 * Lets the user pick a circle and returns it to the caller. Two flex-wrapped lists are filled from
 * two paged endpoints, and tapping any item puts its id and name into the launching intent, sets
 * RESULT_OK and finishes. Both fetches share one pageIndex, so a pull to refresh resets both lists
 * to page 1 and a load-more moves both forward together. Each request keeps the page it asked for,
 * so its response knows whether to replace or append.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.cat.HotCircleBean;
import com.lannevan.accw.bean.cat.SquareCircleListBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CircleListUi extends SuperActivity {

    @BindView(R.id.me_circle)
    RecyclerView me_circle;
    @BindView(R.id.follow_circle)
    RecyclerView follow_circle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The launching intent, reused as the result so the extras set here go back to the caller.
     */
    private Intent intent;
    private BaseRecyclerAdapter mAdapterListCircle;
    private BaseRecyclerAdapter mAdapterListAddCircle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_list;
    }

    @Override
    protected void initData() {
        super.initData();
        intent = getIntent();

        setTitle("#圈子");
        setBackBtn();

        me_circle.setNestedScrollingEnabled(false);
        follow_circle.setNestedScrollingEnabled(false);

        // Adapter for me_circle, filled by getListAddCircle with SquareCircleListBean items.
        mAdapterListCircle = new BaseRecyclerAdapter<SquareCircleListBean>(this, R.layout.item_circle_list) {
            @Override
            public void convert(BaseViewHolder holder, final SquareCircleListBean s) {
                holder.setText(R.id.name, s.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is turned into a string with "" +, so the caller reads both
                        // extras as strings.
                        intent.putExtra("id", "" + s.getId());
                        intent.putExtra("name", s.getName());
                        setResult(RESULT_OK, intent);
                        finishActivity();
                    }
                });
            }
        };
        // Row direction with wrapping flows the names across and onto new lines; nested scrolling
        // is disabled on both lists above.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        me_circle.setLayoutManager(layoutManager);
        me_circle.setAdapter(mAdapterListCircle);

        // Adapter for follow_circle, filled by getHotCircle with HotCircleBean items; tapping an
        // item works the same as above.
        mAdapterListAddCircle = new BaseRecyclerAdapter<HotCircleBean>(this, R.layout.item_circle_list) {
            @Override
            public void convert(BaseViewHolder holder, final HotCircleBean s) {
                holder.setText(R.id.name, s.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intent.putExtra("id", "" + s.getId());
                        intent.putExtra("name", s.getName());
                        setResult(RESULT_OK, intent);
                        finishActivity();
                    }
                });
            }
        };
        FlexboxLayoutManager layoutManagerr = new FlexboxLayoutManager(this);
        layoutManagerr.setFlexDirection(FlexDirection.ROW);
        layoutManagerr.setFlexWrap(FlexWrap.WRAP);
        layoutManagerr.setAlignItems(AlignItems.STRETCH);
        follow_circle.setLayoutManager(layoutManagerr);
        follow_circle.setAdapter(mAdapterListAddCircle);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves the shared page forward and fetches both lists again;
                // finishLoadMore is called at once, not when the responses arrive.
                pageIndex++;
                getHotCircle();
                getListAddCircle();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so both responses replace their lists.
                pageIndex = 1;
                getHotCircle();
                getListAddCircle();
                refreshLayout.finishRefresh();
            }
        });
        getHotCircle();
        getListAddCircle();
    }

    /**
     * Starts at 1. getHotCircle and getListAddCircle replace their lists on page 1 and append on later pages.
     */
    int pageIndex = 1;

    /**
     * Posts limit 10 and sends the page number as both pageNum and pageIndex; the activity is
     * passed as the first argument only for page 1, and null on later pages.
     */
    private void getListAddCircle() {
        // Copied now because pageIndex can change before the reply arrives: if the user refreshes
        // while a page 3 request is still out, the late reply still appends, since requestedPage
        // stays 3.
        final int requestedPage = pageIndex;
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "10");
        map.put("pageNum", requestedPage + "");
        map.put("pageIndex", pageIndex + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(pageIndex == 1 ? this : null, new HttpBackLive<SquareCircleListBean>() {
            @Override
            public void onSuccess(ArrayList<SquareCircleListBean> list) {
                super.onSuccess(list);
                // Page 1 replaces my circles; any later page is appended to them.
                if (requestedPage == 1) {
                    mAdapterListCircle.setList(list);
                } else {
                    mAdapterListCircle.UpdataList(list);
                }
            }

            @Override
            protected Class<SquareCircleListBean> getHttpClass() {
                return SquareCircleListBean.class;
            }
        }, R.string.squareCircleList, map);
    }


    /**
     * Same pattern for the hot list, sending pageSize 10 instead of limit; page 1 replaces
     * follow_circle's items and later pages append to them.
     */
    public void getHotCircle() {
        HashMap<String, String> map = new HashMap<>();
        final int requestedPage = pageIndex;
        map.put("pageNum", requestedPage + "");
        map.put("pageSize", "10");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(pageIndex == 1 ? this : null, new HttpBackLive<HotCircleBean>() {
            @Override
            public void onSuccess(ArrayList<HotCircleBean> list) {
                super.onSuccess(list);
                if (requestedPage == 1) {
                    mAdapterListAddCircle.setList(list);
                } else {
                    mAdapterListAddCircle.UpdataList(list);
                }
            }

            @Override
            protected Class<HotCircleBean> getHttpClass() {
                return HotCircleBean.class;
            }
        }, R.string.hotCircle, map);
    }
}
