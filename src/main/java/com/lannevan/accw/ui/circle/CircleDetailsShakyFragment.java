/*
 * Lists a circle's votes, surveys and Q&A items in one pull-to-refresh feed, built by three
 * chained requests. getDetailToupiao starts a chain with a new mList, then getDetailDiaoyan and
 * getDetailWenda run in turn, each appending its rows, and setDataList finally pushes the batch to
 * the adapter. Each step moves on whether its request succeeds, errors or fails. A chain starts
 * when the fragment becomes visible, on refresh and on load-more. Callbacks of an older chain stop
 * once a newer chain has replaced mList.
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
import com.lannevan.accw.bean.circle.DetailDiaoyanBean;
import com.lannevan.accw.bean.circle.DetailToupiaoBean;
import com.lannevan.accw.bean.circle.DetailWendaBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 圈摇一摇
 */

public class CircleDetailsShakyFragment extends SuperFragment {

    @BindView(R.id.rl)
    RecyclerView rl;
    private FollowCircleAdapter mMAdapter;
    /**
     * Rows collected by the running chain. It is replaced at the start of each chain, which is how
     * outdated callbacks detect that they are stale.
     */
    private ArrayList<SquareCircleListBeanList> mList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Also kept in the arguments, so a fragment re-created through the empty constructor gets it
     * back in setUserVisibleHint, which runs before any request; null without arguments.
     */
    private String id;
    /**
     * Shared by all three steps, so one chain asks each endpoint for the same page number.
     */
    int pageNum = 1;
    public CircleDetailsShakyFragment() {
    }

    @SuppressLint("ValidFragment")
    public CircleDetailsShakyFragment(String id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the fragment becomes visible, starting again from page 1.
        if (isVisibleToUser) {
            if (getArguments() != null) {
                id = getArguments().getString("id");
            }
            pageNum = 1;
            getDetailToupiao(id);
        }
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return mSmartRefresh;
    }

    @Override
    protected void initData() {
        super.initData();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 1, load-more sends page 2 to all three endpoints, and
                // setDataList then appends the combined rows.
                ++pageNum;
               getDetailToupiao(id);
                // Closes the indicator right away; the rows arrive only after all three requests
                // have finished.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getDetailToupiao(id);
                refreshLayout.finishRefresh();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rl.setLayoutManager(manager);
        // setDataList writes into this adapter, so it must exist before any chain reaches its last
        // step.
        mMAdapter = new FollowCircleAdapter<>();
        mMAdapter.setActivity(getActivity());
        rl.setAdapter(mMAdapter);
    }

    /**
     * First step of a chain. With pageSize 1, 10 and 10 for the three steps, rows always appear
     * grouped as votes, then surveys, then Q&A. The activity is passed only for page 1, and null
     * otherwise.
     */
    public void getDetailToupiao(String id) {
        // start a fresh page; the following requests append to it even if this one fails
        mList = new ArrayList<>();
        // Remembers which list this chain owns, so the callbacks can compare it with mList.
        final ArrayList<SquareCircleListBeanList> chainList = mList;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("id", id);
        map.put("pageSize", 1 + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().
                getPostResult(pageNum == 1 ? getActivity() : null, new HttpBackLive<DetailToupiaoBean>() {

                    @Override
                    protected Class<DetailToupiaoBean> getHttpClass() {
                        return DetailToupiaoBean.class;
                    }

                    @Override
                    public void onSuccess(ArrayList<DetailToupiaoBean> list) {
                        super.onSuccess(list);
                        // If another chain has started meanwhile, mList is a different list. This
                        // response is then ignored and the old chain ends here, so its results
                        // never mix into the new page.
                        if (chainList != mList) return;
                        for (DetailToupiaoBean bean : list) {
                            SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
                            squareCircleListBeanList.setType(3);
                            squareCircleListBeanList.setDetailToupiaoBean(bean);
                            mList.add(squareCircleListBeanList);
                        }
                        // The next request is sent only after this response, so the three requests
                        // of one chain never overlap.
                        getDetailDiaoyan(id);
                    }

                    @Override
                    public void onError(int erron, String msg) {
                        super.onError(erron, msg);
                        // Moving on after an error keeps the chain going, while the guard still
                        // stops an outdated chain.
                        if (chainList != mList) return;
                        getDetailDiaoyan(id);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        super.onFailure(error, msg);
                        if (chainList != mList) return;
                        getDetailDiaoyan(id);
                    }
                }, R.string.detail_toupiao, map);
    }

    /**
     * Second step. It reuses the list started by getDetailToupiao instead of creating one, and
     * always passes null instead of the activity.
     */
    public void getDetailDiaoyan(String id) {
        final ArrayList<SquareCircleListBeanList> chainList = mList;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("id", id);
        map.put("pageSize", 10 + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().
                getPostResult(null, new HttpBackLive<DetailDiaoyanBean>() {

                    @Override
                    protected Class<DetailDiaoyanBean> getHttpClass() {
                        return DetailDiaoyanBean.class;
                    }

                    @Override
                    public void onSuccess(ArrayList<DetailDiaoyanBean> list) {
                        super.onSuccess(list);
                        if (chainList != mList) return;
                        for (DetailDiaoyanBean bean : list) {
                            SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
                            squareCircleListBeanList.setType(2);
                            squareCircleListBeanList.setDetailDiaoyanBean(bean);
                            mList.add(squareCircleListBeanList);
                        }
                        getDetailWenda(id);
                    }

                    @Override
                    public void onError(int erron, String msg) {
                        super.onError(erron, msg);
                        if (chainList != mList) return;
                        getDetailWenda(id);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        super.onFailure(error, msg);
                        if (chainList != mList) return;
                        getDetailWenda(id);
                    }
                }, R.string.detail_diaoyan, map);
    }

    /**
     * Final step. Page 1 replaces the adapter contents with mList and later pages append. The
     * empty state is judged on the adapter's whole list, so a later page with no rows leaves the
     * earlier rows shown.
     */
    public void setDataList() {
        if (pageNum == 1) {
            mMAdapter.setList(mList);
        } else {
            mMAdapter.addList(mList);
        }
        if (mMAdapter.getList() == null ||
                mMAdapter.getList().size() == 0) {
            showEmpty("暂无数据", false);
        } else {
            showContent();
        }
    }

    /**
     * Third step. onSuccess, onFailure and onError all end in setDataList, so the list updates
     * even when this request fails.
     */
    public void getDetailWenda(String id) {
        final ArrayList<SquareCircleListBeanList> chainList = mList;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", 10 + "");
        map.put("id", id);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<DetailWendaBean>() {
            @Override
            public void onSuccess(ArrayList<DetailWendaBean> list) {
                super.onSuccess(list);
                if (chainList != mList) return;
                for (DetailWendaBean bean : list) {
                    SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
                    squareCircleListBeanList.setType(4);
                    squareCircleListBeanList.setDetailWendaBean(bean);
                    mList.add(squareCircleListBeanList);
                }
                setDataList();
            }

            @Override
            public void onFailure(int error, String msg) {
                super.onFailure(error, msg);
                if (chainList != mList) return;
                setDataList();
            }

            @Override
            public void onError(int erron, String msg) {
                super.onError(erron, msg);
                if (chainList != mList) return;
                setDataList();
            }

            @Override
            protected Class<DetailWendaBean> getHttpClass() {
                return DetailWendaBean.class;
            }
        }, R.string.detail_wenda, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_shaky;
    }
}
