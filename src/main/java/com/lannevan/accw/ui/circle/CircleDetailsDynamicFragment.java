/*
 * Shows a circle's activity feed in a pull-to-refresh list. initData restores type and circleid
 * from the arguments, asks for a page of three hot users, sets up the RecyclerView with a
 * FollowCircleAdapter and loads page 1. Refresh, load-more and the two sort buttons all go through
 * getCircleDetailDynamic, which picks an endpoint by type and passes the response to setData.
 * setData turns each entry into an adapter row, appends any buffered hot users, and either
 * replaces or extends the adapter list depending on pageNum. pageNum and flag are shared state
 * that each request reads at the moment it is built.
 */
package com.lannevan.accw.ui.circle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.circle.FollowCircleAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.HotUsersBean;
import com.lannevan.accw.bean.circle.CircleDetailDynamic;
import com.lannevan.accw.bean.circle.DetailDiaoyanBean;
import com.lannevan.accw.bean.circle.DetailSelectedArticleBean;
import com.lannevan.accw.bean.circle.DetailToupiaoBean;
import com.lannevan.accw.bean.circle.DetailWendaBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 圈动态
 */

public class CircleDetailsDynamicFragment extends SuperFragment {

    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    private FollowCircleAdapter mMAdapter;
    @BindView(R.id.newest)
    TextView newest;
    @BindView(R.id.hottest)
    TextView hottest;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Page requested next. At 1, setData replaces the adapter list; at any higher value it
     * appends. Refresh and both sort buttons reset it to 1, and load-more increments it.
     */
    private int pageNum = 1;
    String circleid;
    //0:最新 ，1：精华
    int type;
    /**
     * Sort order, sent only with type 0 requests. The newest button sets it to 0 and the hottest
     * button sets it to 1.
     */
    int flag = 0;
    /**
     * Hot users waiting to be shown. getHotUsers fills it, and the next setData that runs after
     * they arrive empties it.
     */
    ArrayList<HotUsersBean> mHotUsersResult = new ArrayList<>();

    public CircleDetailsDynamicFragment() {
    }

