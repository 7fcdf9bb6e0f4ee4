/*
 * Shows a feed of the newest posts, one page per getLastNew call, with a block of hot circles,
 * topics or users added after each page. Three separate requests fill the hot lists, and
 * getLastNew empties them when it builds a page, so the lists are state shared between the
 * requests. Whatever a hot list holds when the newest-posts response is handled decides whether
 * its block appears. Pull-to-refresh resets pageIndex to 1 and replaces the adapter's list, while
 * load-more advances pageIndex and appends. Both gestures send all four requests again.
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
import com.lannevan.accw.adapter.cat.BrushNewestAdapter;
import com.lannevan.accw.base.LastNewBean;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.HotCircleBean;
import com.lannevan.accw.bean.cat.HotTopicBean;
import com.lannevan.accw.bean.cat.HotUsersBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BrushNewestFragment extends SuperFragment {
    @BindView(R.id.follow_rv)
    RecyclerView mFollowRv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private BrushNewestAdapter mAdapter;
    /**
     * Set only by the refresh and load-more listeners, so it stays null during the first load from
     * initData.
     */
    RefreshLayout refreshLayout;
    /**
     * Starts at 1 and is shared by all four requests, so the hot requests ask for the same page
     * number as the newest posts.
     */
    int pageIndex = 1;
    /**
     * Buffers between the hot requests and getLastNew. Items arriving after a page's block was
     * built stay until the next page with the same remainder, for example page 4 for circles.
     */
    ArrayList<HotTopicBean> mHotTopicBeans = new ArrayList<>();
    ArrayList<HotUsersBean> mHotUsersBeans = new ArrayList<>();
    ArrayList<HotCircleBean> mHotCircleBeans = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brush_newes;
    }

    @Override
    protected void initData() {
        super.initData();
        // Hot requests go out before the list is set up, so their results can already be buffered
        // when the first newest-posts response arrives.
        getHotCircle();
        getHotTopic();
        getHotUsers();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFollowRv.setLayoutManager(layoutManager);
        mAdapter = new BrushNewestAdapter();
        mAdapter.setActivity(getActivity());
        mFollowRv.setAdapter(mAdapter);
        getLastNew();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout rLayout) {
                refreshLayout = rLayout;
                // Increments before the requests, so all four use the next page; with no
                // newest-posts response, the number still stays advanced.
                pageIndex += 1;
                getLastNew();
                getHotCircle();
                getHotTopic();
                getHotUsers();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout rLayout) {
                refreshLayout = rLayout;
                pageIndex = 1;
                getLastNew();
                getHotCircle();
                getHotTopic();
                getHotUsers();
            }
        });
    }


    /**
     * One callback ends either gesture, so both spinners are stopped; the null check skips this
     * during the initial load.
     */
    private void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    public void getLastNew() {
        HashMap<String, String> maps = new HashMap<>();
        // Captures the page at request time, so a later gesture that changes pageIndex cannot
        // change how this response is placed or whether it replaces or appends.
        final int requestedPage = pageIndex;
        maps.put("pageNum", requestedPage + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<LastNewBean>() {
            @Override
            public void onSuccess(ArrayList<LastNewBean> data) {
                super.onSuccess(data);
                if (data.size() != 0) {
                    final ArrayList<SquareCircleListBeanList> lists = new ArrayList<>();
                    SquareCircleListBeanList l1 = new SquareCircleListBeanList();
                    // Type 7 marks the newest-posts entry; the hot blocks use the negative types
                    // below.
                    l1.setType(7);
                    l1.setLastNewBean(data);
                    lists.add(l1);
                    // requestedPage % 3 picks the block. 1 gives circles (type -1, up to 3), 2 gives
                    // topics (type -3, up to 4) and 0 gives users (type -2, up to 3). So pages 1,
                    // 4 and 7 get circles.
                    if (requestedPage % 3 == 1) {
                        if (mHotCircleBeans == null || mHotCircleBeans.size() <= 0) {
                        } else {
                            // Takes at most the first 3 buffered circles even when more have built
                            // up over several responses.
                            ArrayList<HotCircleBean> list1 = new ArrayList<>();
                            for (int i = 0; i < mHotCircleBeans.size(); i++) {
                                if (i < 3) {
                                    list1.add(mHotCircleBeans.get(i));
                                }
                            }
                            SquareCircleListBeanList l = new SquareCircleListBeanList();
                            l.setHotCircleBean(list1);
                            l.setType(-1);
                            lists.add(l);
                            // Cleared after use so the same circles are not shown again on a later
                            // page.
                            mHotCircleBeans.clear();
                        }
                    } else if (requestedPage % 3 == 2) {
                        if (mHotTopicBeans == null || mHotTopicBeans.size() == 0) {

                        } else {
                            ArrayList<HotTopicBean> list1 = new ArrayList<>();
                            for (int i = 0; i < mHotTopicBeans.size(); i++) {
                                if (i < 4) {
                                    list1.add(mHotTopicBeans.get(i));
                                }
                            }
                            SquareCircleListBeanList l = new SquareCircleListBeanList();
                            l.setHotTopicBean(list1);
                            l.setType(-3);
                            lists.add(l);
                            mHotTopicBeans.clear();
                        }
                    } else {
                        if (mHotUsersBeans == null || mHotUsersBeans.size() == 0) {
                        } else {
                            ArrayList<HotUsersBean> list1 = new ArrayList<>();
                            for (int i = 0; i < mHotUsersBeans.size(); i++) {
                                if (i < 3) {
                                    list1.add(mHotUsersBeans.get(i));
                                }
                            }
                            SquareCircleListBeanList l = new SquareCircleListBeanList();
                            l.setHotUsersBean(list1);
                            l.setType(-2);
                            lists.add(l);
                            mHotUsersBeans.clear();
                        }
                    }
                    // Page 1 replaces the whole adapter list, so a refresh drops earlier pages;
                    // later pages are appended.
                    if (requestedPage == 1) {
                        mAdapter.setList(lists);
                    } else {
                        mAdapter.addList(lists);
                    }
                } else {
                    // An empty page stops further load-more; the adapter keeps what it has, even
                    // on page 1.
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
                finishLoadMore();
            }

            @Override
            protected Class<LastNewBean> getHttpClass() {
                return LastNewBean.class;
            }
        }, R.string.lastNew, maps);
    }

    public void getHotCircle() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", pageIndex + "");
        // Page size 3 matches the cap applied when the block is built; topics use 4 for the same
        // reason.
        maps.put("pageSize", "3");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<HotCircleBean>() {
            @Override
            public void onSuccess(ArrayList<HotCircleBean> data) {
                super.onSuccess(data);
                // Appends rather than replaces, so unused items from earlier pages stay ahead of
                // these in the buffer.
                mHotCircleBeans.addAll(data);
            }

            @Override
            protected Class<HotCircleBean> getHttpClass() {
                return HotCircleBean.class;
            }
        }, R.string.hotCircle, maps);
    }

    public void getHotTopic() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", pageIndex + "");
        maps.put("pageSize", "4");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<HotTopicBean>() {
            @Override
            public void onSuccess(ArrayList<HotTopicBean> data) {
                super.onSuccess(data);
                mHotTopicBeans.addAll(data);
            }

            @Override
            protected Class<HotTopicBean> getHttpClass() {
                return HotTopicBean.class;
            }
        }, R.string.hotTopic, maps);
    }

    public void getHotUsers() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", pageIndex + "");
        maps.put("pageSize", "3");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<HotUsersBean>() {
            @Override
            public void onSuccess(ArrayList<HotUsersBean> data) {
                super.onSuccess(data);
                mHotUsersBeans.addAll(data);
            }

            @Override
            protected Class<HotUsersBean> getHttpClass() {
                return HotUsersBean.class;
            }
        }, R.string.hotUsers, maps);
    }
}
