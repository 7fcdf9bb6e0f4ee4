/*
 * Shows a paged, pull-to-refresh vertical feed of followed articles, where each page also carries
 * one extra section of hot users, hot circles or hot topics. initData sets up the list and
 * adapter, registers the refresh/load-more listener and loads page 1. The listener moves pageIndex
 * and calls getData, whose callback turns the response into typed rows and then replaces or
 * appends them. pageIndex and refreshLayout are shared between the listener and the callback, and
 * finishRefresh ends whichever indicator the last gesture started.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cat.CatSelectedAdapter;
import com.lannevan.accw.base.FollowAricleListDtosBean;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.SelectionListBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CatFollowFragment extends SuperFragment {
    @BindView(R.id.follow_rv)
    RecyclerView mFollowRv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private CatSelectedAdapter mCatSelectedAdapter;
    /**
     * Page to request next; 1 means a fresh list that replaces the adapter contents, and higher
     * pages are appended.
     */
    int pageIndex = 1;
    /**
     * Set only by the listener callbacks, so it stays null during the first load from initData and
     * finishRefresh does nothing then.
     */
    RefreshLayout refreshLayout;

    @Override
    protected Object getActivityOrFragmentOrView() {
        return mSmartRefresh;
    }

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFollowRv.setLayoutManager(layoutManager);
        mCatSelectedAdapter = new CatSelectedAdapter();
        mCatSelectedAdapter.setActivity(getActivity());
        mFollowRv.setAdapter(mCatSelectedAdapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the layout that fired so the network callback can stop its indicator.
                CatFollowFragment.this.refreshLayout = refreshLayout;
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                CatFollowFragment.this.refreshLayout = refreshLayout;
                pageIndex = 1;
                getData();
            }
        });
        // Initial load of page 1, made without any gesture.
        getData();
    }

    /**
     * Ends both the load-more and refresh animations, since the request does not record which
     * gesture started it.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Captured so the callback tests the page this request asked for, even if pageIndex moves
        // on before the response arrives.
        final int requestedPage = pageIndex;
        map.put("pageNum",  String.valueOf(requestedPage));
        // Only page 1 passes the activity as the first argument; later pages pass null.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(pageIndex == 1 ? getActivity() : null, new HttpBackLive<SelectionListBean>() {
            @Override
            public void onSuccess(SelectionListBean followListBean) {
                super.onSuccess(followListBean);
                // Rows are built only when the response holds at least one entry and its first
                // entry has data; otherwise the list is left as it is, but the indicators are
                // still stopped below.
                if (followListBean != null && followListBean.getFollowAricleListDtos() != null && followListBean.getFollowAricleListDtos().size() != 0
                        && followListBean.getFollowAricleListDtos().get(0).getData().size() != 0) {
                    ArrayList<SquareCircleListBeanList> squareCircleListBeanLists = new ArrayList<>();
                    // Only the first element of getFollowAricleListDtos is read, and each of its
                    // articles becomes a row of type 5.
                    for (FollowAricleListDtosBean mBean : followListBean.getFollowAricleListDtos().get(0).getData()) {
                        SquareCircleListBeanList beanList = new SquareCircleListBeanList();
                        beanList.setType(5);
                        beanList.setFollowAricleListDtosBean(mBean);
                        squareCircleListBeanLists.add(beanList);
                    }
                    // One extra section follows the articles, rotating by page: page 1 gives 1 % 3
                    // = 1, hot users (type -2); page 2 gives hot circles (type -1); page 3 gives
                    // 0, hot topics (type -3); page 4 starts over with users.
                    if (requestedPage % 3 == 0) {
                        SquareCircleListBeanList beanList = new SquareCircleListBeanList();
                        beanList.setType(-3);
                        beanList.setHotTopicBean(followListBean.getTopics());
                        squareCircleListBeanLists.add(beanList);
                    } else if (requestedPage % 3 == 1) {
                        SquareCircleListBeanList beanList = new SquareCircleListBeanList();
                        beanList.setType(-2);
                        beanList.setHotUsersBean(followListBean.getUsers());
                        squareCircleListBeanLists.add(beanList);
                    } else if (requestedPage % 3 == 2) {
                        SquareCircleListBeanList beanList = new SquareCircleListBeanList();
                        beanList.setType(-1);
                        beanList.setHotCircleBean(followListBean.getCircles());
                        squareCircleListBeanLists.add(beanList);
                    }
                    // Page 1 replaces the adapter list, so a pull-to-refresh drops the old rows;
                    // other pages append.
                    if (requestedPage == 1) {
                        mCatSelectedAdapter.setList(squareCircleListBeanLists);
                    } else {
                        mCatSelectedAdapter.addList(squareCircleListBeanLists);
                    }
                    if (mCatSelectedAdapter.getList().size() == 0) {
                        showEmpty("暂无数据", false);
                    } else {
                        showContent();
                    }
                }
                // Runs whether or not rows were added, so the indicator stops even for an empty
                // response.
                finishRefresh();
            }

            @Override
            protected Class<SelectionListBean> getHttpClass() {
                return SelectionListBean.class;
            }
        }, R.string.followList, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cat_follow;
    }
}