    /**
     * The values are also kept in the arguments, so a fragment re-created through the empty
     * constructor gets them back in initData.
     */
    @SuppressLint("ValidFragment")
    public CircleDetailsDynamicFragment(int type, String circleid) {
        this.circleid = circleid;
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("circleid", circleid);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            circleid = getArguments().getString("circleid");
        }
        // Sent before the feed request and not awaited, so the hot users join whichever setData
        // call runs first after they arrive, which may be a later page.
        getHotUsers();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        circle_rl.setLayoutManager(manager);
        // The adapter must exist before getCircleDetailDynamic is called, because setData writes
        // into it.
        mMAdapter = new FollowCircleAdapter<>();
        mMAdapter.setActivity(getActivity());
        circle_rl.setAdapter(mMAdapter);
        getCircleDetailDynamic();
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first load pageNum is 1; load-more makes it 2, so setData
                // appends the new rows instead of replacing them.
                ++pageNum;
                getCircleDetailDynamic();
                // Closes the loading indicator as soon as the request is sent; the list changes
                // only later, when setData handles the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getCircleDetailDynamic();
                refreshLayout.finishRefresh();
            }
        });

    }

    @OnClick({R.id.newest, R.id.hottest})
    public void onClick(View v) {
        // Both buttons reset the styling of the pair, restart at page 1 and reload. They differ
        // only in the flag value and in which button is highlighted.
        switch (v.getId()) {
            case R.id.newest:
                updatType();
                pageNum = 1;
                flag = 0;
                newest.setTextColor(getActivity().getResources().getColor(R.color.white));
                newest.setBackgroundResource(R.drawable.shape_agradebg);
                getCircleDetailDynamic();
                break;
            case R.id.hottest:
                updatType();
                pageNum = 1;
                flag = 1;
                hottest.setTextColor(getActivity().getResources().getColor(R.color.white));
                hottest.setBackgroundResource(R.drawable.shape_agradebg);
                getCircleDetailDynamic();
                break;
        }
    }

    /**
     * Puts both sort buttons back to their unselected color and background, so onClick can then
     * highlight only the pressed one.
     */
    public void updatType() {
        newest.setTextColor(getActivity().getResources().getColor(R.color.tabbar_norm));
        hottest.setTextColor(getActivity().getResources().getColor(R.color.tabbar_norm));
        newest.setBackgroundResource(R.drawable.shape_cwbg_9999);
        hottest.setBackgroundResource(R.drawable.shape_cwbg_9999);
    }


    /**
     * Posts a hotUsers request with pageSize 3 at the current pageNum and adds the result to
     * mHotUsersResult. Nothing is drawn here; setData does that.
     */
    public void getHotUsers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", 3 + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getContext(), new HttpBackLive<HotUsersBean>() {

            @Override
            protected Class<HotUsersBean> getHttpClass() {
                return HotUsersBean.class;
            }

            @Override
            public void onSuccess(ArrayList<HotUsersBean> list) {
                super.onSuccess(list);
                mHotUsersResult.addAll(list);
            }
        }, R.string.hotUsers, map);

    }

    public void setData(ArrayList<CircleDetailDynamic> list) {
        ArrayList<SquareCircleListBeanList> mList = new ArrayList<>();
        for (CircleDetailDynamic detailDynamic : list) {
            // lx picks the row kind: 0 becomes adapter type 9, 1 becomes type 2, 2 becomes type 3
            // and 3 becomes type 4. Any other lx value is dropped. For example, an entry with lx 2
            // yields a type 3 row that holds its toupiaoDto.
            if (detailDynamic.getLx() == 0) {//文章
                DetailSelectedArticleBean cricleArticle = detailDynamic.getCricleArticle();
                SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
                squareCircleListBeanList.setType(9);
                squareCircleListBeanList.setDetailSelectedArticleBean(cricleArticle);
                mList.add(squareCircleListBeanList);
            } else if (detailDynamic.getLx() == 1) {//调研
                DetailDiaoyanBean cricleArticle = detailDynamic.getDiaoyanDto();
                SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
                squareCircleListBeanList.setType(2);
                squareCircleListBeanList.setDetailDiaoyanBean(cricleArticle);
                mList.add(squareCircleListBeanList);
            } else if (detailDynamic.getLx() == 2) {//投票
                DetailToupiaoBean cricleArticle = detailDynamic.getToupiaoDto();
                SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
                squareCircleListBeanList.setType(3);
                squareCircleListBeanList.setDetailToupiaoBean(cricleArticle);
                mList.add(squareCircleListBeanList);
            } else if (detailDynamic.getLx() == 3) {//问答
                DetailWendaBean cricleArticle = detailDynamic.getWendaDto();
                SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
                squareCircleListBeanList.setType(4);
                squareCircleListBeanList.setDetailWendaBean(cricleArticle);
                mList.add(squareCircleListBeanList);
            }
        }
        // The hot-users row goes after this batch's entries and holds a copy of the buffer, so
        // clearing the buffer straight afterwards does not empty the row. Each buffered set is
        // therefore shown once.
        if (mHotUsersResult.size() > 0) {
            SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
            squareCircleListBeanList.setType(-2);
            squareCircleListBeanList.setHotUsersBean(new ArrayList<>(mHotUsersResult));
            mList.add(squareCircleListBeanList);
            mHotUsersResult.clear();
        }
        // Page 1 replaces the adapter list; any later page appends to it.
        if (pageNum == 1) {
            mMAdapter.setList(mList);
        } else {
            mMAdapter.addList(mList);
        }
        // Checks the adapter's whole list, not just this batch, so an empty later page keeps the
        // existing content visible.
        if (mMAdapter.getList() == null || mMAdapter.getList().size() == 0) {
            showEmpty("暂无数据", false);
        } else {
            showContent();
        }
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return mSmartRefresh;
    }

    /**
     * 圈子动态
     */
    public void getCircleDetailDynamic() {

        // Type 0 queries circleDetailDynamic with the flag sort order. Any other type queries
        // circleDetailSelected without flag, so the sort buttons do not change that request. Both
        // branches use pageSize 10 at the current pageNum and pass the list to setData.
        if (type == 0) {//最新
            HashMap<String, String> map = new HashMap<>();
            map.put("circleid", circleid);
            map.put("pageNum", pageNum + "");
            map.put("pageSize", 10 + "");
            map.put("flag", flag + "");//0:时间降序排序 。1.点赞数降序排序
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<CircleDetailDynamic>() {

                @Override
                protected Class<CircleDetailDynamic> getHttpClass() {
                    return CircleDetailDynamic.class;
                }

                @Override
                public void onSuccess(ArrayList<CircleDetailDynamic> list) {
                    super.onSuccess(list);
                    setData(list);
                }
            }, R.string.circleDetailDynamic, map);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("circleid", circleid);
            map.put("pageNum", pageNum + "");
            map.put("pageSize", 10 + "");
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<CircleDetailDynamic>() {

                @Override
                protected Class<CircleDetailDynamic> getHttpClass() {
                    return CircleDetailDynamic.class;
                }

                @Override
                public void onSuccess(ArrayList<CircleDetailDynamic> list) {
                    super.onSuccess(list);
                    setData(list);
                }
            }, R.string.circleDetailSelected, map);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_dynamic;
    }


}
