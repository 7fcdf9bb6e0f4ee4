/*
 * Searches users by the nickname keyword in title and shows them in a paged list where each row
 * can be followed or unfollowed. The first search runs once, from the first setUserVisibleHint
 * call. After that, pull-to-refresh asks for page 1 and load-more asks for the next page. getData
 * posts the usersSearchByKeys request, then replaces or appends the adapter list and switches
 * between the empty and content views. Each row's follow button posts follow or unfollow with
 * relateid and type 1, flips the bean's flag on success and redraws that row. Tapping the avatar
 * opens OtherInfoUI with the user's id.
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
import com.lannevan.accw.bean.ToolData;
import com.lannevan.accw.bean.cat.UsersSearchByKeysBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.ArrayList;
import java.util.HashMap;

//搜索用户
public class SearchUserFragment extends SuperFragment {

    /**
     * Current page for the user search; onRefresh resets it to 1 and onLoadMore increments it, and
     * the success handler in getData uses the page it requested (== 1) to decide between replacing
     * and appending.
     */
    int pageIndex = 1;
    /**
     * Filled from R.id.circle_rl by SearchUserFragment_ViewBinding and cleared again on unbind.
     */
    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    /**
     * Created in initData; getData's success handler dereferences it, so it must exist before any
     * search response arrives.
     */
    BaseRecyclerAdapter mAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Set on the first visibility hint, whether it is true or false, so later hints never start
     * another search.
     */
    private boolean isUpdate = false; //是否已经进行数据更新
    /**
     * Search keyword sent as "nickname"; the one-argument constructor sets it and keeps it in the
     * arguments.
     */
    String title;

    /**
     * Used when the framework recreates the fragment; title is then null until setUserVisibleHint
     * reads it back from the arguments.
     */
    public SearchUserFragment() {
    }

    /**
     * The framework recreates fragments through the no-argument constructor, so title is also kept
     * in the arguments and read back in setUserVisibleHint, before the first search.
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public SearchUserFragment(String title) {
        this.title = title;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        setArguments(bundle);
    }

    /**
     * Gives the base class the refresh layout rather than the fragment or its activity.
     */
    @Override
    protected Object getActivityOrFragmentOrView() {
        return smartRefresh;
    }

    /**
     * 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first call runs a search, even if it reports the fragment as hidden.
        if (!isUpdate) { //如果没有刷新过
            isUpdate = true;
            if (getArguments() != null) {
                // The arguments restore the keyword after recreation, when the no-argument
                // constructor left title null.
                title = getArguments().getString("title");
            }
            getData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Both handlers end the refresh or load-more animation as soon as the request is sent, not
        // when its response arrives.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 1 this asks for page 2, and getData's handler appends
                // that page because it is not 1.
                pageIndex++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the whole list instead of adding
                // to it.
                pageIndex = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        // Binds one search result per row: avatar, nickname, a follow label taken from isfollow,
        // and two click targets.
        mAdapter = new BaseRecyclerAdapter<UsersSearchByKeysBean>(getActivity(), R.layout.item_user) {
            @Override
            public void convert(BaseViewHolder holder, UsersSearchByKeysBean bean) {

                holder.setImageResource(R.id.img, bean.getImgurl());
                holder.setText(R.id.name, bean.getNickname());
                if (bean.isfollow()) {
                    holder.setText(R.id.fand, "已关注");
                } else {
                    holder.setText(R.id.fand, "关注");
                }

                // The follow button is hidden on the row whose id matches the signed-in user from
                // ToolData and shown on every other row, so the signed-in user cannot follow
                // themselves.
                if (bean.getId() == ToolData.getIntent().getUserBean().getId()) {
                    holder.setVisibility(R.id.fand, View.GONE);
                } else {
                    holder.setVisibility(R.id.fand, View.VISIBLE);
                }

                holder.setOnClickListener(R.id.fand, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean's current flag picks the follow or the unfollow endpoint; both
                        // send the same relateid and type.
                        if (!bean.isfollow()) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("relateid", String.valueOf(bean.getId()));
                            map.put("type", "1");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    // The flag changes only after the server reports success.
                                    // notifyItemChanged at the holder's current position rebinds
                                    // the row, so its label switches between 关注 and 已关注.
                                    bean.setIsfollow(true);
                                    mAdapter.notifyItemChanged(holder.getAdapterPosition());
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.follow, map);
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("relateid", String.valueOf(bean.getId()));
                            map.put("type", "1");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    bean.setIsfollow(false);
                                    mAdapter.notifyItemChanged(holder.getAdapterPosition());
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.unfollow, map);
                        }
                    }
                });

                // The id is sent as a string extra named userId, for example 42 becomes "42".
                holder.setOnClickListener(R.id.img, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + bean.getId());
                    Intent intent = new Intent(getContext(), OtherInfoUI.class);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                });
            }
        };
        circle_rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        circle_rl.setAdapter(mAdapter);
    }

    /**
     * The search sends the current page number and keyword, then fills the list from the response.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The page is captured at request time, so the response is handled for the page it asked
        // for. If page 1 is requested and the user loads more before it returns, pageIndex is
        // already 2, but the reply still replaces the list.
        final int requestedPage = pageIndex;
        map.put("pageNum", String.valueOf(requestedPage));
        map.put("nickname", title);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<UsersSearchByKeysBean>() {
            @Override
            public void onSuccess(ArrayList<UsersSearchByKeysBean> s) {
                super.onSuccess(s);
                if (requestedPage == 1)
                    mAdapter.setList(s);
                else
                    mAdapter.UpdataList(s);

                // An empty page puts the footer into its no-more-data state, which stops further
                // load-more triggers.
                if (s.size() == 0) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }

                // The check uses the adapter's whole list, not just this page. An empty page 3
                // after two full pages still shows content, while an empty page 1 shows the empty
                // view.
                if (mAdapter.getList().size() == 0) {
                    showEmpty("", false);
                } else {
                    showContent();
                }
            }

            @Override
            protected Class<UsersSearchByKeysBean> getHttpClass() {
                return UsersSearchByKeysBean.class;
            }
        }, R.string.usersSearchByKeys, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_user;
    }
}
