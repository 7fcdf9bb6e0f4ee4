/*
 * Shows a paged list of users for an activity id taken from the launching intent, with
 * pull-to-refresh, load more, a follow toggle on each row and a tap that opens the user's profile.
 * initData builds the adapter and the refresh listener, then calls toupiaoList for the first page.
 * pageNum is state they share: refresh resets it to 1 and load more increments it. toupiaoList's
 * callback uses pageNum to choose between replacing and appending the adapter list, and a failed
 * later page steps it back. Follow and unfollow post the same parameters to different endpoints
 * and, on success, flip the row bean's flag and redraw the list.
 */
package com.lannevan.accw.ui.circle;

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
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.ToupiaoListBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class ParticipateUserUI extends SuperActivity {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rl)
    RecyclerView rl;
    /**
     * The page the next request asks for; the value 1 marks a reload that replaces the list rather
     * than an append.
     */
    private int pageNum = 1;
    private String mActivityid;
    BaseRecyclerAdapter<ToupiaoListBean> mAdapter;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("参与用户");
        // Assumes the intent carries extras with an id; that id is sent as activityid on every
        // page request.
        mActivityid = getIntent().getExtras().getString("id");
        mAdapter = new BaseRecyclerAdapter<ToupiaoListBean>(this, R.layout.item_head) {
            @Override
            public void convert(BaseViewHolder holder, ToupiaoListBean bean) {
                // convert runs each time a row is bound, so both click listeners are replaced on
                // every rebind and capture the bean shown in that row at that moment.
                holder.setText(R.id.name, bean.getNickname());
                holder.setImageResource(R.id.img, bean.getImgurl());
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The id is turned into a string by concatenation and passed to OtherInfoUI
                    // under the key userId.
                    bundle.putString("userId", bean.getId() + "");
                    Intent intent = new Intent(ParticipateUserUI.this, OtherInfoUI.class);
                    intent.putExtras(bundle);
                    ParticipateUserUI.this.startActivity(intent);
                });
                // The label is derived from the bean's flag on every bind, so the rebind after
                // notifyDataSetChanged shows the updated text.
                if (bean.isIsfollow()) {
                    holder.setText(R.id.fand, "已关注");
                } else {
                    holder.setText(R.id.fand, "关注");
                }
                holder.setOnClickListener(R.id.fand, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current flag picks the endpoint: a user not yet followed is posted
                        // to R.string.follow, a followed one to R.string.unfollow, both with
                        // relateid set to the user id and type 1. The flag changes only in
                        // onSuccess, so a failed call leaves the row unchanged.
                        if (!bean.isIsfollow()) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("relateid", bean.getId() + "");
                            map.put("type", "1");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(ParticipateUserUI.this, new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    bean.setIsfollow(true);
                                    // The whole list is redrawn, so whichever row shows this user
                                    // when the response arrives picks up the new state.
                                    mAdapter.notifyDataSetChanged();
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.follow, map);
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("relateid", bean.getId() + "");
                            map.put("type", "1");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(ParticipateUserUI.this, new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    bean.setIsfollow(false);
                                    mAdapter.notifyDataSetChanged();
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.unfollow, map);
                        }
                    }
                });
            }
        };
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(mAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so toupiaoList sends the next page; for example,
                // after page 3 has loaded this sends 4, and a failure steps it back to 3.
                pageNum++;
                toupiaoList();
                // finishLoadMore runs as soon as the request is started, not when it returns, so
                // the footer closes before the data arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response callback replace the list instead of appending
                // to it.
                pageNum = 1;
                toupiaoList();
                refreshLayout.finishRefresh();
            }
        });
        toupiaoList();
    }

    public void toupiaoList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("activityid", mActivityid);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<ToupiaoListBean>() {
            @Override
            public void onSuccess(ArrayList<ToupiaoListBean> lists) {
                super.onSuccess(lists);
                // Page 1 replaces the adapter contents; any later page is appended through
                // UpdataList.
                if (pageNum == 1) {
                    mAdapter.setList(lists);
                } else {
                    mAdapter.UpdataList(lists);
                }
                // An empty page tells the layout that there is no more data to load.
                if (lists.size() == 0) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failed load more is retried with the same page next time.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            protected Class<ToupiaoListBean> getHttpClass() {
                return ToupiaoListBean.class;
            }
        }, R.string.toupiaoList, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_particpate;
    }
}
