/*
 * Builds the same-city tab: a horizontal strip of nearby users above a vertical, paged feed, where
 * each page of same-city articles may be followed by one section of hot circles, hot topics or hot
 * users. The three hot fetches fill shared buffers. getSameCity's callback takes the first few
 * entries from the buffer chosen by the page number and then clears it, so a section appears only
 * if its fetch has already answered. Each pull gesture resends the same-city request and all three
 * hot requests with the shared pageIndex, while the nearby strip is loaded once.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cat.CatSameCityTabAdapter;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.HotCircleBean;
import com.lannevan.accw.bean.cat.HotTopicBean;
import com.lannevan.accw.bean.cat.HotUsersBean;
import com.lannevan.accw.bean.cat.NearyouBean;
import com.lannevan.accw.bean.cat.SelectAricleListDtosBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 同城
 */
public class CatSameCityFragment extends SuperFragment {
    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    @BindView(R.id.follow_rv)
    RecyclerView follow_rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseRecyclerAdapter<NearyouBean> mStringBaseRecyclerAdapter;
    private CatSameCityTabAdapter mAdapter;
    /**
     * Page used by getSameCity and by all three hot fetches, so they all ask for the same page
     * number.
     */
    int pageIndex = 1;
    /**
     * Null until the first pull gesture, so finishLoadMore does nothing after the initial load.
     */
    RefreshLayout refreshLayout;
    /**
     * Buffers filled by the hot fetches and drained by getSameCity; each can grow across several
     * pages until its turn in the rotation comes.
     */
    ArrayList<HotTopicBean> mHotTopicBeans = new ArrayList<>();
    ArrayList<HotUsersBean> mHotUsersBeans = new ArrayList<>();
    ArrayList<HotCircleBean> mHotCircleBeans = new ArrayList<>();

