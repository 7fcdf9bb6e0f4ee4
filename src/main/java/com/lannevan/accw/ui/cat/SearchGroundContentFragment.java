/*
 * Shows search results for a keyword as a two-column grid, with pull-to-refresh and load-more
 * paging. initData reads the keyword from the arguments, sets up the adapter and the refresh
 * listener, and then loads page 1. Each refresh resets pageIndex to 1 and each load-more advances
 * it before getData is called. getData posts the page number and keyword, wraps each returned item
 * as a type 10 entry, and replaces or extends the adapter's list depending on pageIndex when the
 * reply arrives. The empty view is shown only when the adapter holds no items after a reply.
 */
package com.lannevan.accw.ui.cat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cat.CatSelectedTabAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.ArtcleSearchByKeysBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchGroundContentFragment extends SuperFragment {

    @BindView(R.id.follow_rv)
    RecyclerView follow_rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private CatSelectedTabAdapter mCatSelectedTabAdapter;
    /**
     * The search keyword, sent as the request's title field. It is set by the one-argument
     * constructor and read again from the keyword argument in initData.
     */
    String mKeyword = "";

    /**
     * Page number of the latest request. When it is 1 the list is replaced rather than extended.
     */
    int pageIndex = 1;

    /**
     * Used when the framework re-creates the fragment. In that case mKeyword is read back from the
     * arguments in initData, and keeps its field default without them.
     */
    public SearchGroundContentFragment() {
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public SearchGroundContentFragment(String mKeyword) {
        this.mKeyword = mKeyword;
        Bundle bundle = new Bundle();
        bundle.putString("keyword", mKeyword);
        setArguments(bundle);
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return smartRefresh;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_content;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            mKeyword = getArguments().getString("keyword");
        }
        mCatSelectedTabAdapter = new CatSelectedTabAdapter();
        mCatSelectedTabAdapter.setActivity(getActivity());
        follow_rv.setLayoutManager(new GridLayoutManager(activity, 2));
        follow_rv.setAdapter(mCatSelectedTabAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request so that getData asks for the next page.
                // finishLoadMore runs right after the request is issued, not when its reply
                // arrives.
                pageIndex++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list. It also lets the page check in
                // onSuccess ignore any load-more reply still in flight.
                pageIndex = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        getData();
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Captures the page this request asks for, because pageIndex may change before the reply
        // arrives.
        final int page = pageIndex;
        map.put("pageNum", String.valueOf(page));
        map.put("title", mKeyword);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<ArtcleSearchByKeysBean>() {
            @Override
            protected Class<ArtcleSearchByKeysBean> getHttpClass() {
                return ArtcleSearchByKeysBean.class;
            }

            @Override
            public void onSuccess(ArrayList<ArtcleSearchByKeysBean> list) {
                super.onSuccess(list);
                // A response for a page past the current one (superseded by a refresh) is dropped.
                if (page > pageIndex) {
                    return;
                }
                ArrayList<SquareCircleListBeanList> mList = new ArrayList<>();
                for (ArtcleSearchByKeysBean bean : list) {
                    SquareCircleListBeanList mSquareCircleListBeanList = new SquareCircleListBeanList();
                    // Each result is wrapped with type 10 and its bean is attached before it
                    // reaches the adapter.
                    mSquareCircleListBeanList.setType(10);
                    mSquareCircleListBeanList.setArtcleSearchByKeysBean(bean);
                    mList.add(mSquareCircleListBeanList);
                }
                // This uses the current pageIndex rather than page. A page 1 reply replaces the
                // list and any later page is appended.
                if (pageIndex == 1) {
                    mCatSelectedTabAdapter.setList(mList);
                } else {
                    mCatSelectedTabAdapter.addList(mList);
                }
                // An empty reply for any page, including page 1, turns off further load-more.
                if (mList.size() == 0) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
                // Checked against the adapter's whole list, so an empty later page still leaves
                // earlier results on screen.
                if (mCatSelectedTabAdapter.getList().size() == 0) {
                    showEmpty("", false);
                } else {
                    showContent();
                }
            }
        }, R.string.artcleSearchByKeys, map);

    }
}
