/*
 * Full-screen, three-column grid of nearby users, loaded page by page with pull-to-refresh and
 * load-more. initData builds the adapter and the SmartRefreshLayout listener and then requests
 * page 1. The listener moves pageIndex and calls getNearyou. Its callback replaces the list for
 * page 1 and passes later pages to UpdataList. The XRecyclerView.LoadingListener methods only move
 * pageIndex and do not fetch.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.cat.NearyouBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class CatNearbyFriendUI extends SuperActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.friend_xr)
    RecyclerView friend_xr;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseRecyclerAdapter<NearyouBean> mStringBaseRecyclerAdapter;

    @Override
    protected void initData() {
        super.initData();
        setTitle("在你附近");
        setBackBtn();
        friend_xr.setLayoutManager(new GridLayoutManager(CatNearbyFriendUI.this, 3));
        mStringBaseRecyclerAdapter = new BaseRecyclerAdapter<NearyouBean>(CatNearbyFriendUI.this, R.layout.item_same_nearby) {
            @Override
            public void convert(BaseViewHolder holder, NearyouBean item) {
                holder.setImageResource(R.id.img, item.getImgurl());
                holder.setText(R.id.name, item.getNickname());
                // The distance is shown with the 米 unit appended.
                holder.setText(R.id.distance, item.getDistance() + "米");
                // The 1000L factor keeps the multiplication in long arithmetic before the value
                // goes to TimeUtils.getFriendTimeOffer.
                holder.setText(R.id.longtime, TimeUtils.getFriendTimeOffer(item.getLongtime() * 1000L));
            }
        };
        friend_xr.setAdapter(mStringBaseRecyclerAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getNearyou();
                // The indicator is ended right after the request is sent, not when the response
                // arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getNearyou();
                refreshLayout.finishRefresh();
            }
        });
        getNearyou();
    }

    /**
     * Shared by both listeners and getNearyou; it starts at 1 for the first request made from
     * initData.
     */
    private int pageIndex = 1;

    public void getNearyou() {
        HashMap<String, String> map = new HashMap<>();
        // Captured at send time, so the callback picks replace or append for the page it asked
        // for.
        final int requestedPage = pageIndex;
        map.put("pageNum", "" + requestedPage);
        // Ten users per page.
        map.put("pageSize", "10");

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(CatNearbyFriendUI.this, new HttpBackLive<NearyouBean>() {

            @Override
            public void onSuccess(ArrayList<NearyouBean> list) {
                super.onSuccess(list);
                // Page 1 replaces the grid contents; later pages go to UpdataList.
                if (requestedPage == 1) {
                    mStringBaseRecyclerAdapter.setList(list);
                } else {
                    mStringBaseRecyclerAdapter.UpdataList(list);
                }
            }

            @Override
            protected Class<NearyouBean> getHttpClass() {
                return NearyouBean.class;
            }
        }, R.string.nearyou, map);
    }

    /**
     * Only resets the page counter; no request is made here.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_nearby_friend;
    }
}
