/*
 * Shows the articles of one category in a vertical list, with pull-to-refresh and load-more. The
 * title and category id come from the launching intent's extras. initData sets up the list, loads
 * page 1, then registers the refresh listener. Two counters track paging: pageNum is the page to
 * request, and mLoadedPage is the last page whose rows were shown. Load-more therefore asks for
 * the page after the last one shown, and replies that arrive out of turn are dropped.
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
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ClassifiedInformationUI extends SuperActivity {


    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rl)
    RecyclerView mArticleRl;
    private CatSelectedAdapter mMAdapter;
    private int pageNum = 1;
    /**
     * 0 means no page has been shown; it advances only when a page returns rows.
     */
    private int mLoadedPage = 0;
    private String mCategoryid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classified_information;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both extras come from the intent that started this screen.
        String title = getIntent().getExtras().getString("title");
        mCategoryid = getIntent().getExtras().getString("id");

        setTitle(title);
        setBackBtn();

        mMAdapter = new CatSelectedAdapter();
        mMAdapter.setActivity(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mArticleRl.setLayoutManager(linearLayoutManager);
        mArticleRl.setAdapter(mMAdapter);

        getArtcleByCategory();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Based on mLoadedPage, not on pageNum. If page 2 is shown and the request for
                // page 3 fails, mLoadedPage stays 2, so the next load-more asks for page 3 again.
                pageNum = mLoadedPage + 1;
                getArtcleByCategory();
                // The spinner stops as soon as the request is sent, without waiting for the reply.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                getArtcleByCategory();
                refreshlayout.finishRefresh();
            }
        });
    }


    /**
     * 根据分类查询文章
     */
    public void getArtcleByCategory() {
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryid", mCategoryid);
        map.put("pageNum", "" + pageNum);
        // Captured so the reply is checked against the page it was requested for.
        final int requestPage = pageNum;

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(
                pageNum == 1 ? ClassifiedInformationUI.this : null,
                new HttpBackLive<FollowAricleListDtosBean>() {
                    @Override
                    public void onSuccess(ArrayList<FollowAricleListDtosBean> data) {
                        super.onSuccess(data);
                        // Page 1 is always accepted; any other page must be exactly one past the
                        // last shown page. With mLoadedPage at 2, the first reply for page 3 is
                        // applied and sets it to 3, and a duplicate reply for page 3 is then
                        // dropped because 3 != 4.
                        if (requestPage != 1 && requestPage != mLoadedPage + 1) {
                            return;
                        }
                        if (data.size() != 0) {
                            ArrayList<SquareCircleListBeanList> cacheCircleBeanList = new ArrayList<>();
                            for (FollowAricleListDtosBean temp : data) {
                                SquareCircleListBeanList item = new SquareCircleListBeanList();
                                item.setFollowAricleListDtosBean(temp);
                                // Type 5 marks these wrapped items as category articles for the
                                // adapter.
                                item.setType(5);
                                cacheCircleBeanList.add(item);
                            }
                            // Advanced only when rows arrived, so an empty page never counts as
                            // loaded.
                            mLoadedPage = requestPage;
                            if (requestPage == 1) {
                                mMAdapter.setList(cacheCircleBeanList);
                            } else {
                                mMAdapter.addList(cacheCircleBeanList);
                            }
                        } else {
                            // An empty later page turns off load-more. An empty first page changes
                            // nothing, and the adapter keeps its rows.
                            if (requestPage != 1) {
                                smartRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    protected Class<FollowAricleListDtosBean> getHttpClass() {
                        return FollowAricleListDtosBean.class;
                    }
                }, R.string.artcleByCategory, map);
    }
}
