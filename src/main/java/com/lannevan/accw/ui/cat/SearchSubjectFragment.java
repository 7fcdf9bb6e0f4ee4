/*
 * Lists topics that match a search term, one per row, with pull-to-refresh and load-more paging.
 * Loading starts in setUserVisibleHint, which on its first call reads the term from the arguments
 * and fetches page 1. initData only wires the refresh listener, the row adapter and the layout
 * manager. Each row opens the topic's detail screen with its id. getData posts the page number and
 * term, replaces the list for page 1 or appends later pages, and switches between the empty and
 * content views based on the adapter's total size.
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
import com.lannevan.accw.bean.cat.TopicSearchByKeysBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.circle.SubjectDetailsUi;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchSubjectFragment extends SuperFragment {

    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseRecyclerAdapter mAdapter;

    private int pageIndex = 1;
    /**
     * Guards setUserVisibleHint so that the first load happens only once per fragment instance.
     */
    private boolean isUpdate = false;
    /**
     * The search term, sent as the request's name field. It is filled by the constructor and read
     * again from the title argument.
     */
    String title;

    public SearchSubjectFragment() {
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public SearchSubjectFragment(String title) {
        this.title = title;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        setArguments(bundle);
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return smartRefresh;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_subject;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on the first call whatever isVisibleToUser is, and never again. Refreshes and
        // load-more go through the listener instead.
        if (!isUpdate) {
            isUpdate = true;
            if (getArguments() != null) {
                title = getArguments().getString("title");
            }
            getData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request so that the next page is asked for. The indicator is
                // closed as soon as the request is sent.
                pageIndex++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Returning to page 1 makes the reply replace the list.
                pageIndex = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        mAdapter = new BaseRecyclerAdapter<TopicSearchByKeysBean>(getActivity(), R.layout.item_search_subject) {
            @Override
            public void convert(BaseViewHolder holder, TopicSearchByKeysBean item) {
                // The vertical view is hidden on every row.
                holder.setVisibility(R.id.item_vertical_view, View.GONE);
                holder.setText(R.id.content, "#" + item.getName());
                holder.setImageResource(R.id.img, item.getTitleimg());
                // Hides the divider under the last row only. With three items, position 2 loses it
                // and positions 0 and 1 keep it. Setting it visible in the other case matters
                // because recycled holders may still carry the hidden state.
                if (holder.getAdapterPosition() == getList().size() - 1) {
                    holder.setVisibility(R.id.item_view, View.GONE);
                } else {
                    holder.setVisibility(R.id.item_view, View.VISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), SubjectDetailsUi.class);
                        Bundle mBundle = new Bundle();
                        // The id is sent as a string extra, so 42 becomes "42".
                        mBundle.putString("id", (item.getId() + ""));
                        intent.putExtras(mBundle);
                        getActivity().startActivity(intent);
                    }
                });
            }
        };
        circle_rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        circle_rl.setAdapter(mAdapter);
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Fixed when the request is sent, so the replace-or-append choice follows the page this
        // request asked for even if pageIndex changes before the reply.
        final int requestedPage = pageIndex;
        map.put("pageNum", String.valueOf(requestedPage));
        map.put("name", title);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<TopicSearchByKeysBean>() {
            @Override
            protected Class<TopicSearchByKeysBean> getHttpClass() {
                return TopicSearchByKeysBean.class;
            }

            @Override
            public void onSuccess(ArrayList<TopicSearchByKeysBean> list) {
                super.onSuccess(list);
                if (requestedPage == 1) mAdapter.setList(list);
                else mAdapter.UpdataList(list);
                // Any empty reply, including page 1, turns off further load-more.
                if (list.size() == 0) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
                // Uses the adapter's whole list, so an empty later page keeps earlier rows
                // visible.
                if (mAdapter.getList().size() == 0) {
                    showEmpty("", false);
                } else {
                    showContent();
                }
            }
        }, R.string.topicSearchByKeys, map);
    }
}