    @OnClick({R.id.cat_city_all})
    public void onClick(View view) {
        if (view.getId() == R.id.cat_city_all) {
            // Opens the full nearby list with no extras.
            startActivity(CatNearbyFriendUI.class, null);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The hot requests go out before getSameCity, so their buffers may already be filled when
        // the first page arrives.
        getHotCircle();
        getHotTopic();
        getHotUsers();
        // Horizontal strip of nearby users, using the same item layout as the nearby grid.
        circle_rl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mStringBaseRecyclerAdapter = new BaseRecyclerAdapter<NearyouBean>(getActivity(), R.layout.item_same_nearby) {
            @Override
            public void convert(BaseViewHolder holder, NearyouBean item) {
                holder.setImageResource(R.id.img, item.getImgurl());
                holder.setText(R.id.name, item.getNickname());
                holder.setText(R.id.distance, item.getDistance() + "米");
                holder.setText(R.id.longtime, TimeUtils.getFriendTimeOffer(item.getLongtime() * 1000L));
            }
        };
        circle_rl.setAdapter(mStringBaseRecyclerAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        follow_rv.setLayoutManager(layoutManager);
        mAdapter = new CatSameCityTabAdapter();
        mAdapter.setActivity(getActivity());
        follow_rv.setAdapter(mAdapter);
        getSameCity();
        // The nearby strip is requested only here; pull gestures do not reload it.
        getNearyou();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                CatSameCityFragment.this.refreshLayout = refreshLayout;
                pageIndex++;
                getSameCity();
                getHotCircle();
                getHotTopic();
                getHotUsers();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                CatSameCityFragment.this.refreshLayout = refreshLayout;
                pageIndex = 1;
                getSameCity();
                getHotCircle();
                getHotTopic();
                getHotUsers();
                // The refresh indicator is ended right away; finishLoadMore in the callback ends
                // it again later.
                CatSameCityFragment.this.refreshLayout.finishRefresh();
            }
        });
    }

    private void getSameCity() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageIndex);
        // Four articles per page, and the whole page becomes one row.
        map.put("pageSize", "4");
        // Snapshot of the page this request is for.
        final int page = pageIndex;
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<SelectAricleListDtosBean>() {
            @Override
            public void onSuccess(ArrayList<SelectAricleListDtosBean> SelectAricleListDtosBeans) {
                super.onSuccess(SelectAricleListDtosBeans);
                // Drops a response whose page is no longer current, for example a page 3 answer
                // that lands after a refresh reset pageIndex to 1. It returns before
                // finishLoadMore, so stopping the indicator is left to the newer request.
                if (page != pageIndex) {
                    return;
                }
                if (SelectAricleListDtosBeans.size() != 0) {
                    ArrayList<SquareCircleListBeanList> squareCircleListBeanLists = new ArrayList<>();
                    // All articles of the page go into a single type 8 row rather than one row
                    // each.
                    SquareCircleListBeanList beanList = new SquareCircleListBeanList();
                    beanList.setType(8);
                    beanList.setSameCityBean(SelectAricleListDtosBeans);
                    squareCircleListBeanLists.add(beanList);

                    // Rotation by page: pages 1, 4 and 7 show circles; 2, 5 and 8 show topics; 3,
                    // 6 and 9 show users. An empty buffer means no section for that page, and the
                    // section is not added later.
                    if (pageIndex % 3 == 1) {//展示圈子
                        if (mHotCircleBeans != null && mHotCircleBeans.size() > 0) {
                            ArrayList<HotCircleBean> mHotCircleBeansThree = new ArrayList<>();
                            // Copies at most the first three circles; with five buffered, indexes
                            // 0 to 2 are kept.
                            for (int i = 0; i < mHotCircleBeans.size(); i++) {
                                if (i < 3) {
                                    mHotCircleBeansThree.add(mHotCircleBeans.get(i));
                                }
                            }
                            SquareCircleListBeanList hotCircle = new SquareCircleListBeanList();
                            hotCircle.setHotCircleBean(mHotCircleBeansThree);
                            hotCircle.setType(-1);
                            squareCircleListBeanLists.add(hotCircle);

                            // Clearing also drops the entries past the first three, so the next
                            // circle section uses only circles that arrive after this point.
                            mHotCircleBeans.clear();
                        }
                    } else if (pageIndex % 3 == 2) {//展示话题
                        if (mHotTopicBeans != null && mHotTopicBeans.size() != 0) {
                            // Topics take up to four entries, matching the pageSize of 4 in
                            // getHotTopic.
                            ArrayList<HotTopicBean> mHotTopicBeansFour = new ArrayList<>();
                            for (int i = 0; i < mHotTopicBeans.size(); i++) {
                                if (i < 4) {
                                    mHotTopicBeansFour.add(mHotTopicBeans.get(i));
                                }
                            }
                            SquareCircleListBeanList hotTopic = new SquareCircleListBeanList();
                            hotTopic.setHotTopicBean(mHotTopicBeansFour);
                            hotTopic.setType(-3);
                            squareCircleListBeanLists.add(hotTopic);

                            mHotTopicBeans.clear();
                        }
                    } else {// 展示用户
                        // The users buffer keeps growing on pages 1 and 2, so by page 3 it can
                        // hold entries from several fetches; only the first three added are shown
                        // and the rest are cleared.
                        if (mHotUsersBeans != null && mHotUsersBeans.size() != 0) {
                            ArrayList<HotUsersBean> mHotUsersBeansThree = new ArrayList<>();
                            for (int i = 0; i < mHotUsersBeans.size(); i++) {
                                if (i < 3) {
                                    mHotUsersBeansThree.add(mHotUsersBeans.get(i));
                                }
                            }
                            SquareCircleListBeanList hotUser = new SquareCircleListBeanList();
                            hotUser.setHotUsersBean(mHotUsersBeansThree);
                            hotUser.setType(-2);
                            squareCircleListBeanLists.add(hotUser);

                            mHotUsersBeans.clear();
                        }
                    }
                    // Page 1 replaces the feed, so a refresh drops the old rows; later pages
                    // append.
                    if (pageIndex == 1) {
                        if (squareCircleListBeanLists.size() > 0) {
                            mAdapter.setList(squareCircleListBeanLists);
                        }
                    } else {
                        if (squareCircleListBeanLists.size() > 0) {
                            mAdapter.addList(squareCircleListBeanLists);
                        }
                    }
                } else {
                    // An empty page tells the refresh layout there is nothing more to load.
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
                finishLoadMore();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failed page ends the indicators too, so load more and refresh stay possible.
                finishLoadMore();
            }

            @Override
            protected Class<SelectAricleListDtosBean> getHttpClass() {
                return SelectAricleListDtosBean.class;
            }
        }, R.string.sameCity, map);
    }

    /**
     * Ends both indicators, because the same callback serves both refresh and load-more.
     */
    private void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    public void getNearyou() {
        HashMap<String, String> map = new HashMap<>();
        // Always page 1, with ten users.
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<NearyouBean>() {

            @Override
            public void onSuccess(ArrayList<NearyouBean> list) {
                super.onSuccess(list);

                // Replaces the strip contents on each answer.
                mStringBaseRecyclerAdapter.setList(list);
            }

            @Override
            protected Class<NearyouBean> getHttpClass() {
                return NearyouBean.class;
            }
        }, R.string.nearyou, map);
    }

    public void getHotCircle() {
        HashMap<String, String> map = new HashMap<>();
        // Circles, topics and users follow pageIndex, so each load-more asks the server for the
        // next page of them too.
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "3");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<HotCircleBean>() {

            @Override
            public void onSuccess(ArrayList<HotCircleBean> list) {
                super.onSuccess(list);

                // Appends rather than replaces; getSameCity clears the buffer once it has used it.
                mHotCircleBeans.addAll(list);
            }

            @Override
            protected Class<HotCircleBean> getHttpClass() {
                return HotCircleBean.class;
            }
        }, R.string.hotCircle, map);
    }

    public void getHotTopic() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "4");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<HotTopicBean>() {

            @Override
            public void onSuccess(ArrayList<HotTopicBean> list) {
                super.onSuccess(list);

                // Topics accumulate here until a page with pageIndex % 3 == 2 consumes them.
                mHotTopicBeans.addAll(list);
            }

            @Override
            protected Class<HotTopicBean> getHttpClass() {
                return HotTopicBean.class;
            }
        }, R.string.hotTopic, map);
    }

    public void getHotUsers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "3");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<HotUsersBean>() {

            @Override
            public void onSuccess(ArrayList<HotUsersBean> list) {
                super.onSuccess(list);

                // Users accumulate here until a page with pageIndex % 3 == 0 consumes them.
                mHotUsersBeans.addAll(list);
            }

            @Override
            protected Class<HotUsersBean> getHttpClass() {
                return HotUsersBean.class;
            }
        }, R.string.hotUsers, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cat_city;
    }
}
