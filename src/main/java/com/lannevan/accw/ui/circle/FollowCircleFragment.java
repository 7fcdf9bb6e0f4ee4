/*
 * Shows a paged feed of circle resources with a load-more control, and puts small batches of hot
 * circles and hot users between pages. Three POST requests share the page number. getData fetches
 * ten resources and turns each into a header row plus a typed body row. getHotCircle and
 * getHotUsers fill buffers of three items each. When a page of resources arrives, one buffer is
 * drained into a single extra row, chosen by whether the page number is even or odd. The first
 * page loads when the fragment becomes visible, and later pages load only from the load-more
 * gesture.
 */
package com.lannevan.accw.ui.circle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.circle.FollowCircleAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.HotCircleBean;
import com.lannevan.accw.bean.cat.HotUsersBean;
import com.lannevan.accw.bean.cat.SquareCircleListBean;
import com.lannevan.accw.bean.circle.CircleResourceBean;
import com.lannevan.accw.bean.circle.DetailDiaoyanBean;
import com.lannevan.accw.bean.circle.DetailSelectedArticleBean;
import com.lannevan.accw.bean.circle.DetailToupiaoBean;
import com.lannevan.accw.bean.circle.DetailWendaBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.JsonFormatUtil;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowCircleFragment extends SuperFragment {
    @BindView(R.id.follow_rv)
    RecyclerView follow_rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private FollowCircleAdapter mMAdapter;
    /**
     * Sent to the server as "isfollow". Also kept in the arguments, so a fragment re-created
     * through the no-argument constructor gets it back in initData; stays 1 without arguments.
     */
    int type = 1;
    /**
     * Page index, starting at 1, shared by all three requests. It only grows, once per load-more,
     * so page 1 can be requested again only while nothing more has been loaded.
     */
    int pageNum = 1;

    public FollowCircleFragment() {
    }

    @SuppressLint("ValidFragment")
    public FollowCircleFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * Rows handed to the adapter, growing across pages. A row's type picks its kind: 0 is a
     * header, 1 to 4 is a resource body, -1 is hot circles and -2 is hot users.
     */
    ArrayList<SquareCircleListBeanList> mSquareCircleListBeanLists = new ArrayList<>();
    /**
     * Buffers filled by the hot-user and hot-circle requests. They are emptied when their items
     * are moved into a feed row, so each fetched batch is shown once.
     */
    ArrayList<HotUsersBean> mHotUsersList = new ArrayList<>();
    ArrayList<HotCircleBean> mHotCircleBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return mSmartRefresh;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Hot lists for page 1 are requested before the adapter exists. Their callbacks only fill
        // buffers, so nothing else needs to be set up yet.
        getHotUsers();
        getHotCircle();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        follow_rv.setLayoutManager(manager);
        mMAdapter = new FollowCircleAdapter();
        mMAdapter.setActivity(getActivity());
        follow_rv.setAdapter(mMAdapter);

        // With pull-to-refresh off, load-more is the only way to page the feed, and onRefresh
        // below is empty.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the three requests so all of them ask for the
                // next page. Page 1 itself came from setUserVisibleHint.
                pageNum++;
                getHotCircle();
                getHotUsers();
                getData();
                // Load-more is finished right after the requests are issued, without waiting for
                // their responses in this code.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the first page is reloaded when the fragment becomes visible, and clearing
            // first keeps a second visit from appending page 1's rows twice. Once a load-more has
            // run, becoming visible fetches nothing.
            if (pageNum == 1) {
                mSquareCircleListBeanLists.clear();
                getData();
            }
        }
    }

    /**
     * Requests one page of ten resources, sending the type field as isfollow, and appends rows for
     * them. The response handler also decides which hot-list row follows the page.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "10");
        map.put("isfollow", "" + type);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<CircleResourceBean>() {
            @Override
            public void onSuccess(ArrayList<CircleResourceBean> mCircleResourceBeans) {
                super.onSuccess(mCircleResourceBeans);
                // An empty page adds nothing and leaves the adapter's list as it was.
                if (mCircleResourceBeans.size() != 0) {
                    for (CircleResourceBean mCircleResourceBean : mCircleResourceBeans) {
                        SquareCircleListBeanList mSquareCircleListBeanList = new SquareCircleListBeanList();
                        SquareCircleListBean mSquareCircleListBean = JsonFormatUtil.modelAconvertoB(mCircleResourceBean, SquareCircleListBean.class);
                        // Each resource first gets a type 0 header row, built by converting the
                        // resource into a SquareCircleListBean. The body row that follows has type
                        // lx + 1, so lx 0 gives 1 and lx 3 gives 4. A resource with any other lx
                        // gets only its header. Example: ten resources with known lx values add
                        // twenty rows.
                        mSquareCircleListBeanList.setType(0);
                        mSquareCircleListBeanList.setSquareCircleListBean(mSquareCircleListBean);
                        mSquareCircleListBeanLists.add(mSquareCircleListBeanList);
                        //lx 0 文章 1 调研 2 投票 3 问答
                        if (mCircleResourceBean.getLx() == 0) {
                            DetailSelectedArticleBean mSelectedArticleBean = mCircleResourceBean.getCricleArticle();
                            SquareCircleListBeanList mArticle = new SquareCircleListBeanList();
                            mArticle.setType(1);
                            mArticle.setDetailSelectedArticleBean(mSelectedArticleBean);
                            mSquareCircleListBeanLists.add(mArticle);
                        } else if (mCircleResourceBean.getLx() == 1) {
                            DetailDiaoyanBean mDetailDiaoyanBean = mCircleResourceBean.getDiaoyanDto();
                            SquareCircleListBeanList mArticle = new SquareCircleListBeanList();
                            mArticle.setType(2);
                            mArticle.setDetailDiaoyanBean(mDetailDiaoyanBean);
                            mSquareCircleListBeanLists.add(mArticle);
                        } else if (mCircleResourceBean.getLx() == 2) {
                            DetailToupiaoBean mDetailToupiaoBean = mCircleResourceBean.getToupiaoDto();
                            SquareCircleListBeanList mArticle = new SquareCircleListBeanList();
                            mArticle.setType(3);
                            mArticle.setDetailToupiaoBean(mDetailToupiaoBean);
                            mSquareCircleListBeanLists.add(mArticle);
                        } else if (mCircleResourceBean.getLx() == 3) {
                            DetailWendaBean mDetailWendaBean = mCircleResourceBean.getWendaDto();
                            SquareCircleListBeanList mArticle = new SquareCircleListBeanList();
                            mArticle.setType(4);
                            mArticle.setDetailWendaBean(mDetailWendaBean);
                            mSquareCircleListBeanLists.add(mArticle);
                        }
                    }
                    // even pages append hot circles, odd pages append hot users
                    SquareCircleListBeanList mArticle = new SquareCircleListBeanList();
                    // Example: page 1 is odd, so its row holds hot users. Hot circles fetched for
                    // page 1 stay buffered and join page 2's batch, so page 2's row can hold up to
                    // six if each request returns three. If the chosen buffer is still empty when
                    // a page arrives, no row is added. Items that arrive later wait for the next
                    // page of the same parity.
                    if (pageNum % 2 == 0) {
                        if (mHotCircleBeanList.size() > 0) {
                            mArticle.setType(-1);
                            // The row gets a copy, so clearing the buffer on the next line leaves
                            // the row's items intact.
                            mArticle.setHotCircleBean(new ArrayList<>(mHotCircleBeanList));
                            mSquareCircleListBeanLists.add(mArticle);
                            mHotCircleBeanList.clear();
                        }
                    } else {
                        if (mHotUsersList.size() > 0) {
                            mArticle.setType(-2);
                            mArticle.setHotUsersBean(new ArrayList<>(mHotUsersList));
                            mSquareCircleListBeanLists.add(mArticle);
                            mHotUsersList.clear();
                        }
                    }
                    // The adapter keeps this accumulated list by reference (setList), so each page
                    // hands it over again and it redraws.
                    mMAdapter.setList(mSquareCircleListBeanLists);
                }
                // The empty state shows only when the adapter holds no rows at all. An empty later
                // page therefore keeps the rows already shown.
                if (mMAdapter.getList() == null || mMAdapter.getList().size() == 0) {
                    showEmpty("暂无数据", false);
                } else {
                    showContent();
                }
            }

            @Override
            protected Class<CircleResourceBean> getHttpClass() {
                return CircleResourceBean.class;
            }
        }, R.string.circleResourceList, map);
    }

    /**
     * Requests three hot circles for the current page and adds them to the buffer. It adds no row
     * itself, so what arrives is shown only when a later even-page getData response takes it.
     */
    public void getHotCircle() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "3");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<HotCircleBean>() {
            @Override
            public void onSuccess(ArrayList<HotCircleBean> hotCircleBeans) {
                super.onSuccess(hotCircleBeans);
                mHotCircleBeanList.addAll(hotCircleBeans);
            }

            @Override
            protected Class<HotCircleBean> getHttpClass() {
                return HotCircleBean.class;
            }

        }, R.string.hotCircle, map);
    }

    /**
     * Requests three hot users for the current page into the buffer. They appear only when a later
     * odd-page getData response turns them into a row.
     */
    public void getHotUsers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "3");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<HotUsersBean>() {
            @Override
            public void onSuccess(ArrayList<HotUsersBean> hotUsersBeans) {
                super.onSuccess(hotUsersBeans);
                mHotUsersList.addAll(hotUsersBeans);
            }

            @Override
            protected Class<HotUsersBean> getHttpClass() {
                return HotUsersBean.class;
            }
        }, R.string.hotUsers, map);
    }
}
