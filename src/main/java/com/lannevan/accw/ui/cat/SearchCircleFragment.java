/*
 * Searches circles by a keyword passed in when the fragment is created and shows the matches in a
 * paged list. initData restores the keyword, wires refresh and load-more to pageIndex, builds the
 * row adapter and loads page 1. Each row shows a circle's image, name, introduction and member
 * count, and its open button starts CircleDetailsUi with the circle id. After every response the
 * fragment shows either the empty state or the content, based on the whole list.
 */
package com.lannevan.accw.ui.cat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.CircleSearchByKeysBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.circle.CircleDetailsUi;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class SearchCircleFragment extends SuperFragment {

    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseRecyclerAdapter mAdapter;

    /**
     * Without arguments title stays null, so the request carries a null name.
     */
    public SearchCircleFragment() {
    }

    String title;

    @SuppressLint({"NewApi", "ValidFragment"})
    public SearchCircleFragment(String text) {
        title = text;
        Bundle bundle = new Bundle();
        bundle.putString("title", text);
        setArguments(bundle);
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return smartRefresh;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                pageIndex++;

                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                pageIndex = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });

        mAdapter = new BaseRecyclerAdapter<CircleSearchByKeysBean>(getActivity(), R.layout.item_circle) {
            @Override
            public void convert(BaseViewHolder holder, CircleSearchByKeysBean s) {
                holder.setImageResource(R.id.img, s.getImgurl());
                holder.setText(R.id.content, s.getIntroduction());
                holder.setText(R.id.title, s.getName());
                holder.setText(R.id.membersnum, "已加入" + s.getMembersnum() + "人");
                holder.setOnClickListener(R.id.open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(SearchCircleFragment.this.getActivity(), CircleDetailsUi.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", s.getId() + "");
                        intent.putExtras(bundle);
                        SearchCircleFragment.this.getActivity().startActivity(intent);
                    }
                });
            }
        };
        circle_rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        circle_rl.setAdapter(mAdapter);
        getData();
    }

    /**
     * Starts at 1. Refresh sets it to 1, and load-more adds 1.
     */
    int pageIndex = 1;

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The page number is kept at send time, so the callback still knows which page it received
        // even if pageIndex changes while the request is in flight.
        final int requestedPage = pageIndex;
        map.put("pageNum", String.valueOf(requestedPage));
        map.put("name", title);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<CircleSearchByKeysBean>() {
            @Override
            public void onSuccess(ArrayList<CircleSearchByKeysBean> result) {
                super.onSuccess(result);
                if (requestedPage == 1) {
                    // Page 1 replaces the list; every later page is appended.
                    mAdapter.setList(result);
                } else {
                    mAdapter.UpdataList(result);
                }
                // Any empty page, the first one included, turns off further load-more.
                if (result.size() == 0) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
                // The empty state follows the whole list rather than the latest page: if page 2 is
                // empty but page 1 gave 10 circles, the content stays visible.
                if (mAdapter.getList().size() == 0) {
                    showEmpty("", false);
                } else {
                    showContent();
                }
            }

            @Override
            protected Class<CircleSearchByKeysBean> getHttpClass() {
                return CircleSearchByKeysBean.class;
            }
        }, R.string.circleSearchByKeys, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_circle;
    }
}
